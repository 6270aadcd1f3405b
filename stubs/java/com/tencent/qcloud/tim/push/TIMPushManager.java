// Stand-in for TIMPush (com.tencent.qcloud.tim.push): a plain stand-in. No push service is rebuilt here
// (nothing is ever pushed in-process); registerPush just answers success on the main thread.
package com.tencent.qcloud.tim.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TIMPushManager {
    private static final TIMPushManager INSTANCE = new TIMPushManager();

    public static TIMPushManager getInstance() { return INSTANCE; }

    public void registerPush(Context context, int sdkAppId, String appKey, TIMPushCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(null));
    }
}
