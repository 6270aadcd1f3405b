/*
 * Drives the main settings screen: its public methods either open another screen or act directly,
 * and the binding receives this activity through setActivity. Stored user info is put into the
 * shared SettingViewModel in initData and read again in onRestart, so names or avatars saved by
 * the child screens show up on return. The notification switch mirrors whether POST_NOTIFICATIONS
 * is granted. Address rebinding goes through the view model, whose canRebind result opens the
 * location screen.
 */
package com.example.fangxinya.activity.setting;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.example.fangxinya.NavigationUtils;
import com.example.fangxinya.UserSessionManager;
import com.example.fangxinya.activity.WebActivity;
import com.example.fangxinya.activity.location.LocationActivity;
import com.example.fangxinya.activity.login.LoginActivity;
import com.example.fangxinya.base.BaseActivity;
import com.example.fangxinya.bean.UserInfoModel;
import com.example.fangxinya.databinding.ActivitySettingBinding;
import com.example.fangxinya.utils.CommonUtil;
import com.example.fangxinya.utils.DataCleanManager;
import com.example.fangxinya.utils.PermissionUtil;
import com.example.fangxinya.utils.SPUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

public class SettingActivity extends BaseActivity {


    private SettingViewModel viewModel;

    private ActivitySettingBinding activityBinding;
    private int userId;
    boolean isShowNotificationsDialog;

    @Override
    protected View initContentView(Bundle savedInstanceState) {
        activityBinding = ActivitySettingBinding.inflate(getLayoutInflater());
        activityBinding.setActivity(this);
        setNavigationStatusColor(Color.WHITE);
        return activityBinding.getRoot();
    }

    @Override
    protected void initData() {
        // 初始化 ViewModel
        viewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        // Setting the lifecycle owner lets LiveData bound in the layout update the views while
        // this activity is active.
        activityBinding.setLifecycleOwner(this);
        activityBinding.setViewModel(viewModel);
        UserSessionManager instance = new UserSessionManager(getApplicationContext());
        // Seeds the view model from the locally stored session, not from the server.
        viewModel.userInfoModel.setValue(instance.getUserInfo());
        // This only ever turns the switch on; with the permission missing it keeps the layout's
        // initial state, and onRestart and onRequestPermissionsResult keep it in step afterwards.
        if (ContextCompat.checkSelfPermission(SettingActivity.this, android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            activityBinding.notificationsSwitchs.setSelected(true);
        }
        // Shows the cache size once at start; ClearCache recomputes it after clearing.
        activityBinding.tvCacheSize.setText(DataCleanManager.getCacheSize(mContext));
    }


    @Override
    protected void initViewObservable() {
        super.initViewObservable();

        // 观察数据变化并自动更新 UI
        viewModel.userInfoModel.observe(this, new Observer<UserInfoModel>() {
            // Flushes pending binding updates at once, so the layout shows the new user info
            // without waiting for the next frame.
            @Override
            public void onChanged(UserInfoModel user) {
                // 更新UI
                activityBinding.executePendingBindings();
            }
        });

        // Shows or hides the progress dialog from the view model's loading flag; this screen only
        // reacts to it.
        viewModel.isLoading.observe(this, isLoading -> {
            if (isLoading) {
                showProgressDialog("正在加载");
            } else {
                dismissProgressDialog();
            }
        });

        // Only a true result opens the location picker; for false the view model already shows a
        // toast with the days remaining, so nothing is done here.
        viewModel.canRebind.observe(this, canRebind -> {
            if (canRebind) {
                LocationActivity.start(mContext,true);
            }
        });

    }


    public void gotoSettingNameActivity() {
        NavigationUtils.navigateTo(this, SettingNameActivity.class);
    }

    public void gotoSettingAvatarActivity() {

        NavigationUtils.navigateTo(this, SettingAvatarActivity.class);
    }

    public void gotoLogoutActivity() {

        NavigationUtils.navigateTo(this, LogoutActivity.class);
    }

    /**
     * Opens the page in WebActivity, passing its address under the "url" key; gotoPrivacy does the
     * same with another page.
     */
    public void gotoUser() {
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://www.app.example/?pages_19/");
        NavigationUtils.navigateTo(this, WebActivity.class, bundle);
    }

    public void gotoPrivacy() {
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://www.app.example/?pages_20/");
        NavigationUtils.navigateTo(this, WebActivity.class, bundle);
    }

    /**
     * With no saved location there is nothing to rebind, so the location screen opens directly
     * without asking the server. Otherwise the server is asked first, and the answer comes back
     * through canRebind, which is observed in initViewObservable.
     */
    public void getRebindAddress() {

        UserSessionManager instance = new UserSessionManager(getApplicationContext());

        if (instance.getUserInfo().getUserLocation().isEmpty()) {
            NavigationUtils.navigateTo(this,LocationActivity.class);
        } else {
            viewModel.rebindAddress();
        }
    }

    public void gotoBlacklist() {
        NavigationUtils.navigateTo(this, BlackListActivity.class);
    }


    /**
     * The "groupFace" + group ID preferences are removed together with both cache directories. The
     * size label is then recomputed so it shows what is left.
     */
    public void ClearCache() {
        CommonUtil.toast("清理中");
        SPUtil.getInstance().removeStartingWith("groupFace");
        DataCleanManager.cleanExternalCache(mContext);
        DataCleanManager.cleanInternalCache(mContext);
        activityBinding.tvCacheSize.setText(DataCleanManager.getCacheSize(mContext));
    }

    public void gotoFeedback() {
        NavigationUtils.toFeedbackActivity(this);
    }

    public void gotoTextSize() {
        NavigationUtils.navigateTo(this, SettingTextSizeActivity.class);
    }

    /**
     * Logs out of the IM SDK first. The local session is cleared and the login screen opened only
     * in the success callback, and this activity finishes so back does not return to settings. On
     * error the session stays as it was and the user only gets a toast.
     */
    public void outLogin() {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {

                new UserSessionManager(getApplicationContext()).logoutUser();
                NavigationUtils.navigateTo(SettingActivity.this, LoginActivity.class);
                finish();
            }

            @Override
            public void onError(int i, String s) {
                CommonUtil.toast("操作失败请稍后重试~");
            }
        });
    }

    @Override
    protected void initListener() {

    }

    public void setNotifications() {
        // Without the permission, asks for it; the answer arrives in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(SettingActivity.this, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            PermissionUtil.requestNotificationsPermissions(SettingActivity.this);
        } else {
            // 权限已经授予，进行通知相关操作
            Intent intent = new Intent();
            // Android O and later have a per-app notification settings page keyed by the package
            // extra; older versions fall back to the app's details page, addressed by a package:
            // URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
            } else {
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
            }
            startActivity(intent);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onRestart() {
        // The name and avatar screens save new user info to the session before finishing, so it is
        // read again here to show the changes. The switch is set both ways, so a permission
        // revoked in system settings turns it off.
        super.onRestart();
        UserSessionManager instance = new UserSessionManager(getApplicationContext());
        viewModel.userInfoModel.setValue(instance.getUserInfo());
        activityBinding.notificationsSwitchs.setSelected(ContextCompat.checkSelfPermission(SettingActivity.this, android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 根据请求码处理权限请求结果
        if (requestCode == 1200) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                activityBinding.notificationsSwitchs.setSelected(true);
            }
        }
    }
}
