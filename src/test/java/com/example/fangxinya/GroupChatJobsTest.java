/*
 * Drives ChatActivity, ChatMoreActivity, the invite and kick screens and the market and asset
 * details under Robolectric against ImServer. ImServer holds groups, roles, conversations and
 * message history. Users come from signInWithPlace, and getGroup_id names their shared place
 * group. imLogin decides which user the V2TIM calls act for, so each send, mute or revoke acts for
 * whoever logged in last. Before opening a chat as another user, the tests call save and imLogin
 * for that user. Checks read screen text through Screens.text, the latest toast and the latest
 * dialog. Screens.idle after each action lets the main looper deliver the IM and backend callbacks
 * first.
 */
package com.example.fangxinya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.fangxinya.activity.asset.AssetDetailActivity;
import com.example.fangxinya.activity.chat.ChatActivity;
import com.example.fangxinya.activity.chat.ChatAllMemberActivity;
import com.example.fangxinya.activity.chat.ChatMoreActivity;
import com.example.fangxinya.activity.chat.GroupTipsActivity;
import com.example.fangxinya.activity.chat.InviteMemberActivity;
import com.example.fangxinya.activity.chat.KickMemberActivity;
import com.example.fangxinya.activity.market.MarketDetailsActivity;
import com.example.fangxinya.bean.UserInfoModel;
import com.example.fangxinya.view.SystemTipsHolder;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import imserver.ImServer;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Group life, the one-to-one limit, chat settings, invite and kick, and cards, through the chat screens; then the
 * rules they rest on. The other party acts through the IM calls the app itself makes, with the IM stand-in logged in
 * as them in turn.
 */
public class GroupChatJobsTest extends AppTestCase {
    /**
     * Roles passed to ImServer.addGroupMember to make a user the owner or an admin of a group;
     * ordinary members use V2TIM_GROUP_MEMBER_ROLE_MEMBER directly.
     */
    private static final int OWNER = V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_SUPER;
    private static final int ADMIN = V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN;

