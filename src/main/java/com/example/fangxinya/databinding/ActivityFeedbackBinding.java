/*
 * Declares the feedback form binding, with final fields for the description and Phone text fields,
 * the image row and the publish button, plus one FeedbackActivity variable and no view model. The
 * static methods either inflate layout activity_feedback or wrap an existing view, and return the
 * concrete subclass.
 */
package com.example.fangxinya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.fangxinya.R;
import com.example.fangxinya.activity.setting.FeedbackActivity;

/**
 * Binding for the feedback form: description, phone, image row and submit button.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  /**
   * The field keeps the capital P of the id R.id.Phone, so code refers to it as Phone.
   */
  @NonNull
  public final EditText Phone;

  @NonNull
  public final TextView btnPublish;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final LinearLayout layoutImages;

  @Bindable
  protected FeedbackActivity mActivity;

  /**
   * Parameters come in field-name order, not slot order; the concrete class passes each view from
   * its own slot.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText Phone,
      TextView btnPublish,
      EditText etDescription,
      LinearLayout layoutImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Phone = Phone;
    this.btnPublish = btnPublish;
    this.etDescription = etDescription;
    this.layoutImages = layoutImages;
  }

  public abstract void setActivity(@Nullable FeedbackActivity activity);

  /**
   * Returns what setActivity last stored, or null before then.
   */
  @Nullable
  public FeedbackActivity getActivity() {
    return mActivity;
  }

  /**
   * Inflates activity_feedback under root with the default component, attaching it only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_feedback.
   */
  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding for this layout id, and the cast narrows it.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
