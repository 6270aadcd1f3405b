/*
 * Abstract binding for the activity_add_asset layout. It exposes sixteen views of that layout as
 * final fields, along with a PublishAssetActivity variable. Its static factories inflate the
 * layout or bind to an existing root view. Looking up the views and handling the variable are left
 * to a concrete subclass.
 */
package com.example.fangxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.fangxinya.R;
import com.example.fangxinya.activity.asset.PublishAssetActivity;
import com.example.fangxinya.view.RoundImageView;

public abstract class ActivityAddAssetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addAssetImage;

  @NonNull
  public final LinearLayout addFittings;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View bgAddAssetImage;

  @NonNull
  public final AppCompatButton btnPublish;

  /**
   * A plain TextView despite the et prefix, while etAssetName and etAssetPrice are EditTexts.
   */
  @NonNull
  public final TextView etAssetDate;

  @NonNull
  public final EditText etAssetName;

  @NonNull
  public final EditText etAssetPrice;

  /**
   * RoundImageView is the app's own view class from com.example.fangxinya.view.
   */
  @NonNull
  public final RoundImageView ivAssetImg;

  @NonNull
  public final LinearLayout lliAssetImage;

  @NonNull
  public final RelativeLayout llyAddAssetImage;

  /**
   * Holds the layout's only RecyclerView; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvCategory;

  /**
   * Both tvPrivate and tvPublic are AppCompatButtons, not plain text views.
   */
  @NonNull
  public final AppCompatButton tvPrivate;

  @NonNull
  public final AppCompatButton tvPublic;

  /**
   * An EditText; tvRemarkSize below is a separate TextView.
   */
  @NonNull
  public final EditText tvRemark;

  @NonNull
  public final TextView tvRemarkSize;

  @Bindable
  protected PublishAssetActivity mActivity;

  /**
   * The subclass must pass all sixteen views in exactly this order, because each is stored
   * unchanged in the field of the same position; swapping two arguments of one type would compile
   * but bind the wrong views.
   */
  protected ActivityAddAssetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addAssetImage, LinearLayout addFittings, View bgAddAssetImage,
      AppCompatButton btnPublish, TextView etAssetDate, EditText etAssetName, EditText etAssetPrice,
      RoundImageView ivAssetImg, LinearLayout lliAssetImage, RelativeLayout llyAddAssetImage,
      RecyclerView recyclerView, AppCompatTextView tvCategory, AppCompatButton tvPrivate,
      AppCompatButton tvPublic, EditText tvRemark, TextView tvRemarkSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAssetImage = addAssetImage;
    this.addFittings = addFittings;
    this.bgAddAssetImage = bgAddAssetImage;
    this.btnPublish = btnPublish;
    this.etAssetDate = etAssetDate;
    this.etAssetName = etAssetName;
    this.etAssetPrice = etAssetPrice;
    this.ivAssetImg = ivAssetImg;
    this.lliAssetImage = lliAssetImage;
    this.llyAddAssetImage = llyAddAssetImage;
    this.recyclerView = recyclerView;
    this.tvCategory = tvCategory;
    this.tvPrivate = tvPrivate;
    this.tvPublic = tvPublic;
    this.tvRemark = tvRemark;
    this.tvRemarkSize = tvRemarkSize;
  }

  /**
   * The subclass stores the activity and schedules a rebind; passing null is allowed.
   */
  public abstract void setActivity(@Nullable PublishAssetActivity activity);

  @Nullable
  public PublishAssetActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityAddAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAssetBinding>inflateInternal(inflater, R.layout.activity_add_asset, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // Like the overload above but with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, and its layout params are
    // ignored.
    return ViewDataBinding.<ActivityAddAssetBinding>inflateInternal(inflater, R.layout.activity_add_asset, null, false, component);
  }

  public static ActivityAddAssetBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAssetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_add_asset layout.
    return (ActivityAddAssetBinding)bind(component, view, R.layout.activity_add_asset);
  }
}
