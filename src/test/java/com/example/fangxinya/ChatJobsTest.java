/*
 * Drives the chat features of the app under Robolectric, from the conversation list through
 * sending, showing and acting on messages. Each test signs in users and logs in to IM as a sender,
 * seeds messages with send, then logs in as the viewer. It then opens MainActivity or
 * ChatActivity, taps real views and compares the text Screens joins from them. The IM answers
 * arrive through callbacks, so the tests wait with Screens.idle or poll with until before reading
 * the screen. The order matters: imLogin switches the current IM user, so whatever is sent before
 * the last imLogin comes from the other user.
 */
package com.example.fangxinya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.fangxinya.activity.FullImageActivity;
import com.example.fangxinya.activity.MainActivity;
import com.example.fangxinya.activity.VideoPlayerActivity;
import com.example.fangxinya.activity.chat.ChatActivity;
import com.example.fangxinya.activity.location.LocationActivity;
import com.example.fangxinya.bean.UserInfoModel;
import com.example.fangxinya.utils.FileUtil;
import com.example.fangxinya.utils.SPUtil;
import com.example.fangxinya.view.MorePanel;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupAtInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageListGetOption;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** The chat jobs: the conversation list, text, voice and pictures, and the message menu. */
public class ChatJobsTest extends AppTestCase {

