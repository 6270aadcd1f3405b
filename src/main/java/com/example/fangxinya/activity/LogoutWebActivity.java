package com.example.fangxinya.activity;

import android.os.Bundle;
import android.view.View;

import com.example.fangxinya.base.BaseActivity;
import com.example.fangxinya.databinding.ActicvityLogoutWebviewBinding;

/**
 * Shows the account deregistration agreement (《注销协议》 link of LogoutActivity) inside a WebView.
 */
public class LogoutWebActivity extends BaseActivity {
    /**
     * Placeholder page in the form of the tree's other agreement pages; the real address is not known.
     */
    private static final String URL = "https://app.example/?pages_logout/";

    ActicvityLogoutWebviewBinding activityBinding;

    @Override
    protected View initContentView(Bundle savedInstanceState) {
        activityBinding = ActicvityLogoutWebviewBinding.inflate(getLayoutInflater());
        activityBinding.setActivity(this);
        return activityBinding.getRoot();
    }

    @Override
    protected void initData() {
        activityBinding.webView.getSettings().setJavaScriptEnabled(true);
        activityBinding.webView.loadUrl(URL);
    }

    @Override
    protected void initListener() {

    }
}
