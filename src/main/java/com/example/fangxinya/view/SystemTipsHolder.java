/*
 * Renders the system-tip rows of a chat list: notices for revoked messages and for group events
 * such as joins, invites, leaves, removals, admin and mute changes, and group info edits. bind is
 * the entry point for each row. It resets recycled state, shows the time header when
 * MessageManager asks for it, then picks a branch by message status and group tips type. A group
 * revoke asks the IM SDK for the revoker's member info and writes the text in the callback, using
 * the TextView tag to drop stale results. Names resolve from friend remark, then nickname, then
 * user ID.
 */
package com.example.fangxinya.view;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.fangxinya.MessageManager;
import com.example.fangxinya.R;
import com.example.fangxinya.UserSessionManager;
import com.example.fangxinya.activity.page.UserHomePageActivity;
import com.example.fangxinya.adapter.ChatAdapter;
import com.example.fangxinya.bean.ChatMsgBean;
import com.example.fangxinya.utils.DateUtil;
import com.tencent.imsdk.v2.V2TIMGroupChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMGroupTipsElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.Collections;
import java.util.List;

/**
 * Tips消息（系统文字）
 */
public class SystemTipsHolder extends RecyclerView.ViewHolder {
    /**
     * Adapter list that bind indexes by position, both for the time header and for the row's user
     * bean, so position must be a valid index into it.
     */
    private List<ChatMsgBean> items;
    private TextView time;
    private TextView tvTips;
    /**
     * Re-edit link for a revoked message, shown only in the self-revoke branch of bind.
     */
    private TextView tvUpRevoker;
    /**
     * May be null; the re-edit click checks it before calling upRevoker.
     */
    private ChatAdapter.AdapterListener adapterListener;

    public SystemTipsHolder(List<ChatMsgBean> items, View itemView, ChatAdapter.AdapterListener adapterListener) {
        super(itemView);
        time = itemView.findViewById(R.id.tvMsgTime);
        tvTips = itemView.findViewById(R.id.tvTips);
        tvUpRevoker = itemView.findViewById(R.id.tvUpRevoker);
        this.items = items;
        this.adapterListener = adapterListener;
    }


    /**
     * The message argument is the status and tips source, while the timestamp and user bean are
     * read from items at position. Both are expected to describe the same row.
     */
    public void bind(V2TIMMessage message, int position) {
        if (message == null) {
            return;
        }
        // Holders are recycled, so the re-edit link is hidden first. Only the self-revoke branch
        // below can show it again. The tag marks the message this row now shows, so a late member
        // lookup for an earlier message is dropped.
        tvUpRevoker.setVisibility(View.GONE);
        tvTips.setTag(message);
        if (MessageManager.shouldShowTime(position, items)) {
            time.setVisibility(View.VISIBLE);
            // The SDK timestamp is in seconds, as the /1000 against currentTimeMillis further down
            // also shows, so it is scaled to milliseconds for DateUtil.
            time.setText(DateUtil.formatMessageTime(items.get(position).getV2TIMMessage().getTimestamp() * 1000));
        } else {
            time.setVisibility(View.GONE);
        }

        // 6：消息已撤回
        if (message.getStatus() == 6) {
            // Revoker ID resolution: the row's user bean gives a first value, and the message's
            // revoker info replaces it whenever present.
            String revokerId = null;

            //优先获取操作人的id ，如果是撤回人，则无该消息
            if (items.get(position).getUserBean() != null) {
                revokerId = items.get(position).getUserBean().getUserId();
            }
            if (message.getRevokerInfo() != null) {
                revokerId = message.getRevokerInfo().getUserID();
            }
            // The session user ID is turned into a String so it can be compared with the SDK's
            // String user IDs.
            String userId = String.valueOf(new UserSessionManager(itemView.getContext()).getUserId());
            // The first branch needs the revoker to be both the sender and the logged-in user. Any
            // other revoker goes to the group lookup or the plain name text.
            if (revokerId != null) {
                //自己撤回 自己发出的消息
                if (revokerId.equals(message.getSender()) && revokerId.equals(userId)) {
                    tvTips.setText("您撤回了一条信息");
                    // Age in seconds. Sent at t and viewed at t+90, 90 < 120 shows the link. At
                    // t+150 it stays hidden. Non-text messages never show it.
                    long duration = (System.currentTimeMillis() / 1000 - message.getTimestamp());
                    if (duration < 2 * 60) {
                        tvUpRevoker.setVisibility(message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT ? View.VISIBLE : View.GONE);
                    } else {
                        tvUpRevoker.setVisibility(View.GONE);
                    }

                    // The click hands this exact message to the adapter listener. The listener is
                    // set again on every self-revoke bind, so a recycled row points at its current
                    // message.
                    tvUpRevoker.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (adapterListener!=null){
                                adapterListener.upRevoker(message);
                            }
                        }
                    });
                    // Returning here keeps the group lookup below from replacing the self-revoke
                    // text.
                    return;
                }

