/*
 * Binding base for the view_home_head layout. It holds typed references to the layout's image,
 * text and container views, plus one bindable header value of type AssetListBean.ListBean. Callers
 * get an instance from the static inflate or bind factories. Each factory hands the layout id
 * R.layout.view_home_head to ViewDataBinding, which builds the concrete subclass and passes the
 * views into the protected constructor. The header is written through the abstract setHeader and
 * read back through getHeader.
 */
package com.example.fangxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.fangxinya.R;
import com.example.fangxinya.bean.AssetListBean;

public abstract class ViewHomeHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final RelativeLayout llyCW;

  @NonNull
  public final LinearLayout llyCYHZ;

  @NonNull
  public final RelativeLayout llyDZ;

  @NonNull
  public final LinearLayout llyJNHZ;

  @NonNull
  public final RelativeLayout llyJZ;

  @NonNull
  public final LinearLayout llyPTBS;

  @NonNull
  public final LinearLayout llyQTHZ;

  @NonNull
  public final LinearLayout llyQZZP;

  @NonNull
  public final RelativeLayout llyXJDYQ;

  @NonNull
  public final RelativeLayout llyXS;

  @NonNull
  public final RelativeLayout llyXZ;

  @NonNull
  public final RelativeLayout llyZF;

  @NonNull
  public final LinearLayout llyZYHS;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvCW;

  @NonNull
  public final TextView tvDZ;

  @NonNull
  public final TextView tvJZ;

  @NonNull
  public final TextView tvQZZP;

  @NonNull
  public final TextView tvQZZP2;

  @NonNull
  public final TextView tvXZ;

  @NonNull
  public final TextView tvXjdyq;

  @NonNull
  public final TextView tvXs;

  @NonNull
  public final TextView tvZF;

  /**
   * Backing value for the bindable header variable. Only the subclass's setHeader writes it, and
   * getHeader reads it.
   */
  @Bindable
  protected AssetListBean.ListBean mHeader;

  protected ViewHomeHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView3, ImageView imageView4, RelativeLayout llyCW, LinearLayout llyCYHZ,
      RelativeLayout llyDZ, LinearLayout llyJNHZ, RelativeLayout llyJZ, LinearLayout llyPTBS,
      LinearLayout llyQTHZ, LinearLayout llyQZZP, RelativeLayout llyXJDYQ, RelativeLayout llyXS,
      RelativeLayout llyXZ, RelativeLayout llyZF, LinearLayout llyZYHS, TextView textView,
      TextView tvCW, TextView tvDZ, TextView tvJZ, TextView tvQZZP, TextView tvQZZP2,
      TextView tvXZ, TextView tvXjdyq, TextView tvXs, TextView tvZF) {
    // The local field count tells the base class how many observable fields the subclass tracks.
    // The view arguments are stored unchanged, in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.llyCW = llyCW;
    this.llyCYHZ = llyCYHZ;
    this.llyDZ = llyDZ;
    this.llyJNHZ = llyJNHZ;
    this.llyJZ = llyJZ;
    this.llyPTBS = llyPTBS;
    this.llyQTHZ = llyQTHZ;
    this.llyQZZP = llyQZZP;
    this.llyXJDYQ = llyXJDYQ;
    this.llyXS = llyXS;
    this.llyXZ = llyXZ;
    this.llyZF = llyZF;
    this.llyZYHS = llyZYHS;
    this.textView = textView;
    this.tvCW = tvCW;
    this.tvDZ = tvDZ;
    this.tvJZ = tvJZ;
    this.tvQZZP = tvQZZP;
    this.tvQZZP2 = tvQZZP2;
    this.tvXZ = tvXZ;
    this.tvXjdyq = tvXjdyq;
    this.tvXs = tvXs;
    this.tvZF = tvZF;
  }

  /**
   * Implemented by the concrete subclass, which decides whether storing the value also triggers a
   * rebind.
   */
  public abstract void setHeader(@Nullable AssetListBean.ListBean header);

  @Nullable
  public AssetListBean.ListBean getHeader() {
    // Returns the last value passed to setHeader, or null if none has been set yet.
    return mHeader;
  }

  @NonNull
  public static ViewHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_home_head and returns its binding. When attachToRoot
    // is true the inflated view is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<ViewHomeHeadBinding>inflateInternal(inflater, R.layout.view_home_head, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the returned root view is detached, so the caller must
    // add it to a parent.
    return ViewDataBinding.<ViewHomeHeadBinding>inflateInternal(inflater, R.layout.view_home_head, null, false, component);
  }

  @NonNull
  public static ViewHomeHeadBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewHomeHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this view and layout id is a ViewHomeHeadBinding. The
    // view is expected to have been inflated from view_home_head.
    return (ViewHomeHeadBinding)bind(component, view, R.layout.view_home_head);
  }
}
