/*
 * Gives every screen a common setup: before the subclass layout is inflated, the stored font scale
 * is written into the resource configuration, and the init hooks then run in a fixed order. For a
 * user logged in at creation, it also wires an accelerometer shake listener that opens
 * PublishActivity; the listener is registered in onResume and removed in onPause. A loading dialog
 * is created lazily and dismissed in onDestroy. onRestart sends the user to login when the
 * "Offline" flag is set and the session is logged out. Helpers cover immersive fullscreen, bar
 * colours and recursive font resizing.
 */
package com.example.fangxinya.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.fangxinya.AppManager;
import com.example.fangxinya.R;
import com.example.fangxinya.UserSessionManager;
import com.example.fangxinya.activity.SplashActivity;
import com.example.fangxinya.activity.login.LoginActivity;
import com.example.fangxinya.activity.market.PublishActivity;
import com.example.fangxinya.utils.CommonUtil;
import com.example.fangxinya.utils.FontSizeManager;
import com.example.fangxinya.utils.SPUtil;
import com.example.fangxinya.utils.ShakeDetector;

import java.util.ArrayList;

//  Activity的基类
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Set to this in onCreate. It is the Context used for the dialog, the intents and the session
     * checks made inside the anonymous shake listener.
     */
    protected BaseActivity mContext;
    /**
     * Created on the first showProgressDialog call and reused after that, so only one loading
     * dialog exists per activity.
     */
    private Dialog mLoadingDialog;
    // 传感器变量
    private SensorManager mSensorManager;
    /**
     * Stays null unless the user was logged in during onCreate, or when the device reports no
     * default accelerometer. onResume and onPause test it for null to skip sensor registration.
     */
    private Sensor mAccelerometer;
    private ShakeDetector mShakeDetector;

    /**
     * 初始化根布局
     * @return 布局
     */
    protected abstract View initContentView(Bundle savedInstanceState);

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 初始化控件监听
     */
    protected abstract void initListener();

    /**
     * 初始化ViewModal的UI回调监听
     */
    protected void initViewObservable() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The scale must be applied before setContentView so that sp sizes in the inflated layout
        // use it. Views inflated earlier would keep the system scale.
        float fontSizeScale = FontSizeManager.getInstance(this).getFontSizeScale();
        android.content.res.Configuration configuration = getResources().getConfiguration();
        configuration.fontScale = fontSizeScale;
        android.util.DisplayMetrics metrics = getResources().getDisplayMetrics();
        getResources().updateConfiguration(configuration, metrics);
        // The subclass builds and returns the root view. initData, initListener and
        // initViewObservable run after it, so their views already exist.
        setContentView(initContentView(savedInstanceState));
        initData();
        initListener();
        initViewObservable();
        setAndroidNativeLightStatusBar(this, true);
        //加速度传感器功能
        if (new UserSessionManager(mContext).isLoggedIn()){
            // Sensors are set up only if the session is logged in at creation. An activity created
            // while logged out gets no shake handling, even if the user logs in later.
            mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
            mAccelerometer = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            mShakeDetector = new ShakeDetector();
            mShakeDetector.setOnShakeListener(new ShakeDetector.OnShakeListener() {
                @Override
                public void onShake(int count) {
                    // The session is checked again at shake time, because it can change after
                    // onCreate. Publishing needs a count of at least 2, a logged-in session,
                    // non-null user info and a non-empty user location.
                    if (count >= 2
                            && new UserSessionManager(mContext).isLoggedIn()
                            && new UserSessionManager(mContext).getUserInfo()!=null
                            && !new UserSessionManager(mContext).getUserInfo().getUserLocation().isEmpty()) {
                        // 排除SplashActivity和PublishActivity
                        if (!AppManager.getInstance().indexActivity(SplashActivity.class)
                                && !AppManager.getInstance().indexActivity(PublishActivity.class)) {
                            // This point is reached only when AppManager.indexActivity reports
                            // neither SplashActivity nor PublishActivity. The device then gives a
                            // 100 ms vibration, but only if it has a vibrator.
                            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                            if (vibrator != null && vibrator.hasVibrator()) {
                                vibrator.vibrate(100);
                            }

                            // The toast and the navigation go through runOnUiThread, which runs at
                            // once if the caller is already on the UI thread.
                            runOnUiThread(() -> {
                                CommonUtil.toast("摇一摇发布");
                                Intent intent = new Intent();
                                intent.setClass(mContext, PublishActivity.class);
                                // PublishActivity opens with the idle category and an empty image
                                // path list, so the publish form starts with no pictures.
                                intent.putExtra("categoryName", "闲置");
                                intent.putExtra("publish_category", "idle");
                                intent.putStringArrayListExtra("image_paths", new ArrayList<>());
                                // 使用FLAG_ACTIVITY_CLEAR_TOP和FLAG_ACTIVITY_SINGLE_TOP以避免重复创建
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                startActivity(intent);
                            });

                        }
                    }
                }
            });
        }

    }

    /**
     * 设置App状态栏沉浸与字体风格
     *
     * @param darkFont true为黑色字体 false反之
     */
    private static void setAndroidNativeLightStatusBar(Activity activity, boolean darkFont) {
        // Called only from onCreate, with darkFont true. The light-status-bar flag gives dark
        // status icons, and LAYOUT_FULLSCREEN lets content draw under the status bar, so layouts
        // must leave room for it themselves.
        View decor = activity.getWindow().getDecorView();
        if (darkFont) {
            //状态栏深色字体，布局延伸到状态栏下方
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            );
        } else {
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * 初始化加载圈
     *
     * @param message
     */
    protected void showProgressDialog(String message) {
        // The dialog is built once. Later calls only change the text and show it again.
        if (mLoadingDialog == null) {
            mLoadingDialog = new Dialog(mContext, R.style.LoadingDialog);
            mLoadingDialog.setContentView(R.layout.dialog_loading);
            // Cancelable, so the back key closes the loading circle even if the caller never calls
            // dismissProgressDialog.
            mLoadingDialog.setCancelable(true);
            mLoadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        TextView tvMsg = mLoadingDialog.findViewById(R.id.tv_message);
        // A null message keeps whatever text the reused dialog last showed.
        if (tvMsg != null && message != null) {
            tvMsg.setText(message);
        }
        mLoadingDialog.show();
    }

    /**
     * 关闭加载圈
     */
    protected void dismissProgressDialog() {
        // Does nothing if the dialog was never created or is already hidden.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy, so the dialog window does not outlive the activity
        // that owns it.
        if(mLoadingDialog!=null&&mLoadingDialog.isShowing())
            mLoadingDialog.dismiss();
        super.onDestroy();
    }


    //沉浸式全屏，可选择是否显示状态栏和导航栏
    public void setFullscreen(boolean isShowStatusBar, boolean isShowNavigationBar) {
        // Both branches share the layout flags and IMMERSIVE_STICKY. FULLSCREEN is added only when
        // the status bar is hidden, and HIDE_NAVIGATION only when the navigation bar is hidden.
        // For example, setFullscreen(false, false) sets all five listed flags plus
        // HIDE_NAVIGATION.
        if (!isShowStatusBar) {
            int uiFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN;
            if (!isShowNavigationBar) {
                uiFlags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            }
            getWindow().getDecorView().setSystemUiVisibility(uiFlags);
        } else {
            int uiFlags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            if (!isShowNavigationBar) {
                uiFlags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            }
            getWindow().getDecorView().setSystemUiVisibility(uiFlags);
        }
        // A colour of 0 is fully transparent ARGB, so both system bars show the content drawn
        // behind them.
        setNavigationStatusColor(0);

    }

    //设置状态栏的颜色
    public void setNavigationStatusColor(int color) {
        // Without FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, the window ignores the bar colours set below.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setNavigationBarColor(color);
        getWindow().setStatusBarColor(color);
    }

    //当APP 处于离线状态或是没还未登录时，返回登录页面
   @Override
   protected void onRestart() {
       // Runs when a stopped activity comes back. The redirect happens only if the "Offline"
       // preference is true and the session is not logged in. If the user is offline but still
       // logged in, the flag stays set.
       super.onRestart();
       //判断APP是否处于离线状态
       boolean offline = SPUtil.getInstance().getBoolean("Offline", false);
       if (offline) {
           //如果未登录
           if(!new UserSessionManager(getBaseContext()).isLoggedIn()){
               // AppManager is cleared before LoginActivity starts. NEW_TASK is set because the
               // intent is started from the base context instead of the activity.
               AppManager.getInstance().clear();
               Intent intent = new Intent(getBaseContext(), LoginActivity.class);
               intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               startActivity(intent); // 跳转到登录界面
               // The flag is reset, so the redirect happens once per offline event.
               SPUtil.getInstance().put("Offline",false);
           }
       }
   }


    @Override
    protected void onResume() {
        super.onResume();
        // Registers only if onCreate set up the sensor and the session is still logged in.
        // SENSOR_DELAY_UI sets the delivery rate.
        if (mAccelerometer != null&&new UserSessionManager(mContext).isLoggedIn()) {
            mSensorManager.registerListener(mShakeDetector, mAccelerometer, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    protected void onPause() {
        // Unregistered whenever the activity leaves the foreground, so shakes are not detected in
        // the background.
        if (mAccelerometer != null) {
            mSensorManager.unregisterListener(mShakeDetector);
        }
        super.onPause();
    }

    // 递归遍历所有的视图来更新字体大小
    protected void updateFontSize(View view, float scale) {
        // Walks the whole tree. Only non-ViewGroup TextViews are resized.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                updateFontSize(viewGroup.getChildAt(i), scale);
            }
        } else if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // 检查是否已存储原始字体大小
            Float originalSize = (Float) textView.getTag(R.id.original_text_size);
            // The base size is stored once, as the current pixel size divided by the scale of the
            // first call, and every later call scales from that base, so sizes do not compound.
            // For example, 30 px at a first scale of 1.5 gives a base of 20. A later call with
            // scale 1.0 sets 20 px, and one with 1.2 sets 24 px.
            if (originalSize == null) {
                // 如果是首次访问，存储原始字体大小
                originalSize = textView.getTextSize() / scale;
                textView.setTag(R.id.original_text_size, originalSize);
            }

            // 添加日志输出，查看文本视图的内容和ID
            Log.d("FontDebug", "处理TextView: " + textView.getText() + ", ID: " + textView.getId());

            // Pixel units are used because the stored base is already in pixels. Passing sp here
            // would apply the system font scale a second time.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalSize * scale);
        }
    }

}
