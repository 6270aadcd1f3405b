/*
 * Renders a list of ChatMsgBean entries as chat rows in a RecyclerView, choosing one of eleven
 * view types from who sent each V2TIMMessage and what element it carries, inflating a matching
 * holder and dispatching to that holder's bind. Holders read the shared items list, the activity,
 * the administrator flag and the AdapterListener; long presses open a PopupWindow built by
 * showPopupMenu, whose buttons call the listener or the SDK directly. Voice rows play through the
 * VoicePlayManager singleton, and while attached the adapter listens for play-state changes and
 * rebinds the affected row. Quoted-reply previews load asynchronously in findMessages, guarded by
 * a view tag against recycled rows.
 */
package com.example.fangxinya.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.fangxinya.FaceManager;
import com.example.fangxinya.MessageManager;
import com.example.fangxinya.NavigationUtils;
import com.example.fangxinya.R;
import com.example.fangxinya.VoicePlayManager;
import com.example.fangxinya.activity.FullImageActivity;
import com.example.fangxinya.activity.asset.AssetDetailActivity;
import com.example.fangxinya.activity.market.MarketDetailsActivity;
import com.example.fangxinya.bean.ChatMsgBean;
import com.example.fangxinya.bean.MsgReplyBean;
import com.example.fangxinya.bean.UnusedBean;
import com.example.fangxinya.dialog.ForwardMsgDialog;
import com.example.fangxinya.utils.CommonUtil;
import com.example.fangxinya.utils.DateUtil;
import com.example.fangxinya.utils.DensityUtil;
import com.example.fangxinya.utils.DialogUtil;
import com.example.fangxinya.utils.FileUtil;
import com.example.fangxinya.utils.GlideUtils;
import com.example.fangxinya.utils.StringUtil;
import com.example.fangxinya.view.ReceivedImageHolder;
import com.example.fangxinya.view.ReceivedUnusedHolder;
import com.example.fangxinya.view.SentImageHolder;
import com.example.fangxinya.view.SystemTipsHolder;
import com.example.fangxinya.view.UnusedHolder;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMSoundElem;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.imsdk.v2.V2TIMVideoElem;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Keeps the caller's list by reference, so the caller, this adapter and the holders that receive
 * items all see the same entries; any change made outside addData and remove needs its own notify
 * call on this adapter.
 */
