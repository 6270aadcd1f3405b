package com.example.fangxinya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.fangxinya.activity.MainActivity;
import com.example.fangxinya.activity.chat.ChatActivity;
import com.example.fangxinya.bean.UserInfoModel;
import com.example.fangxinya.utils.SPUtil;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Collections;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** The chat jobs: the conversation list, text, voice and pictures, and the message menu. */
public class ChatJobsTest extends AppTestCase {

    @Test
    public void conversationList() {
        UserInfoModel other = signInWithPlace("13800000002");
        uploadFace();
        UserInfoModel me = signInWithPlace("13800000001");
        imLogin(other);
        send(text("你好"), me.getIm_user_id(), null);
        send(V2TIMManager.getMessageManager().createAtSignedGroupMessage(text("@用户0001 开会"), Collections.singletonList(me.getIm_user_id())), null, me.getGroup_id());
        imLogin(me);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.llyMessage).performClick();
        Screens.idle(1500);
        View page = main.getSupportFragmentManager().findFragmentByTag("message").getView();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        assertTrue(row(list, 0).endsWith("静安豪景苑 | [有人@我] | @用户0001 开会 | 置顶 | 删除"));
        assertTrue(row(list, 1).endsWith("用户0002 | 你好 | 置顶 | 删除"));
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.ivNewMsg).getVisibility());
        String faceKey = "groupFace" + me.getGroup_id();
        assertTrue(until(() -> SPUtil.getInstance().getString(faceKey) != null));
        assertTrue(new File(SPUtil.getInstance().getString(faceKey)).exists());
        menu(list, 1, 0);
        Screens.idle(300);
        assertTrue(row(list, 0).endsWith("用户0002 | 你好 | 取消置頂 | 删除"));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.ivPin).getVisibility());

        page.findViewById(R.id.chat_read).performClick();
        assertEquals("标记已读 | 确认标记所有会话已读吗？ | 取消 | 确认", Screens.text(Screens.dialog()));
        Screens.dialog().findViewById(R.id.yes).performClick();
        Screens.idle(300);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.ivNewMsg).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.tvAt).getVisibility());

        signInWithPlace("13800000003");
        save(me);
        Screens.idle(300);
        assertTrue(row(list, 1).contains("用户0003加入了群聊"));

        menu(list, 1, 1);
        Dialog confirm = Screens.dialog();
        assertEquals("删除会话 | 是否确认删除会话？ | 取消 | 确定", Screens.text(confirm));
        confirm.findViewById(R.id.yes).performClick();
        Screens.idle(300);
        assertEquals(1, list.getAdapter().getItemCount());

        ((ViewGroup) list.getChildAt(0).findViewById(R.id.swipe_content)).getChildAt(0).performClick();
        ChatActivity chat = Screens.next(main, ChatActivity.class);
        Intent intent = chat.getIntent();
        assertEquals(other.getIm_user_id(), intent.getStringExtra("conversationID"));
        assertFalse(intent.getBooleanExtra("type", true));
        assertEquals("用户0002", intent.getStringExtra("chatName"));
    }

    // ---- helpers

    /** Runs the main looper until the condition holds (at most 10 s): network and image loads take real time. */
    private static boolean until(java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) Screens.idle(100);
        return condition.getAsBoolean();
    }

    private static String row(RecyclerView list, int index) {
        return Screens.text(list.getChildAt(index));
    }

    /** Taps an item of the swipe menu on a row of the conversation list, as the user does after swiping left. */
    private static void menu(RecyclerView list, int row, int item) {
        ViewGroup right = list.getChildAt(row).findViewById(R.id.swipe_right);
        right.getChildAt(item).performClick();
    }

    private static V2TIMMessage text(String text) {
        return V2TIMManager.getMessageManager().createTextMessage(text);
    }

    /** Gives the signed-in user a profile picture, as the avatar screen uploads it. */
    private void uploadFace() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        RequestBody file = RequestBody.create(MediaType.parse("image/*"), png.toByteArray());
        assertNotNull(api().uploadAvatar(file, MultipartBody.Part.createFormData("avatar", "face.png", file)).blockingFirst().getData());
    }

    /** Sends as the user logged in to IM now, through the call the app itself uses, and waits for the answer. */
    private static V2TIMMessage send(V2TIMMessage message, String receiver, String groupID) {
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
                throw new AssertionError("send failed: " + code + " " + desc);
            }
        });
        for (int i = 0; i < 50 && !done[0]; i++) Screens.idle(20);
        return message;
    }
}
