package com.example.fangxinya.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.example.fangxinya.FaceManager;
import com.example.fangxinya.R;
import com.example.fangxinya.UserSessionManager;
import com.example.fangxinya.base.BaseBindingAdapter;
import com.example.fangxinya.base.BindingViewHolder;
import com.example.fangxinya.databinding.ItemMessageBinding;
import com.example.fangxinya.utils.DateUtil;
import com.example.fangxinya.utils.FileUtil;
import com.example.fangxinya.utils.GlideUtils;
import com.example.fangxinya.utils.SPUtil;
import com.othershe.combinebitmap.CombineBitmap;
import com.othershe.combinebitmap.layout.WechatLayoutManager;
import com.othershe.combinebitmap.listener.OnProgressListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupAtInfo;
import com.tencent.imsdk.v2.V2TIMGroupChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupTipsElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds one conversation row: @-badge, pin icon, last-message preview and time, unread dot,
 * receive-option icon and avatar. A group's composite avatar is cached as a file path under
 * "groupFace" + group ID.
 */
public class MessageAdapter extends BaseBindingAdapter<V2TIMConversation, ItemMessageBinding> {
    private Context context;

    public MessageAdapter(List<V2TIMConversation> users) {
        super(users);
    }

    /**
     * Group avatars are built with the context field. The one-argument constructor leaves it null,
     * so use this constructor when the list can contain groups.
     */
    public MessageAdapter(Context context, List<V2TIMConversation> dataList) {
        super(dataList);
        this.context = context;
    }

    public void deleteItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Replaces the backing list reference and redraws every row. clear() empties the previous list
     * object before the swap.
     */
    public void updateData(List<V2TIMConversation> newData) {
        items.clear();
        items = newData;
        notifyDataSetChanged();
    }

    @Override
    protected int getLayoutRes(int viewType) {
        return R.layout.item_message;
    }

