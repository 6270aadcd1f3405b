/*
 * Shows a group's announcement text. initData reads the conversation ID, chat name and group flag
 * from the launching intent, and pushes the flag into a ChatMoreViewModel. It then asks the IM
 * SDK's group manager for that conversation's group info and writes the notification of the first
 * result into the tVGroupTips view. An SDK error leaves the view as it was.
 */
package com.example.fangxinya.activity.chat;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.example.fangxinya.base.BaseActivity;
import com.example.fangxinya.databinding.ActivityGroupTipsBinding;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.Collections;
import java.util.List;

public class GroupTipsActivity  extends BaseActivity {


    ActivityGroupTipsBinding activityBinding;
    private ChatMoreViewModel viewModel;

    private boolean isGroup;

    private String conversationID;
    private String chatName;

    private int pageSize = 20;

    public GroupTipsActivity() {
    }


    @Override
    protected View initContentView(Bundle savedInstanceState) {
        activityBinding = ActivityGroupTipsBinding.inflate(getLayoutInflater());
        activityBinding.setActivity(this);
        return activityBinding.getRoot();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Without extras, conversationID stays null and isGroup stays false, and the steps below
        // still run with those values.
        if (getIntent().getExtras() != null) {
            conversationID = getIntent().getExtras().getString("conversationID");
            chatName = getIntent().getExtras().getString("chatName");
            isGroup = getIntent().getExtras().getBoolean("type");
        }
        viewModel = new ViewModelProvider(this).get(ChatMoreViewModel.class);
        viewModel.isGroup.setValue(isGroup);

        // The conversation ID is used directly as the group ID. It is wrapped in a one-element
        // list because the SDK call takes a list of IDs.
        V2TIMManager.getGroupManager().getGroupsInfo(Collections.singletonList(conversationID), new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                activityBinding.tVGroupTips.setText(v2TIMGroupInfoResults.get(0).getGroupInfo().getNotification());
            }

            @Override
            public void onError(int i, String s) {

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


}
