/*
 * Runs the phone-and-verification-code login screen. It formats the phone field into groups of 3,
 * 4 and 4 digits, validates the input and forwards requests to LoginViewModel. Results come back
 * through LiveData observers set up in initViewObservable: a successful send starts a 60-second
 * countdown on the code button, and a login result code of 200 saves the session, navigates on and
 * finishes this activity. Login also needs the privacy checkbox selected; otherwise a consent
 * dialog is shown. The countdown runs on a Handler whose callbacks are removed in onDestroy.
 */
package com.example.fangxinya.activity.login;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.example.fangxinya.AppManager;
import com.example.fangxinya.NavigationUtils;
import com.example.fangxinya.R;
import com.example.fangxinya.UserSessionManager;
import com.example.fangxinya.activity.MainActivity;
import com.example.fangxinya.activity.WebActivity;
import com.example.fangxinya.base.BaseActivity;
import com.example.fangxinya.bean.UserInfoModel;
import com.example.fangxinya.databinding.ActivityLoginBinding;
import com.example.fangxinya.dialog.LoginPrivacyDialog;
import com.example.fangxinya.utils.CommonUtil;

/**
 * 登录
 **/
public class LoginActivity extends BaseActivity {


    ActivityLoginBinding loginBinding;
    private LoginViewModel viewModel;
    private LoginPrivacyDialog privacyDialog;
    /**
     * Seconds left on the resend countdown. countDownTask decrements it before displaying it and
     * resets it to 60 when it reaches 0.
     */
    private int time = 60;
    private Handler handler = new Handler();

    /**
     * Each run shows the remaining seconds with the button disabled and posts itself again one
     * second later. Starting from 60, the first run shows 59s, and the 60th run reaches 0, which
     * re-enables the button and restores its label.
     */
    private Runnable countDownTask = new Runnable() {
        @Override
        public void run() {
            time--;
            if(time>0){
                loginBinding.tvCodeTime.setText( time + "s");
                loginBinding.tvCodeTime.setEnabled(false);
                handler.postDelayed(this, 1000);
            }else{
                loginBinding.tvCodeTime.setText("获取验证码");
                loginBinding.tvCodeTime.setEnabled(true);
                time = 60;
            }
        }
    };


