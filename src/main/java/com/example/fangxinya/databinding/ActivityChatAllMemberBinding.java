/*
 * Declares the binding type for the activity_chat_all_member layout. It exposes the rvGroupMember
 * recycler view, the tvGroupMemberSize text view and a bindable activity reference. The static
 * inflate and bind methods pass R.layout.activity_chat_all_member to the data binding library,
 * which returns the concrete subclass. The overloads without a component argument use the default
 * component. Subclasses supply setActivity and its rebind behaviour.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.fangxinya.R;
import com.example.fangxinya.activity.chat.ChatAllMemberActivity;

@SuppressWarnings("unchecked")
public abstract class ActivityChatAllMemberBinding extends ViewDataBinding {
  /**
   * Null until setActivity runs; the subclass reads it only when a click arrives.
   */
  @Bindable
  protected ChatAllMemberActivity mActivity;

  public final RecyclerView rvGroupMember;

  public final TextView tvGroupMemberSize;

  /**
   * Views arrive already located by the subclass and are kept as final public fields.
   */
  protected ActivityChatAllMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvGroupMember, TextView tvGroupMemberSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGroupMember = rvGroupMember;
    this.tvGroupMemberSize = tvGroupMemberSize;
  }

  public abstract void setActivity(@Nullable ChatAllMemberActivity Activity);

  @Nullable
  public ChatAllMemberActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityChatAllMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatAllMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot adds the inflated tree to root only when root is non-null.
    return ViewDataBinding.<ActivityChatAllMemberBinding>inflateInternal(inflater, R.layout.activity_chat_all_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatAllMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatAllMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and the caller must add it.
    return ViewDataBinding.<ActivityChatAllMemberBinding>inflateInternal(inflater, R.layout.activity_chat_all_member, null, false, component);
  }

  @NonNull
  public static ActivityChatAllMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatAllMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_chat_all_member.
    return (ActivityChatAllMemberBinding)bind(component, view, R.layout.activity_chat_all_member);
  }
}
