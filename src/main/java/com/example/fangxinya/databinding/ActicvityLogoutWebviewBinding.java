/*
 * Abstract binding for the acticvity_logout_webview layout: it exposes tvChatName, the WebView and
 * a LogoutWebActivity variable. Its static factories inflate the layout or bind an existing root
 * view, while a concrete subclass does the view lookup and variable handling.
 */
package com.example.fangxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.fangxinya.R;
import com.example.fangxinya.activity.LogoutWebActivity;

public abstract class ActicvityLogoutWebviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvChatName;

  @NonNull
  public final WebView webView;

  @Bindable
  protected LogoutWebActivity mActivity;

  /**
   * The subclass passes the looked-up views in this order; _localFieldCount counts the observable
   * fields it tracks.
   */
  protected ActicvityLogoutWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvChatName, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChatName = tvChatName;
    this.webView = webView;
  }

  public abstract void setActivity(@Nullable LogoutWebActivity activity);

  @Nullable
  public LogoutWebActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActicvityLogoutWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActicvityLogoutWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActicvityLogoutWebviewBinding>inflateInternal(inflater, R.layout.acticvity_logout_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActicvityLogoutWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActicvityLogoutWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached and its layout
    // params are dropped.
    return ViewDataBinding.<ActicvityLogoutWebviewBinding>inflateInternal(inflater, R.layout.acticvity_logout_webview, null, false, component);
  }

  public static ActicvityLogoutWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActicvityLogoutWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an acticvity_logout_webview layout.
    return (ActicvityLogoutWebviewBinding)bind(component, view, R.layout.acticvity_logout_webview);
  }
}
