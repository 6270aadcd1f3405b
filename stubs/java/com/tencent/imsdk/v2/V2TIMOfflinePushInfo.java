// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): offline push options of sendMessage (the app always passes null).
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
}