    @Test
    public void groupLife() {
        // Both users end up in the owner's place group. Giving the owner the owner role is what
        // makes the avatar menu offer muting.
        UserInfoModel member = signInWithPlace("13800000002");
        UserInfoModel owner = signInWithPlace("13800000001");
        String group = owner.getGroup_id();
        ImServer.get().addGroupMember(group, id(owner), OWNER);
        // As the member, posts a text and an order card, so the owner's chat has one row of each
        // kind from the member to long-press.
        imLogin(member);
        send(text("大家好"), null, group);
        send(V2TIMManager.getMessageManager().createCustomMessage("{\"type\":\"order\",\"description\":\"旧书架\",\"imageUrls\":[]}".getBytes()), null, group);
        imLogin(owner);
        // Twelve owner texts push the member's rows off the first screen, so row() must scroll
        // toward the oldest end to reach them.
        for (int i = 0; i < 12; i++) send(text("第" + i + "条"), null, group);
        // the owner mutes the member from the avatar menu of a card, then lifts the mute from that of a text
        ChatActivity ownerChat = chat(group, true);
        // The card row's avatar menu offers mention and mute. The confirm text names the member by
        // nickname and states the 72-hour mute.
        View menu = avatarMenu(ownerChat, "旧书架");
        assertEquals("@TA | 禁言", Screens.text(menu));
        menu.findViewById(R.id.menu_mute).performClick();
        confirm("禁言 | 确认将\"用户0002\"禁言72小时吗？ | 取消 | 确认");
        assertEquals("禁言成功", ShadowToast.getTextOfLatestToast());
        // The same member's menu, now opened from the text row, offers unmute instead, so the menu
        // follows the member's current mute state.
        menu = avatarMenu(ownerChat, "大家好");
        assertEquals("@TA | 解禁", Screens.text(menu));
        menu.findViewById(R.id.menu_mute).performClick();
        confirm("解除禁言 | 确认将\"用户0002\"解除禁言吗？ | 取消 | 确认");
        assertEquals("解禁成功", ShadowToast.getTextOfLatestToast());
        ownerChat.finish();

        // the member's chat: the owner's badge, tips rows that name the member "您"
        save(member);
        imLogin(member);
        ChatActivity chat = chat(group, true);
        // Rows read newest first: the unmute tip and the mute tip, both addressing the member as
        // 您, then the owner's last text under the owner's nickname and badge.
        assertTrue(rows(chat).contains("您被解禁 | 您被禁言 | 用户0001 | 群主 | 第11条"));
        // a neighbour joins while the member reads older rows: the new-message tip, which leads back to the newest
        row(chat, "第0条");
        signInWithPlace("13800000003");
        save(member);
        // The join event arrives while the list is scrolled up, so the new-message tip appears
        // instead of the list moving. Tapping the tip scrolls back and hides it.
        Screens.idle(300);
        View tip = chat.findViewById(R.id.newMsgTips);
        assertEquals(View.VISIBLE, tip.getVisibility());
        tip.performClick();
        Screens.idle(300);
        assertEquals(View.GONE, tip.getVisibility());
        // muted while the chat is open: the input turns into the countdown
        imLogin(owner);
        // The owner mutes for 3600 s while the member's chat stays open. The remaining time is
        // just under an hour by the time it renders, so the bar reads 0 hours and 59 minutes.
        mute(group, member, 3600);
        assertEquals(View.GONE, chat.findViewById(R.id.mChatInputView).getVisibility());
        String bar = Screens.text(chat.findViewById(R.id.llyMute));
        assertTrue(bar, bar.startsWith("禁言中，剩余  | 0 | 时 | 59 | 分 | "));
        // muted again: the countdown still takes a second a second
        mute(group, member, 3600);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(570));
        assertEquals("50", ((TextView) chat.findViewById(R.id.minutes)).getText().toString());
        // kicked: the chat closes
        V2TIMManager.getGroupManager().kickGroupMember(group, Collections.singletonList(id(member)), "", done());
        Screens.idle(300);
        assertEquals("您被提出群聊", ShadowToast.getTextOfLatestToast());
        assertTrue(chat.isFinishing());
    }

    @Test
    public void oneMessageUntilTheOtherSideReplies() {
        UserInfoModel other = signInWithPlace("13800000002");
        UserInfoModel me = signInWithPlace("13800000001");
        imLogin(me);
        // A one-to-one chat uses the other user's id as conversationID, with type false.
        ChatActivity chat = chat(id(other), false);
        type(chat, "你好");
        // A second message before any reply is refused with the limit dialog, and the history on
        // ImServer keeps only the first text.
        type(chat, "在吗");
        assertEquals("聊天限制 | 对方回复前只能发送一条消息 | 确认", Screens.text(Screens.dialog()));
        Screens.dialog().findViewById(R.id.oneYes).performClick();
        assertEquals("[你好]", texts(me, other));
        // once the other side has replied into the open chat, the next message goes out
        ImServer.get().call(done(), u -> ImServer.get().send(id(other), text("在的"), id(me), null));
        Screens.idle(500);
        // After the reply the limit no longer applies: no dialog shows, and the history holds the
        // three texts oldest first.
        type(chat, "好的");
        assertFalse(Screens.dialog().isShowing());
        assertEquals("[你好, 在的, 好的]", texts(me, other));
    }

    @Test
    public void chatSettings() {
        UserInfoModel other = signInWithPlace("13800000002");
        UserInfoModel me = signInWithPlace("13800000001");
        String group = me.getGroup_id();
        // The group notice set on ImServer is what the settings screen and GroupTipsActivity must
        // show.
        ImServer.get().setGroupNotification(group, "周六上午清洁楼道");
        imLogin(me);
        // a group: its info and member grid, do-not-disturb and pin, all members, the notice
        ChatActivity chat = chat(group, true);
        ChatMoreActivity more = more(chat);
        // 群成员(2) counts both signed-in users of the place group; the grid lists them before the
        // notice and the switches.
        assertEquals("聊天信息 | 聊天 | 群成员(2) | 查看全部 | 用户0002 | 用户0001 | 群公告 | 周六上午清洁楼道 | 消息免打扰 | 置顶聊天 | 退出群聊",
                Screens.text(more));
        // Both switches act on the IM conversation. After idling, the conversation on ImServer has
        // receive option 3 and is pinned, and both switches show as selected.
        more.findViewById(R.id.msg_switchs).performClick();
        more.findViewById(R.id.pin_switch).performClick();
        Screens.idle(300);
        // Group conversations are keyed as group_ followed by the group id.
        V2TIMConversation conversation = ImServer.get().conversation(id(me), "group_" + group);
        assertTrue(more.findViewById(R.id.msg_switchs).isSelected() && more.findViewById(R.id.pin_switch).isSelected());
        assertEquals(3, conversation.getRecvOpt());
        assertTrue(conversation.isPinned());
        more.findViewById(R.id.tvAllGroupMember).performClick();
        assertEquals("群成员(2) | 用户0002 | 用户0001", text(Screens.next(more, ChatAllMemberActivity.class)));
        more.findViewById(R.id.rrlGroupTips).performClick();
        assertEquals("群公告 | 周六上午清洁楼道", text(Screens.next(more, GroupTipsActivity.class)));
        // quitting closes the settings and the chat, and the group leaves the conversation list
        byText(more, "退出群聊").performClick();
        confirm("退出群聊 | 确认退出群聊吗？ | 取消 | 确认");
        assertTrue(more.isFinishing() && chat.isFinishing());
        assertTrue(ImServer.get().conversations(id(me), 0, 10).getConversationList().isEmpty());

        // one-to-one: black list and report
        more = more(chat(id(other), false));
        assertEquals("聊天信息 | 聊天 | 消息免打扰 | 置顶聊天 | 加入黑名单 | 举报", Screens.text(more));
        more.findViewById(R.id.blacklist_switchs).performClick();
        Screens.idle(300);
        assertEquals("拉黑成功", ShadowToast.getTextOfLatestToast());
        assertTrue(more.findViewById(R.id.blacklist_switchs).isSelected());
        byText(more, "举报").performClick();
        // tvReport4 picks one of the report reasons; the success toast follows the server's
        // answer, hence the idle.
        Screens.dialog().findViewById(R.id.tvReport4).performClick();
        Screens.idle(300);
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ownerInvitesAndKicks() {
        UserInfoModel member = signInWithPlace("13800000002");
        // This user signs in without a place, so they are outside the group and can be found by
        // the invite search.
        signIn("13800000003");
        UserInfoModel owner = signInWithPlace("13800000001");
        String group = owner.getGroup_id();
        ImServer.get().addGroupMember(group, id(owner), OWNER);
        imLogin(owner);
        ChatActivity chat = chat(group, true);
        ChatMoreActivity more = more(chat);
        RecyclerView grid = more.findViewById(R.id.rvGroupMember);
        // The owner comes first with the owner badge, then the member, then the invite and remove
        // tiles. Child 2 is therefore invite and child 3 is remove.
        assertEquals("用户0001 | 群主 | 用户0002 | 邀请 | 移出", Screens.text(grid));
        // invite: search a user, confirm, the row turns into a member
        grid.getChildAt(2).performClick();
        InviteMemberActivity invite = Screens.next(more, InviteMemberActivity.class);
        ((EditText) invite.findViewById(R.id.editText)).setText("用户0003");
        byText(invite, "搜索").performClick();
        Screens.idle(300);
        RecyclerView found = invite.findViewById(R.id.rvGroupMember);
        // A found user's row shows the invite button before the name. After confirming, the same
        // row reads as a group member.
        assertEquals("邀请 | 用户0003", Screens.text(found));
        found.getChildAt(0).findViewById(R.id.tvStatus).performClick();
        confirm("邀请进群 | 确认邀请\"用户0003\"进群吗？ | 取消 | 确认");
        assertEquals("已邀请", ShadowToast.getTextOfLatestToast());
        assertEquals("群成员 | 用户0003", Screens.text(found));
        // kick: the ordinary members, one found by search, confirm, and it stays gone once the search is cleared
        grid.getChildAt(3).performClick();
        KickMemberActivity kick = Screens.next(more, KickMemberActivity.class);
        Screens.idle(300);
        RecyclerView members = kick.findViewById(R.id.rvGroupMember);
        // The owner's kick list holds only ordinary members, so the owner is absent; the search
        // then narrows it to the matching user.
        assertEquals("移出  | 用户0002 | 移出  | 用户0003", Screens.text(members));
        EditText search = kick.findViewById(R.id.editText);
        search.setText("0002");
        byText(kick, "搜索").performClick();
        assertEquals("移出  | 用户0002", text(members));
        members.getChildAt(0).findViewById(R.id.tvStatus).performClick();
        confirm("确认将\"用户0002\"踢出群聊吗？ | 取消 | 确认");
        assertEquals("已踢出成员", ShadowToast.getTextOfLatestToast());
        // Clearing the text alone restores the list without pressing search, and the kicked member
        // stays out of it; pressing search with empty text gives the same list.
        search.setText("");
        assertEquals("移出  | 用户0003", text(members));
        byText(kick, "搜索").performClick();
        assertEquals("移出  | 用户0003", text(members));
        // The IM member list confirms on ImServer that only the owner and the invited user remain.
        List<String> left = new ArrayList<>();
        for (V2TIMGroupMemberFullInfo m : ImServer.get().memberList(id(owner), group, 0).getMemberInfoList()) left.add(m.getNickName());
        assertEquals("[用户0001, 用户0003]", left.toString());
        // The owner's still-open chat gained tips for both the invite and the kick, each worded
        // with the owner's nickname.
        String tips = rows(chat);
        assertTrue(tips, tips.contains("“用户0001”将用户0002移出群聊") && tips.contains("“用户0001”邀请“用户0003”,加入群聊"));
    }

    @Test
    public void cardsOpenTheirDetailsAndForward() {
        UserInfoModel poster = signInWithPlace("13800000002");
        // The poster publishes an idle order through the API, and its id is what the card must
        // lead back to.
        int order = api().publishOrder(part("旧书架，自提"), part("idle"), new ArrayList<>()).blockingFirst().getData().getId();
        UserInfoModel me = signInWithPlace("13800000001");
        // The asset is posted with a three-byte JPEG part; its id is then read from the first
        // entry that myAsset returns.
        api().postAsset(part("1"), part("山地车"), part("1200"), part("2023-05-01"), part("true"), part(""), part("[]"),
                Collections.singletonList(MultipartBody.Part.createFormData("images", "bike.jpg",
                        RequestBody.create(MediaType.parse("image/jpeg"), new byte[]{1, 2, 3}))), new ArrayList<>()).blockingFirst();
        int asset = api().myAsset(1, 10, "", "0", "2").blockingFirst().getData().getList().get(0).getId();
        imLogin(me);
        // asking the poster about an order sends its card and opens the chat; the card leads back to the order
        MarketDetailsActivity market = start(MarketDetailsActivity.class, "orderId", order);
        market.findViewById(R.id.toChat).performClick();
        ChatActivity chat = Screens.next(market, ChatActivity.class);
        View card = row(chat, "旧书架，自提");
        // The card ends with the description and the pick-up place, which is the poster's
        // location.
        assertTrue(Screens.text(card).endsWith("旧书架，自提 | 闲置地点: " + poster.getUserLocation()));
        card.findViewById(R.id.llyUnused).performClick();
        assertEquals(order, Screens.next(chat, MarketDetailsActivity.class).getIntent().getIntExtra("orderId", 0));
        // the order and my asset forwarded to the group from their details; the neighbour opens them from the group chat
        byDescription(market, "更多").performClick();
        Screens.dialog().findViewById(R.id.llyForward).performClick();
        Screens.idle(300);
        row(Screens.dialog().findViewById(R.id.rvMembers), me.getUserLocation()).performClick();
        confirm("转发 | 确认转发给\"" + me.getUserLocation() + "\"吗？ | 取消 | 确认");
        assertEquals("转发成功", ShadowToast.getTextOfLatestToast());
        AssetDetailActivity detail = start(AssetDetailActivity.class, "assetId", asset);
        detail.findViewById(R.id.forward).performClick();
        Screens.idle(300);
        row(Screens.dialog().findViewById(R.id.rvMembers), me.getUserLocation()).performClick();
        confirm("转发 | 确认转发给\"" + me.getUserLocation() + "\"吗？ | 取消 | 确认");
        assertEquals("转发成功", ShadowToast.getTextOfLatestToast());
        // Seen by the poster in the place group, both forwarded cards carry my nickname. The asset
        // card shows its name and original price with two decimals, 1200 as 1200.00, and ends with
        // the personal-asset tag.
        save(poster);
        imLogin(poster);
        ChatActivity group = chat(poster.getGroup_id(), true);
        View received = row(group, "山地车");
        assertTrue(Screens.text(received).contains("用户0001 | 山地车  原价1200.00"));
        assertTrue(Screens.text(received).endsWith(" 个人资产"));
        assertTrue(rows(group).contains("用户0001 | 旧书架，自提 | 闲置地点: " + poster.getUserLocation()));
        // Tapping the asset card opens AssetDetailActivity with that asset's id.
        received.findViewById(R.id.llyUnused).performClick();
        assertEquals(asset, Screens.next(group, AssetDetailActivity.class).getIntent().getIntExtra("assetId", 0));
    }

    // ---- the rules the jobs rest on

    @Test
    public void onlyAMuteInThisGroupTurnsTheInputIntoTheCountdown() {
        UserInfoModel me = signInWithPlace("13800000002");
        UserInfoModel owner = signInWithPlace("13800000001");
        String group = owner.getGroup_id(), building = "building_1";
        ImServer.get().addGroupMember(group, id(owner), OWNER);
        // A second group, building_1, holding both users lets the test mute the member in a group
        // other than the one the chat shows.
        ImServer.get().createGroup(building, "楼组", "");
        ImServer.get().addGroupMember(building, id(owner), OWNER);
        ImServer.get().addGroupMember(building, id(me), V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER);
        save(me);
        imLogin(me);
        ChatActivity chat = chat(group, true);
        View input = chat.findViewById(R.id.mChatInputView), bar = chat.findViewById(R.id.llyMute);
        imLogin(owner);
        // A mute in the other group leaves the input visible and the countdown hidden.
        mute(building, me, 600);
        assertEquals(View.VISIBLE, input.getVisibility());
        assertEquals(View.GONE, bar.getVisibility());
        mute(group, me, 600);
        assertEquals(View.GONE, input.getVisibility());
        assertEquals(View.VISIBLE, bar.getVisibility());
        // Eleven minutes of looper time outlast the 600 s mute, so the countdown ends by itself
        // and the input returns.
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(11));
        assertEquals(View.VISIBLE, input.getVisibility());
        assertEquals(View.GONE, bar.getVisibility());
        // A mute of 0 seconds lifts a running mute at once.
        mute(group, me, 600);
        mute(group, me, 0);
        assertEquals(View.VISIBLE, input.getVisibility());
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void revokeTipsSayWhoRevoked() {
        UserInfoModel member = signInWithPlace("13800000003");
        UserInfoModel admin = signInWithPlace("13800000002");
        UserInfoModel owner = signInWithPlace("13800000001");
        String group = owner.getGroup_id();
        ImServer.get().addGroupMember(group, id(owner), OWNER);
        ImServer.get().addGroupMember(group, id(admin), ADMIN);
        imLogin(member);
        V2TIMMessage first = text("第一条"), second = text("第二条");
        send(first, null, group);
        send(second, null, group);
        imLogin(owner);
        // The owner and then the admin each revoke one of the member's texts. The tip's wording
        // depends on who views it.
        V2TIMManager.getMessageManager().revokeMessage(first, ok());
        imLogin(admin);
        V2TIMManager.getMessageManager().revokeMessage(second, ok());
        imLogin(owner);
        String rows = rows(chat(group, true));
        // Seen by the owner, newest first: the admin's revoke is credited to 群管, and the owner's
        // own revoke reads as 您.
        assertTrue(rows, rows.contains("群管撤回了用户0003一条信息 | 您撤回了一条信息"));
        save(member);
        imLogin(member);
        rows = rows(chat(group, true));
        // Seen by the member, both tips name the revoker's role and the member's nickname.
        assertTrue(rows, rows.contains("群管撤回了用户0003一条信息 | 群主撤回了用户0003一条信息"));

        // a reused row keeps its own tip when the member lookup of the tip it showed before answers late
        V2TIMMessage third = text("第三条");
        // The member revokes their own third text, so the newest message is a revoke the member
        // sees as 您.
        send(third, null, group);
        V2TIMManager.getMessageManager().revokeMessage(third, ok());
        RecyclerView list = chat(group, true).findViewById(R.id.recyclerView);
        // With true, history gives the two newest group messages newest first: index 0 is the
        // member's own revoke and index 1 is the admin's.
        List<V2TIMMessage> newest = ImServer.get().history(id(member), null, group, 2, null, true);
        // The holder is built straight from the adapter with the view type of row 0, a revoke tip,
        // so it is a SystemTipsHolder.
        SystemTipsHolder reused = (SystemTipsHolder) list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        // Binding the older tip first and the newest second reproduces a recycled row. After
        // idling, the text must still be the second bind's tip even though the first bind's member
        // lookup answers later.
        reused.bind(newest.get(1), 1);
        reused.bind(newest.get(0), 0);
        Screens.idle(300);
        assertEquals("您撤回了一条信息", ((TextView) reused.itemView.findViewById(R.id.tvTips)).getText().toString());
    }

    @Test
    public void theOwnersKickListHoldsAdminsAndSearchesIt() {
        UserInfoModel admin = signInWithPlace("13800000002");
        signInWithPlace("13800000003");
        // The fourth user has no place, so searching for them gives the not-in-group toast rather
        // than the not-found one.
        signIn("13800000004");
        UserInfoModel owner = signInWithPlace("13800000001");
        String group = owner.getGroup_id();
        ImServer.get().addGroupMember(group, id(owner), OWNER);
        ImServer.get().addGroupMember(group, id(admin), ADMIN);
        imLogin(owner);
        KickMemberActivity kick = start(KickMemberActivity.class, "conversationID", group);
        RecyclerView list = kick.findViewById(R.id.rvGroupMember);
        EditText search = kick.findViewById(R.id.editText);
        // The owner's list holds the ordinary member and the admin, in that order, but not the
        // owner.
        assertEquals("移出  | 用户0003 | 移出  | 用户0002", Screens.text(list));
        search.setText("0002");
        byText(kick, "搜索").performClick();
        assertEquals("移出  | 用户0002", text(list));
        search.setText("");
        assertEquals("移出  | 用户0003 | 移出  | 用户0002", text(list));
        // A user who exists but is outside the group and a name that matches nobody give two
        // different toasts.
        search.setText("用户0004");
        byText(kick, "搜索").performClick();
        Screens.idle(300);
        assertEquals("该用户不在群聊", ShadowToast.getTextOfLatestToast());
        search.setText("没有这个人");
        byText(kick, "搜索").performClick();
        Screens.idle(300);
        assertEquals("找不到该用户", ShadowToast.getTextOfLatestToast());
        // an admin removes ordinary members only
        save(admin);
        imLogin(admin);
        // Seen by the admin, the list holds only the ordinary member.
        assertEquals("移出  | 用户0003", Screens.text(start(KickMemberActivity.class, "conversationID", group).findViewById(R.id.rvGroupMember)));
    }

    // ---- helpers

    private static V2TIMMessage text(String text) {
        return V2TIMManager.getMessageManager().createTextMessage(text);
    }

    /** Sends as the IM stand-in's logged-in user, as the app's screens do, and waits for the answer. */
    private static void send(V2TIMMessage m, String receiver, String group) {
        // done is a one-element array so that the anonymous callback can set it. The loop idles up
        // to 50 × 20 ms, about one second, and returns without failing if no answer came.
        boolean[] done = {false};
        // Priority 0, not online-only and no offline push info. A null receiver with a group id
        // sends to the group, and a receiver with a null group sends one-to-one.
        V2TIMManager.getMessageManager().sendMessage(m, receiver, group, 0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            public void onProgress(int p) { }

            public void onSuccess(V2TIMMessage msg) { done[0] = true; }

            // An error from the IM send fails the test from inside the callback.
            public void onError(int code, String desc) { throw new AssertionError(code + " " + desc); }
        });
        for (int i = 0; i < 50 && !done[0]; i++) Screens.idle(20);
    }

    /** The logged-in IM user (an owner or admin) mutes a member for seconds (0 lifts it), as the avatar menu does. */
    private static void mute(String group, UserInfoModel member, int seconds) {
        // Idling lets the mute event reach any open chat before the caller checks the screen.
        V2TIMManager.getGroupManager().muteGroupMember(group, id(member), seconds, ok());
        Screens.idle(300);
    }

    /**
     * Each error from the IM call throws an AssertionError inside the callback, failing the test.
     */
    private static V2TIMCallback ok() {
        return new V2TIMCallback() {
            public void onSuccess() { }

            public void onError(int code, String desc) { throw new AssertionError(code + " " + desc); }
        };
    }

    /**
     * Same as ok() for calls that return a value, which is ignored on success.
     */
    private static <T> V2TIMValueCallback<T> done() {
        return new V2TIMValueCallback<T>() {
            public void onSuccess(T t) { }

            public void onError(int code, String desc) { throw new AssertionError(code + " " + desc); }
        };
    }

    private static <T extends Activity> T start(Class<T> screen, String key, Serializable value) {
        // setup takes the activity through create, start and resume with the single extra; the
        // idle lets its first loads answer.
        T activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, value)).setup().get();
        Screens.idle(300);
        return activity;
    }

    private static ChatActivity chat(String conversationID, boolean group) {
        // type true opens a group chat and false a one-to-one chat; chatName gives the title 聊天.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("conversationID", conversationID).putExtra("type", group).putExtra("chatName", "聊天");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        Screens.idle(300);
        return chat;
    }

    /** The chat's settings, opened from its more button. */
    private static ChatMoreActivity more(ChatActivity chat) {
        chat.findViewById(R.id.ivChatMore).performClick();
        ChatMoreActivity more = Screens.next(chat, ChatMoreActivity.class);
        Screens.idle(300);
        return more;
    }

    /** The texts of the chat's rows on screen, newest first. */
    private static String rows(ChatActivity chat) {
        return Screens.text(chat.findViewById(R.id.recyclerView));
    }

    /** The chat's row holding the text, scrolled into view from the oldest end when needed. */
    private static View row(ChatActivity chat, String text) {
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        // Each round scrolls to the last adapter position, which holds the oldest message, and
        // idles so that older rows can load. After five rounds it stops, and the lookup below
        // reports the missing row.
        for (int i = 0; i < 5 && !Screens.text(list).contains(text); i++) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            Screens.idle(300);
        }
        return row(list, text);
    }

    private static View row(RecyclerView list, String text) {
        // Only attached children are searched, so the row must be laid out on screen, and the
        // first row containing the text wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.text(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row with " + text + " in " + Screens.text(list));
    }

    /** Long-presses the avatar of the row with the text and returns the menu that opens. */
    private static View avatarMenu(ChatActivity chat, String text) {
        row(chat, text).findViewById(R.id.avatar).performLongClick();
        Screens.idle(200);
        // The avatar menu is a PopupWindow, taken as the latest one the application's shadow
        // recorded.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Types into the chat's input and sends with the keyboard's send key. */
    private static void type(ChatActivity chat, String text) {
        EditText edit = chat.findViewById(R.id.input_edit);
        edit.setText(text);
        // The text is sent through the editor action, as the keyboard's send key does, not through
        // a button.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        Screens.idle(300);
    }

    /** Checks the last dialog's texts and taps its confirm button. */
    private static void confirm(String texts) {
        assertEquals(texts, Screens.text(Screens.dialog()));
        Screens.dialog().findViewById(R.id.yes).performClick();
        Screens.idle(300);
    }

    /** The visible view showing exactly the text, or the clickable row holding it. */
    private static View byText(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Only a shown view whose whole text matches counts. If that text view is not clickable,
        // its parent is returned so the tap reaches the row's listener.
        for (View v : found) if (v.isShown() && ((TextView) v).getText().toString().equals(text)) return v.isClickable() ? v : (View) v.getParent();
        throw new AssertionError("no " + text + " in " + Screens.text(activity));
    }

    private static View byDescription(Activity activity, String description) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Takes the first view with this content description; with none, get(0) throws
        // IndexOutOfBoundsException.
        return found.get(0);
    }

    private static String text(View view) {
        // Idles first so that pending loads reach the view before its text is read.
        Screens.idle(300);
        return Screens.text(view);
    }

    private static String text(Activity activity) {
        return text(activity.getWindow().getDecorView());
    }

    /** The texts of a one-to-one chat on the IM service, oldest first. */
    private static String texts(UserInfoModel me, UserInfoModel other) {
        List<String> out = new ArrayList<>();
        // With false, history gives up to 100 messages oldest first; each one is read as a text
        // element.
        for (V2TIMMessage m : ImServer.get().history(id(me), id(other), null, 100, null, false)) out.add(m.getTextElem().getText());
        return out.toString();
    }

    private static RequestBody part(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * IM user ids are the backend user ids written as strings.
     */
    private static String id(UserInfoModel u) {
        return String.valueOf(u.getUserId());
    }
}
