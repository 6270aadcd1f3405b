/*
 * Shows a splash screen and decides where the app goes next. On first launch, while the
 * "isFirstEntry" preference is still true, it shows the privacy dialog. Agreeing initializes the
 * IM SDK, clears the flag and runs initData; cancelling opens LoginActivity at once. initData
 * checks the stored session: a logged-in user is logged into IM with the saved id and signature,
 * and anyone else waits SPLASH_TIME before MainActivity opens. Both delayed navigations go through
 * the shared handler, and onDestroy clears its queue.
 */
package com.example.fangxinya.activity;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.example.fangxinya.NavigationUtils;
import com.example.fangxinya.R;
import com.example.fangxinya.UserSessionManager;
import com.example.fangxinya.activity.login.LoginActivity;
import com.example.fangxinya.dialog.FirstPrivacyDialog;
import com.example.fangxinya.utils.SPUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.qcloud.tim.push.TIMPushCallback;
import com.tencent.qcloud.tim.push.TIMPushManager;

public class SplashActivity extends AppCompatActivity {
    /**
     * Delay in milliseconds for postDelayed, so 2000 gives two seconds; a logged-in user waits for
     * the IM login and then these two seconds as well.
     */
    private final int SPLASH_TIME = 2000;
    /**
     * Assigned in initData, and loginIM's error callback calls logoutUser on it, so loginIM must
     * run only after initData has set it.
     */
    private UserSessionManager userSessionManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置半透明状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_splash);
        // 第一次进入应用显示隐私协议
        if (SPUtil.getInstance().getBoolean("isFirstEntry", true)) {
            // 显示隐私协议
            FirstPrivacyDialog dialog = new FirstPrivacyDialog(this);
            dialog.setOnAgreeListener(new FirstPrivacyDialog.OnAgreeListener() {
                @Override
                public void onAgree() {
                    // 确认同意，并初始化腾讯云sdk
                    V2TIMManager.getInstance().initSDK(SplashActivity.this,
                            0, new V2TIMSDKConfig());
                    // 记录状态，已不是第一次进入的状态
                    SPUtil.getInstance().put("isFirstEntry", false);
                    // 正常启动页
                    initData();
                }

                @Override
                public void onCancel() {
                    // 取消同意，直接跳转至登录页面
                    NavigationUtils.navigateTo(SplashActivity.this, LoginActivity.class);
                    finish();
                }
            });
            dialog.show();
        } else {
            // 正常启动页
            initData();
        }
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message, so a queued navigation Runnable
        // cannot start an activity after this one is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void initData() {
        // 检查用户登录状态
        userSessionManager = new UserSessionManager(getApplicationContext());

        if (userSessionManager.isLoggedIn()) {
            // 用户已登录，登录IM后进入主界面
            loginIM(String.valueOf(userSessionManager.getUserInfo().getIm_user_id()), String.valueOf(userSessionManager.getUserInfo().getUser_sig()));
        } else {
            // 用户未登录，延时进入主界面
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    NavigationUtils.navigateTo(SplashActivity.this, MainActivity.class);
                    finish();
                }
            }, SPLASH_TIME);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Created with no Looper argument, so it posts to the thread that constructs the activity.
     */
    Handler handler = new Handler();

    public void loginIM(String userId, String userSig) {
        // Navigation happens only in these callbacks: success schedules MainActivity after
        // SPLASH_TIME and registers push, while failure opens LoginActivity immediately.
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        NavigationUtils.navigateTo(SplashActivity.this, MainActivity.class);
                        fileList();
                        finish();
                    }
                }, SPLASH_TIME);
                TIMPushManager.getInstance().registerPush(SplashActivity.this.getApplicationContext(), 0, "YOUR_PUSH_APP_KEY", new TIMPushCallback() {
                    @Override
                    public void onSuccess(Object o) {
                    }

                    @Override
                    public void onError(int errId, String errMsg, Object o) {
                    }
                });
            }

            @Override
            public void onError(int code, String desc) {
                Log.i("imsdk", "failure, code:" + code + ", desc:" + desc);
                // Clearing the stored session stops the next launch from treating the user as
                // logged in, and the user signs in again from LoginActivity.
                userSessionManager.logoutUser();// 登录失败过期,重新登录
                NavigationUtils.navigateTo(SplashActivity.this, LoginActivity.class);
                finish();
            }
        });
    }
}
