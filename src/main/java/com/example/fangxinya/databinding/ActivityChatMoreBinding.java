/*
 * Declares the binding type for the activity_chat_more layout. Ten views found in the inflated
 * tree are exposed as final fields, alongside bindable ChatMoreActivity and ChatMoreViewModel
 * references. The static inflate and bind methods pass R.layout.activity_chat_more to the data
 * binding library, which supplies the concrete subclass and fills the constructor's view
 * arguments. Overloads without a component argument use DataBindingUtil.getDefaultComponent(); the
 * ones that take a component are deprecated.
 */
package com.example.fangxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.fangxinya.R;
import com.example.fangxinya.activity.chat.ChatMoreActivity;
import com.example.fangxinya.activity.chat.ChatMoreViewModel;
import com.example.fangxinya.view.RoundImageView;

@SuppressWarnings("unchecked")
public abstract class ActivityChatMoreBinding extends ViewDataBinding {
  /**
   * Null until a subclass setter stores it; getActivity returns it as is.
   */
  @Bindable
  protected ChatMoreActivity mActivity;

  /**
   * May stay null, so callers of getViewModel must handle that case.
   */
  @Bindable
  protected ChatMoreViewModel mViewModel;

  public final ImageView blacklistSwitchs;

  public final RoundImageView ivChatHeader;

  public final ImageView msgSwitchs;

  public final ImageView pinSwitch;

  public final RelativeLayout rrlGroupTips;

  public final RecyclerView rvGroupMember;

  public final TextView tVGroupTips;

  public final AppCompatTextView tvAllGroupMember;

  public final TextView tvChatName;

  public final TextView tvGroupMemberSize;

  /**
   * Three parameters are ImageView and three are TextView. A subclass that swapped two of the same
   * type would still compile but wire the wrong field, so the order must match exactly.
   */
  protected ActivityChatMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView blacklistSwitchs, RoundImageView ivChatHeader, ImageView msgSwitchs,
      ImageView pinSwitch, RelativeLayout rrlGroupTips, RecyclerView rvGroupMember,
      TextView tVGroupTips, AppCompatTextView tvAllGroupMember, TextView tvChatName,
      TextView tvGroupMemberSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blacklistSwitchs = blacklistSwitchs;
    this.ivChatHeader = ivChatHeader;
    this.msgSwitchs = msgSwitchs;
    this.pinSwitch = pinSwitch;
    this.rrlGroupTips = rrlGroupTips;
    this.rvGroupMember = rvGroupMember;
    this.tVGroupTips = tVGroupTips;
    this.tvAllGroupMember = tvAllGroupMember;
    this.tvChatName = tvChatName;
    this.tvGroupMemberSize = tvGroupMemberSize;
  }

  /**
   * Implementations decide whether storing the activity schedules a rebind.
   */
  public abstract void setActivity(@Nullable ChatMoreActivity Activity);

  public abstract void setViewModel(@Nullable ChatMoreViewModel ViewModel);

  @Nullable
  public ChatMoreActivity getActivity() {
    return mActivity;
  }

  @Nullable
  public ChatMoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library picks the subclass for this layout and maps its views into the constructor
    // arguments.
    return ViewDataBinding.<ActivityChatMoreBinding>inflateInternal(inflater, R.layout.activity_chat_more, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot false, so the result is not attached to any parent.
    return ViewDataBinding.<ActivityChatMoreBinding>inflateInternal(inflater, R.layout.activity_chat_more, null, false, component);
  }

  @NonNull
  public static ActivityChatMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_chat_more.
    return (ActivityChatMoreBinding)bind(component, view, R.layout.activity_chat_more);
  }
}
