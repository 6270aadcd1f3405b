/*
 * Shows one conversation, either one-to-one or group, using the Tencent IM SDK. The conversation
 * ID, title and group flag come from the launching intent, and history is fetched from the cloud
 * ten messages at a time into msgList, which backs a reversed RecyclerView. Text, @, reply, voice,
 * image and photo messages are all sent through sendMessage. sendMessage adds the row first, then
 * either stops at the one-to-one sending limit reported by ChatViewModel or passes the message to
 * the SDK and refreshes the row when the result arrives. A registered message listener appends
 * incoming messages and marks revoked ones, and a group listener drives the mute bar, its
 * countdown and leaving the screen when the user is kicked. onDestroy unregisters both listeners
 * and stops the countdown.
 */
package com.example.fangxinya.activity.chat;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.fangxinya.AudioRecorder;
import com.example.fangxinya.FaceManager;
import com.example.fangxinya.NavigationUtils;
import com.example.fangxinya.UserSessionManager;
import com.example.fangxinya.VoicePlayManager;
import com.example.fangxinya.activity.page.UserHomePageActivity;
import com.example.fangxinya.adapter.ChatAdapter;
import com.example.fangxinya.base.BaseActivity;
import com.example.fangxinya.bean.ChatMsgBean;
import com.example.fangxinya.bean.MsgReplyBean;
import com.example.fangxinya.bean.UserBean;
import com.example.fangxinya.databinding.ActivityChatBinding;
import com.example.fangxinya.dialog.MemberSelectDialog;
import com.example.fangxinya.dialog.ReportMemberDialog;
import com.example.fangxinya.utils.CommonUtil;
import com.example.fangxinya.utils.DialogUtil;
import com.example.fangxinya.utils.ImagePickerUtil;
import com.example.fangxinya.utils.ImageSelector;
import com.example.fangxinya.utils.PermissionUtil;
import com.example.fangxinya.utils.StringUtil;
import com.example.fangxinya.view.ChatInputView;
import com.example.fangxinya.view.RecordButton;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberChangeInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageListGetOption;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ChatActivity extends BaseActivity {
    /**
     * Created in initContentView and used by every other method, so nothing here may run before
     * that method.
     */
    ActivityChatBinding activityChatBinding;
    private ChatViewModel viewModel;
    private ChatAdapter adapter;
    /**
     * Backing list shared with ChatAdapter. History pages are appended to its end, while
     * scroll-to-latest calls all target position 0, which the reversed layout draws at the bottom.
     */
    List<ChatMsgBean> msgList = new ArrayList<>();
    AudioRecorder audioRecorder;
    /**
     * Set to true the first time a history page comes back empty. From then on getPageData no
     * longer calls enterChat.
     */
    boolean isHistoryNull;
    private String conversationID;
    private String chatName;
    private boolean isGroup;
    /**
     * Count for each history request. Also used as a threshold: first-page detection in the
     * history callback and new-message tip handling in onRecvNewMessage.
     */
    private int pageSize = 10;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Keeps scroll-triggered requests from overlapping. Set in getPageData and cleared in both
     * branches of the history callback.
     */
    private boolean isLoading;
    /**
     * Paging cursor passed to setLastMsg. It is null for the first request, so that request starts
     * from the newest messages.
     */
    private V2TIMMessage lastMsg;
    /**
     * Cleared after each send in sendMsg. It may also hold the at-all tag added by
     * insertAtAllToInput.
     */
    private List<String> atUserList = new ArrayList<>(); // 存储@的用户ID
    private ImagePickerUtil imagePickerUtil;
    private List<Uri> imageList = new ArrayList<>();
    private int myRole = 0; //我在群里的权限：0-普通群员、1-群主、2-管理员
    DialogUtil permissionsDialog;
    /**
     * Request code for the combined camera and storage request made in senImg, and matched again
     * in onRequestPermissionsResult.
     */
    private int PERMISSION_REQUEST_CODE = 1001;
    private V2TIMMessage replyMessage; //缓存需要回复的消息
    private long muteTime; //禁言剩余秒数
    /**
     * Set only by getMyRole, so it stays null in one-to-one chats. onMemberKicked compares against
     * it.
     */
    private String myUserid;
    /**
     * The no-argument constructor binds this handler to the looper of the thread that builds the
     * activity, so countDownTask runs on that thread.
     */
    private Handler handler = new Handler();
    /**
     * Kept in a field so onDestroy can remove the same listener instance that initListener
     * registered.
     */
    private V2TIMGroupListener groupListener;
    /**
     * Decrements before drawing, so the first frame already shows one second less. It reschedules
     * itself only while time remains; once it reaches 0 the mute bar gives way to the input again.
     * For example, 3725 becomes 3724, which shows 1 hour, 2 minutes, 4 seconds.
     */
    private Runnable countDownTask = new Runnable() {
        @Override
        public void run() {
            muteTime--;
            if(muteTime > 0){
                // Splits the remaining seconds into parts. For 3724: 3724 / 3600 = 1 hour, (3724 %
                // 3600) / 60 = 124 / 60 = 2 minutes, and 3724 % 60 = 4 seconds.
                activityChatBinding.hour.setText(String.valueOf((int)(muteTime / 3600)));
                activityChatBinding.minutes.setText(String.valueOf((int)(muteTime % 3600) / 60));
                activityChatBinding.seconds.setText(String.valueOf((int)(muteTime % 60)));
                handler.postDelayed(this, 1000);
            }else {
                activityChatBinding.llyMute.setVisibility(View.GONE);
                activityChatBinding.mChatInputView.setVisibility(View.VISIBLE);
            }
        }
    };


    @Override
    protected View initContentView(Bundle savedInstanceState) {
        activityChatBinding = ActivityChatBinding.inflate(getLayoutInflater());
        activityChatBinding.setActivity(this);
        if(getIntent().getExtras() != null){
            conversationID = getIntent().getExtras().getString("conversationID");
            chatName = getIntent().getExtras().getString("chatName");
            // The boolean extra "type" is read as the group flag: true means a group chat, false a
            // one-to-one chat.
            isGroup = getIntent().getExtras().getBoolean("type");
        }
        return activityChatBinding.getRoot();
    }

    @Override
    protected void initData() {
        imagePickerUtil = new ImagePickerUtil(this, false, 9, new ImagePickerUtil.ImagePickerCallback() {
            @Override
            public void onImageSelected(List<Uri> uris, List<String> pathResult) {
                // Only the path list is used. handleSelectedImages ignores the URIs and sends each
                // path as its own image message.
                handleSelectedImages(uris,pathResult);
            }

            @Override
            public void onError(String message) {
                CommonUtil.toast(message);
            }

        });
        viewModel = new ViewModelProvider(this).get(ChatViewModel.class);
        activityChatBinding.setViewModel(viewModel);
        activityChatBinding.tvChatName.setText(chatName);
        enterChat(conversationID);
        adapter = new ChatAdapter(msgList, this);
        adapter.setGroup(isGroup);
        // With reverse layout plus stack-from-end, position 0 sits at the bottom and a short list
        // fills from the bottom up.
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.setStackFromEnd(true);
        activityChatBinding.recyclerView.setLayoutManager(linearLayoutManager);
        activityChatBinding.recyclerView.setAdapter(adapter);
        //消息操作回调
        adapter.setAdapterListener(new ChatAdapter.AdapterListener() {
            @Override
            public void upRevoker(V2TIMMessage v2TIMMessage) {
                // Puts the revoked message's text back into the input box so it can be edited and
                // sent again.
                activityChatBinding.mChatInputView.setInputText(v2TIMMessage.getTextElem().getText());
            }

            @Override
            public void Reply(V2TIMMessage v2TIMMessage) {
                // Showing the reply bar is what switches sendMsg onto the reply path. replyMessage
                // is the message that gets quoted.
                activityChatBinding.llyReply.setVisibility(View.VISIBLE);
                activityChatBinding.tvName.setText(StringUtil.getShowName(v2TIMMessage)+":  ");
                activityChatBinding.tvMessage.setText(StringUtil.getElemTypeTxt(v2TIMMessage));
                if(v2TIMMessage.getTextElem() != null && v2TIMMessage.getTextElem().getText() != null){
                    FaceManager.handlerEmojiText(activityChatBinding.tvMessage, v2TIMMessage.getTextElem().getText(), false);
                }
                replyMessage = v2TIMMessage;
            }

            @Override
            public void deleteMsg(V2TIMMessage message,int position) {
                // The row is removed from msgList and the adapter only after the SDK reports a
                // successful local delete. The position is the one captured when the row was
                // tapped.
                V2TIMManager.getMessageManager().deleteMessageFromLocalStorage(message, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        msgList.remove(position);
                        adapter.notifyItemRemoved(position);
                    }

                    @Override
                    public void onError(int i, String s) {

                    }
                });
            }

            @Override
            public void atUser(V2TIMMessage message,int position) {
                // Stores the sender's ID for the next send and appends "@" plus their display name
                // to the input.
                atUserList.add(message.getSender());
                insertAtUsersToInput("@"+StringUtil.getShowName(message));
            }

            @Override
            public void mute(V2TIMMessage message,int position) {
                DialogUtil multeDialog = new DialogUtil(ChatActivity.this);
                multeDialog.setTitle("禁言");
                multeDialog.setMessage("确认将\""+StringUtil.getShowName(message)+"\"禁言72小时吗？");
                multeDialog.setTwoCancelBtn("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        multeDialog.dismiss();
                    }
                });
                multeDialog.setTwoConfirmBtn("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        multeDialog.dismiss();
                        // 3 * 24 * 60 * 60 = 259200 seconds, which matches the 72 hours shown in
                        // the dialog text.
                        V2TIMManager.getGroupManager().muteGroupMember(conversationID, message.getSender(), 3 * 24 * 60 * 60, new V2TIMCallback() {
                            @Override
                            public void onSuccess() {
                                CommonUtil.toast("禁言成功");
                            }

                            @Override
                            public void onError(int i, String s) {

                            }
                        });
                    }
                });
                multeDialog.show();
            }

            @Override
            public void cancelMute(V2TIMMessage message,int position) {
                DialogUtil cansleMultedialog = new DialogUtil(ChatActivity.this);
                cansleMultedialog.setTitle("解除禁言");
                cansleMultedialog.setMessage("确认将\""+StringUtil.getShowName(message)+"\"解除禁言吗？");
                cansleMultedialog.setTwoCancelBtn("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cansleMultedialog.dismiss();
                    }
                });
                cansleMultedialog.setTwoConfirmBtn("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cansleMultedialog.dismiss();
                        // A mute duration of 0 seconds lifts the member's existing mute.
                        V2TIMManager.getGroupManager().muteGroupMember(conversationID, message.getSender(), 0, new V2TIMCallback() {
                            @Override
                            public void onSuccess() {
                                CommonUtil.toast("解禁成功");
                            }

                            @Override
                            public void onError(int i, String s) {

                            }
                        });
                    }
                });
                cansleMultedialog.show();
            }

            @Override
            public void report(V2TIMMessage message,int position) {
                showReportMemberDialog(message.getSender());
            }

            @Override
            public void goToMsg(V2TIMMessage message,int position) {
                activityChatBinding.recyclerView.smoothScrollToPosition(position);
            }

            @Override
            public void goUserPage(V2TIMMessage message) {
                try {
                    // Sender IDs are parsed as ints. A non-numeric ID throws, the exception is
                    // swallowed, and no page opens.
                    int userId = Integer.parseInt(message.getSender());
                    UserHomePageActivity.start(ChatActivity.this, userId);
                } catch (Exception e) {
                }
            }

            @Override
            public void resendMessage(V2TIMMessage message,int position) {
                DialogUtil resendDialog = new DialogUtil(ChatActivity.this);
                resendDialog.setTitle("重发消息");
                resendDialog.setMessage("确认重发此消息吗？");
                resendDialog.setTwoCancelBtn("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        resendDialog.dismiss();
                    }
                });
                resendDialog.setTwoConfirmBtn("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        resendDialog.dismiss();
                        // Removes the failed row before sendMessage adds a fresh row for the same
                        // message object, so the message is not listed twice.
                        adapter.remove(position);
                        sendMessage(message);
                    }
                });
                resendDialog.show();

            }
        });

        activityChatBinding.ivCancelReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only hides the bar. replyMessage keeps its value, but sendMsg checks the bar's
                // visibility, so the next send is a normal message.
                activityChatBinding.llyReply.setVisibility(View.GONE);
            }
        });
        getMyRole();

        if(!isGroup){
            // The peer's user ID is parsed as an int for the check. The result lands in
            // viewModel.isCanSend, which sendMessage reads.
            viewModel.checkPermission(Integer.parseInt(conversationID));
        }
    }

    @Override
    protected void initListener() {
        // Pull-to-refresh is turned off. Older pages are loaded from the scroll listener below.
        activityChatBinding.refreshLayout.setEnableRefresh(false);
        activityChatBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // In the reversed list the last index is the oldest row, shown at the top. For
                // example, with 10 rows, seeing index 9 requests the next older page.
                if(!msgList.isEmpty() && linearLayoutManager.findLastVisibleItemPosition() == msgList.size()-1){
                    getPageData(false);
                }
                // When the last visible index drops below 8, the reader is back near the newest
                // messages, so the new-message tip is hidden.
                if(linearLayoutManager.findLastVisibleItemPosition() < 8){
                    activityChatBinding.newMsgTips.setVisibility(View.GONE);
                }
            }
        });
        activityChatBinding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returns false so the RecyclerView still handles the touch and scrolls normally
                // after the panels and keyboard close.
                activityChatBinding.mChatInputView.hidePanels();
                hideKeyboard();
                return false;
            }
        });
        activityChatBinding.mChatInputView.setOnSendClickListener(new ChatInputView.ChatInputListener() {
            @Override
            public void sendMsg(String msg) {
                // The reply bar takes priority over plain @ sends. replyMessage applies any
                // pending @ list itself.
                if(activityChatBinding.llyReply.getVisibility() == View.VISIBLE){
                    replyMessage(msg, replyMessage);
                }else {
                    if(atUserList != null && !atUserList.isEmpty()){
                        sendAtMessage(msg);
                    }else {
                        sendTextMessage(msg);
                    }
                }
                // The @ list belongs to the message just sent.
                atUserList.clear();
                if (!isGroup) {
                    // Checks the limit again after each one-to-one send so the next send uses an
                    // up-to-date isCanSend.
                    viewModel.checkPermission(Integer.parseInt(conversationID));
                }
            }

            @Override
            public void textChangedListener(String s) {
            }

            @Override
            public void checkSelfPermission() {
                // The voice input is toggled only when RECORD_AUDIO is already granted. Otherwise
                // the explanation dialog is shown instead.
                if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    showPermissionsDialog();
                    return;
                }
                activityChatBinding.mChatInputView.toggleVoiceInput();
            }

            @Override
            public void senImg() {
                // Only CAMERA is checked here, but the request made from the dialog covers camera
                // and both storage permissions. The picker opens from onRequestPermissionsResult.
                if (ContextCompat.checkSelfPermission(ChatActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){
                    DialogUtil pictureDialog = new DialogUtil(ChatActivity.this);
                    pictureDialog.setTitle("发送图片");
                    pictureDialog.setMessage("发送图片需要访问图片和相机权限");
                    pictureDialog.setTwoCancelBtn("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            pictureDialog.dismiss();
                        }
                    });
                    pictureDialog.setTwoConfirmBtn("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            pictureDialog.dismiss();
                            ActivityCompat.requestPermissions(ChatActivity.this,new String[]{
                                    Manifest.permission.CAMERA,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                            },PERMISSION_REQUEST_CODE);

                        }
                    });
                    pictureDialog.show();
                }else {
                    imagePickerUtil.showImagePicker(false, 9);
                }
            }

            @Override
            public void photo() {
                // The camera starts only when PermissionUtil reports the permissions are present.
                // Otherwise nothing happens here.
                if(PermissionUtil.checkPermissions(ChatActivity.this)){
                    dispatchTakePictureIntent();
                }
            }

            @Override
            public void scrollToBottom() {
                // Position 0 is the newest message because the layout is reversed.
                activityChatBinding.recyclerView.scrollToPosition(0);
            }
        });



        // Pressing the record button starts recording, releasing it stops and sends, and
        // cancelling calls cancelRecord on the recorder that startVoiceRecording created.
        activityChatBinding.mChatInputView.getRecordView().setOnRecordListener(new RecordButton.OnRecordListener() {
            @Override
            public void onFinishedRecord() {
                stopVoiceRecording();
            }

            @Override
            public void onStartRecord() {
                startVoiceRecording();
            }

            @Override
            public void onCancelRecord() {
                audioRecorder.cancelRecord();
            }
        });
        // Both this listener and the group listener below are removed in onDestroy.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
        activityChatBinding.mChatInputView.mInputEdit.addTextChangedListener(atTextWatcher);
        V2TIMManager.getInstance().addGroupListener(groupListener = new V2TIMGroupListener() {
            @Override
            public void onMemberInfoChanged(String groupID, List<V2TIMGroupMemberChangeInfo> v2TIMGroupMemberChangeInfoList) {
                // Group events arrive for every joined group, so events for other group IDs are
                // ignored.
                if (!groupID.equals(conversationID)) return;
                for (V2TIMGroupMemberChangeInfo changeInfo : v2TIMGroupMemberChangeInfoList){
                    String userID = changeInfo.getUserID();
                    // Only an entry for the current user sets muteTime, updates the mute bar and
                    // starts the countdown.
                    // The event carries user IDs as strings, so the session's numeric ID is
                    // converted to a string before comparing.
                    if(userID.equals(String.valueOf(new UserSessionManager(getApplicationContext()).getUserInfo().getUserId()))) {
                        // The SDK reports the remaining mute in seconds. With 0, the bars switch
                        // back to the input and the countdown ends on its first run.
                        muteTime = changeInfo.getMuteTime();
                        activityChatBinding.llyMute.setVisibility(muteTime > 0 ? View.VISIBLE : View.GONE);
                        activityChatBinding.mChatInputView.setVisibility(muteTime > 0 ? View.GONE : View.VISIBLE);
                        // Removing any pending run before posting keeps a single countdown chain,
                        // so repeated events do not decrement twice a second.
                        handler.removeCallbacks(countDownTask);
                        handler.post(countDownTask);
                    }
                }
            }

            @Override
            public void onAllGroupMembersMuted(String groupID, boolean isMute) {
                if (!groupID.equals(conversationID)) return;
                // A group-wide mute only swaps the bars. It starts no countdown because no
                // duration is given.
                if(isMute){
                    activityChatBinding.llyMute.setVisibility(View.VISIBLE);
                    activityChatBinding.mChatInputView.setVisibility(View.GONE);
                }else {
                    activityChatBinding.llyMute.setVisibility(View.GONE);
                    activityChatBinding.mChatInputView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onMemberKicked(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
                // myUserid is set only for groups, so in one-to-one chats this stays false.
                boolean kicked = false;
                for (V2TIMGroupMemberInfo member : memberList) {
                    if (myUserid != null && myUserid.equals(member.getUserID())) {
                        kicked = true;
                    }
                }
                // Closes the screen only when the kick is for this group and includes the current
                // user.
                if (kicked && conversationID.equals(groupID)){
                    CommonUtil.toast("您被提出群聊");
                    finish();
                }
            }
        });
    }

    public void hideKeyboard(){
        // Hides the soft keyboard attached to the chat input's window.
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(activityChatBinding.mChatInputView.mInputEdit.getWindowToken(), 0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            View v = getCurrentFocus();
            if (getCurrentFocus() == null) {
                getWindow().getDecorView().requestFocus();
            }

            if (v != null) {
                v.performClick();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void getMyRole(){
        // Asks the SDK for the current user's member record in this group. Admin sets myRole to 2
        // and owner sets it to 1, both enable setMemberInfoList(true) on the adapter, and any
        // other role leaves 0.
        if(isGroup){
            myUserid = String.valueOf(new UserSessionManager(getApplicationContext()).getUserId());
            V2TIMManager.getGroupManager().getGroupMembersInfo(conversationID, Collections.singletonList(myUserid), new V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>>() {
                @Override
                public void onSuccess(List<V2TIMGroupMemberFullInfo> v2TIMGroupMemberFullInfos) {
                    if(v2TIMGroupMemberFullInfos == null || v2TIMGroupMemberFullInfos.isEmpty()){
                        return;
                    }
                    if(v2TIMGroupMemberFullInfos.get(0).getRole() == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN){
                        myRole = 2;
                        adapter.setMemberInfoList(true);
                    }else if(v2TIMGroupMemberFullInfos.get(0).getRole() == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_SUPER ){
                        adapter.setMemberInfoList(true);
                        myRole = 1;
                    }
                }

                @Override
                public void onError(int i, String s) {
                    // Error 10007 from this lookup is shown to the user as no longer being a group
                    // member. Other errors are ignored.
                    if(i == 10007){
                        CommonUtil.toast("您现在不是该群成员，无法群聊");
                    }
                }
            });

        }
    }

    public void gotoChatMoreActivity(){
        // Passes myRole, which stays 0 until the getMyRole request has returned.
        NavigationUtils.gotoChatMoreActivity(mContext, conversationID,isGroup, myRole,chatName);
    }

    //分页获取会话消息
    private void getPageData(boolean refresh) {
        // After isHistoryNull is set, isLoading is set to true and never cleared again, so every
        // later call returns at this first check.
        if (isLoading) return;
        isLoading = true;
        if(!isHistoryNull){
            enterChat(conversationID);
        }
    }

    /**
     * Requests pageSize older cloud messages before the lastMsg cursor, addressed by group ID or
     * peer user ID. The results go to v2TIMValueCallback.
     */
    public void enterChat(String chatID) {
        V2TIMMessageListGetOption option = new V2TIMMessageListGetOption();
        option.setGetType(V2TIMMessageListGetOption.V2TIM_GET_CLOUD_OLDER_MSG);  // 拉取云端更老消息
        option.setCount(pageSize);
        option.setLastMsg(lastMsg);
        if (isGroup) {
            // 传递 Group ID
            option.setGroupID(chatID);
            V2TIMManager.getMessageManager().getHistoryMessageList(option, v2TIMValueCallback);
        } else {
            // 传递 单聊 userID
            option.setUserID(chatID);
            V2TIMManager.getMessageManager().getHistoryMessageList(option, v2TIMValueCallback);
        }
    }

    private V2TIMValueCallback<List<V2TIMMessage>> v2TIMValueCallback = new V2TIMValueCallback<List<V2TIMMessage>>() {
        @Override
        public void onError(int i, String s) {
            isLoading = false;
            Log.i("imsdk", "fail, " + i + ", " + s);
        }
        @Override
        public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
            // Cleared first so the next scroll can trigger a fetch, whether or not the page had
            // messages.
            isLoading = false;
            if (v2TIMMessages != null && !v2TIMMessages.isEmpty()) {
                // The last element of this page becomes the cursor for the next enterChat call.
                lastMsg = v2TIMMessages.get(v2TIMMessages.size() - 1);
                Log.i("imsdk", "success");
                updateMessageList(v2TIMMessages);
                //第一次进入页面消息数量没有达到设置的数量时将RecyclerView拉到底部，以便查阅到新消息
                if (msgList.size() <= pageSize){
                    activityChatBinding.recyclerView.smoothScrollToPosition(0);
                }
            }else {
                // An empty or null page marks the history as exhausted, which stops further
                // paging.
                isHistoryNull = true;
            }
        }
    };

    private void updateMessageList(List<V2TIMMessage> newMessages) {
        // Wraps each SDK message in a ChatMsgBean and appends it, then refreshes the whole list at
        // once.
        for (V2TIMMessage message : newMessages) {
            ChatMsgBean bean = new ChatMsgBean();
            bean.setV2TIMMessage(message);
            msgList.add(bean);
        }
        adapter.notifyDataSetChanged();
    }
    private V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvMessageRevoked(String msgID, V2TIMUserFullInfo operateUser, String reason) {
            // Builds a UserBean from the operator so the matching row can show who revoked it.
            UserBean userBean = new UserBean();
            userBean.setUserId(operateUser.getUserID());
            userBean.setNickName(operateUser.getNickName());
            userBean.setFaceUrl(operateUser.getFaceUrl());
            ChatMsgBean bean = new ChatMsgBean();
            bean.setUserBean(userBean);
            for(ChatMsgBean msgBean :msgList){
                // The scan stops at the first row whose message has no ID, so rows after it are
                // not checked.
                if(msgBean.getV2TIMMessage().getMsgID() == null){
                    break;
                }
                if(msgBean.getV2TIMMessage().getMsgID().equals(msgID)){
                    bean.setV2TIMMessage(msgBean.getV2TIMMessage());
                    // indexOf finds the row being iterated, and the UserBean is attached to it
                    // before that row is redrawn.
                    msgList.get(msgList.indexOf(msgBean)).setUserBean(userBean);
                    adapter.notifyItemChanged(msgList.indexOf(msgBean));
                }
            }
        }

        @Override
        public void onRecvNewMessage(V2TIMMessage v2TIMMessage) {
            super.onRecvNewMessage(v2TIMMessage);
            String gid = v2TIMMessage.getGroupID();
            String uid = v2TIMMessage.getUserID();

            // A message belongs here if this conversation ID equals either its group ID or its
            // user ID. Anything else is ignored.
            if(!conversationID.equals(gid) && !conversationID.equals(uid)){
                return;
            }
            ChatMsgBean bean = new ChatMsgBean();
            bean.setV2TIMMessage(v2TIMMessage);

            adapter.addData(bean);
            // The user's own messages always scroll to the newest row and skip the tip logic
            // below.
            if(v2TIMMessage.isSelf()){
                activityChatBinding.recyclerView.smoothScrollToPosition(0);
                return;
            }
            // The peer's reply may lift the one-message limit.
            if (!isGroup) {
                // Only for one-to-one chats; group messages skip this check.
                viewModel.checkPermission(Integer.parseInt(conversationID));
            }
            // With pageSize 10: a last visible index above 9 means the reader has scrolled up, so
            // the tip is shown. Otherwise the index is compared with 10 + 10 / 5 = 12.
            if(linearLayoutManager.findLastVisibleItemPosition() > pageSize - 1){
                activityChatBinding.newMsgTips.setVisibility(View.VISIBLE);
            }else if(linearLayoutManager.findLastVisibleItemPosition() < pageSize + pageSize / 5){
                activityChatBinding.recyclerView.smoothScrollToPosition(0);
            }
        }
    };
    private void markMessageAsRead(String chatID) {
        // Turns the raw ID into the SDK conversation ID. For example, "123" becomes "group_123" in
        // a group and "c2c_123" in a one-to-one chat.
        String convID = isGroup ? String.format("group_%s", chatID) : String.format("c2c_%s", chatID);
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(convID, 0, 0, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.i("imsdk", "success");
            }

            @Override
            public void onError(int code, String desc) {
                Log.i("imsdk", "failure, code:" + code + ", desc:" + desc);
            }
        });
    }


    private void sendMessage(V2TIMMessage v2TIMMessage){
        // The row is added before any check, so even a blocked message appears in the list.
        ChatMsgBean selfBean = new ChatMsgBean();
        selfBean.setV2TIMMessage(v2TIMMessage);
        // Boolean.FALSE.equals treats a null isCanSend, such as before the first check returns, as
        // allowed. Only an explicit false marks the row with canSend false.
        if(!isGroup && Boolean.FALSE.equals(viewModel.isCanSend.getValue())){
            selfBean.setCanSend(viewModel.isCanSend.getValue());
            adapter.addData(selfBean);
        }else {
            adapter.addData(selfBean);
        }
        activityChatBinding.recyclerView.smoothScrollToPosition(0);
        // In a one-to-one chat with sending disallowed, the dialog is shown and the method
        // returns, so the SDK never receives the message.
        if(!isGroup && Boolean.FALSE.equals(viewModel.isCanSend.getValue())){
            DialogUtil isCanSendDialog = new DialogUtil(ChatActivity.this);
            isCanSendDialog.setTitle("聊天限制");
            isCanSendDialog.setMessage("对方回复前只能发送一条消息");
            isCanSendDialog.setOneConfirmBtn("确认", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isCanSendDialog.dismiss();
                }
            });
            isCanSendDialog.show();
            return;
        }
        // onError looks up the failed row through the sent message's own ID.
        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, isGroup ? null : conversationID, isGroup ? conversationID : null, 0, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onError(int i, String s) {
                // Error 20007 is shown as the sender being blocked by the peer. Every error then
                // refreshes the row.
                if(i == 20007){
                    DialogUtil isCanSendDialog = new DialogUtil(ChatActivity.this);
                    isCanSendDialog.setMessage("被对方拉黑，无法发送消息。");
                    isCanSendDialog.setOneConfirmBtn("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            isCanSendDialog.dismiss();
                        }
                    });
                    isCanSendDialog.show();
                }
                // Only redraws the row. The adapter is expected to read the failure from the
                // message object itself.
                updateMessageStatus(v2TIMMessage.getMsgID(),V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL);

            }

            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
                // A null result or a null message ID leaves the row as it is.
                if (v2TIMMessage == null || v2TIMMessage.getMsgID() == null) {
                    return;
                }
                updateMessageStatus(v2TIMMessage.getMsgID(),v2TIMMessage.getStatus());
            }
        });

    }


    //发送普通消息：文本、表情
    private void sendTextMessage(String txt){
        // String.isBlank rejects empty and whitespace-only text, so "   " shows the dialog and
        // nothing is sent.
        if(txt.isBlank()){
            DialogUtil isBlankDialog = new DialogUtil(mContext);
            isBlankDialog.setTitle("不能发送空白消息");
            isBlankDialog.setMessageVisibility(View.GONE);
            isBlankDialog.setOneConfirmBtn("确定", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isBlankDialog.dismiss();
                }
            });
            isBlankDialog.show();
            return;
        }
        sendMessage(V2TIMManager.getMessageManager().createTextMessage(txt));
    }
    //发送@消息
    private void sendAtMessage(String txt){
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(txt);
        // Wraps the text message so the SDK marks it as mentioning every ID in atUserList.
        sendMessage(V2TIMManager.getMessageManager().createAtSignedGroupMessage(v2TIMMessage,atUserList));
    }
    //普通消息、@消息处理回复方法
    private void replyMessage(String txt,V2TIMMessage replyMessage){
        // A quoted message without an ID returns before anything is sent and before the reply bar
        // is hidden.
        if(replyMessage.getMsgID() == null){
            return;
        }
        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(txt);
        // The quoted message's ID, sender and type text are stored as cloud custom data, in the
        // format produced by MsgReplyBean.toString.
        MsgReplyBean replyBean = new MsgReplyBean();
        MsgReplyBean.MessageReplyBean bean = new MsgReplyBean.MessageReplyBean();
        bean.setMessageID(replyMessage.getMsgID());
        bean.setMessageSender(replyMessage.getSender());
        bean.setMessageAbstract(StringUtil.getElemTypeTxt(replyMessage));
        replyBean.setMessageReply(bean);
        v2TIMMessage.setCloudCustomData(replyBean.toString());
        // Replies carry any pending @ list as well, which is why sendMsg does not test the @ list
        // on the reply path.
        if(atUserList != null && !atUserList.isEmpty()){
            sendMessage(V2TIMManager.getMessageManager().createAtSignedGroupMessage(v2TIMMessage,atUserList));
        }else {
            sendMessage(v2TIMMessage);
        }

        // Hidden as soon as the send is handed off, so the next message is not sent as a reply.
        activityChatBinding.llyReply.setVisibility(View.GONE);
    }
    // 显示成员选择对话框
    private void showMemberSelectionDialog() {
        // 调用 SDK 获取群成员列表
        V2TIMManager.getGroupManager().getGroupMemberList(
                conversationID,
                V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ALL,
                0,
                new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
                    @Override
                    public void onSuccess(V2TIMGroupMemberInfoResult result) {
                        List<V2TIMGroupMemberFullInfo> memberList = result.getMemberInfoList();
                        MemberSelectDialog dialog = new MemberSelectDialog(ChatActivity.this, myRole,memberList,
                                new MemberSelectDialog.OnSelectListener() {
                                    @Override
                                    public void onSelect(V2TIMGroupMemberFullInfo member) {
                                        // 将选中的成员ID添加到@列表
                                        atUserList.add(member.getUserID());
                                        // 插入文本到输入框
                                        insertAtUsersToInput(StringUtil.getShowName(member));
                                    }
                                    @Override
                                    public void onSelectAll() {
                                        // 处理@所有人
                                        insertAtAllToInput();
                                    }
                                });
                        dialog.show();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        Toast.makeText(getApplicationContext(),
                                "获取成员列表失败: " + desc, Toast.LENGTH_SHORT).show();
                    }
                }
        );
    }
    // 插入成员到输入框
    private void insertAtUsersToInput(String userName) {
        // 获取当前输入框内容
        String currentText = activityChatBinding.mChatInputView.mInputEdit.getText().toString();
        StringBuilder builder = new StringBuilder(currentText);
        // 在末尾追加用户名
        builder.append(userName);
        // 更新输入框内容
        activityChatBinding.mChatInputView.mInputEdit.setText(builder.toString());
        // 将光标移动到最后
        activityChatBinding.mChatInputView.mInputEdit.setSelection(builder.length());
    }
    // 处理@所有人
    private void insertAtAllToInput(){
        String newText = activityChatBinding.mChatInputView.mInputEdit.getText().toString() + "所有人";
        activityChatBinding.mChatInputView.mInputEdit.setText(newText);
        activityChatBinding.mChatInputView.mInputEdit.setSelection(newText.length());
        // Added to atUserList next to real user IDs, so createAtSignedGroupMessage receives the
        // at-all tag with them.
        atUserList.add("__kImSDK_MesssageAtALL__");
    }
    /**
     * While true, onTextChanged returns at once. afterTextChanged resets it.
     */
    private boolean isManualChange = false; // 标志，用于避免 TextWatcher 的循环调用
    /**
     * -1 means no @ has been recorded yet.
     */
    private int lastAtPosition = -1; // 上一次@出现的位置
    private TextWatcher atTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Here count is the number of characters about to be replaced. For example, deleting
            // an "@" records where that @ stood.
            if(!isManualChange && count > 0){
                String inserted = s.subSequence(start, start + count).toString();
                if (inserted.contains("@")) {
                    lastAtPosition = start;  // 更新 @ 的位置
                }
            }
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (isManualChange) return;// 防止递归调用
            // 检查是否是新增字符且为@符号
            if (isGroup && count == 1 && s.charAt(start) == '@') {
                lastAtPosition = start; // 记录@符号的位置
                showMemberSelectionDialog();
            }
            if (lastAtPosition != -1 && start >= lastAtPosition) {
                handleAtInput(s, start, before, count);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (isManualChange) {
                isManualChange = false; // 重置标志
            }
        }
        private void handleAtInput(CharSequence s, int start, int before, int count) {
        }

    };
    private void showReportMemberDialog(String memberID) {
        // Reports the member under the "user" type, with memberID parsed as an int.
        ReportMemberDialog dialog = new ReportMemberDialog(this,
                new ReportMemberDialog.OnSelectListener() {
                    @Override
                    public void onReport(String reason) {
                        viewModel.report("user",Integer.parseInt(memberID),reason);
                    }
                });
        dialog.show();
    }

    // 更新消息状态
    private void updateMessageStatus(String msgID, int status) {
        // 刷新 UI 中对应消息的发送状态
        if(msgList != null){
            for (int i = 0; i < msgList.size(); i++) {
                if(msgList.get(i).getV2TIMMessage() == null || msgList.get(i).getV2TIMMessage().getMsgID() == null){
                    continue;
                }else if (msgList.get(i).getV2TIMMessage().getMsgID().equals(msgID)) {
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    public void goToNewMsg(){
        // Hides the tip and smoothly scrolls to position 0, the newest message.
        activityChatBinding.newMsgTips.setVisibility(View.GONE);
        activityChatBinding.recyclerView.smoothScrollToPosition(0);
    }

    private void startVoiceRecording() {
        // 初始化录音器
        if (audioRecorder == null) {
            // The recorder is created once and reused across recordings. Its MediaRecorder is
            // handed to the record button before the permission check.
            audioRecorder = new AudioRecorder();
        }
        activityChatBinding.mChatInputView.getRecordView().setRecorder(audioRecorder.getMediaRecorder());
        // 请求录音权限
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            // 请求权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) {
                // 用户拒绝过权限，提示需要权限的原因
                showPermissionsDialog();
            } else {
                // 直接请求权限
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 1123);
            }
        } else {
            try {
                // 开始录音
                audioRecorder.startRecording(getApplicationContext());
            } catch (IOException e) {
                Toast.makeText(this, "录音初始化失败", Toast.LENGTH_SHORT).show();
            }
        }

    }

    private void stopVoiceRecording() {
        // 停止录音
        AudioRecorder.VoiceResult result = audioRecorder.stopRecording();

        // Only recordings with a duration of at least 1 are sent. A result with duration 0 shows
        // the too-short toast and its file is deleted.
        if (result != null && result.duration >= 1) {
            // 发送语音消息
            sendVoiceMessage(result.filePath, result.duration);
        } else {
            Toast.makeText(this, "录音时间太短", Toast.LENGTH_SHORT).show();
            // 删除无效录音文件
            if (result != null) {
                new File(result.filePath).delete();
            }
        }
    }

    private void sendVoiceMessage(String filePath, int duration) {
        // Scrolls first, then builds a sound message from the file path and duration and sends it
        // through sendMessage.
        activityChatBinding.recyclerView.smoothScrollToPosition(0);
        V2TIMMessage message = V2TIMManager.getMessageManager().createSoundMessage(filePath, duration);
        sendMessage(message);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1123 comes from the recording permission requests.
        if (requestCode == 1123) { // 录音权限请求码
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限已授予，可以开始录音
            } else {
            }
        }
        // Request code 1100 leads to the camera capture when the first result is granted.
        if (requestCode == 1100) { // 相机权限请求码
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                dispatchTakePictureIntent();
            } else {
                Toast.makeText(this, "已经拒绝权限需要手动设置相机权限才能拍照", Toast.LENGTH_SHORT).show();
            }
        }
        if (requestCode == PERMISSION_REQUEST_CODE) { // 相机和存储权限请求码
            boolean allPermissionsGranted = true;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allPermissionsGranted = false;
                }
            }
            // Only the first result, which is CAMERA in the request from senImg, decides whether
            // the picker opens.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                imagePickerUtil.showImagePicker(false, 9);
            } else {
                Toast.makeText(getBaseContext(), "已经拒绝权限需要手动设置权限才能选择图片", Toast.LENGTH_SHORT).show();
            }
        }
        // Every result is also passed to ImageSelector, which does its own request-code check.
        ImageSelector.handlePermissionResult(this,requestCode,grantResults,9);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1111 is the ImageSelector result. The capture result uses currentPhotoPath,
        // which was set before the camera opened.
        if (requestCode == 1111 && resultCode == RESULT_OK) {
            List<Uri> imageResult = ImageSelector.obtainResult(data);
            List<String> pathResult = ImageSelector.obtainPathResult(data);
            handleSelectedImages(imageResult, pathResult);
        }
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            // 使用拍摄照片的路径处理接下来的逻辑
            uploadAndSendImages(Collections.singletonList(currentPhotoPath));
        }
    }

    private void showPermissionsDialog() {
        // The dialog is created once and reused. Both buttons are reattached on each call.
        if (permissionsDialog == null){
            permissionsDialog = new DialogUtil(mContext);
            permissionsDialog.setTitle("获取录音权限");
            permissionsDialog.setMessage("请开启录音，否则无法发送语音");
        }
        permissionsDialog.setTwoCancelBtn("取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                permissionsDialog.dismiss();
            }
        });
        permissionsDialog.setTwoConfirmBtn("开启", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After an earlier denial, opens this app's system settings page. Otherwise
                // requests the permission again with code 1123.
                if (ActivityCompat.shouldShowRequestPermissionRationale(mContext, Manifest.permission.RECORD_AUDIO)) {
                    // 用户拒绝过权限，引导用户前往设置
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                } else {
                    // 请求录音权限
                    ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.RECORD_AUDIO}, 1123);
                }
            }
        });
        permissionsDialog.show();
    }

    private void handleSelectedImages(List<Uri> imageResult, List<String> pathResult) {
        // The URI list is ignored and only file paths are sent.
        uploadAndSendImages(pathResult);
    }

    private void showImagePreview(List<Uri> imageResult) {
    }

    private void uploadAndSendImages(List<String> pathResult) {
        // 逐张发送图片消息
        for(String path :pathResult){
            sendMessage(V2TIMManager.getMessageManager().createImageMessage(path));
        }
    }

    private static final int REQUEST_IMAGE_CAPTURE = 1;
    private String currentPhotoPath;

    private void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without a camera app nothing happens. If the file cannot be created, the stack trace is
        // printed and the camera is not started.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            if (photoFile != null) {
                // The authority is the package name plus ".fileprovider", so it has to match a
                // FileProvider declared for this app.
                Uri photoURI = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
            }
        }
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // 记录照片路径，拍照返回后发送
        currentPhotoPath = image.getAbsolutePath();
        return image;
    }

    @Override
    protected void onDestroy() {
        // Marks the conversation read and drops the message and group listeners. Exceptions are
        // swallowed so teardown continues.
        try {
            markMessageAsRead(conversationID);
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
            V2TIMManager.getInstance().removeGroupListener(groupListener);
        }catch (Exception e){

        }
        // 移除禁言倒计时任务
        if (handler != null) {
            // Stops any countdown that is still scheduled, so it does not run after the screen is
            // gone.
            handler.removeCallbacks(countDownTask);
        }
        // 停止语音播放
        VoicePlayManager.getInstance().stopPlay();
        super.onDestroy();
    }
}
