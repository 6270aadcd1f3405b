/*
 * Declares the typed view references of fragment_profile and two variables, a MyFragment and a
 * MyViewModel, each with an abstract setter and a getter. The static inflate overloads converge on
 * ViewDataBinding.inflateInternal with R.layout.fragment_profile. The bind overloads cast the base
 * bind result for the same layout. Both variables stay null until their setters are called, and
 * the two setters do not depend on each other.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.fangxinya.R;
import com.example.fangxinya.fragment.my.MyFragment;
import com.example.fangxinya.fragment.my.MyViewModel;
import com.example.fangxinya.view.RoundImageView;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract base for fragment_profile, with fragment and view model variables.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass in setFragment; null before that call.
   */
  @Bindable
  protected MyFragment mFragment;

  /**
   * Assigned by the subclass in setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected MyViewModel mViewModel;

  @NonNull
  public final ImageView ivSetting;

  /**
   * Typed as the project's RoundImageView, so callers reach its own methods without a cast.
   */
  @NonNull
  public final RoundImageView ivUserImg;

  @NonNull
  public final LinearLayout llyCollection;

  @NonNull
  public final LinearLayout llyConcern;

  @NonNull
  public final LinearLayout llyFans;

  @NonNull
  public final TextView myAsset;

  @NonNull
  public final RelativeLayout rrlUserInfo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvCollectionNum;

  @NonNull
  public final TextView tvConcern;

  @NonNull
  public final TextView tvConcernNum;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFansNum;

  /**
   * tvFxyNoTxt and tvUserAddress are AppCompatTextView while the other text fields are plain
   * TextView; casting them to TextView still works, but not the other way round.
   */
  @NonNull
  public final AppCompatTextView tvFxyNoTxt;

  @NonNull
  public final AppCompatTextView tvUserAddress;

  @NonNull
  public final TextView tvUserName;

  /**
   * The tab strip and pager are separate fields; nothing in this class links them.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Takes the 18 views in alphabetical order of their names, from ivSetting to viewPager, and
   * stores each in the field of the same name. A subclass that passes them in another order binds
   * fields to the wrong views without any error.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSetting, RoundImageView ivUserImg, LinearLayout llyCollection,
      LinearLayout llyConcern, LinearLayout llyFans, TextView myAsset, RelativeLayout rrlUserInfo,
      TabLayout tabLayout, TextView tvCollection, TextView tvCollectionNum, TextView tvConcern,
      TextView tvConcernNum, TextView tvFans, TextView tvFansNum, AppCompatTextView tvFxyNoTxt,
      AppCompatTextView tvUserAddress, TextView tvUserName, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSetting = ivSetting;
    this.ivUserImg = ivUserImg;
    this.llyCollection = llyCollection;
    this.llyConcern = llyConcern;
    this.llyFans = llyFans;
    this.myAsset = myAsset;
    this.rrlUserInfo = rrlUserInfo;
    this.tabLayout = tabLayout;
    this.tvCollection = tvCollection;
    this.tvCollectionNum = tvCollectionNum;
    this.tvConcern = tvConcern;
    this.tvConcernNum = tvConcernNum;
    this.tvFans = tvFans;
    this.tvFansNum = tvFansNum;
    this.tvFxyNoTxt = tvFxyNoTxt;
    this.tvUserAddress = tvUserAddress;
    this.tvUserName = tvUserName;
    this.viewPager = viewPager;
  }

  /**
   * Either setter may be called first and both accept null.
   */
  public abstract void setFragment(@Nullable MyFragment fragment);

  public abstract void setViewModel(@Nullable MyViewModel viewModel);

  @Nullable
  public MyFragment getFragment() {
    return mFragment;
  }

  @Nullable
  public MyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default component; attachToRoot decides whether the inflated tree joins
   * root.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must attach the returned root
   * view.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  /**
   * Delegates to the component overload with the default DataBindingUtil component.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Succeeds only when view was inflated from fragment_profile; otherwise the cast fails.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
