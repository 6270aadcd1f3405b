/*
 * Shows a web page in the layout's WebView. initContentView inflates the view-binding layout and
 * hands this activity to it. initData reads the "url" extra and loads it, so initContentView must
 * run first to create activityBinding.
 */
package com.example.fangxinya.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.fangxinya.base.BaseActivity;
import com.example.fangxinya.databinding.ActicvityWebviewBinding;

public class WebActivity extends BaseActivity {

    ActicvityWebviewBinding activityBinding;

    @Override
    protected View initContentView(Bundle savedInstanceState) {
        activityBinding = ActicvityWebviewBinding.inflate(getLayoutInflater());
        activityBinding.setActivity(this);
        return activityBinding.getRoot();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        String data = intent.getStringExtra("url");
        // JavaScript is turned on before loadUrl so the setting already applies to the first page
        // that loads.
        activityBinding.webView.getSettings().setJavaScriptEnabled(true);  // 启用 JavaScript
        activityBinding.webView.loadUrl(data);  // 加载网页
    }

    @Override
    protected void initListener() {

    }
}
