// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): SDK options passed to initSDK (none are needed in-process).
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
}
