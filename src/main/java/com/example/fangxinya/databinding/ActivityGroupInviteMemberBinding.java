/*
 * Typed binding for the invite-member layout, exposing its EditText, SmartRefreshLayout and
 * RecyclerView as final fields set once in the constructor. It holds two bindable variables, an
 * InviteMemberActivity and a MemberViewModel; their setters are left to the subclass so it can
 * mark dirty flags and request rebinds, while the getters read the stored fields directly. Static
 * inflate and bind overloads route to ViewDataBinding with R.layout.activity_group_invite_member,
 * filling in DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.example.fangxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.fangxinya.R;
import com.example.fangxinya.activity.chat.InviteMemberActivity;
import com.example.fangxinya.viewModel.MemberViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for inviting users into a group: search box, refresh layout and result list.
 */
public abstract class ActivityGroupInviteMemberBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGroupMember;

  /**
   * Read by the subclass click handlers at click time; null until setActivity is called.
   */
  @Bindable
  protected InviteMemberActivity mActivity;

  /**
   * Returned by getViewModel; the subclass setter only stores it and does not schedule a rebind.
   */
  @Bindable
  protected MemberViewModel mViewModel;

  /**
   * The views arrive in the order the subclass casts them from the bindings array, slots 3, 4 and
   * 5.
   */
  protected ActivityGroupInviteMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvGroupMember) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.refreshLayout = refreshLayout;
    this.rvGroupMember = rvGroupMember;
  }

  /**
   * Implementations must store the value in mActivity so getActivity and the click handlers see
   * it.
   */
  public abstract void setActivity(@Nullable InviteMemberActivity activity);

  @Nullable
  public InviteMemberActivity getActivity() {
    // Returns the last value set, or null if none was.
    return mActivity;
  }

  public abstract void setViewModel(@Nullable MemberViewModel viewModel);

  @Nullable
  public MemberViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGroupInviteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; attachToRoot decides whether the new tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupInviteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupInviteMemberBinding>inflateInternal(inflater, R.layout.activity_group_invite_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupInviteMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupInviteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree stays detached and gets no parent layout params.
    return ViewDataBinding.<ActivityGroupInviteMemberBinding>inflateInternal(inflater, R.layout.activity_group_invite_member, null, false, component);
  }

  public static ActivityGroupInviteMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupInviteMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_group_invite_member tree; the layout id picks
    // the binding class.
    return (ActivityGroupInviteMemberBinding)bind(component, view, R.layout.activity_group_invite_member);
  }
}
