/*
 * Holds the chat screen's views as public fields and two bindable variables, the ChatActivity and
 * its ChatViewModel. A concrete subclass supplies the setters. The static inflate and bind methods
 * create that subclass for layout activity_chat through the data binding library, either by
 * inflating the layout or by wrapping a view already inflated from it. Callers then set the
 * activity and view model and reach views such as recyclerView, refreshLayout and mChatInputView
 * through the fields.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.fangxinya.R;
import com.example.fangxinya.activity.chat.ChatActivity;
import com.example.fangxinya.activity.chat.ChatViewModel;
import com.example.fangxinya.view.ChatInputView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract base for activity_chat, with activity and view model variables.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
  /**
   * Protected so a subclass setter can assign it; getActivity returns it, and it is null until
   * assigned.
   */
  @Bindable
  protected ChatActivity mActivity;

  @Bindable
  protected ChatViewModel mViewModel;

  @NonNull
  public final TextView hour;

  @NonNull
  public final TextView ivCancelReply;

  @NonNull
  public final ImageView ivChatMore;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llyMute;

  @NonNull
  public final LinearLayout llyReply;

  @NonNull
  public final ChatInputView mChatInputView;

  @NonNull
  public final TextView minutes;

  @NonNull
  public final CardView newMsgTips;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView seconds;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvChatName;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  /**
   * The subclass passes in views it has already located; each field is final and set once here, so
   * a binding never swaps its views.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hour, TextView ivCancelReply, ImageView ivChatMore, LinearLayout llInput,
      LinearLayout llyMute, LinearLayout llyReply, ChatInputView mChatInputView, TextView minutes,
      CardView newMsgTips, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView seconds, RelativeLayout title, TextView tvChatName, TextView tvMessage,
      TextView tvName) {
    // Passes the component, root view and local field count to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.hour = hour;
    this.ivCancelReply = ivCancelReply;
    this.ivChatMore = ivChatMore;
    this.llInput = llInput;
    this.llyMute = llyMute;
    this.llyReply = llyReply;
    this.mChatInputView = mChatInputView;
    this.minutes = minutes;
    this.newMsgTips = newMsgTips;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.seconds = seconds;
    this.title = title;
    this.tvChatName = tvChatName;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
  }

  public abstract void setActivity(@Nullable ChatActivity activity);

  public abstract void setViewModel(@Nullable ChatViewModel viewModel);

  /**
   * Returns the protected field, which stays null until a setter assigns it.
   */
  @Nullable
  public ChatActivity getActivity() {
    return mActivity;
  }

  @Nullable
  public ChatViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates activity_chat with the default binding component, attaching it to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // In this deprecated overload, a caller-supplied component replaces the default one.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving the layout params to whoever adds the
   * root view.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_chat instead of inflating a new one.
   */
  @NonNull
  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the cast narrows its
    // ViewDataBinding result.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
