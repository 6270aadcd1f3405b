/*
 * Typed binding for the group notice layout, exposing its TextView as a final field set in the
 * constructor and holding a bindable GroupTipsActivity. setActivity is abstract so the subclass
 * can update its dirty flags and request a rebind; getActivity reads the stored field. Static
 * inflate and bind overloads call ViewDataBinding with R.layout.activity_group_tips, filling in
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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
import com.example.fangxinya.activity.chat.GroupTipsActivity;

/**
 * Binding for the group notice screen.
 */
public abstract class ActivityGroupTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tVGroupTips;

  /**
   * Read by the subclass click handler when a click arrives; null until setActivity is called.
   */
  @Bindable
  protected GroupTipsActivity mActivity;

  /**
   * tVGroupTips is the view the subclass casts from slot 2 of its bindings array.
   */
  protected ActivityGroupTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tVGroupTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tVGroupTips = tVGroupTips;
  }

  /**
   * Implementations must store the value in mActivity so getActivity and the click handler see it.
   */
  public abstract void setActivity(@Nullable GroupTipsActivity activity);

  @Nullable
  public GroupTipsActivity getActivity() {
    // Returns the last value set, or null if none was.
    return mActivity;
  }

  @NonNull
  public static ActivityGroupTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; attachToRoot decides whether the new tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupTipsBinding>inflateInternal(inflater, R.layout.activity_group_tips, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree stays detached and gets no parent layout params.
    return ViewDataBinding.<ActivityGroupTipsBinding>inflateInternal(inflater, R.layout.activity_group_tips, null, false, component);
  }

  public static ActivityGroupTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_group_tips tree; the layout id picks the
    // binding class.
    return (ActivityGroupTipsBinding)bind(component, view, R.layout.activity_group_tips);
  }
}