public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type keys: getItemViewType produces them, onCreateViewHolder maps each to a holder
     * class, and onBindViewHolder casts back to that class, so a key must map to the same class in
     * both switches or the cast throws ClassCastException.
     */
    private static final int TYPE_TEXT_SENT = 1;
    private static final int TYPE_TEXT_RECEIVED = 2;
    private static final int TYPE_IMAGE_SENT = 3;
    private static final int TYPE_IMAGE_RECEIVED = 4;
    private static final int TYPE_VOICE_SENT = 5;
    private static final int TYPE_VOICE_RECEIVED = 6;
    private static final int TYPE_VIDEO_RECEIVED = 7;
    private static final int TYPE_VIDEO_SENT = 8;
    private static final int TYPE_GROUP_TIPS = 9;
    private static final int TYPE_CUSTOM_RECEIVED = 10;
    private static final int TYPE_CUSTOM = 11;
    /**
     * May contain null entries and entries whose message is null; getItemViewType and
     * onBindViewHolder both test for these before reading message fields. The same list object is
     * handed to image, custom and tips holders.
     */
    private List<ChatMsgBean> items;
    private long timestamp;
    private boolean isSent;
    /**
     * Overwritten at the end of every bind with the element type of that row, so it holds the type
     * of the most recently bound row rather than that of any particular visible row.
     */
    private int type;
    private String content;
    private String senderName;
    private String senderAvatar;
    /**
     * Set through setGroup; showAvatarMenu reads it on each avatar long press, so outside a group
     * that press has no effect.
     */
    private boolean isGroup;
    private Activity activity;
    /**
     * Each forwardMessage call replaces this with a new dialog; the confirm button dismisses
     * whichever dialog the field holds at the moment it is pressed.
     */
    private ForwardMsgDialog forwardMsgDialog;
    /**
     * Read live by setupMenuActions and showAvatarMenu, but passed by value into image and custom
     * holders when they are created, so those holders keep the value from their creation time.
     */
    boolean isAdministrator;
    /**
     * Also passed into image, custom and tips holders at creation; a holder built before
     * setAdapterListener is called keeps the reference it was given.
     */
    private AdapterListener adapterListener;
    // One listener object, so the one registered on attach is the one removed on detach.
    private final VoicePlayManager.OnPlayStateChangeListener playStateListener = this::handlePlayStateChange;

    /**
     * Only stores the two references. Call setGroup, setMemberInfoList and setAdapterListener
     * before the RecyclerView creates rows, since some holders copy those values when they are
     * constructed.
     */
    public ChatAdapter(List<ChatMsgBean> messages, Activity activity) {
        this.items = messages;
        this.activity = activity;

    }

    /**
     * Takes effect on the next avatar long press; existing rows are not rebound.
     */
    public void setGroup(boolean group) {
        isGroup = group;
    }


    /**
     * Stores only the administrator flag used by the menus and does not rebind existing rows.
     */
    public void setMemberInfoList(boolean isAdministrator) {
        this.isAdministrator = isAdministrator;
    }


    /**
     * Maps a row to a view type in three steps: null bean, missing message and special cases
     * first, then isSelf picks the sent or received family, then the element type picks the kind.
     * Example: an image from another member gives TYPE_IMAGE_RECEIVED (4); an element type not
     * listed in either switch gives TYPE_TEXT_SENT on both sides.
     */
    @Override
    public int getItemViewType(int position) {
        int type;
        // A null entry gets a text-sent row, but onBindViewHolder returns before binding it, so
        // the row shows whatever its recycled or freshly inflated views already hold.
        if (items.get(position) == null) {
            type = TYPE_TEXT_SENT;
        } else {
            V2TIMMessage v2TIMMessage = items.get(position).getV2TIMMessage();
            if (v2TIMMessage == null) {
                type = TYPE_GROUP_TIPS;
            } else if (items.get(position).getUserBean() != null || v2TIMMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) {
                type = TYPE_GROUP_TIPS;
            } else if (v2TIMMessage.isSelf()) {
                switch (v2TIMMessage.getElemType()) {
                    case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                        type = TYPE_TEXT_SENT;
                        break;
                    case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                        type = TYPE_CUSTOM;
                        break;
                    case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                        type = TYPE_IMAGE_SENT;
                        break;
                    case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                        type = TYPE_VIDEO_SENT;
                        break;
                    case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                        type = TYPE_VOICE_SENT;
                        break;
                    case V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS:
                        type = TYPE_GROUP_TIPS;
                        break;
                    default:
                        type = TYPE_TEXT_SENT;
                        break;
                }
            } else {
                switch (v2TIMMessage.getElemType()) {
                    case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                        type = TYPE_TEXT_RECEIVED;
                        break;
                    case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                        type = TYPE_CUSTOM_RECEIVED;
                        break;
                    case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                        type = TYPE_IMAGE_RECEIVED;
                        break;
                    case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                        type = TYPE_VIDEO_RECEIVED;
                        break;
                    case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                        type = TYPE_VOICE_RECEIVED;
                        break;
                    case V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS:
                        type = TYPE_GROUP_TIPS;
                        break;
                    default:
                        type = TYPE_TEXT_SENT;
                        break;
                }
            }
        }
        return type;
    }

    // 添加数据并刷新
    public void addData(ChatMsgBean message) {
        // New messages go to index 0; notifying a single insertion lets RecyclerView animate it
        // while every existing row's position shifts up by one.
        items.add(0, message);
        notifyItemInserted(0);
    }

    /**
     * The position must be a current index of items; List.remove throws IndexOutOfBoundsException
     * otherwise, before any notify call is made.
     */
    public void remove(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Each case returns from inside its try; if inflating or constructing the holder throws, the
     * catch breaks out of the switch and the method falls through to a plain tips row instead of
     * crashing. Unknown view types take the same final path.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_TEXT_SENT:
                try {
                    return new SentTextHolder(inflater.inflate(R.layout.item_text_sent, parent, false));
                } catch (Exception e) {
                    break;
                }
            case TYPE_TEXT_RECEIVED:
                try {
                    return new ReceivedTextHolder(inflater.inflate(R.layout.item_text_received, parent, false));
                } catch (Exception e) {
                    break;
                }
            case TYPE_IMAGE_SENT:
                try {
                    // Image holders receive the activity, the shared items list, the administrator
                    // flag and the listener as they are at this moment; later changes to those
                    // adapter fields do not reach an existing holder.
                    return new SentImageHolder(activity, items, inflater.inflate(R.layout.item_image_sent, parent, false), isAdministrator, adapterListener);
                } catch (Exception e) {
                    break;
                }
            case TYPE_IMAGE_RECEIVED:
                try {
                    return new ReceivedImageHolder(activity, items, inflater.inflate(R.layout.item_image_recevied, parent, false), isAdministrator, adapterListener);
                } catch (Exception e) {
                    break;
                }
            case TYPE_CUSTOM:
                try {
                    return new UnusedHolder(items, inflater.inflate(R.layout.item_unused, parent, false), isAdministrator, adapterListener);
                } catch (Exception e) {
                    break;
                }
            case TYPE_CUSTOM_RECEIVED:
                try {
                    return new ReceivedUnusedHolder(items, inflater.inflate(R.layout.item_unused_received, parent, false), isAdministrator, adapterListener);
                } catch (Exception e) {
                    break;
                }
            case TYPE_VIDEO_RECEIVED:
                try {
                    return new ReceivedVideoHolder(inflater.inflate(R.layout.item_video_recived, parent, false));
                } catch (Exception e) {
                    break;
                }
            case TYPE_VIDEO_SENT:
                try {
                    return new SentVideoHolder(inflater.inflate(R.layout.item_video_sent, parent, false));
                } catch (Exception e) {
                    break;
                }
            case TYPE_VOICE_SENT:
                try {
                    return new SentVoiceHolder(inflater.inflate(R.layout.item_voice_sent, parent, false));
                } catch (Exception e) {
                    break;
                }
            case TYPE_VOICE_RECEIVED:
                try {
                    return new ReceivedVoiceHolder(inflater.inflate(R.layout.item_voice_recived, parent, false));
                } catch (Exception e) {
                    break;
                }
            case TYPE_GROUP_TIPS:
                try {
                    return new SystemTipsHolder(items, inflater.inflate(R.layout.item_system_tips, parent, false), adapterListener);
                } catch (Exception e) {
                    break;
                }
            default:
                break;
        }
        // Reached after a failed case above and for every view type not listed in the switch.
        return new SystemTipsHolder(items, inflater.inflate(R.layout.item_system_tips, parent, false), adapterListener);
    }

    /**
     * Looks up the bean by the holder's binding position rather than the position argument, except
     * on the last line. Rows are dispatched on holder.getItemViewType(), the type getItemViewType
     * returned when the holder was created.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Null beans are left unbound; getItemViewType gave them a text-sent holder.
        if (items.get(holder.getBindingAdapterPosition()) == null) {
            return;
        }
        V2TIMMessage v2TIMMessage = items.get(holder.getBindingAdapterPosition()).getV2TIMMessage();
        // A missing message was typed TYPE_GROUP_TIPS, so the holder here is a SystemTipsHolder
        // and it receives a null message.
        if (v2TIMMessage == null) {
            ((SystemTipsHolder) holder).bind(v2TIMMessage, holder.getBindingAdapterPosition());
            return;
        }
        // Locally revoked messages were also typed as tips, so this cast matches the holder
        // created for them.
        if (v2TIMMessage.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) {
            ((SystemTipsHolder) holder).bind(v2TIMMessage, holder.getBindingAdapterPosition());
            return;
        }
        // Beans carrying a user bean reach the TYPE_GROUP_TIPS case here. The sent text row is the
        // only holder that receives the whole bean; all others receive just the message.
        switch (holder.getItemViewType()) {
            case TYPE_TEXT_SENT:
                ((SentTextHolder) holder).bind(items.get(holder.getBindingAdapterPosition()), holder.getBindingAdapterPosition());
                break;
            case TYPE_CUSTOM_RECEIVED:
                ((ReceivedUnusedHolder) holder).bind(v2TIMMessage, holder.getBindingAdapterPosition());
                break;
            case TYPE_CUSTOM:
                ((UnusedHolder) holder).bind(v2TIMMessage, holder.getBindingAdapterPosition());
                break;
            case TYPE_TEXT_RECEIVED:
                ((ReceivedTextHolder) holder).bind(v2TIMMessage, holder.getBindingAdapterPosition());
                break;
            case TYPE_IMAGE_SENT:
                ((SentImageHolder) holder).bind(v2TIMMessage, holder.getBindingAdapterPosition());
                break;
            case TYPE_IMAGE_RECEIVED:
                ((ReceivedImageHolder) holder).bind(v2TIMMessage, holder.getBindingAdapterPosition());
                break;
            case TYPE_VOICE_SENT:
                ((SentVoiceHolder) holder).bind(v2TIMMessage, holder.getBindingAdapterPosition());
                break;
            case TYPE_VOICE_RECEIVED:
                ((ReceivedVoiceHolder) holder).bind(v2TIMMessage, holder.getBindingAdapterPosition());
                break;
            case TYPE_VIDEO_RECEIVED:
                ((ReceivedVideoHolder) holder).bind(v2TIMMessage, holder.getBindingAdapterPosition());
                break;
            case TYPE_VIDEO_SENT:
                ((SentVideoHolder) holder).bind(v2TIMMessage, holder.getBindingAdapterPosition());
                break;
            case TYPE_GROUP_TIPS:
                ((SystemTipsHolder) holder).bind(v2TIMMessage, holder.getBindingAdapterPosition());
                break;
        }
        // Only reached with a non-null message, since the null and revoked cases returned above.
        type = items.get(position).getV2TIMMessage().getElemType();
    }


    /**
     * Builds a fresh popup from the layout resource id passed as type (not the field of the same
     * name), places it below or above the anchor, positions the arrow, shows it and then wires its
     * buttons. Because the view is inflated on every call, margins and gravity changed here never
     * carry over from one menu to the next.
     */
    private void showPopupMenu(int type, View anchorView, V2TIMMessage message, boolean isOwner, int position) {
        // 加载弹窗布局
        View popupView = LayoutInflater.from(anchorView.getContext()).inflate(type, null);
        // Measuring with UNSPECIFIED gives the content's natural size; the view is not attached
        // yet, so this is how its width and height become known for the placement maths below.
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        // 获取布局实际尺寸
        int popupWidth = popupView.getMeasuredWidth();
        int popupHeight = popupView.getMeasuredHeight();

        // 创建 PopupWindow
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        // A transparent background keeps the layout's own look while setOutsideTouchable lets a
        // tap outside the popup dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);

        // 获取屏幕信息
        DisplayMetrics displayMetrics = anchorView.getContext().getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        // Status bar height, subtracted from the usable height in the fit test and used as the
        // smallest allowed top edge.
        int topbar = DensityUtil.getStatusBarHeight(anchorView.getContext());


        // 获取锚点位置和尺寸
        int[] anchorLocation = new int[2];
        // Screen coordinates, the same space that showAtLocation with NO_GRAVITY uses.
        anchorView.getLocationOnScreen(anchorLocation);
        int anchorX = anchorLocation[0];
        int anchorY = anchorLocation[1];
        int anchorWidth = anchorView.getWidth();
        int anchorHeight = anchorView.getHeight();

        // 计算弹窗位置
        int x, y;

        // Centres the popup over the anchor. Example: anchorX 600, anchorWidth 400 and popupWidth
        // 500 give x = 600 + (400 - 500) / 2 = 550.
        x = anchorX + (anchorWidth - popupWidth) / 2;

        // 获取箭头视图
        View arrowView = popupView.findViewById(R.id.arrow);
        // Both views are looked up by id, so every layout passed as type must contain arrow and
        // menu_content, and menu_content must sit in a FrameLayout for the casts below.
        LinearLayout linearLayout = popupView.findViewById(R.id.menu_content);

        // Chooses below when the popup fits under the anchor within the height left after the
        // status bar. Example: screenHeight 2400, topbar 80, anchorY 1800, anchorHeight 200,
        // popupHeight 300 give 2300 < 2320, so y = 2000; with anchorY 1900 the sum is 2400, the
        // test fails and y = 1900 - 300 = 1600.
        if (anchorY + anchorHeight + popupHeight < screenHeight - topbar) {
            // 底部有足够空间,箭头显示在上方
            y = anchorY + anchorHeight;
            // popup_arrow_down is used in this branch and popup_arrow_up in the other; here the
            // arrow keeps its layout-default gravity and the content gets an 8-pixel top margin.
            arrowView.setBackgroundResource(R.drawable.popup_arrow_down);

            ViewGroup.LayoutParams params1 = linearLayout.getLayoutParams();
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) params1;
            // 重置margin
            layoutParams.topMargin = 8;
            linearLayout.setLayoutParams(layoutParams);

        } else {
            // The popup's bottom edge meets the anchor's top; this y goes negative when the popup
            // is taller than the space above, and the vertical clamp below then raises it to
            // topbar.
            y = anchorY - popupHeight;
            // 底部空间不足,箭头显示在下方
            arrowView.setBackgroundResource(R.drawable.popup_arrow_up);

            ViewGroup.LayoutParams params1 = linearLayout.getLayoutParams();
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) params1;
            // 重置margin
            layoutParams.topMargin = 0;
            // Margins are raw pixels; the 8-pixel gap moves from top to bottom so it sits next to
            // the arrow, which is moved to the bottom edge just below.
            layoutParams.bottomMargin = 8;
            linearLayout.setLayoutParams(layoutParams);

            // 调整布局位置,让箭头在底部
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) arrowView.getLayoutParams();
            // Bottom-centre gravity puts the arrow on the edge that faces the anchor in this
            // branch.
            params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

        }
        arrowView.setVisibility(View.VISIBLE);
        // 确保弹窗不会超出屏幕边界
        x = Math.max(16, Math.min(x, screenWidth - popupWidth - 16));
        // Keeps the popup's top edge at or below the status bar height: the 1600 from the example
        // above is unchanged, while -50 becomes topbar.
        y = Math.max(y, topbar);

        // 设置箭头水平居中
        FrameLayout.LayoutParams arrowParams = (FrameLayout.LayoutParams) arrowView.getLayoutParams();
        // The clamped x is not where the popup is shown: it goes to screenWidth - popupWidth for
        // the user's own messages and to 100 px for everyone else's, and the arrow offset is
        // computed from that same x.
        int shownX = message.isSelf() ? screenWidth - popupWidth : 100;
        // The arrow offset is the distance from the popup's centre to the anchor's centre.
        // Example: anchorX 600 and anchorWidth 400 give anchorCenterX 800; for another member's
        // message shownX is 100, and popupWidth 500 gives popupCenterX 350, so arrowOffset = 450
        // before clamping.
        int anchorCenterX = anchorX + anchorWidth / 2;
        int popupCenterX = shownX + popupWidth / 2;
        int arrowOffset = anchorCenterX - popupCenterX;


        // Caps the offset so the arrow stays inside the popup with 16 pixels to spare. The popup
        // has only been measured, not laid out, so arrowView.getWidth() reads 0 here and the cap
        // is popupWidth / 2 - 16: 234 for a 500-pixel popup, which clamps the 450 above to 234.
        int maxOffset = popupWidth / 2 - arrowView.getWidth() / 2 - 16;
        arrowOffset = Math.max(-maxOffset, Math.min(arrowOffset, maxOffset));
        // The offset is applied as a left margin only; a negative value shifts the arrow left of
        // the place its gravity gives it.
        arrowParams.setMargins(arrowOffset, 0, 0, 0);
        arrowView.setLayoutParams(arrowParams);

        // 显示弹窗
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, shownX, y);

        // message_menu gets the message actions; any other layout, here avatar_menu, gets the
        // avatar actions, whose ids must then exist in it.
        if (type == R.layout.message_menu) {
            setupMenuActions(popupView, popupWindow, message, isOwner, position);
        } else {
            setupAvatarActions(popupView, popupWindow, message, position);
        }
    }

    /**
     * Counts null entries too; each occupies a row that onBindViewHolder never binds.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Wires the message menu buttons; each action hands off and then dismisses the popup. isOwner
     * is what the caller read from the sender's role label, and position is the binding position
     * taken when the long press happened.
     */
    private void setupMenuActions(View popupView, PopupWindow popupWindow, V2TIMMessage message, boolean isOwner, int position) {
        // 复制按钮
        View menuCopy = popupView.findViewById(R.id.menu_copy);
        menuCopy.setOnClickListener(v -> {
            copyMessage(message);
            popupWindow.dismiss();
        });
        // Copy reads the text element, so the button is shown only for text messages.
        menuCopy.setVisibility(message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT ? View.VISIBLE : View.GONE);

        View menuForward = popupView.findViewById(R.id.menu_forward);
        menuForward.setOnClickListener(v -> {
            forwardMessage(message);
            popupWindow.dismiss();
        });
        // Forward is hidden for voice messages and shown for every other type.
        menuForward.setVisibility(message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_SOUND ? View.GONE : View.VISIBLE);

        // 删除按钮
        View menuDelete = popupView.findViewById(R.id.menu_delete);
        // Delete is looked up with a null check, so a menu layout without menu_delete simply has
        // no delete button.
        if (menuDelete != null) {
            menuDelete.setOnClickListener(v -> {
                if (adapterListener != null) {
                    adapterListener.deleteMsg(message, position);
                }
                popupWindow.dismiss();
            });
        }
        View menuRevoke = popupView.findViewById(R.id.menu_revoke);
        // Revoke is hidden only when all three hold: the message is over 24 hours old (its
        // timestamp is in seconds, hence the division) or is not the user's own; the user is not
        // an administrator or the sender is the owner; the message is not own or the sender is not
        // the owner. Examples: an own message from 10 minutes ago shows it; an own two-day-old
        // message hides it for a non-administrator; an administrator sees it on a member's message
        // but not on the owner's.
        menuRevoke.setVisibility(((System.currentTimeMillis() / 1000) - message.getTimestamp() >= 24 * 60 * 60 || !message.isSelf()) && (!isAdministrator || isOwner) && (!(message.isSelf()) || !isOwner) ? View.GONE : View.VISIBLE);
        if (menuRevoke != null) {
            menuRevoke.setOnClickListener(v -> {
                // The outcome only produces a toast; this method updates no row, and the popup is
                // dismissed without waiting for the result.
                V2TIMManager.getMessageManager().revokeMessage(message, new V2TIMCallback() {
                    @Override
                    public void onError(int code, String desc) {
                        CommonUtil.toast("操作失败请稍后重试~");
                    }

                    @Override
                    public void onSuccess() {
                        CommonUtil.toast("撤回消息成功");
                    }
                });
                popupWindow.dismiss();
            });
        }
        // Quote and report call the listener directly, so setAdapterListener must have been called
        // before a menu is opened.
        popupView.findViewById(R.id.menu_quote).setOnClickListener(v -> {
            adapterListener.Reply(message);
            popupWindow.dismiss();
        });
        popupView.findViewById(R.id.menu_report).setOnClickListener(v -> {
            adapterListener.report(message, position);
            popupWindow.dismiss();
        });
    }

    /**
     * The avatar menu starts in mute mode; for group messages an asynchronous member lookup may
     * switch the same button to unmute when its result arrives, which can be after the popup is
     * already showing.
     */
    private void setupAvatarActions(View popupView, PopupWindow popupWindow, V2TIMMessage message, int position) {
        popupView.findViewById(R.id.menu_at).setOnClickListener(v -> {
            if (adapterListener != null) {
                adapterListener.atUser(message, position);
            }
            popupWindow.dismiss();
        });

        // Mute is the default state; the unmute branch below replaces label, icon and click
        // handler together so the three stay consistent.
        AppCompatTextView menuMute = popupView.findViewById(R.id.menu_mute);
        menuMute.setText("禁言");
        menuMute.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_mute, 0, 0);
        menuMute.setOnClickListener(v -> {
            if (adapterListener != null) {
                adapterListener.mute(message, position);
            }
            popupWindow.dismiss();
        });

        // Messages without a group ID skip the lookup, so there the button can only mute.
        if (message.getGroupID() != null && !message.getGroupID().isEmpty()) {
            V2TIMManager.getGroupManager().getGroupMembersInfo(message.getGroupID(), Collections.singletonList(message.getSender()), new V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>>() {
                @Override
                public void onSuccess(List<V2TIMGroupMemberFullInfo> v2TIMGroupMemberFullInfos) {
                    // getMuteUntil is compared in seconds with the current time. Example: a value
                    // 600 seconds in the future switches the button to unmute; 0 or a past value
                    // leaves it as mute.
                    if (v2TIMGroupMemberFullInfos != null && !v2TIMGroupMemberFullInfos.isEmpty() && v2TIMGroupMemberFullInfos.get(0).getMuteUntil() > System.currentTimeMillis() / 1000) {
                        menuMute.setText("解禁");
                        menuMute.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.ic_mute_true, 0, 0);
                        menuMute.setOnClickListener(v -> {
                            if (adapterListener != null) {
                                adapterListener.cancelMute(message, position);
                            }
                            popupWindow.dismiss();
                        });
                    }
                }

                @Override
                public void onError(int code, String desc) {

                }
            });
        }

    }

    /**
     * Installs the avatar long-press handler during bind; isOwner and position are the values the
     * caller computed while binding, not at press time.
     */
    private void showAvatarMenu(View avatar, V2TIMMessage message, boolean isOwner, int position) {
        avatar.setOnLongClickListener(v -> {

            // Group administrators, or any row whose isOwner is true, get the avatar menu; other
            // group members get an immediate @ of the sender; outside a group the press is
            // consumed with no effect.
            if ((isGroup && isAdministrator) || isOwner) {
                // 显示菜单
                showPopupMenu(R.layout.avatar_menu, v, message, isOwner, position);
            } else if (isGroup) {
                if (adapterListener != null) {
                    adapterListener.atUser(message, position);
                }
            }
            return true;
        });
    }

    /**
     * Chooses the icon from the manager's live state rather than from anything stored on the row,
     * which is why a rebind from handlePlayStateChange is enough to refresh it. A playing row gets
     * the animation list and starts it; others get the static voice_3 frame.
     */
    private void updateVoiceIcon(ImageView playIcon, V2TIMMessage message) {
        // 更新播放状态显示
        if (VoicePlayManager.getInstance().isPlaying(message.getMsgID())) {
            playIcon.setImageResource(R.drawable.voice_animation);
            startVoiceAnimation(playIcon);
        } else {
            if (message.isPeerRead()) {
                playIcon.setImageResource(R.drawable.voice_3);
            } else {
                playIcon.setImageResource(R.drawable.voice_3);
            }
        }
    }

    /**
     * 从IM服务器下载语音文件并播放
     *
     * @param message 语音消息
     */
    private void downloadAndPlay(V2TIMMessage message, String appMusicDir) {
        // Fetches a URL for the sound, starts playback from that URL at once and also saves the
        // sound to appMusicDir, which is the full file path built by the caller, so later taps
        // find the file and play it locally. Both error callbacks are empty, so a failure leaves
        // nothing playing and no file written.
        V2TIMSoundElem soundElem = message.getSoundElem();

        soundElem.getUrl(new V2TIMValueCallback<String>() {
            @Override
            public void onSuccess(String url) {
                // Playback starts from the remote URL before the download is requested, so the
                // first play does not wait for the file.
                VoicePlayManager.getInstance().startPlay(message.getMsgID(), url);
                // 开始下载
                soundElem.downloadSound(appMusicDir, new V2TIMDownloadCallback() {
                    @Override
                    public void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {
                    }

                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
            }

            @Override
            public void onError(int code, String desc) {

            }
        });

    }

    /**
     * 生成语音文件名
     *
     * @param messageID 消息ID
     * @return 文件名
     */
    String generateVoiceFileName(String messageID) {
        // Example: message ID abc gives voice_abc.mp3. Both the path handed to downloadAndPlay and
        // the existence check are built with this method, so they agree.
        return "voice_" + messageID + ".mp3";
    }


    /**
     * One AnimationDrawable is tracked for the whole adapter, so starting the animation in one row
     * stops the one running in any other. The cast needs the ImageView's drawable to be an
     * AnimationDrawable; every caller sets voice_animation just before.
     */
    private void startVoiceAnimation(ImageView imageView) {
        // 开始播放动画
        if (animation != null) {
            animation.stop();
        }
        animation = (AnimationDrawable) imageView.getDrawable();
        animation.start();
    }

    /*
     * 下载视频截图和视频到本地，返回截图路径
     */
    private String getVideoUrl(V2TIMMessage message) {
        // Non-video messages return an empty string. For video, each file is requested only if it
        // is missing; the downloads are asynchronous with empty callbacks, so the returned
        // snapshot path may not exist yet when the caller uses it.
        if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO) {
            V2TIMVideoElem videoElem = message.getVideoElem();
            // 下载截图到本地
            String snapUUID = videoElem.getSnapshotUUID();
            int snapshotSize = videoElem.getSnapshotSize();
            int snapshotWidth = videoElem.getSnapshotWidth();
            int snapshotHeight = videoElem.getSnapshotHeight();
            String videoUUID = videoElem.getVideoUUID();
            int videoSize = videoElem.getVideoSize();
            int duration = videoElem.getDuration();
            // The path is the literal prefix with the snapshot UUID appended directly, with no
            // separator; the video path below is built the same way from the video UUID.
            String snapPath = "/sdcard/im/snapshot/myUserID" + snapUUID;
            if (!new File(snapPath).exists()) {
                videoElem.downloadSnapshot(snapPath, new V2TIMDownloadCallback() {
                    @Override
                    public void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {
                    }

                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
            }

            // 下载视频到本地
            String videoPath = "/sdcard/im/video/myUserID" + videoUUID;
            if (!new File(videoPath).exists()) {
                videoElem.downloadVideo(videoPath, new V2TIMDownloadCallback() {
                    @Override
                    public void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {
                    }

                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
            }
            return snapPath;


        } else {
            return "";
        }
    }

    /**
     * Fills a quoted-reply preview for messageID. The lookup is asynchronous, so the requested ID
     * is stored on llyReply first and checked in the callback; position is only a fallback for
     * goToMsg. An exception while starting the lookup is swallowed and the preview keeps its
     * previous state.
     */
    public void findMessages(int position, LinearLayout
            llyReply, TextView tvReplyMsg, ImageView ivReplyMsg, String messageID) {
        try {
            // 查询消息
            llyReply.setTag(R.id.llyReply, messageID);
            V2TIMManager.getMessageManager().findMessages(Collections.singletonList(messageID), new V2TIMValueCallback<List<V2TIMMessage>>() {
                @Override
                public void onSuccess(List<V2TIMMessage> messages) {
                    // Example: a row bound for reply A and then rebound for reply B carries tag B,
                    // so A's late result is dropped instead of overwriting B's preview.
                    if (!Objects.equals(llyReply.getTag(R.id.llyReply), messageID)) {
                        return;
                    }
                    // No match hides the whole reply block, which the holders had just made
                    // visible.
                    if (messages.isEmpty()) {
                        llyReply.setVisibility(View.GONE);
                        return;
                    } else if (messages.get(0).getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
                        ivReplyMsg.setVisibility(View.VISIBLE);
                        tvReplyMsg.setText(getShowName(messages.get(0)) + ": ");
                        // Of the image's variants, only entries whose getType() equals 1 are
                        // loaded into the thumbnail, with a corner value of 4.
                        for (V2TIMImageElem.V2TIMImage image : messages.get(0).getImageElem().getImageList()) {
                            image.getUUID();
                            if (image.getType() == 1) {
                                String imageUrl = image.getUrl();
                                GlideUtils.loadRoundImage(ivReplyMsg.getContext(), imageUrl, ivReplyMsg, 4);
                            }
                        }
                        // Tapping the preview of a quoted image opens it through NavigationUtils.
                        llyReply.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 执行跳转消息
                                NavigationUtils.viewMediaDetail(activity, messages.get(0));
                            }
                        });
                    } else if (messages.get(0).getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_SOUND) {
                        ivReplyMsg.setVisibility(View.GONE);
                        tvReplyMsg.setText(getShowName(messages.get(0)) + ": [语音]");
                        // Tapping the preview of a quoted voice message toggles its playback with
                        // the same stop, file check and download path as the voice rows.
                        llyReply.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (VoicePlayManager.getInstance().isPlaying(messages.get(0).getMsgID())) {
                                    VoicePlayManager.getInstance().stopPlay();
                                } else {
                                    // 开始播放新的语音
                                    String appMusicDir;
                                    VoicePlayManager.getInstance().stopPlay();

                                    appMusicDir = FileUtil.getAppMusicDir(v.getContext()).getPath() + File.separator + generateVoiceFileName(messages.get(0).getMsgID());

                                    // The test is written the other way round from the voice rows,
                                    // with the same outcome: a missing file is downloaded and
                                    // played, an existing one plays locally.
                                    if (!FileUtil.isVoiceFileExists(v.getContext(), generateVoiceFileName(messages.get(0).getMsgID()))) {
                                        downloadAndPlay(messages.get(0), appMusicDir);
                                    } else {
                                        VoicePlayManager.getInstance().startPlay(messages.get(0).getMsgID(), appMusicDir);
                                    }
                                }
                            }
                        });
                    } else if (messages.get(0).getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                        // 处理自定义消息
                        try {
                            ivReplyMsg.setVisibility(View.VISIBLE);
                            // The custom payload is decoded with the platform default charset and
                            // parsed as UnusedBean JSON; its description becomes the preview text
                            // after the sender name.
                            if (messages.get(0).getCustomElem() != null && !messages.get(0).getCustomElem().toString().isEmpty()) {
                                byte[] customData = messages.get(0).getCustomElem().getData();
                                String jsonData = new String(customData);
                                UnusedBean msgReplyBean = new Gson().fromJson(jsonData, UnusedBean.class);
                                tvReplyMsg.setText(getShowName(messages.get(0)) + ": " + msgReplyBean.getDescription());

                                // The thumbnail and the rest of the preview have separate
                                // handlers: the image opens the media view, the block opens a
                                // detail page.
                                ivReplyMsg.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (messages != null && !messages.isEmpty()) {
                                            NavigationUtils.viewMediaDetail(activity, messages.get(0));
                                        }
                                    }
                                });
                                llyReply.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Type asset opens AssetDetailActivity with assetId; any
                                        // other type, including null, opens MarketDetailsActivity
                                        // with orderId. Both take the bean's id.
                                        if ("asset".equals(msgReplyBean.getType())) {
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("assetId", msgReplyBean.getId());
                                            NavigationUtils.navigateTo(llyReply.getContext(), AssetDetailActivity.class, bundle);
                                        } else {
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("orderId", msgReplyBean.getId());
                                            NavigationUtils.navigateTo(llyReply.getContext(), MarketDetailsActivity.class, bundle);
                                        }
                                        if (adapterListener != null) {
                                            // The row's position is resolved at click time,
                                            // because the one captured at bind goes stale when
                                            // messages are inserted at index 0.
                                            adapterListener.goToMsg(messages.get(0), currentPosition(v, position));
                                        }

                                    }
                                });
                                // Only the first image URL is shown.
                                if (msgReplyBean.getImageUrls() != null && msgReplyBean.getImageUrls().length > 0) {
                                    Glide.with(ivReplyMsg.getContext())
                                            .load(msgReplyBean.getImageUrls()[0])
                                            .into(ivReplyMsg);
                                }
                            }
                        } catch (Exception e) {
                        }
                    } else {
                        // Every remaining element type shows the sender name plus a type label
                        // from StringUtil, with emoji handling and no thumbnail.
                        if (messages != null && !messages.isEmpty()) {
                            FaceManager.handlerEmojiText(tvReplyMsg, getShowName(messages.get(0)) + ": " + StringUtil.getElemTypeTxt(messages.get(0)), false);
                        }
                        ivReplyMsg.setVisibility(View.GONE);

                    }
                }

                @Override
                public void onError(int code, String desc) {
                }
            });
        } catch (Exception ex) {
            // 忽略查询异常
        }
    }

    /**
     * Walks up from view until a parent is the RecyclerView and asks it for that child's holder.
     * Example: a tap on llyReply climbs through the row's layouts to the row root, whose parent is
     * the RecyclerView, and returns that row's binding position, which can be
     * RecyclerView.NO_POSITION while an update is pending. A detached view ends the walk and
     * fallback is returned.
     */
    private int currentPosition(View view, int fallback) {
        View child = view;
        while (child.getParent() instanceof View) {
            View parent = (View) child.getParent();
            if (parent instanceof RecyclerView) {
                return ((RecyclerView) parent).getChildViewHolder(child).getBindingAdapterPosition();
            }
            child = parent;
        }
        return fallback;
    }

    /**
     * Row for the user's own text. View references are looked up once per inflated view and reused
     * across binds, so every bind has to set or reset each of them.
     */
    class SentTextHolder extends RecyclerView.ViewHolder {
        private TextView tvMsgTime;
        private TextView tvMsg;
        private ImageView avatar;
        private ImageView status;
        private LinearLayout llyReply;
        private TextView tvReplyMsg;
        private ImageView ivReplyMsg;
        private TextView tvTips;

        public SentTextHolder(View itemView) {
            super(itemView);
            tvMsgTime = itemView.findViewById(R.id.tvMsgTime);
            tvMsg = itemView.findViewById(R.id.tvMsg);
            avatar = itemView.findViewById(R.id.avatar);
            status = itemView.findViewById(R.id.tvStatus);
            llyReply = itemView.findViewById(R.id.llyReply);
            tvReplyMsg = itemView.findViewById(R.id.tvReplyMsg);
            ivReplyMsg = itemView.findViewById(R.id.ivReplyMsg);
            tvTips = itemView.findViewById(R.id.tvTips);
        }

        /**
         * Receives the whole bean; position is the binding position from onBindViewHolder and
         * indexes items directly.
         */
        public void bind(ChatMsgBean chatMsgBean, int position) {
            V2TIMMessage v2TIMMessage = chatMsgBean.getV2TIMMessage();


            if (MessageManager.shouldShowTime(position, items)) {
                tvMsgTime.setVisibility(View.VISIBLE);
                tvMsgTime.setText(DateUtil.formatMessageTime(items.get(position).getV2TIMMessage().getTimestamp() * 1000L));
            } else {
                tvMsgTime.setVisibility(View.GONE);
            }
            // The reply text and the reply block are toggled separately: this one by whether cloud
            // custom data is empty, the block by whether parsing below succeeds.
            tvReplyMsg.setVisibility(v2TIMMessage.getCloudCustomData().isEmpty() ? View.GONE : View.VISIBLE);
            try {
                if (!v2TIMMessage.getCloudCustomData().isEmpty()) {
                    // Cloud custom data is read as MsgReplyBean JSON; a parse error or a missing
                    // messageReply throws, and the catch hides the block.
                    MsgReplyBean msgReplyBean = new Gson().fromJson(v2TIMMessage.getCloudCustomData(), MsgReplyBean.class);
                    findMessages(position, llyReply, tvReplyMsg, ivReplyMsg, msgReplyBean.getMessageReply().getMessageID());
                    llyReply.setVisibility(View.VISIBLE);
                } else {
                    llyReply.setVisibility(View.GONE);
                }
            } catch (Exception ex) {
                llyReply.setVisibility(View.GONE);
            }
            // Avatars load through GlideUtils with ic_login as placeholder; without a face URL the
            // placeholder itself is loaded, so a recycled row does not keep another user's
            // picture.
            if (v2TIMMessage.getFaceUrl() != null && !v2TIMMessage.getFaceUrl().isEmpty()) {
                GlideUtils.loadRoundImage(itemView.getContext(), R.mipmap.ic_login, v2TIMMessage.getFaceUrl(), avatar, 50);
            } else {
                Glide.with(itemView.getContext()).load(R.mipmap.ic_login)
                        .placeholder(R.mipmap.ic_login)
                        .into(avatar);
            }

            // A raw status of 0 shows tvTips and is handled like a failed send below.
            tvTips.setVisibility(v2TIMMessage.getStatus() == 0 ? View.VISIBLE : View.GONE);
            switch (v2TIMMessage.getStatus()) {
                // Message text is set only for the sending, sent and failed states; revoked and
                // deleted set fixed text, and any other status only clears the icon and keeps the
                // text from a previous bind.
                case V2TIMMessage.V2TIM_MSG_STATUS_SENDING:
                    if (v2TIMMessage.getTextElem() != null && v2TIMMessage.getTextElem().getText() != null) {
                        FaceManager.handlerEmojiText(tvMsg, v2TIMMessage.getTextElem().getText(), false);
                    }
                    // The sending state shows an animated loading GIF in the status view.
                    Glide.with(itemView.getContext()).asGif().load(R.drawable.loading).into(status);
                    break;
                case V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC:
                    status.setImageResource(0);
                    if (v2TIMMessage.getTextElem() != null && v2TIMMessage.getTextElem().getText() != null) {
                        FaceManager.handlerEmojiText(tvMsg, v2TIMMessage.getTextElem().getText(), false);
                    }
                    break;
                case V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL:
                case 0:
                    status.setImageResource(R.drawable.ic_failed);
                    if (v2TIMMessage.getTextElem() != null && v2TIMMessage.getTextElem().getText() != null) {
                        FaceManager.handlerEmojiText(tvMsg, v2TIMMessage.getTextElem().getText(), false);
                    }
                    break;
                case V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED:
                    tvMsg.setText("您撤回了一条信息");
                    break;
                case V2TIMMessage.V2TIM_MSG_STATUS_HAS_DELETED:
                    tvMsg.setText("");
                    break;
                default:
                    status.setImageResource(0);
                    break;
            }
            // Own messages pass isOwner false, which in the revoke rule means the 24-hour limit
            // applies unless the user is an administrator.
            tvMsg.setOnLongClickListener(v -> {
                showPopupMenu(R.layout.message_menu, v, v2TIMMessage, false, getBindingAdapterPosition());
                return true; // 返回 true 表示事件已处理
            });
            avatar.setOnClickListener(v -> adapterListener.goUserPage(v2TIMMessage));
            // The status icon is clickable in every state; a tap asks the listener to resend this
            // message at the row's current position.
            status.setOnClickListener(v -> {
                if (adapterListener != null) {
                    adapterListener.resendMessage(v2TIMMessage, getBindingAdapterPosition());
                }
            });
        }
    }

    /**
     * Row for text from someone else; adds the sender name, a role label looked up on each bind,
     * and the avatar menu.
     */
    class ReceivedTextHolder extends RecyclerView.ViewHolder {
        private TextView tvMsgTime;
        private TextView tvName;
        private TextView tvMsg;
        private ImageView avatar;

        private LinearLayout llyReply;
        private TextView tvReplyMsg;
        private ImageView ivReplyMsg;
        private TextView tvRole;

        public ReceivedTextHolder(View itemView) {
            super(itemView);
            tvMsgTime = itemView.findViewById(R.id.tvMsgTime);
            tvName = itemView.findViewById(R.id.tvName);
            tvMsg = itemView.findViewById(R.id.tvMsg);
            avatar = itemView.findViewById(R.id.avatar);

            llyReply = itemView.findViewById(R.id.llyReply);
            tvReplyMsg = itemView.findViewById(R.id.tvReplyMsg);
            ivReplyMsg = itemView.findViewById(R.id.ivReplyMsg);
            tvRole = itemView.findViewById(R.id.tvRole);
        }

        public void bind(V2TIMMessage v2TIMMessage, int position) {
            if (MessageManager.shouldShowTime(position, items)) {
                tvMsgTime.setVisibility(View.VISIBLE);
                tvMsgTime.setText(DateUtil.formatMessageTime(items.get(position).getV2TIMMessage().getTimestamp() * 1000L));
            } else {
                tvMsgTime.setVisibility(View.GONE);
            }
            if (v2TIMMessage.getTextElem() != null && v2TIMMessage.getTextElem().getText() != null) {
                FaceManager.handlerEmojiText(tvMsg, v2TIMMessage.getTextElem().getText(), false);
            }
            // The name comes from the same message, read again from items at position.
            tvName.setText(getShowName(items.get(position).getV2TIMMessage()));
            if (v2TIMMessage.getFaceUrl() != null && !v2TIMMessage.getFaceUrl().isEmpty()) {
                GlideUtils.loadRoundImage(itemView.getContext(), R.mipmap.ic_login, v2TIMMessage.getFaceUrl(), avatar, 50);
            } else {
                Glide.with(itemView.getContext()).load(R.mipmap.ic_login)
                        .placeholder(R.mipmap.ic_login)
                        .into(avatar);
            }


            // The label is cleared before the lookup, so a recycled row shows no role until the
            // result arrives.
            tvRole.setVisibility(View.GONE);
            tvRole.setText("");
            // The message object is the tag and the callback compares it by identity, so a result
            // for a row that has since been rebound to another message is dropped.
            tvRole.setTag(v2TIMMessage);
            if (v2TIMMessage.getGroupID() != null && !v2TIMMessage.getGroupID().isEmpty()) {
                V2TIMManager.getGroupManager().getGroupMembersInfo(v2TIMMessage.getGroupID(), Collections.singletonList(v2TIMMessage.getSender()), new V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>>() {
                    @Override
                    public void onSuccess(List<V2TIMGroupMemberFullInfo> v2TIMGroupMemberFullInfos) {
                        // Only administrators and the owner get a visible label; other roles stay
                        // hidden.
                        if (tvRole.getTag() == v2TIMMessage && v2TIMGroupMemberFullInfos != null && !v2TIMGroupMemberFullInfos.isEmpty()) {
                            tvRole.setVisibility(View.GONE);
                            // 300: 管理员, 400: 群主
                            if (v2TIMGroupMemberFullInfos.get(0).getRole() == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN) {
                                tvRole.setVisibility(View.VISIBLE);
                                tvRole.setText("群管");
                                tvRole.setBackgroundResource(R.drawable.bg_2fdbc8);
                                tvRole.setTextColor(itemView.getContext().getResources().getColor(R.color.sp_2fdbc8));
                            } else if (v2TIMGroupMemberFullInfos.get(0).getRole() == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_SUPER) {
                                tvRole.setText("群主");
                                tvRole.setVisibility(View.VISIBLE);
                                tvRole.setTextColor(itemView.getContext().getResources().getColor(R.color.ff2442));
                                tvRole.setBackgroundResource(R.drawable.bg_ff2442);
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {

                    }
                });

            }

            // Same reply handling as the sent row, except that tvReplyMsg's visibility is left to
            // findMessages.
            try {
                if (!v2TIMMessage.getCloudCustomData().isEmpty()) {
                    MsgReplyBean msgReplyBean = new Gson().fromJson(v2TIMMessage.getCloudCustomData(), MsgReplyBean.class);
                    findMessages(position, llyReply, tvReplyMsg, ivReplyMsg, msgReplyBean.getMessageReply().getMessageID());
                    llyReply.setVisibility(View.VISIBLE);
                } else {
                    llyReply.setVisibility(View.GONE);
                }
            } catch (Exception ex) {
                llyReply.setVisibility(View.GONE);
            }


            tvMsg.setOnLongClickListener(v -> {

                // The owner flag is read from the label text when pressed, so it reflects the role
                // lookup if that has finished by then.
                showPopupMenu(R.layout.message_menu, v, v2TIMMessage, "群主".equals(tvRole.getText().toString()), getBindingAdapterPosition());
                return true; // 返回 true 表示事件已处理
            });
            // Here the owner flag is evaluated during bind, right after the label was cleared
            // above, unlike the press-time check on the message.
            showAvatarMenu(avatar, v2TIMMessage, "群主".equals(tvRole.getText().toString()), getBindingAdapterPosition());
            avatar.setOnClickListener(v -> adapterListener.goUserPage(v2TIMMessage));

        }
    }

    /**
     * Row for the user's own voice message: duration, play toggle backed by a local file cache,
     * and send status.
     */
    class SentVoiceHolder extends RecyclerView.ViewHolder {
        private TextView tvMsgTime;
        private TextView tvMsg;
        private ImageView avatar;
        private ImageView status;
        private ImageView ivPlayAnim;
        private LinearLayout llyMsg;
        private V2TIMSoundElem soundElem;
        private TextView tvTips;

        public SentVoiceHolder(View itemView) {
            super(itemView);
            tvMsgTime = itemView.findViewById(R.id.tvMsgTime);
            tvMsg = itemView.findViewById(R.id.tvMsg);
            avatar = itemView.findViewById(R.id.avatar);
            ivPlayAnim = itemView.findViewById(R.id.ivPlayAnim);
            status = itemView.findViewById(R.id.ivStatus);
            llyMsg = itemView.findViewById(R.id.lly_msg);
            tvTips = itemView.findViewById(R.id.tvTips);
        }

        public void bind(V2TIMMessage v2TIMMessage, int position) {

            // The element is kept on the holder for the current bind; the click handler below
            // reads from the message itself.
            soundElem = v2TIMMessage.getSoundElem();
            if (MessageManager.shouldShowTime(position, items)) {
                tvMsgTime.setVisibility(View.VISIBLE);
                tvMsgTime.setText(DateUtil.formatMessageTime(items.get(position).getV2TIMMessage().getTimestamp() * 1000L));
            } else {
                tvMsgTime.setVisibility(View.GONE);
            }

            // 设置语音时长
            tvMsg.setText(v2TIMMessage.getSoundElem().getDuration() + "\"");
            if (v2TIMMessage.getFaceUrl() != null && !v2TIMMessage.getFaceUrl().isEmpty()) {
                GlideUtils.loadRoundImage(itemView.getContext(), R.mipmap.ic_login, v2TIMMessage.getFaceUrl(), avatar, 50);
            } else {
                Glide.with(itemView.getContext()).load(R.mipmap.ic_login)
                        .placeholder(R.mipmap.ic_login)
                        .into(avatar);
            }
            // Sets the icon from live player state, so a recycled row shows the animation only if
            // its own message is playing.
            updateVoiceIcon(ivPlayAnim, v2TIMMessage);

            llyMsg.setOnClickListener(v -> {


                // Read at tap time: starting playback does not rebind the row.
                if (VoicePlayManager.getInstance().isPlaying(v2TIMMessage.getMsgID())) {
                    // 停止播放
                    VoicePlayManager.getInstance().stopPlay();
                } else {
                    // 开始播放新的语音
                    String appMusicDir;
                    // Whatever voice is playing is stopped first.
                    VoicePlayManager.getInstance().stopPlay();

                    // The existence check below is given only the file name, inside the same folder.
                    appMusicDir = FileUtil.getAppMusicDir(itemView.getContext()).getPath() + File.separator + generateVoiceFileName(v2TIMMessage.getMsgID());

                    // A cached file plays locally; otherwise the sound is fetched, played from its
                    // URL and saved.
                    if (FileUtil.isVoiceFileExists(itemView.getContext(), generateVoiceFileName(v2TIMMessage.getMsgID()))) {
                        VoicePlayManager.getInstance().startPlay(v2TIMMessage.getMsgID(), appMusicDir);
                    } else {
                        // 如果本地没有文件 , 则自动下载并 播放
                        downloadAndPlay(v2TIMMessage, appMusicDir);
                    }
                    // 设置播放动画
                    ivPlayAnim.setImageResource(R.drawable.voice_animation);
                    // The animation starts at once, before playback is confirmed; any later rebind
                    // from the play-state listener resets the icon from the manager's state.
                    startVoiceAnimation(ivPlayAnim);

                }
            });
            // Same status handling as the sent text row without touching any text; statuses not
            // listed leave the icon from the previous bind.
            tvTips.setVisibility(v2TIMMessage.getStatus() == 0 ? View.VISIBLE : View.GONE);
            switch (v2TIMMessage.getStatus()) {
                case V2TIMMessage.V2TIM_MSG_STATUS_SENDING:
                    Glide.with(itemView.getContext()).asGif().load(R.drawable.loading).into(status);
                    break;
                case V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC:
                    status.setImageResource(0);
                    break;
                case V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL:
                case 0:
                    status.setImageResource(R.drawable.ic_failed);
                    break;
                case V2TIMMessage.V2TIM_MSG_STATUS_HAS_DELETED:
                    status.setImageResource(0);
                    break;
            }

            llyMsg.setOnLongClickListener(v -> {
                showPopupMenu(R.layout.message_menu, v, v2TIMMessage, false, getBindingAdapterPosition());
                return true; // 返回 true 表示事件已处理
            });
            status.setOnClickListener(v -> {
                if (adapterListener != null) {
                    adapterListener.resendMessage(v2TIMMessage, getBindingAdapterPosition());
                }
            });
        }
    }

    /**
     * Row for a voice message from someone else; combines the play toggle of the sent voice row
     * with the name, role lookup and avatar menu of the received text row.
     */
    class ReceivedVoiceHolder extends RecyclerView.ViewHolder {
        private TextView tvMsgTime;
        private TextView tvName;
        private TextView tvMsg;
        private ImageView avatar;
        private ImageView ivPlayAnim;
        private LinearLayout llyMsg;
        /**
         * Set from the role lookup according to whether a mute end time is recorded.
         */
        private boolean isMute;

        private V2TIMSoundElem soundElem;
        private TextView tvRole;


        public ReceivedVoiceHolder(View itemView) {
            super(itemView);
            tvMsgTime = itemView.findViewById(R.id.tvMsgTime);
            tvName = itemView.findViewById(R.id.tvName);
            tvMsg = itemView.findViewById(R.id.tvMsg);
            avatar = itemView.findViewById(R.id.avatar);
            ivPlayAnim = itemView.findViewById(R.id.ivPlayAnim);
            tvRole = itemView.findViewById(R.id.tvRole);
            llyMsg = itemView.findViewById(R.id.lly_msg);
        }

        public void bind(V2TIMMessage v2TIMMessage, int position) {
            soundElem = v2TIMMessage.getSoundElem();
            if (MessageManager.shouldShowTime(position, items)) {
                tvMsgTime.setVisibility(View.VISIBLE);
                tvMsgTime.setText(DateUtil.formatMessageTime(items.get(position).getV2TIMMessage().getTimestamp() * 1000L));
            } else {
                tvMsgTime.setVisibility(View.GONE);
            }

            tvName.setText(getShowName(items.get(position).getV2TIMMessage()));
            // 设置语音时长
            tvMsg.setText(soundElem.getDuration() + "\"");
            if (v2TIMMessage.getFaceUrl() != null && !v2TIMMessage.getFaceUrl().isEmpty()) {
                GlideUtils.loadRoundImage(itemView.getContext(), R.mipmap.ic_login, v2TIMMessage.getFaceUrl(), avatar, 50);
            } else {
                Glide.with(itemView.getContext()).load(R.mipmap.ic_login)
                        .placeholder(R.mipmap.ic_login)
                        .into(avatar);
            }

            tvRole.setVisibility(View.GONE);
            tvRole.setText("");
            tvRole.setTag(v2TIMMessage);
            if (v2TIMMessage.getGroupID() != null && !v2TIMMessage.getGroupID().isEmpty()) {
                V2TIMManager.getGroupManager().getGroupMembersInfo(v2TIMMessage.getGroupID(), Collections.singletonList(v2TIMMessage.getSender()), new V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>>() {
                    @Override
                    public void onSuccess(List<V2TIMGroupMemberFullInfo> v2TIMGroupMemberFullInfos) {
                        // The label is visible for any role other than plain member; a role that
                        // is neither administrator nor owner shows with the empty text set above.
                        if (tvRole.getTag() == v2TIMMessage && v2TIMGroupMemberFullInfos != null && !v2TIMGroupMemberFullInfos.isEmpty()) {
                            // 200: 普通成员, 300: 管理员, 400: 群主
                            tvRole.setVisibility(v2TIMGroupMemberFullInfos.get(0).getRole() == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER ? View.GONE : View.VISIBLE);
                            if (v2TIMGroupMemberFullInfos.get(0).getRole() == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN) {
                                tvRole.setText("群管");
                                tvRole.setBackgroundResource(R.drawable.bg_2fdbc8);
                                tvRole.setTextColor(itemView.getContext().getResources().getColor(R.color.sp_2fdbc8));
                            } else if (v2TIMGroupMemberFullInfos.get(0).getRole() == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_SUPER) {
                                tvRole.setText("群主");
                                tvRole.setTextColor(itemView.getContext().getResources().getColor(R.color.ff2442));
                                tvRole.setBackgroundResource(R.drawable.bg_ff2442);

                            }
                            // Any positive getMuteUntil counts here, whereas the avatar menu
                            // compares it with the current time.
                            isMute = v2TIMGroupMemberFullInfos.get(0).getMuteUntil() > 0;
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {

                    }
                });

            }

            updateVoiceIcon(ivPlayAnim, v2TIMMessage);

            llyMsg.setOnClickListener(v -> {


                // Read at tap time: starting playback does not rebind the row.
                if (VoicePlayManager.getInstance().isPlaying(v2TIMMessage.getMsgID())) {
                    // 停止播放
                    VoicePlayManager.getInstance().stopPlay();
                } else {
                    // 开始播放新的语音
                    String appMusicDir;
                    VoicePlayManager.getInstance().stopPlay();

                    appMusicDir = FileUtil.getAppMusicDir(itemView.getContext()).getPath() + File.separator + generateVoiceFileName(v2TIMMessage.getMsgID());

                    if (FileUtil.isVoiceFileExists(itemView.getContext(), generateVoiceFileName(v2TIMMessage.getMsgID()))) {
                        VoicePlayManager.getInstance().startPlay(v2TIMMessage.getMsgID(), appMusicDir);
                    } else {
                        // 如果本地没有文件 , 则自动下载并 播放
                        downloadAndPlay(v2TIMMessage, appMusicDir);
                    }
                    // 设置播放动画
                    ivPlayAnim.setImageResource(R.drawable.voice_animation);
                    startVoiceAnimation(ivPlayAnim);

                }
            });
            llyMsg.setOnLongClickListener(v -> {
                showPopupMenu(R.layout.message_menu, v, v2TIMMessage, "群主".equals(tvRole.getText().toString()), getBindingAdapterPosition());
                return true; // 返回 true 表示事件已处理
            });
            avatar.setOnClickListener(v -> adapterListener.goUserPage(v2TIMMessage));
            // The owner flag is taken at bind time, as in the received text row.
            showAvatarMenu(avatar, v2TIMMessage, "群主".equals(tvRole.getText().toString()), getBindingAdapterPosition());
        }
    }

    /**
     * Own video row: time header, snapshot thumbnail, tap to view and long press for the menu; it
     * has no avatar or status view.
     */
    class SentVideoHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private TextView time;

        public SentVideoHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ivMsgImage);
            time = itemView.findViewById(R.id.tvMsgTime);
        }

        public void bind(V2TIMMessage v2TIMMessage, int position) {
            if (MessageManager.shouldShowTime(position, items)) {
                time.setVisibility(View.VISIBLE);
                time.setText(DateUtil.formatMessageTime(items.get(position).getV2TIMMessage().getTimestamp() * 1000L));
            } else {
                time.setVisibility(View.GONE);
            }
            // The snapshot URL arrives asynchronously and is loaded with a rounded corner value of
            // 8; on error the image view keeps what it showed before.
            items.get(position).getV2TIMMessage().getVideoElem().getSnapshotUrl(new V2TIMSendCallback<String>() {
                @Override
                public void onSuccess(String url) {
                    GlideUtils.loadRoundCircleImage(itemView.getContext(), url, image, 8);
                }

                @Override
                public void onError(int i, String s) {
                }

                @Override
                public void onProgress(int i) {
                }
            });
            itemView.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The message is looked up by the row's position at tap time rather
                            // than captured at bind.
                            NavigationUtils.viewMediaDetail(activity, items.get(getBindingAdapterPosition()).getV2TIMMessage());

                        }
                    });
            image.setOnLongClickListener(v -> {
                showPopupMenu(R.layout.message_menu, v, v2TIMMessage, false, getBindingAdapterPosition());
                return true; // 返回 true 表示事件已处理
            });
        }
    }

    /**
     * Received video row: the sent video row plus sender name and avatar.
     */
    class ReceivedVideoHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private TextView time;
        private TextView tvName;
        private ImageView avatar;
        private TextView tvRole;

        public ReceivedVideoHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ivMsgImage);
            time = itemView.findViewById(R.id.tvMsgTime);
            tvName = itemView.findViewById(R.id.tvName);
            // The received-video layout (item_video_recived) names its avatar "image".
            avatar = itemView.findViewById(R.id.image);
            // Both owner checks below read this label's current text; this bind does not set it.
            tvRole = itemView.findViewById(R.id.tvRole);
        }

        public void bind(V2TIMMessage v2TIMMessage, int position) {
            if (MessageManager.shouldShowTime(position, items)) {
                time.setVisibility(View.VISIBLE);
                time.setText(DateUtil.formatMessageTime(items.get(position).getV2TIMMessage().getTimestamp() * 1000L));
            } else {
                time.setVisibility(View.GONE);
            }
            tvName.setText(getShowName(items.get(position).getV2TIMMessage()));
            items.get(position).getV2TIMMessage().getVideoElem().getSnapshotUrl(new V2TIMSendCallback<String>() {
                @Override
                public void onSuccess(String url) {
                    GlideUtils.loadRoundCircleImage(itemView.getContext(), url, image, 8);
                }

                @Override
                public void onError(int i, String s) {
                }

                @Override
                public void onProgress(int i) {
                }
            });
            itemView.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NavigationUtils.viewMediaDetail(activity, items.get(getBindingAdapterPosition()).getV2TIMMessage());

                        }
                    });
            image.setOnLongClickListener(v -> {
                showPopupMenu(R.layout.message_menu, v, v2TIMMessage, "群主".equals(tvRole.getText().toString()), getBindingAdapterPosition());
                return true; // 返回 true 表示事件已处理
            });
            showAvatarMenu(avatar, v2TIMMessage, "群主".equals(tvRole.getText().toString()), getBindingAdapterPosition());
            avatar.setOnClickListener(v -> adapterListener.goUserPage(v2TIMMessage));
        }
    }


    /**
     * Shared by all rows through startVoiceAnimation; holds the last started animation so it can
     * be stopped when another starts.
     */
    AnimationDrawable animation;


    /**
     * Prefers the friend remark, then the nickname, then the raw sender ID. Example: an empty
     * remark and nickname nick give nick; both empty give the sender's user ID.
     */
    public String getShowName(V2TIMMessage message) {
        if (!TextUtils.isEmpty(message.getFriendRemark())) {
            return message.getFriendRemark();
        } else {
            if (!TextUtils.isEmpty(message.getNickName())) {
                return message.getNickName();
            } else {
                return message.getSender();
            }
        }
    }

    /**
     * 复制消息到剪贴板
     */
    private void copyMessage(V2TIMMessage message) {
        // Only reached from the copy button, which setupMenuActions shows for text messages alone.
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("message", message.getTextElem().getText());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(activity, "复制成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * 转发消息
     */
    private void forwardMessage(V2TIMMessage message1) {
        // Opens a conversation picker; choosing one opens a confirmation dialog, and confirming
        // closes both dialogs, wraps the original with createForwardMessage and sends it.
        forwardMsgDialog = new ForwardMsgDialog(activity);
        forwardMsgDialog.setmListener(new ForwardMsgDialog.OnSelectListener() {
            @Override
            public void onSelect(V2TIMConversation member) {
                DialogUtil selectDialog = new DialogUtil(activity);
                selectDialog.setTitle("转发");
                selectDialog.setMessage("确认转发给\"" + member.getShowName() + "\"吗？");
                selectDialog.setTwoCancelBtn("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectDialog.dismiss();
                    }
                });
                // The chosen conversation supplies both a user ID and a group ID to sendMessage,
                // with normal priority, false for the online-only flag and null push info.
                selectDialog.setTwoConfirmBtn("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Both dialogs close before the send starts; success or failure is
                        // reported only by toast.
                        selectDialog.dismiss();
                        forwardMsgDialog.dismiss();
                        // 创建消息
                        V2TIMMessage message = V2TIMManager.getMessageManager().createForwardMessage(message1);
                        // 发送消息
                        V2TIMManager.getMessageManager().sendMessage(message, member.getUserID(), member.getGroupID(), V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                            @Override
                            public void onProgress(int progress) {
                            }

                            @Override
                            public void onSuccess(V2TIMMessage v2TIMMessage) {
                                CommonUtil.toast("转发成功");
                            }

                            @Override
                            public void onError(int code, String desc) {
                                CommonUtil.toast("转发失败");
                            }
                        });
                    }
                });
                selectDialog.show();
            }
        });

        forwardMsgDialog.show();
    }

    private void viewMediaDetail(V2TIMMessage message) {
        // Images open FullImageActivity with the message as an extra; video messages lead to no
        // action here.
        if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
            Intent intent = new Intent(activity, FullImageActivity.class);
            intent.putExtra("message", message);
            activity.startActivity(intent);
        } else if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO) {
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Registration happens on each attach and is paired with removal on detach.
        super.onAttachedToRecyclerView(recyclerView);
        // 注册播放状态监听
        VoicePlayManager.getInstance().addPlayStateListener(playStateListener);
    }

    /**
     * Without this removal the singleton would keep a reference to this adapter, and through it to
     * the activity, after the list goes away.
     */
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // 移除播放状态监听
        VoicePlayManager.getInstance().removePlayStateListener(playStateListener);
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Rebinds only the first row whose message ID matches, skipping rows without a message. The
     * rebind refreshes the voice icon.
     */
    private void handlePlayStateChange(String msgID, boolean isPlaying) {
        // 更新对应消息的播放状态显示
        for (int i = 0; i < items.size(); i++) {
            ChatMsgBean item = items.get(i);
            if (item == null || item.getV2TIMMessage() == null) {
                continue;
            }
            // The row's ID is the receiver of equals, so a null msgID argument matches no row.
            if (item.getV2TIMMessage().getMsgID().equals(msgID)) {
                notifyItemChanged(i);
                break;
            }
        }
    }


    /**
     * Call before rows are created: image, custom and tips holders keep the listener they were
     * constructed with.
     */
    public void setAdapterListener(AdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }


    /**
     * Callbacks for actions the adapter hands to its host. Position arguments are binding
     * positions taken at bind or press time, or from currentPosition, and can be
     * RecyclerView.NO_POSITION while an update is pending.
     */
    public interface AdapterListener {

        /**
         * Called after a custom reply preview has opened its detail page.
         */
        void goToMsg(V2TIMMessage message, int position);

        /**
         * Called from the avatar menu, or directly by a group member's long press on someone's
         * avatar.
         */
        void atUser(V2TIMMessage message, int position);

        /**
         * Called from a tap on a sent row's status icon.
         */
        void resendMessage(V2TIMMessage message, int position);

        /**
         * mute and cancelMute both come from the avatar menu; which one the button triggers
         * depends on the member lookup.
         */
        void mute(V2TIMMessage message, int position);

        void cancelMute(V2TIMMessage message, int position);

        void report(V2TIMMessage message, int position);

        /**
         * Called from the quote button and receives no position.
         */
        void Reply(V2TIMMessage message);

        void deleteMsg(V2TIMMessage message, int position);

        /**
         * Called from a tap on a row's avatar.
         */
        void goUserPage(V2TIMMessage message);

        void upRevoker(V2TIMMessage message);
    }
}