    @Override
    protected View initContentView(Bundle savedInstanceState) {
        loginBinding = ActivityLoginBinding.inflate(getLayoutInflater());
        loginBinding.setActivity(this);
        // ADJUST_RESIZE makes the window resize when the soft keyboard opens, so the input fields
        // stay in view.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        return loginBinding.getRoot();
    }

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        loginBinding.setViewModel(viewModel);
    }

    @Override
    protected void initListener() {

        loginBinding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button only finishes this screen when AppManager reports that a
                // MainActivity exists; otherwise it opens MainActivity.
                if (AppManager.getInstance().indexActivity(MainActivity.class)){
                    finish();
                }else{
                    NavigationUtils.navigateTo(LoginActivity.this, MainActivity.class);
                }
            }
        });

        // 获取验证码
        loginBinding.tvCodeTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginCodeRequest();
            }
        });
        // 登录
        loginBinding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The privacy checkbox's selected state acts as the consent flag. Without it, the
                // dialog is shown instead of logging in, and agreeing selects both the checkbox
                // and the login button but does not submit.
                if (loginBinding.ivLoginPrivacy.isSelected()) {
                    loginRequest();
                } else {
                    // The dialog is built once and reused on later taps.
                    if (privacyDialog == null) {
                        privacyDialog = new LoginPrivacyDialog(mContext);
                        privacyDialog.setOnAgreeListener(new LoginPrivacyDialog.OnAgreeListener() {
                            @Override
                            public void onAgree() {
                                loginBinding.ivLoginPrivacy.setSelected(true);
                                loginBinding.btnLogin.setSelected(true);
                            }
                        });
                    }
                    privacyDialog.show();
                }
            }
        });
        // 使用TextWatcher来动态格式化输入
        loginBinding.etPhone.addTextChangedListener(new TextWatcher() {
            private boolean isFormatting;
            private boolean isDeleting;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // A change that removes more characters than it adds counts as a deletion.
                // onTextChanged then leaves the text alone, so backspacing over a space does not
                // re-insert it.
                isDeleting = count > after;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isDeleting || s==null || s.length()==0) return;

                // Formatting works on a copy, and the field is rewritten only if the copy ends up
                // different.
                StringBuilder sb = new StringBuilder(s.toString());

                // 在第3位和第8位之后追加空格
                if (before == 0 && (sb.length() == 3 || sb.length() == 8)) {
                    // With nothing replaced, a length of 3 or 8 means a digit group has just been
                    // completed. For example, typing 1, 3 and 8 gives 138, which becomes 138
                    // followed by a space.
                    sb.append(' ');
                }
                // 确保刚添加的空格在正确的位置
                if ((sb.length() == 4 || sb.length() == 9) && sb.charAt(sb.length() - 1) != ' ') {
                    // If the fourth or ninth character is a digit, a space is inserted before it.
                    // For example, 1384 becomes 138 4.
                    sb.insert(sb.length() - 1, ' ');
                }

                // 输入满11位时补齐两个空格
                if (s.length() == 11) {
                    // Eleven raw characters, such as a pasted 13812345678, get both spaces at
                    // once. A space goes in at index 3; then, since no second space is found from
                    // index 4, another goes in at index 8, giving 138 1234 5678.
                    if (sb.indexOf(" ") != 3) {
                        sb.insert(3, ' ');
                    }
                    if (sb.indexOf(" ", 4) != 8) {
                        sb.insert(8, ' ');
                    }
                }

                if (!sb.toString().equals(s.toString())) {
                    // 避免循环调用
                    loginBinding.etPhone.setText(sb.toString());
                    // Keeps the cursor after the last character once the text has been replaced.
                    loginBinding.etPhone.setSelection(sb.toString().length());
                    loginBinding.etPhone.setError(null);
                }
            }


            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        loginBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The login button is enabled only while both the code and the phone value are
                // non-empty; phone starts as an empty string in LoginViewModel, so getValue has a
                // value here. Only edits to the code field re-run this check.
                if (s.toString().isEmpty() || viewModel.phone.getValue().isEmpty()) {
                    loginBinding.btnLogin.setSelected(false);
                    loginBinding.btnLogin.setEnabled(false);
                } else {
                    loginBinding.btnLogin.setSelected(true);
                    loginBinding.btnLogin.setEnabled(true);
                }
            }
        });


    }

    @Override
    protected void initViewObservable() {
        super.initViewObservable();
        viewModel.loginCodeResultCode.observe(this, (Observer<String>) s -> {
            // 200 is the value LoginViewModel posts for a sent code. Any other value is a failure
            // code, and it toasts only when loginResultMsg holds text.
            if (s.equals("200")) {
                CommonUtil.toast( "验证码发送成功");
                // Removing the pending task first keeps a repeated request from running two
                // countdowns at once, which would make the counter tick twice per second.
                handler.removeCallbacks(countDownTask);
                handler.post(countDownTask);
            } else {
                if (!TextUtils.isEmpty(viewModel.loginResultMsg)) {
                    CommonUtil.toast("操作失败请稍后重试~");
                }
            }
        });
        viewModel.loginResultData.observe(this, new Observer<UserInfoModel>() {
            @Override
            public void onChanged(UserInfoModel userInfoModel) {
                // The token is saved as soon as the user data arrives, before the IM login posts a
                // result code.
                if (userInfoModel != null) {
                    UserSessionManager sessionManager = new UserSessionManager(getApplicationContext());
                    sessionManager.saveUserToken(userInfoModel.getUserToken());
                }
            }
        });
        viewModel.loginResultCode.observe(this, s -> {
            // 200 is posted when the IM login succeeds; the user info saved here is the value
            // loginResultData already holds.
            if (s.equals("200")) {
                if (viewModel.loginResultData != null) {
                    CommonUtil.toast("登录成功");
                }
                UserSessionManager sessionManager = new UserSessionManager(getApplicationContext());
                sessionManager.saveUserInfo(viewModel.loginResultData.getValue());
                NavigationUtils.navigateToLocation(this);
                finish();
            } else if ("2006".equals(s)) {
                CommonUtil.toast("验证码已过期，请重新发送~");
            } else {
                if (!TextUtils.isEmpty(viewModel.loginResultMsg)) {
                    CommonUtil.toast("操作失败请稍后重试~");
                }
            }
        });
        viewModel.isLoading.observe(this, aBoolean -> aBoolean.booleanValue());
    }

    /**
     * The phone value holds the formatted text, so 13 characters means 11 digits plus the two
     * spaces added by the watcher. Shorter input is rejected with a field error.
     */
    private void loginCodeRequest() {
        if (TextUtils.isEmpty(viewModel.phone.getValue())) {
            loginBinding.etPhone.setError(getString(R.string.user_name_hint));

        } else if (viewModel.phone.getValue().length()<13) {
            loginBinding.etPhone.setError(getString(R.string.user_name_warning));
        } else {
            loginBinding.llPhone.setErrorEnabled(false);
            loginBinding.etPhone.setError(null);
            viewModel.sendLoginCode();
        }
    }

    /**
     * Toggles the consent checkbox; while it is selected, the login button submits directly.
     */
    public void setPrivacySelected() {
        loginBinding.ivLoginPrivacy.setSelected(!loginBinding.ivLoginPrivacy.isSelected());
    }

    /**
     * Checks every field before deciding, so the phone and code errors can show together. Login
     * runs only when both checks pass, and the phone must be exactly 13 formatted characters.
     */
    private void loginRequest() {

        boolean isEdit = true;
        if (TextUtils.isEmpty(viewModel.phone.getValue())) {
            loginBinding.llPhone.setError(getString(R.string.user_name_hint));
            isEdit = false;
        } else if (viewModel.phone.getValue().length()!=13) {
            loginBinding.llPhone.setError(getString(R.string.user_name_warning));
            loginBinding.etPhone.setError(null);
            isEdit = false;
        } else {
            loginBinding.llPhone.setErrorEnabled(false);
        }

        if (TextUtils.isEmpty(viewModel.code.getValue())) {
            loginBinding.llCode.setError(getString(R.string.code_warning));
            isEdit = false;
        } else {
            loginBinding.llCode.setErrorEnabled(false);
        }
        if (isEdit) {
            viewModel.login();
        }
    }

    /**
     * Opens WebActivity with a fixed url extra; gotoPrivacy below does the same for another page.
     */
    public void gotoUser() {
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://app.example/?pages_19/");
        NavigationUtils.navigateTo(this, WebActivity.class, bundle);
    }

    public void gotoPrivacy() {
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://app.example/?pages_20/");
        NavigationUtils.navigateTo(this, WebActivity.class, bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any pending countdown tick so it cannot update the views after the activity is
        // destroyed.
        if(handler!=null){
            handler.removeCallbacks(countDownTask);
        }
    }
}
