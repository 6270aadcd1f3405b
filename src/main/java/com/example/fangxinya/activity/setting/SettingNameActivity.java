/*
 * Edits the user's display name. The stored user info is put into a SettingViewModel so the layout
 * can bind it. upInfo checks the typed name, sends it through UserRepository, saves the returned
 * user info to the session and closes the screen, which lets SettingActivity show the new name in
 * onRestart.
 */
package com.example.fangxinya.activity.setting;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.example.fangxinya.Repository.UserRepository;
import com.example.fangxinya.UserSessionManager;
import com.example.fangxinya.base.BaseActivity;
import com.example.fangxinya.base.BaseObserver;
import com.example.fangxinya.bean.Response;
import com.example.fangxinya.bean.UserInfoModel;
import com.example.fangxinya.databinding.ActivitySettingNameBinding;
import com.example.fangxinya.utils.CommonUtil;
import com.example.fangxinya.utils.StringUtil;

public class SettingNameActivity extends BaseActivity {

    private ActivitySettingNameBinding activityBinding;
    private int userId;
    private SettingViewModel viewModel;
   UserRepository repository;


    @Override
    protected View initContentView(Bundle savedInstanceState) {
        activityBinding = ActivitySettingNameBinding.inflate(getLayoutInflater());

        activityBinding.setActivity(this);
        repository = new UserRepository();

        return activityBinding.getRoot();
    }

    @Override
    protected void initData() {
        // 初始化 ViewModel
        viewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        activityBinding.setLifecycleOwner(this);
        activityBinding.setViewModel(viewModel);
        UserSessionManager instance = new UserSessionManager(getApplicationContext());
        viewModel.userInfoModel.setValue(instance.getUserInfo());

    }

    @Override
    protected void initViewObservable() {
        super.initViewObservable();

        // 观察数据变化并自动更新 UI
        viewModel.userInfoModel.observe(this, new Observer<UserInfoModel>() {
            @Override
            public void onChanged(UserInfoModel user) {
                // 更新UI
                activityBinding.executePendingBindings();
            }
        });

        // Shows or hides the progress dialog from the view model's loading flag.
        viewModel.isLoading.observe(this, isLoading -> {
            if (isLoading) {
                showProgressDialog("正在加载");
            } else {
                dismissProgressDialog();
            }
        });

    }

    public void upInfo() {
        // An empty field is treated as no change, so the screen closes without sending a request.
        if ( activityBinding.etName.getText()==null||activityBinding.etName.getText().toString().isEmpty()){
            finish();
            return;
        }
        // A name with special characters is rejected, and the screen stays open for correction.
        if (StringUtil.hasSpecialChar( activityBinding.etName.getText().toString())){
            CommonUtil.toast("不能包含特殊字符");
            return;
        }

        showProgressDialog("正在修改");
        // On success the session copy is replaced by the server's returned user info; on failure
        // only the dialog closes, and the typed name stays in the field.
        repository.upInfo( activityBinding.etName.getText().toString(), new BaseObserver<Response<UserInfoModel>>() {
            @Override
            public void onSuccess(Response<UserInfoModel> response) {
                CommonUtil.toast("修改成功");
                UserSessionManager userSessionManager = new UserSessionManager(getApplicationContext());
                userSessionManager.saveUserInfo(response.getData());
                dismissProgressDialog();
                finish();
            }

            @Override
            public void onFailure(String errorMsg, String code) {
                dismissProgressDialog();

            }
        });
    }

    /**
     * After the field is cleared, saving closes the screen without a request, because of the empty
     * check in upInfo.
     */
    public void clearName() {
        activityBinding.etName.setText("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void initListener() {

    }
}
