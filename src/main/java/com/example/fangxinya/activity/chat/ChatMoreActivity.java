/*
 * Settings page for one chat, either a group or a one-to-one conversation, chosen by the intent's
 * type extra. initData reads the extras and fetches the SDK conversation to set the mute and pin
 * switches. For a group it then loads the group info and fetches owner, admin and ordinary members
 * in sequence into a preview grid. For a one-to-one chat it asks ChatMoreViewModel for the
 * blacklist state, whose LiveData drives the blacklist switch. The public handlers send a change
 * and let the SDK callback or the LiveData flip the switch, so the switches show only confirmed
 * results.
 */
package com.example.fangxinya.activity.chat;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.example.fangxinya.AppManager;
import com.example.fangxinya.NavigationUtils;
import com.example.fangxinya.activity.page.UserHomePageActivity;
import com.example.fangxinya.adapter.GroupMemberAdapter;
import com.example.fangxinya.base.BaseActivity;
import com.example.fangxinya.databinding.ActivityChatMoreBinding;
import com.example.fangxinya.dialog.ReportMemberDialog;
import com.example.fangxinya.utils.CommonUtil;
import com.example.fangxinya.utils.DialogUtil;
import com.example.fangxinya.utils.GlideUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ChatMoreActivity extends BaseActivity {

    ActivityChatMoreBinding activityBinding;
    List<V2TIMGroupMemberFullInfo> memberList = new ArrayList<>();
    /**
     * 会话ID
     */
    private String conversationID;
    private boolean isGroup;
    private String chatName;
    private ChatMoreViewModel viewModel;
    private GroupMemberAdapter adapter;
    /**
     * Group role passed by start, 0 when absent. Any non-zero value shrinks the preview and adds
     * two placeholder cells in addData.
     */
    private int myRole = 0;
    private List<V2TIMGroupMemberFullInfo> v2TIMGroupMemberFullInfoList = new ArrayList<>();
    /**
     * Members from the single ordinary-member request, sorted by join time as they arrive.
     */
    private List<V2TIMGroupMemberFullInfo> commonMember = new ArrayList<>();

    private V2TIMGroupMemberInfoResult ownerMember;
    private V2TIMGroupMemberInfoResult adminMember;

    /**
     * 使用NavigationUtils.navigateTo打开聊天更多页面
     */
    public static void start(Context context, String conversationID, boolean isGroup, int myRole,String name) {
        // These keys must match the ones initData reads: conversationID, type, role and chatName.
        Bundle bundle = new Bundle();
        bundle.putString("conversationID", conversationID);
        bundle.putBoolean("type", isGroup);
        bundle.putInt("role", myRole);
        bundle.putString("chatName", name);

        NavigationUtils.navigateTo(context, ChatMoreActivity.class, bundle);
    }

    @Override
    protected View initContentView(Bundle savedInstanceState) {
        activityBinding = ActivityChatMoreBinding.inflate(getLayoutInflater());
        activityBinding.setActivity(this);
        return activityBinding.getRoot();
    }

    @Override
    protected void initListener() {
        activityBinding.ivChatHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only one-to-one chats open a profile. The conversation ID is parsed as the user
                // ID, so a non-numeric ID makes parseInt throw NumberFormatException.
                if (isGroup) {
                    return;
                }
                UserHomePageActivity.start(mContext, Integer.parseInt(conversationID));
            }
        });
    }

    @Override
    protected void initData() {
        if (getIntent().getExtras() != null) {
            conversationID = getIntent().getExtras().getString("conversationID");
            chatName = getIntent().getExtras().getString("chatName");
            isGroup = getIntent().getExtras().getBoolean("type");
            myRole = getIntent().getExtras().getInt("role");
        }
        // The ViewModel is scoped to this activity, so it survives configuration changes; isGroup
        // is pushed into it after the binding receives it.
        viewModel = new ViewModelProvider(this).get(ChatMoreViewModel.class);
        activityBinding.setViewModel(viewModel);
        viewModel.isGroup.setValue(isGroup);
        activityBinding.tvChatName.setText(chatName);
        adapter = new GroupMemberAdapter(memberList, conversationID);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        activityBinding.rvGroupMember.setLayoutManager(gridLayoutManager);
        activityBinding.rvGroupMember.setAdapter(adapter);
        // SDK conversation keys prefix the ID: group 123 becomes group_123 and user 123 becomes
        // c2c_123. setPinConversation builds the key the same way.
        String key = String.format(isGroup ? "group_%s" : "c2c_%s", conversationID);
        V2TIMManager.getConversationManager().getConversation(key, new V2TIMValueCallback<V2TIMConversation>() {
            @Override
            public void onSuccess(V2TIMConversation v2TIMConversation) {
                // Any receive option other than 0 shows the mute switch as selected; setReceive
                // inverts this selection to choose the option it sends.
                activityBinding.msgSwitchs.setSelected(v2TIMConversation.getRecvOpt() != 0);
                activityBinding.pinSwitch.setSelected(v2TIMConversation.isPinned());
                if (!isGroup) {
                    // Only one-to-one chats load the conversation's face URL into the header
                    // image.
                    GlideUtils.loadImage(mContext, v2TIMConversation.getFaceUrl(), activityBinding.ivChatHeader);
                }
            }

            @Override
            public void onError(int i, String s) {

            }
        });
        if (isGroup) {
            // Closed in addData once the member chain ends; a failed group-info request finishes
            // the activity instead.
            showProgressDialog("正在加载");
            V2TIMManager.getGroupManager().getGroupsInfo(Collections.singletonList(conversationID), new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
                @Override
                public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                    // An empty or null result is handled like an error: a toast, then the page
                    // closes.
                    if(v2TIMGroupInfoResults ==null || v2TIMGroupInfoResults.isEmpty()){
                        CommonUtil.toast("获取资料失败请重试");
                        ChatMoreActivity.this.finish();
                        return;
                    }
                    V2TIMGroupInfo info = v2TIMGroupInfoResults.get(0).getGroupInfo();

                    activityBinding.tvGroupMemberSize.setText(
                            MessageFormat.format("群成员({0})", v2TIMGroupInfoResults.get(0).getGroupInfo().getMemberCount()));
                    // Shows the group notification text as the tips preview.
                    activityBinding.tVGroupTips.setText(
                            info.getNotification()
                    );
                }

                @Override
                public void onError(int i, String s) {
                    CommonUtil.toast("获取资料失败请重试");
                    ChatMoreActivity.this.finish();
                }
            });
            // 依次拉取群主(1)、管理员(2)、普通成员(4)
            V2TIMManager.getGroupManager().getGroupMemberList(conversationID, 1, 0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
                @Override
                public void onError(int code, String desc) {
                    // Each failure still reaches addData, so the progress dialog closes with
                    // whatever was loaded.
                    addData();
                }

                @Override
                public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupMemberInfoResult) {
                    ownerMember = v2TIMGroupMemberInfoResult;
                    V2TIMManager.getGroupManager().getGroupMemberList(conversationID, 2, 0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
                        @Override
                        public void onError(int code, String desc) {
                            addData();
                        }

                        @Override
                        public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupMemberInfoResult) {
                            adminMember = v2TIMGroupMemberInfoResult;
                            V2TIMManager.getGroupManager().getGroupMemberList(conversationID, 4, 0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
                                @Override
                                public void onError(int code, String desc) {
                                    addData();
                                }

                                @Override
                                public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupMemberInfoResult) {
                                    if (v2TIMGroupMemberInfoResult != null && v2TIMGroupMemberInfoResult.getMemberInfoList() != null) {
                                        // Sorts this single page by ascending join time before
                                        // appending. Unlike ChatAllMemberActivity, no further
                                        // pages are requested.
                                        v2TIMGroupMemberInfoResult.getMemberInfoList().stream().sorted(Comparator.comparingLong(V2TIMGroupMemberFullInfo::getJoinTime)).forEach(v2TIMGroupMemberFullInfo -> commonMember.add(v2TIMGroupMemberFullInfo));
                                    }
                                    addData();
                                }
                            });
                        }
                    });
                }
            });
        } else {
            // One-to-one chats skip member loading. The blacklist lookup parses the conversation
            // ID as the user ID, so the ID must be a decimal integer.
            viewModel.checkBlacklist(Integer.parseInt(conversationID));

        }


    }

    @Override
    protected void initViewObservable() {
        super.initViewObservable();
        // Every value posted to isBlacklist sets the blacklist switch, whether it comes from the
        // initial check or from adding or removing.
        viewModel.isBlacklist.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                activityBinding.blacklistSwitchs.setSelected(aBoolean);
            }
        });
    }


    public void quitGroup() {
        DialogUtil dialogUtil = new DialogUtil(mContext);
        dialogUtil.setTitle("退出群聊");
        dialogUtil.setMessage("确认退出群聊吗？");
        dialogUtil.setTwoCancelBtn("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtil.dismiss();
            }
        });

        dialogUtil.setTwoConfirmBtn("确认", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogUtil.dismiss();

                // Errors from quitting are ignored and the page stays open.
                V2TIMManager.getInstance().quitGroup(conversationID, new V2TIMCallback() {
                    @Override
                    public void onError(int i, String s) {

                    }

                    @Override
                    public void onSuccess() {
                        // The local conversation is deleted without waiting for the result; the
                        // page closes straight after the quit succeeds, whatever the delete
                        // returns.
                        V2TIMManager.getConversationManager().deleteConversation(String.format("group_%s", conversationID), new V2TIMCallback() {
                            @Override
                            public void onError(int i, String s) {

                            }

                            @Override
                            public void onSuccess() {

                            }
                        });
                        // ChatActivity is removed through AppManager as well, so closing this page
                        // does not land back in the chat of the group just left.
                        AppManager.getInstance().removeActivity(ChatActivity.class);
                        ChatMoreActivity.this.finish();
                    }
                });
            }
        });
        dialogUtil.show();
    }

    private void addData() {
        if (ownerMember != null && ownerMember.getMemberInfoList() != null) {
            v2TIMGroupMemberFullInfoList.addAll(ownerMember.getMemberInfoList());
        }
        if (adminMember != null && adminMember.getMemberInfoList() != null) {
            v2TIMGroupMemberFullInfoList.addAll(adminMember.getMemberInfoList());
        }
        if (commonMember != null) {
            v2TIMGroupMemberFullInfoList.addAll(commonMember);
        }
        // Preview limit: with more than 10 members, role 0 shows the first 10, and any other role
        // shows 8 plus the two placeholders below, making 10. Example: 25 members with role 1 give
        // 8 + 2 cells, and 6 members with role 1 give 6 + 2 cells.
        if (v2TIMGroupMemberFullInfoList.size() > 10) {
            adapter.addItems(v2TIMGroupMemberFullInfoList.subList(0, myRole != 0 ? 8 : 10));
        } else {
            adapter.addItems(v2TIMGroupMemberFullInfoList);
        }
        if (myRole != 0) {
            // 有角色时追加两个空成员作为占位项
            List<V2TIMGroupMemberFullInfo> objectList = new ArrayList<>();
            objectList.add(new V2TIMGroupMemberFullInfo());
            objectList.add(new V2TIMGroupMemberFullInfo());
            adapter.addItems(objectList);
        }
        dismissProgressDialog();
    }

    public void report() {
        // The dialog returns the user's remark. The report is filed with type "user" against the
        // conversation ID parsed as an integer.
        ReportMemberDialog dialog = new ReportMemberDialog(this, new ReportMemberDialog.OnSelectListener() {
            @Override
            public void onReport(String remark) {
                viewModel.report("user", Integer.parseInt(conversationID), remark);

            }
        });
        dialog.show();
    }

    public void gotoMemberALL() {
        // Same keys as start except role, which ChatAllMemberActivity does not read.
        Bundle bundle = new Bundle();
        bundle.putString("conversationID", conversationID);
        bundle.putBoolean("type", isGroup);
        bundle.putString("chatName", chatName);
        NavigationUtils.navigateTo(this, ChatAllMemberActivity.class, bundle);
    }
    public void gotoTips() {
        // GroupTipsActivity receives the same three extras.
        Bundle bundle = new Bundle();
        bundle.putString("conversationID", conversationID);
        bundle.putBoolean("type", isGroup);
        bundle.putString("chatName", chatName);
        NavigationUtils.navigateTo(this, GroupTipsActivity.class, bundle);
    }

    public void setReceive() {

        if (isGroup) {
            // The option sent is the inverse of what the switch shows: an unselected switch sends
            // 3 and a selected one sends 0. The switch flips only in onSuccess, and group errors
            // are silent.
            V2TIMManager.getMessageManager().setGroupReceiveMessageOpt(conversationID, !activityBinding.msgSwitchs.isSelected() ? 3 : 0, new V2TIMCallback() {
                @Override
                public void onError(int i, String s) {

                }

                @Override
                public void onSuccess() {

                    activityBinding.msgSwitchs.setSelected(!activityBinding.msgSwitchs.isSelected());
                }
            });
        } else {
            // One-to-one chats use the C2C call, which sends 2 instead of 3 when muting and shows
            // a toast on failure.
            V2TIMManager.getMessageManager().setC2CReceiveMessageOpt(Collections.singletonList(conversationID), !activityBinding.msgSwitchs.isSelected() ? 2 : 0, new V2TIMCallback() {
                @Override
                public void onError(int i, String s) {
                    CommonUtil.toast("操作失败");

                }

                @Override
                public void onSuccess() {

                    activityBinding.msgSwitchs.setSelected(!activityBinding.msgSwitchs.isSelected());
                }
            });
        }
    }

    public void setPinConversation() {

        String key = String.format(isGroup ? "group_%s" : "c2c_%s", conversationID);
        // Requests the opposite of the current pin state and flips the switch only after the SDK
        // confirms.
        V2TIMManager.getConversationManager().pinConversation(key, !activityBinding.pinSwitch.isSelected(), new V2TIMCallback() {
            @Override
            public void onSuccess() {

                activityBinding.pinSwitch.setSelected(!activityBinding.pinSwitch.isSelected());
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    public void setBlackList() {
        // The current switch state decides the direction. The switch itself changes only when the
        // ViewModel posts a new isBlacklist value on success.
        if (activityBinding.blacklistSwitchs.isSelected()) {
            viewModel.MoveBlocking(Integer.parseInt(conversationID));
        } else {
            viewModel.addBlacklist(Integer.parseInt(conversationID));

        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
