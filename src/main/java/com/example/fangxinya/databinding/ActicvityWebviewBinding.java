/*
 * Abstract binding for the acticvity_webview layout, holding tvChatName, the WebView and a
 * WebActivity variable. Its static factories inflate that layout or bind to an inflated root. A
 * concrete subclass supplies the views and stores the variable.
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
import com.example.fangxinya.activity.WebActivity;

public abstract class ActicvityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvChatName;

  @NonNull
  public final WebView webView;

  @Bindable
  protected WebActivity mActivity;

  /**
   * Views arrive already resolved by the subclass, in this parameter order.
   */
  protected ActicvityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvChatName, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChatName = tvChatName;
    this.webView = webView;
  }

  public abstract void setActivity(@Nullable WebActivity activity);

  @Nullable
  public WebActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActicvityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActicvityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActicvityWebviewBinding>inflateInternal(inflater, R.layout.acticvity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActicvityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActicvityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root is not attached anywhere.
    return ViewDataBinding.<ActicvityWebviewBinding>inflateInternal(inflater, R.layout.acticvity_webview, null, false, component);
  }

  public static ActicvityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActicvityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast assumes view roots an acticvity_webview layout.
    return (ActicvityWebviewBinding)bind(component, view, R.layout.acticvity_webview);
  }
}
