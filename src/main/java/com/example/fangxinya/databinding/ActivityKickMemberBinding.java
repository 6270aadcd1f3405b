/*
 * Typed binding for the kick-member layout, exposing its EditText and RecyclerView as final fields
 * set in the constructor and holding a bindable KickMemberActivity. setActivity is abstract so the
 * subclass can mark its dirty flags and request a rebind; getActivity reads the stored field.
 * Static inflate and bind overloads call ViewDataBinding with R.layout.activity_kick_member,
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
import com.example.fangxinya.activity.chat.KickMemberActivity;

/**
 * Binding for removing group members: search box and member list.
 */
public abstract class ActivityKickMemberBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView rvGroupMember;

  /**
   * Read by the subclass click handlers at click time; null until setActivity is called.
   */
  @Bindable
  protected KickMemberActivity mActivity;

  /**
   * The views arrive in the order the subclass casts them from the bindings array, slots 3 and 4.
   */
  protected ActivityKickMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText,
      RecyclerView rvGroupMember) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.rvGroupMember = rvGroupMember;
  }

  /**
   * Implementations must store the value in mActivity so getActivity and the click handlers see
   * it.
   */
  public abstract void setActivity(@Nullable KickMemberActivity activity);

  @Nullable
  public KickMemberActivity getActivity() {
    // Returns the last value set, or null if none was.
    return mActivity;
  }

  @NonNull
  public static ActivityKickMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; attachToRoot decides whether the new tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKickMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKickMemberBinding>inflateInternal(inflater, R.layout.activity_kick_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKickMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKickMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree stays detached and gets no parent layout params.
    return ViewDataBinding.<ActivityKickMemberBinding>inflateInternal(inflater, R.layout.activity_kick_member, null, false, component);
  }

  public static ActivityKickMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKickMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_kick_member tree; the layout id picks the
    // binding class.
    return (ActivityKickMemberBinding)bind(component, view, R.layout.activity_kick_member);
  }
}
