/*
 * Abstract binding for the acticvity_logout layout: it holds three TextViews and a LogoutActivity
 * variable. Its static factories either inflate that layout or attach to a view that is already
 * inflated. Finding the views and handling the variable are left to a concrete subclass.
 */
package com.example.fangxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.fangxinya.R;
import com.example.fangxinya.activity.setting.LogoutActivity;

public abstract class ActicvityLogoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvChatName;

  /**
   * Set only through the subclass's setActivity; getActivity returns it as is, so it may be null.
   */
  @Bindable
  protected LogoutActivity mActivity;

  /**
   * Takes views the subclass has already looked up; _localFieldCount is the number of observable
   * fields the subclass tracks.
   */
  protected ActicvityLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogout, TextView text, TextView tvChatName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.text = text;
    this.tvChatName = tvChatName;
  }

  public abstract void setActivity(@Nullable LogoutActivity activity);

  @Nullable
  public LogoutActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActicvityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which the four-argument overload
    // below takes explicitly and is marked deprecated for.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActicvityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActicvityLogoutBinding>inflateInternal(inflater, R.layout.acticvity_logout, root, attachToRoot, component);
  }

  @NonNull
  public static ActicvityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActicvityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view, and any layout params on
    // the root are ignored.
    return ViewDataBinding.<ActicvityLogoutBinding>inflateInternal(inflater, R.layout.acticvity_logout, null, false, component);
  }

  public static ActicvityLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActicvityLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated acticvity_logout layout.
    return (ActicvityLogoutBinding)bind(component, view, R.layout.acticvity_logout);
  }
}
