/*
 * Deletes the user's account. The button sends the stored user id to the repository. On success,
 * it logs out of Tencent IM, clears the local session, opens LoginActivity and finishes. In the
 * explanatory text, the agreement title becomes a tappable span that opens LogoutWebActivity. The
 * repository is created in initData and used later by the click listener.
 */
package com.example.fangxinya.activity.setting;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.example.fangxinya.NavigationUtils;
import com.example.fangxinya.R;
import com.example.fangxinya.Repository.UserRepository;
import com.example.fangxinya.UserSessionManager;
import com.example.fangxinya.activity.LogoutWebActivity;
import com.example.fangxinya.activity.login.LoginActivity;
import com.example.fangxinya.base.BaseActivity;
import com.example.fangxinya.base.BaseObserver;
import com.example.fangxinya.databinding.ActicvityLogoutBinding;
import com.example.fangxinya.utils.CommonUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

public class LogoutActivity extends BaseActivity {

    ActicvityLogoutBinding activityBinding;
    UserRepository repository;
    /**
     * start and end mark where the agreement title sits within the text view's content.
     */
    int start;
    int end;


    @Override
    protected View initContentView(Bundle savedInstanceState) {
        activityBinding = ActicvityLogoutBinding.inflate(getLayoutInflater());
        activityBinding.setActivity(this);
        return activityBinding.getRoot();
    }

    @Override
    protected void initListener() {
        activityBinding.btnLogout.setOnClickListener(v ->{
            showProgressDialog("正在注销");
            repository.logout(new UserSessionManager(getApplicationContext()).getUserInfo().getUserId(), new BaseObserver() {
                @Override
                public void onSuccess(Object o) {
                    // The progress dialog text is replaced, not dismissed. The activity finishes
                    // once IM logout returns, whether or not it succeeds, as the account is gone.
                    showProgressDialog("注销成功");
                    V2TIMManager.getInstance().logout(new V2TIMCallback() {
                        @Override
                        public void onSuccess() {
                            // The session is cleared only after the IM logout callback returns, so
                            // local data outlives the IM session by one callback.
                            new UserSessionManager(getApplicationContext()).logoutUser();
                            NavigationUtils.navigateTo(LogoutActivity.this, LoginActivity.class);
                            finish();
                        }
                        @Override
                        public void onError(int i, String s) {
                            // An IM logout error runs the same path as success, so the user still
                            // reaches the login screen.
                            onSuccess();
                        }
                    });
                }

                @Override
                public void onFailure(String errorMsg, String code) {
                    // Dismissing the dialog leaves the screen usable, and the server's message is
                    // shown as it is.
                    dismissProgressDialog();
                    CommonUtil.toast(errorMsg);
                }
            });
        });
    }

    @Override
    protected void initData() {
        repository = new UserRepository();
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 跳转到指定页面
                NavigationUtils.navigateTo(LogoutActivity.this, LogoutWebActivity.class);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.sp_2fdbc8));
                // The link takes the theme colour with no underline, unlike the default link
                // style.
                ds.setUnderlineText(false);
            }
        };
        // The layout text must contain the title. If it does not, start is -1, and setSpan rejects
        // that range.
        start = activityBinding.text.getText().toString().indexOf("《注销协议》");
        // For example, a title found at index 10 with 6 characters gives the span 10 to 16.
        end = start + "《注销协议》".length();
        SpannableString spannableString = new SpannableString(activityBinding.text.getText().toString());
        // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the title is not included in
        // the link.
        spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        activityBinding.text.setText(spannableString);
        // Without LinkMovementMethod, the TextView would not send taps to the ClickableSpan.
        activityBinding.text.setMovementMethod(LinkMovementMethod.getInstance());

    }
}