    /**
     * Sets up a group chat and a one-to-one chat, then checks the list's order, badges, pinning,
     * mark-all-read, deletion and opening a row.
     */
    @Test
    public void conversationList() {
        UserInfoModel other = signInWithPlace("13800000002");
        // The avatar goes to the user signed in just before, so the other user has a face when the
        // group picture is built.
        uploadFace();
        UserInfoModel me = signInWithPlace("13800000001");
        imLogin(other);
        // A null groupID with a receiver makes this a one-to-one message to me.
        send(text("你好"), me.getIm_user_id(), null);
        // Sent after the direct message, so the group conversation is the newer one and is
        // expected at row 0 with the @ tag.
        send(V2TIMManager.getMessageManager().createAtSignedGroupMessage(text("@用户0001 开会"), Collections.singletonList(me.getIm_user_id())), null, me.getGroup_id());
        imLogin(me);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.llyMessage).performClick();
        // Gives the fragment time to load the conversations from IM before its rows are read.
        Screens.idle(1500);
        View page = main.getSupportFragmentManager().findFragmentByTag("message").getView();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // row reads by child index, and each row's text ends with its two swipe actions, pin then
        // delete.
        assertTrue(row(list, 0).endsWith("静安豪景苑 | [有人@我] | @用户0001 开会 | 置顶 | 删除"));
        assertTrue(row(list, 1).endsWith("用户0002 | 你好 | 置顶 | 删除"));
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.ivNewMsg).getVisibility());
        String faceKey = "groupFace" + me.getGroup_id();
        // The group face is written to a file later and its path is stored under this key, so the
        // test polls until the key appears.
        assertTrue(until(() -> SPUtil.getInstance().getString(faceKey) != null));
        assertTrue(new File(SPUtil.getInstance().getString(faceKey)).exists());
        // Item 0 of the swipe menu pins row 1, so the one-to-one chat moves to row 0 and its
        // action label changes to unpin.
        menu(list, 1, 0);
        Screens.idle(300);
        assertTrue(row(list, 0).endsWith("用户0002 | 你好 | 取消置頂 | 删除"));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.ivPin).getVisibility());

        // After confirmation every unread dot and @ tag is cleared; row 1 is now the group
        // conversation because of the pin.
        page.findViewById(R.id.chat_read).performClick();
        assertEquals("标记已读 | 确认标记所有会话已读吗？ | 取消 | 确认", Screens.text(Screens.dialog()));
        Screens.dialog().findViewById(R.id.yes).performClick();
        Screens.idle(300);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.ivNewMsg).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.tvAt).getVisibility());

        // A third user signed in with the same place joins the group, and the group row then shows
        // the join tip as its last message.
        signInWithPlace("13800000003");
        save(me);
        Screens.idle(300);
        assertTrue(row(list, 1).contains("用户0003加入了群聊"));

        // Item 1 deletes the group conversation at row 1, and only after the confirm dialog.
        menu(list, 1, 1);
        Dialog confirm = Screens.dialog();
        assertEquals("删除会话 | 是否确认删除会话？ | 取消 | 确定", Screens.text(confirm));
        confirm.findViewById(R.id.yes).performClick();
        Screens.idle(300);
        assertEquals(1, list.getAdapter().getItemCount());

        ((ViewGroup) list.getChildAt(0).findViewById(R.id.swipe_content)).getChildAt(0).performClick();
        // Tapping the row content opens the chat with the extras that openChat also builds: the
        // peer's IM id, type false for a one-to-one chat, and the display name.
        ChatActivity chat = Screens.next(main, ChatActivity.class);
        Intent intent = chat.getIntent();
        assertEquals(other.getIm_user_id(), intent.getStringExtra("conversationID"));
        assertFalse(intent.getBooleanExtra("type", true));
        assertEquals("用户0002", intent.getStringExtra("chatName"));
    }


    /**
     * Seeds 25 group messages to check paging, time headers, blank input, emoji, quoting and the
     * input panels.
     */
    @Test
    public void chatText() {
        UserInfoModel other = signInWithPlace("13800000002");
        UserInfoModel me = signInWithPlace("13800000001");
        String group = me.getGroup_id();
        imLogin(other);
        send(text("第1条"), null, group).timestamp -= 6 * 60; // as if sent six minutes before the others
        // These follow straight after the first message, so no time header appears between them.
        for (int i = 2; i <= 25; i++) send(text("第" + i + "条"), null, group);
        imLogin(me);
        ChatActivity chat = openChat(group, "静安豪景苑", true);
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        // the first page (10) shows from its oldest row, which asks for the next page, then the list settles on the newest
        assertEquals(20, list.getAdapter().getItemCount());
        // Position 0 is the newest message, and its view is drawn below position 1, so the list
        // grows upward.
        assertTrue(Screens.text(shown(list, 0)).endsWith("用户0002 | 第25条"));
        assertTrue(shown(list, 0).getTop() > shown(list, 1).getTop());
        // Only the newest of two messages sent close together shows a time header.
        assertEquals(View.VISIBLE, shown(list, 0).findViewById(R.id.tvMsgTime).getVisibility());
        assertEquals(View.GONE, shown(list, 1).findViewById(R.id.tvMsgTime).getVisibility());
        list.scrollToPosition(19);
        Screens.idle(300);
        assertEquals(26, list.getAdapter().getItemCount());
        list.scrollToPosition(25);
        Screens.idle(300);
        assertTrue(Screens.text(shown(list, 25)).endsWith("“用户0001”加入了群聊"));
        assertTrue(Screens.text(shown(list, 24)).endsWith("第1条"));
        // The header comes back on the first message because of the six-minute gap before the
        // second.
        assertEquals(View.VISIBLE, shown(list, 24).findViewById(R.id.tvMsgTime).getVisibility());
        assertEquals(View.GONE, shown(list, 23).findViewById(R.id.tvMsgTime).getVisibility());
        list.scrollToPosition(0);
        Screens.idle(300);

        EditText input = chat.findViewById(R.id.input_edit);
        // Blank input is rejected with a one-button dialog instead of being sent.
        input.setText("  ");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        assertEquals("不能发送空白消息 | 确定", Screens.text(Screens.dialog()));
        Screens.dialog().findViewById(R.id.oneYes).performClick();
        chat.findViewById(R.id.emoji_btn).performClick();
        Screens.idle(100);
        assertEquals(View.VISIBLE, chat.findViewById(R.id.panel_container).getVisibility());
        // The cursor sits after the typed character, so the emoji is inserted there and the send
        // button becomes selected.
        input.setText("好");
        input.setSelection(1);
        GridView emojis = chat.findViewById(R.id.emoji_grid);
        emojis.performItemClick(null, 0, 0);
        assertTrue(chat.findViewById(R.id.send_btn).isSelected());
        chat.findViewById(R.id.send_btn).performClick();
        Screens.idle(300);
        String emoji = chat.getResources().getStringArray(R.array.chat_buildin_emoji_file_name)[0];
        // The message text is the typed character followed by the first built-in emoji name from
        // the resource array, and the input is cleared.
        assertEquals("好" + emoji, ((TextView) shown(list, 0).findViewById(R.id.tvMsg)).getText().toString());
        assertEquals("", input.getText().toString());

        // A touch on the list closes the emoji panel.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        Screens.idle(200);
        assertEquals(View.GONE, chat.findViewById(R.id.panel_container).getVisibility());
        // Row 0 is now my own message, so row 1 is the other user's 第25条, which is quoted.
        shown(list, 1).findViewById(R.id.tvMsg).performLongClick();
        popup().findViewById(R.id.menu_quote).performClick();
        View reply = chat.findViewById(R.id.ll_input).findViewById(R.id.llyReply);
        assertEquals("用户0002:   | 第25条 | ×", Screens.text(reply));
        // Sending with a quote hides the reply bar, and the new row shows the text followed by the
        // quoted sender and line.
        input.setText("收到");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        Screens.idle(300);
        assertEquals(View.GONE, reply.getVisibility());
        assertTrue(Screens.text(shown(list, 0)).endsWith("收到 | 用户0002: 第25条"));

        // The more button opens the shared panel on pager page 1, and focusing the input closes it
        // again.
        chat.findViewById(R.id.more_btn).performClick();
        assertEquals(View.VISIBLE, chat.findViewById(R.id.panel_container).getVisibility());
        assertEquals(1, ((ViewPager) chat.findViewById(R.id.panel_pager)).getCurrentItem());
        input.requestFocus();
        assertEquals(View.GONE, chat.findViewById(R.id.panel_container).getVisibility());
    }

    /**
     * Checks @ by typing and by avatar long press, the select-all option for admins, and that a
     * later plain message carries no mention.
     */
    @Test
    public void atMembersByTypingOrByAvatarAndOnlyInTheNextMessage() {
        UserInfoModel other = signInWithPlace("13800000002");
        UserInfoModel me = signInWithPlace("13800000001");
        String group = me.getGroup_id();
        imLogin(other);
        send(text("在吗"), null, group);
        imLogin(me);
        ChatActivity chat = openChat(group, "静安豪景苑", true);
        EditText input = chat.findViewById(R.id.input_edit);
        // Typing a lone @ opens the member dialog. A plain member gets no select-all row.
        input.setText("@");
        Screens.idle(200);
        Dialog members = Screens.dialog();
        assertEquals(View.GONE, members.findViewById(R.id.tvSelectAll).getVisibility());
        pick(members, "用户0002");
        assertEquals("@用户0002", input.getText().toString());
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        Screens.idle(200);
        chat.finish();

        imserver.ImServer.get().addGroupMember(group, me.getIm_user_id(), V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN);
        chat = openChat(group, "静安豪景苑", true);
        input = chat.findViewById(R.id.input_edit);
        input.setText("@");
        Screens.idle(200);
        Screens.dialog().findViewById(R.id.tvSelectAll).performClick();
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        // Row 1 is the other user's message, and its avatar menu adds an @ of that sender after
        // the one already typed.
        list.scrollToPosition(1);
        Screens.idle(200);
        shown(list, 1).findViewById(R.id.avatar).performLongClick();
        popup().findViewById(R.id.menu_at).performClick();
        assertEquals("@所有人@用户0002", input.getText().toString());
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // This plain message follows the @ message and must add no mention.
        input.setText("好的");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        Screens.idle(200);

        imLogin(other);
        List<Integer> at = new ArrayList<>();
        // Read as the other user: the group conversation lists one at-info for each mention they
        // received.
        V2TIMManager.getConversationManager().getConversation("group_" + group, new V2TIMValueCallback<V2TIMConversation>() {
            @Override
            public void onSuccess(V2TIMConversation conversation) {
                for (V2TIMGroupAtInfo info : conversation.getGroupAtInfoList()) at.add(info.getAtType());
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        assertTrue(until(() -> !at.isEmpty()));
        // Exactly three entries come from the two @ messages, and none from the plain follow-up.
        assertEquals(Arrays.asList(V2TIMGroupAtInfo.AT_TYPE_AT_ME, V2TIMGroupAtInfo.AT_TYPE_AT_ME, V2TIMGroupAtInfo.AT_TYPE_AT_ALL), at);
    }

    /**
     * A message sent while muted is marked as failed, and after the mute is lifted it is sent
     * again from its status icon.
     */
    @Test
    public void aFailedMessageIsSentAgainFromItsStatusIcon() {
        UserInfoModel other = signInWithPlace("13800000002");
        UserInfoModel me = signInWithPlace("13800000001");
        String group = me.getGroup_id();
        // The other user must be an admin before they can mute me for 600 seconds.
        imserver.ImServer.get().addGroupMember(group, other.getIm_user_id(), V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN);
        imLogin(other);
        V2TIMManager.getGroupManager().muteGroupMember(group, me.getIm_user_id(), 600, IGNORED);
        imLogin(me);
        ChatActivity chat = openChat(group, "静安豪景苑", true);
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        EditText input = chat.findViewById(R.id.input_edit);
        input.setText("在");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        // until the next layout, row 0 is still the newest tips row (it has no status icon)
        assertTrue(until(() -> shown(list, 0) != null && shown(list, 0).findViewById(R.id.tvStatus) != null
                && ((ImageView) shown(list, 0).findViewById(R.id.tvStatus)).getDrawable() != null));
        ImageView status = shown(list, 0).findViewById(R.id.tvStatus);
        // The failed drawable is identified by the resource it was created from.
        assertEquals(R.drawable.ic_failed, shadowOf(status.getDrawable()).getCreatedFromResId());

        // the admin lifts the mute while the chat is open (the IM server acts for them)
        imserver.ImServer.get().call(IGNORED, ignored -> imserver.ImServer.get().mute(other.getIm_user_id(), group, me.getIm_user_id(), 0));
        // With the tip at row 0, the failed message is at row 1.
        assertTrue(until(() -> shown(list, 0) != null && Screens.text(shown(list, 0)).endsWith("您被解禁")));
        int rows = list.getAdapter().getItemCount();
        shown(list, 1).findViewById(R.id.tvStatus).performClick();
        assertEquals("重发消息 | 确认重发此消息吗？ | 取消 | 确认", Screens.text(Screens.dialog()));
        Screens.dialog().findViewById(R.id.yes).performClick();
        Screens.idle(300);
        // The row count is unchanged and the message is now at row 0 without a status drawable, so
        // the resend moves the row rather than adding a copy.
        assertEquals(rows, list.getAdapter().getItemCount());
        assertEquals("在", ((TextView) shown(list, 0).findViewById(R.id.tvMsg)).getText().toString());
        assertNull(((ImageView) shown(list, 0).findViewById(R.id.tvStatus)).getDrawable());
    }

    /**
     * Covers record permission, recording and playing voice, gallery and camera pictures, and
     * opening image and video messages.
     */
    @Test
    public void voiceAndPictures() throws Exception {
        UserInfoModel other = signInWithPlace("13800000002");
        UserInfoModel me = signInWithPlace("13800000001");
        imLogin(other);
        File clip = file("clip.mp4", 2048), snapshot = png("snapshot.png");
        // A 5-second video with a PNG snapshot, sent to me first, ends up as the oldest row of my
        // chat.
        send(V2TIMManager.getMessageManager().createVideoMessage(clip.getPath(), "mp4", 5, snapshot.getPath()), me.getIm_user_id(), null);
        imLogin(me);
        ChatActivity chat = openChat(other.getIm_user_id(), "用户0002", false);
        RecyclerView list = chat.findViewById(R.id.recyclerView);

        // Without the record permission the first tap only explains it, and confirming requests
        // RECORD_AUDIO.
        chat.findViewById(R.id.voice_btn).performClick();
        assertEquals("获取录音权限 | 请开启录音，否则无法发送语音 | 取消 | 开启", Screens.text(Screens.dialog()));
        Screens.dialog().findViewById(R.id.yes).performClick();
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(chat).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(chat.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        chat.findViewById(R.id.voice_btn).performClick();
        View hold = chat.findViewById(R.id.tv_record_hint);
        assertEquals(View.VISIBLE, hold.getVisibility());
        // ACTION_DOWN starts recording into a voice_ file in the app's music folder, and exactly
        // one must exist.
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        File[] recorded = FileUtil.getAppMusicDir(chat).listFiles((dir, name) -> name.startsWith("voice_"));
        assertEquals(1, recorded.length);
        // The retriever reports 3200 ms for that file, and the row shows 3", the whole seconds.
        ShadowMediaMetadataRetriever.addMetadata(recorded[0].getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "3200");
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 3200, MotionEvent.ACTION_UP, 5, 5, 0));
        Screens.idle(300);
        View voice = shown(list, 0);
        assertTrue(Screens.text(voice).endsWith("3\""));

        // The player is told the clip lasts 3200 ms, so playback is still running when the test
        // checks it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3200, 0));
        voice.findViewById(R.id.lly_msg).performClick();
        Screens.idle(300);
        // My voice message is the newest in the chat with the other user, and playback is tracked
        // by its message id.
        String id = newest(other.getIm_user_id()).getMsgID();
        assertTrue(VoicePlayManager.getInstance().isPlaying(id));
        // The played audio is cached as voice_ plus the message id with an .mp3 name.
        assertTrue(new File(FileUtil.getAppMusicDir(chat), "voice_" + id + ".mp3").exists());
        // A second tap on the same message stops it.
        voice.findViewById(R.id.lly_msg).performClick();
        Screens.idle(300);
        assertFalse(VoicePlayManager.getInstance().isPlaying(id));

        chat.findViewById(R.id.more_btn).performClick();
        Screens.idle(100);
        GridView more = morePanel(chat);
        // Item 0 of the more panel sends pictures, and it asks for permission first.
        more.performItemClick(null, 0, 0);
        assertEquals("发送图片 | 发送图片需要访问图片和相机权限 | 取消 | 确认", Screens.text(Screens.dialog()));
        Screens.dialog().findViewById(R.id.yes).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(chat).getLastRequestedPermission();
        shadowOf(chat.getApplication()).grantPermissions(asked.requestedPermissions);
        // The all-zero results array reports each permission as granted, which lets the app go on
        // to the gallery.
        chat.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        Intent gallery = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        Intent picked = new Intent();
        ClipData clip2 = ClipData.newRawUri("", Uri.fromFile(png("a.png")));
        clip2.addItem(new ClipData.Item(Uri.fromFile(png("b.png"))));
        // Two picked images in the clip data become two messages: 4 rows with the video and the
        // voice.
        picked.setClipData(clip2);
        shadowOf(chat).receiveResult(gallery, Activity.RESULT_OK, picked);
        Screens.idle(300);
        assertEquals(4, list.getAdapter().getItemCount());

        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Camera";
        // Registering a handler for the capture intent lets the app find a camera and start it.
        shadowOf(chat.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        more.performItemClick(null, 1, 1);
        Intent shoot = shadowOf(chat).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shoot.getAction());
        // Before launching the camera the app creates a JPEG_ file in its pictures folder. The
        // test fills it with PNG bytes as the camera would write the photo.
        File[] photo = chat.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles((dir, name) -> name.startsWith("JPEG_"));
        java.nio.file.Files.copy(png("shot.png").toPath(), photo[0].toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        shadowOf(chat).receiveResult(shoot, Activity.RESULT_OK, null);
        Screens.idle(300);
        assertEquals(5, list.getAdapter().getItemCount());

        // Closes the panel so that the tap reaches the newest image message.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        Screens.idle(200);
        shown(list, 0).findViewById(R.id.ivMsgImage).performClick();
        FullImageActivity full = Screens.next(chat, FullImageActivity.class);
        Screens.idle(300);
        // Tapping the full-screen image closes the viewer.
        full.findViewById(R.id.iv_full_image).performClick();
        assertTrue(full.isFinishing());

        // Position 4 is the oldest row, the video, and it must be laid out before it can be
        // tapped.
        list.scrollToPosition(4);
        Screens.idle(300);
        shown(list, 4).performClick();
        Screens.idle(300);
        VideoPlayerActivity player = Screens.next(chat, VideoPlayerActivity.class);
        // The player gets a local file path whose length equals the sent clip, so the video was
        // fetched in full.
        assertTrue(new File(player.getIntent().getStringExtra("video_url")).length() == clip.length());
    }

    /**
     * Walks the long-press menu: copy, forward, report, revoking my own message with re-edit, and
     * delete.
     */
    @Test
    public void messageMenu() {
        UserInfoModel other = signInWithPlace("13800000002");
        UserInfoModel me = signInWithPlace("13800000001");
        String group = me.getGroup_id();
        imLogin(other);
        send(text("你好"), me.getIm_user_id(), null);
        send(text("开会了"), null, group);
        imLogin(me);
        ChatActivity chat = openChat(group, "静安豪景苑", true);
        RecyclerView list = chat.findViewById(R.id.recyclerView);

        // Someone else's message has no revoke item.
        shown(list, 0).findViewById(R.id.tvMsg).performLongClick();
        assertEquals("复制 | 转发 | 删除 | 引用 | 举报", Screens.text(popup()));
        popup().findViewById(R.id.menu_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) chat.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("开会了", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        shown(list, 0).findViewById(R.id.tvMsg).performLongClick();
        popup().findViewById(R.id.menu_forward).performClick();
        Screens.idle(200);
        // The forward dialog lists targets like the @ dialog, and a confirm dialog names the
        // chosen one.
        pick(Screens.dialog(), "用户0002");
        assertEquals("转发 | 确认转发给\"用户0002\"吗？ | 取消 | 确认", Screens.text(Screens.dialog()));
        Screens.dialog().findViewById(R.id.yes).performClick();
        Screens.idle(200);
        assertEquals("转发成功", ShadowToast.getTextOfLatestToast());
        // The forwarded text is now the newest message of my one-to-one chat with that user.
        assertEquals("开会了", newest(other.getIm_user_id()).getTextElem().getText());

        shown(list, 0).findViewById(R.id.tvMsg).performLongClick();
        popup().findViewById(R.id.menu_report).performClick();
        Screens.dialog().findViewById(R.id.tvReport1).performClick();
        // The report result comes back asynchronously, so the toast is polled for.
        assertTrue(until(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast())));

        EditText input = chat.findViewById(R.id.input_edit);
        input.setText("说错了");
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        Screens.idle(200);
        shown(list, 0).findViewById(R.id.tvMsg).performLongClick();
        // My own message also offers revoke.
        assertEquals("复制 | 转发 | 删除 | 撤回 | 引用 | 举报", Screens.text(popup()));
        popup().findViewById(R.id.menu_revoke).performClick();
        Screens.idle(200);
        assertEquals("撤回消息成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.text(shown(list, 0)).endsWith("您撤回了一条信息 | 重新编辑"));
        // The re-edit link on my revoke tip puts the revoked text back into the input.
        shown(list, 0).findViewById(R.id.tvUpRevoker).performClick();
        assertEquals("说错了", input.getText().toString());

        int rows = list.getAdapter().getItemCount();
        // Row 1 is 开会了, below my revoke tip, and deleting it removes exactly one row.
        shown(list, 1).findViewById(R.id.tvMsg).performLongClick();
        popup().findViewById(R.id.menu_delete).performClick();
        Screens.idle(200);
        assertEquals(rows - 1, list.getAdapter().getItemCount());
        assertFalse(Screens.text(list).contains("开会了"));
    }

    @Test
    public void anAdminRevokesMembersMessagesButNotTheOwners() {
        UserInfoModel owner = signInWithPlace("13800000002");
        UserInfoModel member = signInWithPlace("13800000003");
        UserInfoModel me = signInWithPlace("13800000001");
        String group = me.getGroup_id();
        imserver.ImServer.get().addGroupMember(group, owner.getIm_user_id(), V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_SUPER);
        imserver.ImServer.get().addGroupMember(group, me.getIm_user_id(), V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN);
        imLogin(owner);
        send(text("通知"), null, group);
        imLogin(member);
        send(text("广告"), null, group);
        imLogin(me);
        ChatActivity chat = openChat(group, "静安豪景苑", true);
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        // Row 1 is the owner's message, and its menu hides revoke.
        shown(list, 1).findViewById(R.id.tvMsg).performLongClick();
        assertEquals(View.GONE, popup().findViewById(R.id.menu_revoke).getVisibility());
        shown(list, 0).findViewById(R.id.tvMsg).performLongClick();
        popup().findViewById(R.id.menu_revoke).performClick();
        Screens.idle(300);
        assertTrue(Screens.text(shown(list, 0)).endsWith("您撤回了一条信息"));
        // The revoked text was not mine, so the tip has no re-edit link.
        assertEquals(View.GONE, shown(list, 0).findViewById(R.id.tvUpRevoker).getVisibility());
    }

    /**
     * Without a place the message tab shows a notice, and its button opens the location screen.
     */
    @Test
    public void aUserWithoutAPlaceIsSentToChooseOne() {
        imLogin(signIn("13800000001"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.llyMessage).performClick();
        Screens.idle(300);
        View tips = main.getSupportFragmentManager().findFragmentByTag("message").getView().findViewById(R.id.lly_msg_tips);
        assertTrue(Screens.text(tips).endsWith("当前功能只开放上海地区 | 获取定位"));
        tips.findViewById(R.id.btn_msg_tips).performClick();
        assertEquals(LocationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- helpers

    /** The newest message of the one-to-one chat with this user, read through the IM history call the chat uses. */
    private static V2TIMMessage newest(String userID) {
        List<V2TIMMessage> page = new ArrayList<>();
        V2TIMMessageListGetOption option = new V2TIMMessageListGetOption();
        // With count 1 and no starting message the page holds a single message, which callers take
        // as the newest.
        option.setGetType(V2TIMMessageListGetOption.V2TIM_GET_CLOUD_OLDER_MSG);
        option.setCount(1);
        option.setUserID(userID);
        V2TIMManager.getMessageManager().getHistoryMessageList(option, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                page.addAll(messages);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        // The history answer arrives through the callback, so the list is polled. If it stays
        // empty the assertion fails before get(0).
        assertTrue(until(() -> !page.isEmpty()));
        return page.get(0);
    }

    /**
     * Finds the more panel among the pager's pages. It is a GridView, and its items are clicked by
     * position.
     */
    private static GridView morePanel(ChatActivity chat) {
        ViewGroup pager = chat.findViewById(R.id.panel_pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i) instanceof MorePanel) return (GridView) pager.getChildAt(i);
        }
        // Fails the test with a message if no page is a MorePanel.
        throw new AssertionError("no more panel");
    }

    /** A file of the given size in the app's cache, as a camera or gallery app leaves one. */
    private File file(String name, int size) throws Exception {
        File f = new File(context().getCacheDir(), name);
        // Zero-filled content of exactly size bytes. Callers compare only the length.
        java.nio.file.Files.write(f.toPath(), new byte[size]);
        return f;
    }

    /** A small real PNG picture in the app's cache. */
    private File png(String name) throws Exception {
        File f = new File(context().getCacheDir(), name);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
            // A 16 by 12 bitmap gives a decodable image. PNG ignores the quality argument.
            Bitmap.createBitmap(16, 12, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /**
     * A no-op callback for calls whose outcome the test checks on screen or through the IM server.
     */
    private static final V2TIMCallback IGNORED = new V2TIMCallback() {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(int code, String desc) {
        }
    };

    /** Picks the row with this name in a list dialog (the @ members, the forward targets). */
    private static void pick(Dialog members, String name) {
        // Searches only the rows that are laid out, and matches on contained text, so the name
        // need not be the whole row.
        RecyclerView rows = members.findViewById(R.id.rvMembers);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (Screens.text(rows.getChildAt(i)).contains(name)) {
                rows.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError(name + " not listed");
    }

    private ChatActivity openChat(String id, String name, boolean group) {
        // The same extras the conversation list passes: id, display name, and true for a group.
        Intent intent = new Intent(context(), ChatActivity.class).putExtra("conversationID", id).putExtra("chatName", name).putExtra("type", group);
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        // Lets the first page of messages load and lay out before the caller reads rows.
        Screens.idle(500);
        return chat;
    }

    /** The row of the chat list that shows the message at this index (0 = newest). */
    private static View shown(RecyclerView list, int index) {
        // Looks up by adapter position, not child order, and returns null when that position is
        // not laid out, hence the scrolls before far positions.
        return list.getLayoutManager().findViewByPosition(index);
    }

    private static View popup() {
        // The long-press menus are popup windows, so the last one the application shadow recorded
        // is the one just opened.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static boolean until(java.util.function.BooleanSupplier condition) {
        return Screens.until(condition);
    }

    private static String row(RecyclerView list, int index) {
        // Reads by child index, the on-screen order, unlike shown, which uses adapter position.
        return Screens.text(list.getChildAt(index));
    }

    /** Taps an item of the swipe menu on a row of the conversation list, as the user does after swiping left. */
    private static void menu(RecyclerView list, int row, int item) {
        // The swipe area's children are the actions in row order: 0 pins or unpins, 1 deletes.
        ViewGroup right = list.getChildAt(row).findViewById(R.id.swipe_right);
        right.getChildAt(item).performClick();
    }

    private static V2TIMMessage text(String text) {
        return V2TIMManager.getMessageManager().createTextMessage(text);
    }

    /** Gives the signed-in user a profile picture, as the avatar screen uploads it. */
    private void uploadFace() {
        // An 8 by 8 PNG built in memory is sent as the avatar form part, and blockingFirst waits
        // for the upload's answer.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        RequestBody file = RequestBody.create(MediaType.parse("image/*"), png.toByteArray());
        assertNotNull(api().uploadAvatar(MultipartBody.Part.createFormData("avatar", "face.png", file)).blockingFirst().getData());
    }

    /** Sends as the user logged in to IM now, through the call the app itself uses, and waits for the answer. */
    private static V2TIMMessage send(V2TIMMessage message, String receiver, String groupID) {
        // The callback sets a one-element array because an anonymous class cannot assign a local
        // variable.
        boolean[] done = {false};
        V2TIMManager.getMessageManager().sendMessage(message, receiver, groupID, 0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(V2TIMMessage m) {
                done[0] = true;
            }

            @Override
            public void onError(int code, String desc) {
                // A send error fails the test with its code and description.
                throw new AssertionError("send failed: " + code + " " + desc);
            }
        });
        // Waits in 20 ms steps up to 50 times for the success callback. The message is returned so
        // that the caller can change it, as chatText does with the timestamp.
        for (int i = 0; i < 50 && !done[0]; i++) Screens.idle(20);
        return message;
    }
}