                //群组消息才解析
                if (message.getGroupID() != null && !message.getGroupID().isEmpty()) {
                    // Group revokes are resolved asynchronously. The singleton list means the
                    // callback only reads index 0.
                    setRevokerText(tvTips, message.getGroupID(), Collections.singletonList(revokerId), message);
                    return;
                }
                // Outside a group, the sender's display name is used without a role lookup.
                tvTips.setText(getShowName(message) + "撤回了一条信息");
            } else {
                // With no revoker ID at all, the same sender-name text is shown.
                tvTips.setText(getShowName(message) + "撤回了一条信息");
            }

        } else {
            if (message.getStatus() != 6) {
                // 2：邀请加入群聊
                if (message.getGroupTipsElem() != null && message.getGroupTipsElem().getType() == 2) {

                    // Tips type 2 is drawn here as a span with a clickable first invitee. Every
                    // other tips type takes the plain-text path through generateGroupTipsText.
                    V2TIMGroupTipsElem groupTipsElem = message.getGroupTipsElem();
                    // getOpMember must be non-null here, since its user ID is read before
                    // getDisplayName can fall back.
                    String opUserName = "“" + getDisplayName(groupTipsElem.getOpMember(), groupTipsElem.getOpMember().getUserID()) + "”";
                    StringBuilder sb = new StringBuilder();
                    List<V2TIMGroupMemberInfo> memberList = groupTipsElem.getMemberList();
                    String userId = String.valueOf(new UserSessionManager(itemView.getContext()).getUserInfo().getUserId());
                    SpannableStringBuilder spannableString = new SpannableStringBuilder();
                    if (memberList != null && !memberList.isEmpty()) {
                        // A single invitee who is the current user gets the "invited you" wording
                        // and no span.
                        if (memberList.size() == 1 && memberList.get(0).getUserID().equals(userId)) {
                            sb.append(opUserName).append("邀请您加入群聊");
                            tvTips.setText(sb);
                        } else {
                            // Span bounds, traced: "“A”邀请" makes start1 = 5. Appending "“B”,"
                            // brings the length to 9, so end1 = 8, and the colour covers "“B”" but
                            // not the comma. Only the first invitee is named, even when the list
                            // holds several.
                            spannableString.append(opUserName).append("邀请");
                            //邀请群聊
                            int start1 = spannableString.length();
                            spannableString.append(getShowName(memberList.get(0))).append(",");
                            int end1 = spannableString.length() - 1;
                            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2fdbc8")), start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            spannableString.append("加入群聊");
                            tvTips.setText(spannableString);
                            // Opens the first invitee's home page. The user ID must parse as an
                            // int; a non-numeric ID makes parseInt throw into the empty catch, and
                            // nothing opens.
                            tvTips.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        UserHomePageActivity.start(itemView.getContext(), Integer.parseInt(memberList.get(0).getUserID()));
                                    }catch (Exception e){}
                                }
                            });

                        }
                    }

                    // A null or empty member list writes no text in this branch before returning.
                    return;
                }
                // The no-op listener replaces one a recycled row may carry from the invite branch,
                // so tapping a different tip opens nothing.
                tvTips.setText(generateGroupTipsText(message));
                tvTips.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        }
    }

    /**
     * asList holds the single revoker ID. The TextView passed in is compared by reference with
     * message through its tag.
     */
    private void setRevokerText(TextView tvTips, String groupID, List<String> asList, V2TIMMessage message) {
        // The member info arrives in a callback. The TextView passed in is written there, or left
        // unchanged when the result is null or empty or the row now shows another message.
        V2TIMManager.getGroupManager().getGroupMembersInfo(groupID, asList, new V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMGroupMemberFullInfo> infos) {
                // The tag check is by identity. If the row was rebound to another message while
                // the request was in flight, the reply is ignored.
                if (tvTips.getTag() != message || infos == null || infos.isEmpty()) {
                    return;
                }
                // A current-user revoker in a group gets the self wording, even when the message
                // came from someone else.
                if (infos.get(0).getUserID().equals(String.valueOf(new UserSessionManager(itemView.getContext()).getUserInfo().getUserId()))) {
                    tvTips.setText("您撤回了一条信息");
                    return;
                }
                // 300：管理员
                if (infos.get(0).getRole() == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN) {
                    // getShowName(message) yields the sender's name, so the text reads as the
                    // admin revoking that sender's message.
                    tvTips.setText(String.format("群管撤回了%s一条信息", getShowName(message)));
                    return;
                }
                // 400：群主
                if (infos.get(0).getRole() == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_SUPER) {
                    tvTips.setText(String.format("群主撤回了%s一条信息", getShowName(message)));
                    return;
                } else {
                    // A revoker with any other role is shown as the sender revoking their own
                    // message.
                    tvTips.setText(getShowName(message) + "撤回了一条信息");
                }
            }

            @Override
            public void onError(int code, String desc) {
                // On failure the sender-name text is used, but only while the row still shows this
                // message.
                if (tvTips.getTag() == message) tvTips.setText(getShowName(message) + "撤回了一条信息");
            }
        });
    }


    /**
     * Dispatches a tips message by type to a handler that writes into tvTips. Types 1 and 2 share
     * the join handler. Types with no case, such as 5 and 6, write nothing.
     */
    private void parseGroupTipsElem(V2TIMMessage message) {
        //此时收到的为某个群下的某个事件了
        V2TIMGroupTipsElem groupTipsElem = message.getGroupTipsElem();
        groupTipsElem.getGroupID();
        int tipType = groupTipsElem.getType();
        message.getUserID();
        message.getMsgID();
        switch (tipType) {
            //群成员加入
            case 1:
            case 2:
                handleMemberJoin(message);
                break;
            //群成员离开
            case 3:
                handleMemberQuit(message);
                break;
            //群成员被踢出
            case 4:
                handleMemberKicked(message);
                break;
            //群成员信息更新
            case 8:
                handleMemberInfoChange(groupTipsElem);
                break;
            //群信息变更
            case 7:
                handleGroupInfoChange(groupTipsElem);
                break;
            default:
                break;
        }
    }

    // 处理不同类型的群事件
    private void handleMemberJoin(V2TIMMessage tips) {
        // Joined names trace like this: for members A and B the builder holds "“A”,“B”,".
        // deleteCharAt drops the last comma, and the whole string is quoted again. A null or empty
        // list writes nothing.
        V2TIMGroupTipsElem groupTipsElem = tips.getGroupTipsElem();
        List<V2TIMGroupMemberInfo> memberList = groupTipsElem.getMemberList();
        String userId = String.valueOf(new UserSessionManager(itemView.getContext()).getUserInfo().getUserId());

        if (memberList != null && !memberList.isEmpty()) {
            if (memberList.size() == 1 && memberList.get(0).getUserID().equals(userId)) {
                tvTips.setText("您已加入群聊");
            } else {
                StringBuilder sb = new StringBuilder();
                for (V2TIMGroupMemberInfo info : memberList) {
                    sb.append(getShowName(info)).append(",");
                }
                sb.deleteCharAt(sb.length() - 1);
                tvTips.setText("“" + sb.toString() + "”" + "加入了群聊");
            }
        }
    }

    /**
     * Same name building as the join handler, with the leave wording. A lone current user gets
     * "您已退出群聊".
     */
    private void handleMemberQuit(V2TIMMessage tips) {
        V2TIMGroupTipsElem groupTipsElem = tips.getGroupTipsElem();
        List<V2TIMGroupMemberInfo> memberList = groupTipsElem.getMemberList();
        String userId = String.valueOf(new UserSessionManager(itemView.getContext()).getUserInfo().getUserId());

        if (memberList != null && !memberList.isEmpty()) {
            if (memberList.size() == 1 && memberList.get(0).getUserID().equals(userId)) {
                tvTips.setText("您已退出群聊");
            } else {
                StringBuilder sb = new StringBuilder();
                for (V2TIMGroupMemberInfo info : memberList) {
                    sb.append(getShowName(info)).append(",");
                }
                sb.deleteCharAt(sb.length() - 1);
                tvTips.setText("“" + sb.toString() + "”" + "退出了群聊");
            }
        }
    }

    /**
     * memberList and opMember must be non-null. Each pass overwrites tvTips, so the last kicked
     * member decides the visible text. The current user is matched against the SDK login user
     * rather than the session manager.
     */
    private void handleMemberKicked(V2TIMMessage message) {
        message.getGroupID();  // 获取群ID
        List<V2TIMGroupMemberInfo> memberList = message.getGroupTipsElem().getMemberList();  // 获取被踢出的成员
        V2TIMGroupMemberInfo opMember = message.getGroupTipsElem().getOpMember();  // 获取执行操作的成员（踢人者）

        // 遍历被踢出的成员列表
        for (V2TIMGroupMemberInfo member : memberList) {
            String userID = member.getUserID();  // 被踢出成员的UserID
            String opUserID = opMember.getUserID();  // 执行操作的UserID

            // 如果当前登录用户被踢出群组
            if (userID.equals(V2TIMManager.getInstance().getLoginUser())) {
                Log.d("TAG", "您已被管理员移出群组");
                tvTips.setText("您已被 " + opUserID + " 移出群组");
            } else {
                Log.d("TAG", "用户 " + userID + " 被 " + opUserID + " 移出群组");
                tvTips.setText("“用户 " + userID + "” 被管理员移出群组");
            }
        }
    }

    private void handleMemberInfoChange(V2TIMGroupTipsElem tips) {
        tips.getGroupID();
        V2TIMGroupMemberInfo opMember = tips.getOpMember();
        String opUserID = opMember.getUserID();
        getDisplayName(opMember, opUserID);

        List<V2TIMGroupMemberInfo> memberList = tips.getMemberList();
        if (memberList != null && !memberList.isEmpty()) {
            List<V2TIMGroupMemberChangeInfo> changeInfoList = tips.getMemberChangeInfoList();
            if (changeInfoList != null) {
                changeInfoList.isEmpty();
            }
        }
    }

    /**
     * Member-info variant: remark, then nickname, then user ID, each wrapped in Chinese quotes.
     * Callers that add their own quotes therefore produce doubled quote marks.
     */
    public String getShowName(V2TIMGroupMemberInfo message) {
        if (!TextUtils.isEmpty(message.getFriendRemark())) {
            return "“" + message.getFriendRemark() + "”";
        }
        if (!TextUtils.isEmpty(message.getNickName())) {
            return "“" + message.getNickName() + "”";
        }
        return "“" + message.getUserID() + "”";
    }

    /**
     * Message variant, unquoted: the sender's friend remark, then nickname, then the sender ID.
     */
    public String getShowName(V2TIMMessage message) {
        if (!TextUtils.isEmpty(message.getFriendRemark())) {
            return message.getFriendRemark();
        }
        if (!TextUtils.isEmpty(message.getNickName())) {
            return message.getNickName();
        }
        return message.getSender();
    }

    /**
     * Each recognised change overwrites tvTips, so with several changes the last matching one is
     * shown. opMember must be non-null. Types 1 and 5 include the new value.
     */
    private void handleGroupInfoChange(V2TIMGroupTipsElem tips) {
        List<V2TIMGroupChangeInfo> changeInfoList = tips.getGroupChangeInfoList();
        V2TIMGroupMemberInfo opMember = tips.getOpMember();
        String opMemberName = opMember.getNickName();

        if (changeInfoList != null) {
            for (V2TIMGroupChangeInfo groupChangeInfo : changeInfoList) {
                int changeType = groupChangeInfo.getType();
                String value = groupChangeInfo.getValue();

                switch (changeType) {
                    // 群名称
                    case 1:
                        tvTips.setText(opMemberName + "修改群名称为：" + value);
                        break;
                    // 群公告
                    case 3:
                        tvTips.setText(opMemberName + "更新了群公告");
                        break;
                    // 群头像
                    case 4:
                        tvTips.setText(opMemberName + "修改了群头像");
                        break;
                    // 群主
                    case 5:
                        tvTips.setText(opMemberName + "将群主转让给：" + value);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    // 生成群聊消息的描述
    private String generateGroupTipsText(V2TIMMessage message) {
        //如果被管理员或群主撤回了 自己发出的消息
        if (message.getStatus() == 6) {
            // A logged-in-user revoker gives the self text. Every other case, including missing
            // revoker info, names the sender as revoked by an admin or owner.
            if (message.getRevokerInfo() != null) {
                String revokerId = message.getRevokerInfo().getUserID();
                if (revokerId.equals(String.valueOf(new UserSessionManager(itemView.getContext()).getUserInfo().getUserId()))) {
                    return "您撤回了一条信息";
                }
            }
            return getShowName(message) + "被管理员或群主撤回了一条信息";
        }

        V2TIMGroupTipsElem groupTipsElem = message.getGroupTipsElem();
        // Without an operator member no type is handled, and the method returns the empty string.
        if (groupTipsElem.getOpMember() != null) {
            String opUserName = "“" + getDisplayName(groupTipsElem.getOpMember(), groupTipsElem.getOpMember().getUserID()) + "”";
            StringBuilder sb = new StringBuilder();
            switch (groupTipsElem.getType()) {
                // 加入群聊
                case 1:
                    // One member equal to the operator means they joined on their own. Otherwise
                    // the operator invited the listed members. getMemberList must be non-null for
                    // this case.
                    if (groupTipsElem.getMemberList().size() == 1 && groupTipsElem.getMemberList().get(0).getUserID().equals(groupTipsElem.getOpMember().getUserID())) {
                        return opUserName + "加入了群聊";
                    }
                    sb.append(opUserName).append("邀请");
                    appendMemberNames(sb, groupTipsElem.getMemberList());
                    return sb.append("加入了群聊").toString();
                // 邀请加入群聊
                case 2:
                    List<V2TIMGroupMemberInfo> memberList = groupTipsElem.getMemberList();
                    String userId = String.valueOf(new UserSessionManager(itemView.getContext()).getUserInfo().getUserId());
                    if (memberList != null && !memberList.isEmpty()) {
                        if (memberList.size() == 1 && memberList.get(0).getUserID().equals(userId)) {
                            sb.append(opUserName).append("邀请您加入群聊");
                        } else {
                            // For several invitees each name keeps its trailing comma: B and C
                            // give "“A”邀请“B”,“C”,". Only the builder's text, not its spans, is
                            // returned.
                            sb.append(opUserName).append("邀请");
                            SpannableStringBuilder spannableString = new SpannableStringBuilder();
                            spannableString.append(opUserName).append("邀请");
                            for (V2TIMGroupMemberInfo info : memberList) {
                                int start = spannableString.length();
                                spannableString.append(getShowName(info)).append(",");
                                int end = spannableString.length() - 1;
                                spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                            return spannableString.toString();
                        }
                        return sb.toString();
                    }
                    // A null or empty invitee list breaks out to the empty-string return.
                    break;
                // 退出群聊
                case 3:
                    // The operator is taken as the member who left.
                    return opUserName + "退出了群聊";
                // 移出群聊
                case 4:
                    sb.append(opUserName).append("将");
                    appendMemberNames(sb, groupTipsElem.getMemberList());
                    return sb.append("移出群聊").toString();
                // 设为管理员
                case 5:
                    // Types 5 and 6 name only the affected members. The operator name is built but
                    // not used in their text.
                    sb.append("用户");
                    appendMemberNames(sb, groupTipsElem.getMemberList());
                    return sb.append("被设为管理员").toString();
                // 取消管理员
                case 6:
                    sb.append("用户");
                    appendMemberNames(sb, groupTipsElem.getMemberList());
                    return sb.append("被撤销管理员身份").toString();
                // 群信息变更
                case 7:
                    // getGroupChangeInfoList must be non-null here. Only an announcement change
                    // (3) produces text; other changes break to the empty string.
                    for (V2TIMGroupChangeInfo info : groupTipsElem.getGroupChangeInfoList()) {
                        int changeType = info.getType();
                        info.getValue();
                        switch (changeType) {
                            // 群公告
                            case 3:
                                return "管理员修改了群公告";
                        }
                    }
                    break;
                // 群成员信息变更
                case 8:
                    // The first change entry decides the wording. A muteTime of 0 reads as
                    // unmuted. Any other value, or a null or empty change list, reads as muted.
                    appendMemberNames(sb, groupTipsElem.getMemberList());
                    if (groupTipsElem.getMemberChangeInfoList() != null && !groupTipsElem.getMemberChangeInfoList().isEmpty() &&
                            groupTipsElem.getMemberChangeInfoList().get(0).getMuteTime() == 0) {
                        sb.append("被解禁");
                    } else {
                        sb.append("被禁言");
                    }
                    return sb.toString();
                default:
                    // Unknown types show their raw number, so type 9 gives "系统消息9".
                    return "系统消息" + groupTipsElem.getType();
            }
        }
        return "";
    }

    // 处理成员名字的拼接逻辑
    private void appendMemberNames(StringBuilder sb, List<V2TIMGroupMemberInfo> memberList) {
        // The current user becomes "您". A comma follows each name except the last. For [A, B, C],
        // size minus index gives 3, 2, 1, so commas follow A and B only.
        if (memberList != null && !memberList.isEmpty()) {
            for (V2TIMGroupMemberInfo info : memberList) {
                if (info.getUserID().equals(String.valueOf(new UserSessionManager(itemView.getContext()).getUserInfo().getUserId()))) {
                    sb.append("您");
                } else {
                    sb.append(getDisplayName(info));
                }
                if (memberList.size() - memberList.indexOf(info) > 1) {
                    sb.append(",");
                }
            }
        }
    }

    // 获取用户的显示名称（群昵称、用户ID）
    private String getDisplayName(V2TIMGroupMemberInfo memberInfo) {
        // Nickname first, else the user ID, with no friend remark and no quotes.
        if (TextUtils.isEmpty(memberInfo.getNickName())) {
            return memberInfo.getUserID();
        }
        return memberInfo.getNickName();
    }

    // 获取成员的显示名称
    private String getDisplayName(V2TIMGroupMemberInfo opMember, String id) {
        // Falls back to the given ID when the member is null or has no nickname.
        if (opMember != null && !TextUtils.isEmpty(opMember.getNickName())) {
            return opMember.getNickName();
        }
        return id;
    }
}
