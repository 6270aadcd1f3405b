/*
 * Static helpers for a chat screen on the Tencent IM SDK: whether a row shows a time header, which
 * name to show for a sender, and a long-press popup placed above or below the pressed view with an
 * arrow toward it. showPopupMenu picks the message or avatar action set by layout resource, and
 * each action dismisses the popup after calling ChatAdapter.AdapterListener or the SDK for revoke,
 * forward and mute lookup. Two private overloads send a listing as a custom message whose payload
 * is the bean's toString bytes.
 */
package com.example.fangxinya;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.fangxinya.adapter.ChatAdapter;
import com.example.fangxinya.bean.ChatMsgBean;
import com.example.fangxinya.bean.MarketDetailBean;
import com.example.fangxinya.bean.PublishUnusedBean;
import com.example.fangxinya.bean.UnusedBean;
import com.example.fangxinya.dialog.ForwardMsgDialog;
import com.example.fangxinya.utils.CommonUtil;
import com.example.fangxinya.utils.DensityUtil;
import com.example.fangxinya.utils.DialogUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.Collections;
import java.util.List;

public class MessageManager {
    /**
     * Copies the listing's image URLs and ID into the message bean, then sends it to the group;
     * success shows a toast and errors are ignored.
     */
    private void sendMsg(String groupID, UnusedBean msgBean, PublishUnusedBean publishUnusedBean) {
        String[] url = new String[publishUnusedBean.getImages().size()];
        for (PublishUnusedBean.ImagesBean imagesBean : publishUnusedBean.getImages()) {
            // Each URL goes to the slot indexOf returns, which is the first position of an equal
            // element in the list.
            url[publishUnusedBean.getImages().indexOf(imagesBean)] = imagesBean.getUrl();
        }
        msgBean.setImageUrls(url);
        msgBean.setId(publishUnusedBean.getId());
        V2TIMManager.getInstance().sendGroupCustomMessage(msgBean.toString().getBytes(), groupID, V2TIMMessage.V2TIM_PRIORITY_NORMAL, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                CommonUtil.toast("已发送至群聊");
            }

            @Override
            public void onError(int code, String desc) {

            }
        });
    }
    /**
     * Same conversion as the group overload, but sends to one user by ID and reports neither
     * success nor failure.
     */
    private void sendMsg(String userId,MarketDetailBean publishUnusedBean,UnusedBean msgReplyBean )
    {
        String[] url = new String[publishUnusedBean.getImages().size()];
        for(MarketDetailBean.ImagesBean imagesBean :publishUnusedBean.getImages())
        {
            url[publishUnusedBean.getImages().indexOf(imagesBean)] = imagesBean.getUrl();
        }
        msgReplyBean.setImageUrls(url);
        msgReplyBean.setId(publishUnusedBean.getId());
        V2TIMManager.getInstance().sendC2CCustomMessage(msgReplyBean.toString().getBytes(), userId, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
            }
            @Override
            public void onError(int code, String desc) {
            }
        });
    }
    /**
     * Position 0 always shows the time. Otherwise a null previous entry or previous message hides
     * it, and any exception, such as a null message at position, also yields false.
     */
    public static boolean shouldShowTime(int position,List<ChatMsgBean> dataList) {
        if (position == 0) {
            return true;
        }
        try {
            if (dataList.get(position-1)==null||dataList.get(position-1).getV2TIMMessage()==null) {
                return false;
            }
            long timestamp = dataList.get(position).getV2TIMMessage().getTimestamp();
            long prevTimestamp = dataList.get(position - 1).getV2TIMMessage().getTimestamp();
            // Timestamps are in seconds, so the threshold is 300. diff is the previous entry's
            // time minus this one's: previous 1000 and current 600 give 400, so the time shows;
            // previous 600 and current 1000 give -400, so it does not.
            long diff = prevTimestamp - timestamp;
            int fiveMinutes = 60 * 5;
            return diff > fiveMinutes; //五分钟

        } catch (Exception e) {
        }
        return false;
    }
    /**
     * Falls back from friend remark to nickname to sender ID, skipping any that is null or empty.
     */
    public static String getShowName(V2TIMMessage msg) {
        String name;
        if (!TextUtils.isEmpty(msg.getFriendRemark())) {
            name = msg.getFriendRemark();
        } else {
            if (!TextUtils.isEmpty(msg.getNickName())) {
                name = msg.getNickName();
            } else {
                name = msg.getSender();
            }
        }
        return name;
    }
    /**
     * The message_menu layout gets message actions; any other layout gets avatar actions, which
     * expect menu_at and menu_mute views. isAdministrator, isManager and pos are only passed on to
     * that setup.
     */
    public static void showPopupMenu(int resource,View targetView,boolean isAdministrator,boolean isManager,V2TIMMessage v2TIMMessage,int pos,ChatAdapter.AdapterListener listener) {
        // 使用自定义布局
        View popupView = LayoutInflater.from(targetView.getContext()).inflate(resource, null);
        // The inflated view is not attached yet, so it is measured with unspecified bounds to
        // learn its natural size before the window is placed.
        popupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int popupWidth = popupView.getMeasuredWidth();
        int popupHeight = popupView.getMeasuredHeight();

        // Focusable window with a transparent background, so a touch outside dismisses it.
        PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // 处理点击外部关闭
        popupWindow.setOutsideTouchable(true);

        // 获取屏幕和目标View的位置信息
        DisplayMetrics displayMetrics = targetView.getContext().getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        int statusBarHeight = DensityUtil.getStatusBarHeight(targetView.getContext()); // 获取状态栏高度

        // 获取目标View的位置和大小（包括屏幕偏移）
        int[] location = new int[2];
        targetView.getLocationOnScreen(location);
        int targetX = location[0];
        int targetY = location[1];
        int targetWidth = targetView.getWidth();
        int targetHeight = targetView.getHeight();

        // 计算菜单应该显示的位置（考虑屏幕边界）
        int popupX = targetX + (targetWidth - popupWidth) / 2; // 水平居中对齐
        // The menu goes below the target when target bottom plus popup height stays under screen
        // height minus status bar. Example: screen 2000, status bar 80, target at y 1500 with
        // height 200, popup height 300; 2000 is not under 1920, so it goes above at y 1200.
        int popupY;
        View arrowView = popupView.findViewById(R.id.arrow); // 根据布局修改
        LinearLayout menuContent=popupView.findViewById(R.id.menu_content);
        // 判断菜单应该显示在目标View的上方还是下方
        if (targetY + targetHeight + popupHeight < screenHeight - statusBarHeight) {
            // 显示在目标View下方
            popupY = targetY + targetHeight;
            // Below the target the popup_arrow_down drawable is used and the menu gets an 8 px top
            // margin to clear the arrow.
            arrowView.setBackgroundResource(R.drawable.popup_arrow_down);
            FrameLayout.LayoutParams menuParams = (FrameLayout.LayoutParams) menuContent.getLayoutParams();
            //距离箭头的距离
            menuParams.topMargin=8;
            menuContent.setLayoutParams(menuParams);

        } else {
            // 显示在目标View上方
            popupY = targetY - popupHeight;
            // Above the target the menu gets an 8 px bottom margin instead, and the arrow is moved
            // to the bottom center of the popup.
            arrowView.setBackgroundResource(R.drawable.popup_arrow_up);
            FrameLayout.LayoutParams menuParams = (FrameLayout.LayoutParams) menuContent.getLayoutParams();
            //距离箭头的距离
            menuParams.topMargin=0;
            menuParams.bottomMargin=8;
            menuContent.setLayoutParams(menuParams);
            ((FrameLayout.LayoutParams) arrowView.getLayoutParams()).gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL; //箭头在底部时居中显示

        }
        arrowView.setVisibility(View.VISIBLE); // 显示箭头

        // 确保菜单不会超出屏幕的左右边界
        popupX = Math.max(16, Math.min(popupX, screenWidth - popupWidth - 16)); // 与屏幕边缘有一定间距
        int PADDING=100;
        int shownX = v2TIMMessage.isSelf()?screenWidth-popupWidth:PADDING;

        // 始终保持箭头居中
        FrameLayout.LayoutParams arrowParams = (FrameLayout.LayoutParams) arrowView.getLayoutParams();
        // The arrow's left margin is the target's center minus the popup's center, clamped to stay
        // 16 px inside the popup edges. Example: screen 1080, popup width 400, own message, so
        // shownX 680 and popup center 880; a target at x 600 with width 300 has center 750, giving
        // -130, within the 174 limit of a 20 px arrow.
        int arrowOffset = targetX + targetWidth / 2 - (shownX + popupWidth / 2);
        int arrowOffsetLimit = popupWidth / 2 - arrowView.getWidth() / 2 - 16; // 允许箭头在菜单边框之内
        arrowOffset = Math.max(-arrowOffsetLimit, Math.min(arrowOffset, arrowOffsetLimit));
        arrowParams.setMargins(arrowOffset, 0, 0, 0);
        arrowView.setLayoutParams(arrowParams);

        // 确保菜单不会超过状态栏的底部
        popupY = Math.max(popupY, statusBarHeight);

        // 显示PopupWindow
        // The x given here does not use popupX; the arrow offset uses this same shownX. Own messages
        // sit at the right screen edge, and others sit 100 px from the left.
        popupWindow.showAtLocation(targetView, Gravity.NO_GRAVITY, shownX, popupY);

        if(resource==R.layout.message_menu)
            setupMenuActions(popupView, popupWindow, isAdministrator,isManager,v2TIMMessage,pos,listener);
        else
            setupAvatarActions(popupView,popupWindow,v2TIMMessage,pos,listener);
    }
    /**
     * Copy shows only for text messages and forward is hidden for sound messages; the delete
     * listener is set only when that view exists in the layout.
     */
    private static void setupMenuActions(View popupView, PopupWindow popupWindow, boolean isAdministrator, boolean isManager, V2TIMMessage v2TIMMessage, int pos, ChatAdapter.AdapterListener listener) {
        View menuCopy=popupView.findViewById(R.id.menu_copy);
        menuCopy.setOnClickListener(v -> {
            // 执行复制功能
            copyMessage(v2TIMMessage,menuCopy.getContext());
            popupWindow.dismiss();
        });
        if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            menuCopy.setVisibility(View.VISIBLE);
        } else {
                menuCopy.setVisibility(View.GONE);
        }
        View menuForward = popupView.findViewById(R.id.menu_forward);
        menuForward.setOnClickListener(v -> {
            // 执行转发功能
            forwardMessage(v2TIMMessage,menuCopy.getContext());
            popupWindow.dismiss();
        });

        if (v2TIMMessage.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_SOUND) {
            menuForward.setVisibility(View.GONE);
        } else {
            menuForward.setVisibility(View.VISIBLE);
        }

        View menuDelete = popupView.findViewById(R.id.menu_delete);
        if (menuDelete != null) {
            menuDelete.setOnClickListener(v -> {
                // 执行删除操作
                if(listener!=null)
                    listener.deleteMsg(v2TIMMessage,pos);
                popupWindow.dismiss();
            });
        }

        // Revoke shows for the user's own message under 86400 seconds old, when isAdministrator is
        // set without isManager, or for own messages when isManager is set. An own message sent
        // 3600 seconds ago qualifies in any role; another user's message needs administrator
        // without manager.
        View menuRevoke = popupView.findViewById(R.id.menu_revoke);
        // 检查消息发送时间是否在24小时内，或者是否为管理控制栏
        if (((System.currentTimeMillis()/1000 - v2TIMMessage.getTimestamp()<24*60*60) && v2TIMMessage.isSelf())||(isAdministrator&&!isManager)||(v2TIMMessage.isSelf()&&isManager)) {
            menuRevoke.setVisibility(View.VISIBLE);
        } else {
            menuRevoke.setVisibility(View.GONE);
        }
        if (menuRevoke != null) {
            menuRevoke.setOnClickListener(v -> {
                // The revoke outcome is only shown as a toast; the popup is dismissed at once
                // without waiting for it.
                V2TIMManager.getMessageManager().revokeMessage(v2TIMMessage, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        CommonUtil.toast("撤回消息成功");
                    }
                    @Override
                    public void onError(int i, String s) {
                        CommonUtil.toast("撤回失败");
                    }
                });
                popupWindow.dismiss();
            });
        }
        // Quote hands the message to the listener; report also passes the list position.
        popupView.findViewById(R.id.menu_quote).setOnClickListener(v -> {
            listener.Reply(v2TIMMessage);
            popupWindow.dismiss();
        });
        popupView.findViewById(R.id.menu_report).setOnClickListener(v -> {
            listener.report(v2TIMMessage, pos);
            popupWindow.dismiss();
        });
    }
    /**
     * The mute entry starts as a mute action; for a message with a group ID the sender's member
     * info is fetched asynchronously and may turn it into an unmute action afterward.
     */
    private static void setupAvatarActions(View popupView, PopupWindow popupWindow,V2TIMMessage v2TIMMessage,int pos,ChatAdapter.AdapterListener listener) {
        popupView.findViewById(R.id.menu_at).setOnClickListener(v -> {
            if (listener != null)
                listener.atUser(v2TIMMessage,pos);
            popupWindow.dismiss();
        });
        AppCompatTextView menuMute=popupView.findViewById(R.id.menu_mute);
        menuMute.setOnClickListener(v -> {
            if (listener != null)
                listener.mute(v2TIMMessage,pos);
            popupWindow.dismiss();
        });
        // A null or empty group ID skips the lookup, leaving mute as the only option.
        if (v2TIMMessage.getGroupID()!=null&&!v2TIMMessage.getGroupID().isEmpty()) {
            V2TIMManager.getGroupManager().getGroupMembersInfo(v2TIMMessage.getGroupID(), Collections.singletonList(v2TIMMessage.getSender()), new V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>>() {
                @Override
                public void onSuccess(List<V2TIMGroupMemberFullInfo> v2TIMGroupMemberFullInfos) {
                    if (v2TIMGroupMemberFullInfos != null && !v2TIMGroupMemberFullInfos.isEmpty()) {
                        V2TIMGroupMemberFullInfo memberInfo = v2TIMGroupMemberFullInfos.get(0);
                        long muteEndTime = memberInfo.getMuteUntil();
                        // getMuteUntil is in seconds, so it is compared with the current time in
                        // seconds; a time still ahead means the sender is muted, and the click
                        // handler is replaced to call cancelMute instead of mute.
                        if (muteEndTime > System.currentTimeMillis()/1000) {
                            menuMute.setText("解禁");
                            menuMute.setOnClickListener(v -> {
                                if (listener != null)
                                    listener.cancelMute(v2TIMMessage,pos);
                                popupWindow.dismiss();
                            });
                        }
                    }
                }
                @Override
                public void onError(int code, String desc) {
                }
            });
        }
    }
    /**
     * Reads the text element directly, relying on the copy entry being visible only for text
     * messages.
     */
    private static void copyMessage(V2TIMMessage v2TIMMessage,Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("message", v2TIMMessage.getTextElem().getText());
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * Forwarding takes two dialogs: picking a conversation closes the picker and opens a
     * confirmation, and only its confirm button builds and sends the forward copy.
     */
    private static void forwardMessage(V2TIMMessage v2TIMMessage,Context context) {
        ForwardMsgDialog dialog=new ForwardMsgDialog(context);
        dialog.setmListener(new ForwardMsgDialog.OnSelectListener() {
            @Override
            public void onSelect(V2TIMConversation conversation) {
                dialog.dismiss();
                DialogUtil dialogUtil=new DialogUtil(context);
                dialogUtil.setTitle("转发");
                dialogUtil.setMessage("确认转发给\""+conversation.getShowName()+"\"吗？");
                dialogUtil.setTwoCancelBtn("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogUtil.dismiss();
                    }
                });
                dialogUtil.setTwoConfirmBtn("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogUtil.dismiss();
                        V2TIMMessage forwardMessage = V2TIMManager.getMessageManager().createForwardMessage(v2TIMMessage);
                        // The receiver and group ID both come from the chosen conversation, with
                        // the online-only flag false and no offline push info; the result is shown
                        // only as a toast.
                        V2TIMManager.getMessageManager().sendMessage(forwardMessage, conversation.getUserID(), conversation.getGroupID(), V2TIMMessage.V2TIM_PRIORITY_NORMAL, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                            @Override
                            public void onProgress(int i) {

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
                dialogUtil.show();
            }
        });
        dialog.show();
    }
}