    @Override
    protected int getBindingVariable(int viewType) {
        return 17;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<ItemMessageBinding> holder, int pos) {
        super.onBindViewHolder(holder, pos);
        // The async callbacks below capture this index. They read items at it when they finish.
        int position = holder.getBindingAdapterPosition();
        //判断是否有@信息
        if (items.get(holder.getBindingAdapterPosition()) == null) {
            return;
        }
        // A reused row must not keep the @ badge of the group it showed before.
        holder.getBinding().tvAt.setVisibility(View.GONE);
        if (items.get(position).getType() == V2TIMConversation.V2TIM_GROUP) {
            boolean atMe = false;
            boolean atAll = false;
            for (V2TIMGroupAtInfo info : items.get(position).getGroupAtInfoList()) {
                if (info.getAtType() == V2TIMGroupAtInfo.AT_TYPE_AT_ME) {
                    atMe = true;
                } else if (info.getAtType() == V2TIMGroupAtInfo.AT_TYPE_AT_ALL) {
                    atAll = true;
                }
            }
            // The badge text is built from both flags before the read check. It is still set when
            // the badge is hidden below.
            String atStr = "";
            if (atMe && !atAll) {
                atStr = "[有人@我]";
            } else if (!atMe && atAll) {
                atStr = "[@所有人]";
            } else if (atMe && atAll) {
                atStr = "[有人@我][@所有人]";
            }
            // Once the last message is read, the @-badge is hidden even if @ entries remain.
            if (items.get(position).getLastMessage() != null && items.get(position).getLastMessage().isRead()) {
                atMe = false;
                atAll = false;
            }
            if (atMe || atAll) {
                holder.getBinding().tvAt.setVisibility(View.VISIBLE);
            } else {
                holder.getBinding().tvAt.setVisibility(View.GONE);
            }
            holder.getBinding().tvAt.setText(atStr);
        }
        if (items.get(position) != null) {
            if (items.get(position).getLastMessage() != null) {
                holder.getBinding().ivPin.setVisibility(items.get(position).isPinned() ? View.VISIBLE : View.GONE);
                //渲染聊天记录
                FaceManager.handlerEmojiText(holder.getBinding().tvMsg, getLastMsgDisplay(holder.itemView.getContext(), items.get(position).getLastMessage()), false);
                //将时间戳转成时间
                holder.getBinding().tvMsgTime.setText(DateUtil.formatMessageTime(1000 * items.get(position).getLastMessage().getTimestamp()));
                // The dot shows while the last message is unread.
                holder.getBinding().ivNewMsg.setVisibility(items.get(position).getLastMessage().isRead() ? View.GONE : View.VISIBLE);
                // Any receive option other than 0 shows this icon.
                holder.getBinding().ivReceiveMsg.setVisibility(items.get(position).getRecvOpt() != 0 ? View.VISIBLE : View.GONE);
            }
            if (items.get(position).getType() == V2TIMConversation.V2TIM_GROUP) {
                // An empty or missing path means no composite was saved yet, so one is built from
                // member faces.
                String filePath = SPUtil.getInstance().getString("groupFace" + items.get(position).getGroupID());
                //是群
                if (filePath == null || filePath.isEmpty()) {
                    //取群成员列表
                    V2TIMManager.getGroupManager().getGroupMemberList(items.get(position).getGroupID(), 0, 0L, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
                        @Override
                        public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupMemberInfoResult) {
                            if (v2TIMGroupMemberInfoResult == null || v2TIMGroupMemberInfoResult.getMemberInfoList().isEmpty()) {
                                return;
                            }
                            //群头像，可以选择1-9张群成员的头像生成
                            List<String> imagesFace = new ArrayList<>();
                            // Collects up to 9 non-empty face URLs in member order. Members
                            // without a face are skipped, and the loop stops at the end of the
                            // page.
                            for (int i = 0; imagesFace.size() < 9; i++) {
                                if (i < v2TIMGroupMemberInfoResult.getMemberInfoList().size()) {
                                    if (v2TIMGroupMemberInfoResult.getMemberInfoList() != null && !v2TIMGroupMemberInfoResult.getMemberInfoList().get(i).getFaceUrl().isEmpty()) {
                                        imagesFace.add(v2TIMGroupMemberInfoResult.getMemberInfoList().get(i).getFaceUrl());
                                    }
                                } else {
                                    break;
                                }
                            }
                            try {
                                // toArray grows the result when the passed array is too small, so
                                // 4 URLs with a 3-slot array still give 4. With no URLs the size
                                // is -1, the constructor throws, and the catch shows the default
                                // group face.
                                CombineBitmap.init(context)
                                        .setSize((int) context.getResources().getDimension(R.dimen.dp_40))
                                        .setLayoutManager(new WechatLayoutManager())
                                        .setGap(1)
                                        .setPlaceholder(R.mipmap.ic_login)
                                        .setUrls(imagesFace.toArray(new String[imagesFace.size() - 1]))
                                        .setImageView(holder.getBinding().image).setOnProgressListener(new OnProgressListener() {
                                    @Override
                                    public void onStart() {
                                    }

                                    @Override
                                    public void onComplete(Bitmap result) {
                                        // The bitmap is saved as a file named by the group ID.
                                        // Later binds of this group then take the cached branch.
                                        String path = FileUtil.saveBitmapToLocal(context, result, items.get(position).getGroupID());
                                        SPUtil.getInstance().put("groupFace" + items.get(position).getGroupID(), path);
                                    }
                                }).build();
                            } catch (Exception e) {
                                GlideUtils.loadRoundImage(holder.itemView.getContext(), R.mipmap.ix_group_face, holder.getBinding().image, 50.0F);

                            }
                        }

                        @Override
                        public void onError(int code, String desc) {

                        }
                    });
                } else {
                    //使用缓存
                    GlideUtils.loadRoundImage(holder.itemView.getContext(), filePath, holder.getBinding().image, 50.0F);
                }

            } else {
                //显示会话头像
                if (!items.get(position).getFaceUrl().isEmpty()) {
                    GlideUtils.loadRoundImage(holder.itemView.getContext(), R.mipmap.ic_login, items.get(position).getFaceUrl(), holder.getBinding().image, 50.0F);
                } else {
                    GlideUtils.loadRoundImage(holder.itemView.getContext(), R.mipmap.ic_login, holder.getBinding().image, 50.0F);
                }
            }
        } else {
            GlideUtils.loadRoundImage(holder.itemView.getContext(), R.mipmap.ic_login, holder.getBinding().image, 50.0F);
        }
    }

    @Override
    protected int[] getClickableViewIds() {
        return new int[]{};
    }

    /**
     * Preview text for the last message. A null message gives "".
     */
    String getLastMsgDisplay(Context context, V2TIMMessage lastMsg) {
        String lastMsgDisplay = "";
        if (lastMsg == null) return lastMsgDisplay;

        // A revoke shows "您撤回了一条信息" only in a group with revoker info, when the revoker is both
        // the sender and the logged-in user. Every other case shows the sender's name.
        if (lastMsg.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) {
            if (lastMsg.getRevokerInfo() == null || lastMsg.getGroupID() == null || lastMsg.getGroupID().isEmpty()) {
                lastMsgDisplay = getShowName(lastMsg) + "撤回了一条信息";
            } else {
                if (lastMsg.getRevokerInfo() != null && lastMsg.getRevokerInfo().getUserID().equals(lastMsg.getSender()) &&
                        lastMsg.getRevokerInfo().getUserID().equals(String.valueOf(new UserSessionManager(context).getUserInfo().getUserId()))) {
                    lastMsgDisplay = "您撤回了一条信息";
                } else {
                    lastMsgDisplay = getShowName(lastMsg) + "撤回了一条信息";
                }
            }
            return lastMsgDisplay;
        }
        switch (lastMsg.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                lastMsgDisplay = lastMsg.getTextElem().getText();
                break;
            // Every custom element is shown as a shared item, whatever its content.
            case V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM:
                lastMsgDisplay = "[分享物品]";
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                lastMsgDisplay = "[图片]";
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_SOUND:
                lastMsgDisplay = "[语音]";
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO:
                lastMsgDisplay = "[视频]";
                break;
            case V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS:
                lastMsgDisplay = generateGroupTipsText(context, lastMsg);
                break;
            default:
                lastMsgDisplay = "[新消息]";
                break;
        }
        return lastMsgDisplay;
    }

    /**
     * Tip text keyed on the numeric tips type. An unlisted type shows "系统消息" followed by the
     * number. getOpMember() must be non-null here.
     */
    private String generateGroupTipsText(Context context, V2TIMMessage message) {
// 自己的 ID 信息
        if (message.getStatus() == V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED) {
            if (message.getSender().equals(String.valueOf(new UserSessionManager(context).getUserInfo().getUserId())) /* 你在群里的 ID*/) {
                return "您撤回了一条信息";
            } else {
                return getShowName(message) + "撤回了一条信息";
            }
        }
        V2TIMGroupTipsElem elem = message.getGroupTipsElem();
        String operate = getDisplayName(elem.getOpMember(), elem.getOpMember().getUserID());


        StringBuilder message1 = new StringBuilder();

        switch (elem.getType()) {
            case 1:
                // 邀请进群
                if (elem.getMemberList().size() == 1 && elem.getMemberList().get(0).getUserID().equals(elem.getOpMember().getUserID())) {
                    // 加入群
                    return operate + "加入了群聊";
                }
                message1.append(operate).append("邀请");
                appendMemberNames(message1, elem.getMemberList());
                message1.append("加入了群聊");
                return message1.toString();
            // The current user joining alone gets "您已加入群聊". Otherwise the names are quoted, using
            // remark, then nickname, then user ID. An empty list gives "".
            case 2:
                List<V2TIMGroupMemberInfo> members = elem.getMemberList();
                String myId = String.valueOf(new UserSessionManager(context).getUserInfo().getUserId());
                if (members == null || members.isEmpty()) {
                    return "";
                }
                if (members.size() == 1 && members.get(0).getUserID().equals(myId)) {
                    return "您已加入群聊";
                }
                for (V2TIMGroupMemberInfo friend : members) {
                    message1.append(getShowName(friend)).append(",");
                }
                // Drops the trailing comma, e.g. "A,B," becomes "A,B". The list is non-empty at
                // this point.
                message1.deleteCharAt(message1.length() - 1);
                return "“" + message1.toString() + "”加入了群聊";
            case 3:
                return operate + "退出了群聊";
            case 4:
                message1.append(operate).append("将");
                appendMemberNames(message1, elem.getMemberList());
                message1.append("移出群聊");
                return message1.toString();
            case 6:
                message1.append("管理员将");
                appendMemberNames(message1, elem.getMemberList());
                message1.append("设为管理");
                return message1.toString();
            // Only the first member is named. If the operator equals that member the text says
            // they were made admin; otherwise it says admin was revoked.
            case 5: {
                elem.getGroupID();
                String kickedMember = null;
                boolean isSelf;
                List<V2TIMGroupMemberInfo> list = elem.getMemberList();
                isSelf = elem.getOpMember().getUserID().equals(elem.getMemberList().get(0).getUserID());
                for (V2TIMGroupMemberInfo member : list) {
                    kickedMember = getShowName(member);
                    if (isSelf) {
                        Log.d("TAG", "用户 " + kickedMember + " 被设为管理员");

                        return "用户 " + kickedMember + " 被设为管理员";
                    } else {
                        Log.d("TAG", "用户 " + kickedMember + " 被撤销管理员身份");
                        return "用户 " + kickedMember + " 被撤销管理员身份";
                    }
                }
                return "管理员变动";
            }

            // Only a notification change produces text. Any other change yields "".
            case 7: //群属性修改通知
                for (V2TIMGroupChangeInfo changeInfo : elem.getGroupChangeInfoList()) {
                    if (changeInfo.getType() == V2TIMGroupChangeInfo.V2TIM_GROUP_INFO_CHANGE_TYPE_NOTIFICATION) {
                        return "管理员修改了群公告";
                    }
                }
                return message1.toString();
            case 8://禁言
                appendMemberNames(message1, elem.getMemberList());
                // A mute time of 0 on the first change entry means unmuted. A missing or empty
                // change list reads as muted.
                if (elem.getMemberChangeInfoList() != null && !elem.getMemberChangeInfoList().isEmpty() && elem.getMemberChangeInfoList().get(0).getMuteTime() == 0) {
                    message1.append("被解禁");
                } else {
                    message1.append("被禁言");
                }
                return message1.toString();

            default:
                return "系统消息" + elem.getType();
        }
    }

    /**
     * Appends names comma-joined with no trailing comma, e.g. "A,B". Null or empty appends
     * nothing.
     */
    private void appendMemberNames(StringBuilder sb, List<V2TIMGroupMemberInfo> members) {
        if (members == null || members.isEmpty()) {
            return;
        }
        for (V2TIMGroupMemberInfo member : members) {
            sb.append(getDisplayName(member)).append(",");
        }
        sb.deleteCharAt(sb.length() - 1);
    }

    /**
     * Nickname, else user ID. The friend remark is not used here.
     */
    private String getDisplayName(V2TIMGroupMemberInfo member) {
        if (TextUtils.isEmpty(member.getNickName())) {
            return member.getUserID();
        }
        return member.getNickName();
    }

    private String getDisplayName(V2TIMGroupMemberInfo userInfo, String id) {
        //如果有nickName就显示昵称/...
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getNickName())) {
            return userInfo.getNickName();
        }
        //都没有就显示userID
        return id;
    }

    /**
     * Priority is friend remark, then nickname, then user ID.
     */
    public String getShowName(V2TIMGroupMemberInfo message) {
        if (!TextUtils.isEmpty(message.getFriendRemark())) {
            return message.getFriendRemark();
        }
        if (!TextUtils.isEmpty(message.getNickName())) {
            return message.getNickName();
        }
        return message.getUserID();
    }

    public String getShowName(V2TIMMessage message) {
        if (!TextUtils.isEmpty(message.getFriendRemark())) {
            return message.getFriendRemark();
        }
        if (!TextUtils.isEmpty(message.getNickName())) {
            return message.getNickName();
        }
        return message.getSender();
    }

    public Context getContext() {
        return context;
    }
}
