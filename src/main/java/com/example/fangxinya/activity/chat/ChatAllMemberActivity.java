/*
 * Shows every member of a group in a five-column grid. initData reads the conversation ID from the
 * intent, sets up the adapter, then starts two independent SDK requests. One request fills the
 * member-count header. The other starts a callback chain that fetches the owner, then the admins,
 * then the ordinary members page by page. Whether it succeeds or stops at the first error, the
 * chain ends in addData, which merges the three lists in that order, hands them to the adapter and
 * closes the progress dialog opened before the requests.
 */
package com.example.fangxinya.activity.chat;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.fangxinya.adapter.GroupMemberAdapter;
import com.example.fangxinya.base.BaseActivity;
import com.example.fangxinya.databinding.ActivityChatAllMemberBinding;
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

public class ChatAllMemberActivity extends BaseActivity {
    ActivityChatAllMemberBinding activityBinding;
    /**
     * Passed to the adapter at construction; loaded members reach the adapter later through
     * addItems, not through writes to this list.
     */
    List<V2TIMGroupMemberFullInfo> memberList = new ArrayList<>();
    /**
     * 会话ID
     */
    private String conversationID;
    private GroupMemberAdapter adapter;
    private int pageSize = 20;
    private String chatName;
    private boolean isGroup;
    /**
     * Owner and admin query results are kept whole so addData can read their member lists; each
     * stays null if its request failed or was never reached.
     */
    private V2TIMGroupMemberInfoResult ownerMember;
    private V2TIMGroupMemberInfoResult adminMember;
    /**
     * Merged output built by addData: owner first, then admins, then ordinary members.
     */
    private List<V2TIMGroupMemberFullInfo> v2TIMGroupMemberFullInfoList = new ArrayList<>();
    /**
     * Collects ordinary members across every page of the paged query; addData sorts it.
     */
    private List<V2TIMGroupMemberFullInfo> commonMember = new ArrayList<>();

    @Override
    protected View initContentView(Bundle savedInstanceState) {
        activityBinding = ActivityChatAllMemberBinding.inflate(getLayoutInflater());
        activityBinding.setActivity(this);
        return activityBinding.getRoot();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Without extras conversationID stays null, and that null is passed to the adapter and to
        // every SDK query.
        if (getIntent().getExtras() != null) {
            conversationID = getIntent().getExtras().getString("conversationID");
            chatName = getIntent().getExtras().getString("chatName");
            isGroup = getIntent().getExtras().getBoolean("type");
        }
        adapter = new GroupMemberAdapter(memberList, conversationID);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        activityBinding.rvGroupMember.setLayoutManager(gridLayoutManager);
        activityBinding.rvGroupMember.setAdapter(adapter);

        // Dismissed only in addData, so it stays open until the member chain ends; the count
        // request never closes it.
        showProgressDialog("正在加载");
        V2TIMManager.getGroupManager().getGroupsInfo(Collections.singletonList(conversationID), new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                // Reads only the first result, since a single group ID was requested. An error
                // leaves the header text unchanged.
                activityBinding.tvGroupMemberSize.setText(MessageFormat.format("群成员({0})", v2TIMGroupInfoResults.get(0).getGroupInfo().getMemberCount()));
            }

            @Override
            public void onError(int i, String s) {

            }
        });
        // 依次拉取群主(1)、管理员(2)、普通成员(4)
        V2TIMManager.getGroupManager().getGroupMemberList(conversationID, 1, 0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
            @Override
            public void onError(int code, String desc) {
                // Every failure branch still calls addData, so the grid shows whatever was
                // collected; a failed owner request leaves all three sources empty.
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
                                    // Only ordinary members are sorted, earliest join time first,
                                    // once every page is in (addData). The owner and admin lists
                                    // keep the order the SDK returned.
                                    commonMember.addAll(v2TIMGroupMemberInfoResult.getMemberInfoList());
                                }
                                // A non-zero nextSeq means more pages remain. The same callback
                                // object is passed back with that seq, so each page appends to
                                // commonMember until the SDK returns 0. Example: if the first page
                                // returns nextSeq 50, one more request runs, and if that returns
                                // 0, addData runs once with both pages.
                                if (v2TIMGroupMemberInfoResult != null && v2TIMGroupMemberInfoResult.getNextSeq() != 0) {
                                    V2TIMManager.getGroupManager().getGroupMemberList(conversationID, 4, v2TIMGroupMemberInfoResult.getNextSeq(), this);
                                    return;
                                }
                                addData();
                            }
                        });
                    }
                });
            }
        });


    }

    private void addData() {
        // The merged list is never cleared here, so each load must call this only once.
        if (ownerMember != null && ownerMember.getMemberInfoList() != null) {
            v2TIMGroupMemberFullInfoList.addAll(ownerMember.getMemberInfoList());
        }
        if (adminMember != null && adminMember.getMemberInfoList() != null) {
            v2TIMGroupMemberFullInfoList.addAll(adminMember.getMemberInfoList());
        }
        if (commonMember != null) {
            // List.sort is stable, so members with equal join times keep the order in which their
            // pages arrived.
            commonMember.sort(Comparator.comparingLong(V2TIMGroupMemberFullInfo::getJoinTime));
            v2TIMGroupMemberFullInfoList.addAll(commonMember);
        }
        adapter.addItems(v2TIMGroupMemberFullInfoList);
        dismissProgressDialog();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

}
