/*
 * Lets a user find accounts through the app's own user search and invite them into an IM group.
 * initData loads the group's member IDs page by page from the IM SDK and hands them to the
 * adapter. goSearch sends the typed keyword to MemberViewModel, and the observer on its dataList
 * appends the results. Pull-to-refresh and load-more drive the page counter. Tapping a row's
 * status view opens a confirmation dialog that calls inviteUserToGroup; on success the user is
 * added to the member-ID list and that row is redrawn.
 */
package com.example.fangxinya.activity.chat;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.fangxinya.NavigationUtils;
import com.example.fangxinya.R;
import com.example.fangxinya.activity.page.UserHomePageActivity;
import com.example.fangxinya.adapter.MemberManageAdapter;
import com.example.fangxinya.base.BaseActivity;
import com.example.fangxinya.base.BaseBindingAdapter;
import com.example.fangxinya.bean.UserInfoModel;
import com.example.fangxinya.databinding.ActivityGroupInviteMemberBinding;
import com.example.fangxinya.utils.CommonUtil;
import com.example.fangxinya.utils.DialogUtil;
import com.example.fangxinya.view.MyFooter;
import com.example.fangxinya.viewModel.MemberViewModel;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

public class InviteMemberActivity extends BaseActivity {

    ActivityGroupInviteMemberBinding activityBinding;

    private MemberViewModel viewModel;
    private MemberManageAdapter adapter;

    /**
     * Backing list given to MemberManageAdapter at construction; rows are added and cleared only
     * through the adapter.
     */
    List<UserInfoModel> memberList = new ArrayList<>();

    /**
     * Page of the current search, starting at 1; the dataList observer checks it to decide the
     * no-more-data state.
     */
    private int page = 1;

    private int pageSize = 20;

    /**
     * Keyword of the last search that passed the empty check. Load-more reuses it, while goSearch
     * always reads the text box again.
     */
    private String searchkey;

    private String conversationID;

    /**
     * User IDs of current group members, shared with the adapter. The list grows with each fetched
     * member page and with each successful invite.
     */
    List<String> groupMemberFullInfos = new ArrayList<>();

    DialogUtil dialogUtil;


    /**
     * Opens this screen for the group given by conversationID, passed in the bundle that initData
     * reads.
     */
    public static void start(Context context, String conversationID) {
        Bundle bundle = new Bundle();
        bundle.putString("conversationID", conversationID);
        NavigationUtils.navigateTo(context, InviteMemberActivity.class, bundle);
    }

    @Override
    protected View initContentView(Bundle savedInstanceState) {
        activityBinding = ActivityGroupInviteMemberBinding.inflate(getLayoutInflater());
        activityBinding.setActivity(this);
        activityBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(getBaseContext()));
        activityBinding.refreshLayout.setRefreshFooter(new MyFooter(getBaseContext()));
        return activityBinding.getRoot();
    }

    @Override
    protected void initListener() {
        activityBinding.refreshLayout.setOnRefreshListener(
                new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        // Pull-to-refresh only repeats the last submitted search; with no keyword
                        // yet it shows a toast and ends the refresh.
                        if (searchkey == null || searchkey.isEmpty()){
                            CommonUtil.toast("请输入搜索的用户信息");
                            activityBinding.refreshLayout.finishRefresh();
                            return;
                        }
                        page = 1;
                        adapter.clearItems();
                        goSearch();
                    }
                });
        activityBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more needs an earlier successful search. It advances page and reuses
                // searchkey, so text typed since that search is not used until the next search.
                if (searchkey == null || searchkey.isEmpty()){
                    activityBinding.refreshLayout.finishLoadMore();
                    return;
                }
                page++;
                viewModel.searchUser(searchkey,page,pageSize);
            }
        });
        adapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener<UserInfoModel>() {
            @Override
            public void onItemClick(UserInfoModel item, int position) {
                UserHomePageActivity.start(InviteMemberActivity.this,item.getUserId());
            }
        });
        adapter.setOnViewClickListener(new BaseBindingAdapter.OnViewClickListener<UserInfoModel>() {
            @Override
            public void onViewClick(UserInfoModel item, int position, int viewId) {
                // Only taps on the tvStatus view open the invite dialog; taps on other child views
                // of the row do nothing here.
                if (viewId == R.id.tvStatus){
                    showUserDialog(item,position);
                }
            }
        });
    }

    @Override
    protected void initData() {
        if (getIntent().getExtras() != null) {
            conversationID = getIntent().getExtras().getString("conversationID");
        }
        viewModel = new ViewModelProvider(this).get(MemberViewModel.class);
        activityBinding.setLifecycleOwner(this);
        activityBinding.setViewModel(viewModel);
        adapter = new MemberManageAdapter(mContext,memberList,true);
        activityBinding.rvGroupMember.setLayoutManager(new LinearLayoutManager(this));
        activityBinding.rvGroupMember.setAdapter(adapter);
        //获取群成员列表
        V2TIMManager.getGroupManager().getGroupMemberList(conversationID,
                0, 0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
                    @Override
                    public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupMemberInfoResult) {
                        // A null result stops the loading. Otherwise the user IDs of each page are
                        // appended, and the adapter is given the grown list again.
                        if (v2TIMGroupMemberInfoResult == null) {
                            return;
                        }
                        for (V2TIMGroupMemberFullInfo memberFullInfo : v2TIMGroupMemberInfoResult.getMemberInfoList()) {
                            groupMemberFullInfos.add(memberFullInfo.getUserID());
                        }
                        adapter.setGroupMemberFullInfos(groupMemberFullInfos);
                        // A non-zero nextSeq means more members remain. The same callback object
                        // is reused with that sequence, so pages chain until the SDK returns 0.
                        // Filter 0 asks for members of all roles.
                        if (v2TIMGroupMemberInfoResult.getNextSeq() != 0) {
                            V2TIMManager.getGroupManager().getGroupMemberList(conversationID,
                                    0, v2TIMGroupMemberInfoResult.getNextSeq(), this);
                        }
                    }

                    @Override
                    public void onError(int i, String s) {
                    }
                });
    }

    @Override
    protected void initViewObservable() {
        super.initViewObservable();
        // Each search result arrives here. The progress dialog and both refresh indicators are
        // closed before the rows are appended.
        viewModel.dataList.observe(this, list -> {
            dismissProgressDialog();
            activityBinding.refreshLayout.finishLoadMore();
            activityBinding.refreshLayout.finishRefresh();
            // A first page clears any earlier no-more-data state, and a later page that comes back
            // empty marks the end, which stops load-more. Example: page 3 returning 0 rows sets
            // no-more-data, while page 1 returning 0 rows does not.
            if (page == 1) {
                activityBinding.refreshLayout.setNoMoreData(false);
            } else if (page > 1) {
                if (list == null || list.isEmpty()){
                    activityBinding.refreshLayout.setNoMoreData(true);
                }
            }
            adapter.addItems(list);
        });
    }


    /**
     * Starts a new search from page 1. The list is cleared first, so an empty box leaves an empty
     * list and shows a toast. Before the view model is asked for the first page of pageSize rows,
     * the keyword is saved in searchkey for later load-more calls.
     */
    public void goSearch(){
        page = 1;
        adapter.clearItems();
        if (activityBinding.editText.getText().toString().isEmpty()){
            CommonUtil.toast("请输入搜索的用户信息");
            activityBinding.refreshLayout.finishRefresh();
            return;
        }
        searchkey = activityBinding.editText.getText().toString();
        showProgressDialog("正在加载");
        viewModel.searchUser(activityBinding.editText.getText().toString(),page,pageSize);

    }

    /**
     * Builds a new two-button dialog on each tap and stores it in dialogUtil so that the button
     * handlers can dismiss it.
     */
    private void showUserDialog(UserInfoModel item, int position) {
        dialogUtil = new DialogUtil(mContext);
        dialogUtil.setTitle("邀请进群");
        dialogUtil.setMessage("确认邀请\""+item.getUserName()+"\"进群吗？");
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
                List<String> userIDList = new ArrayList<>();
                // The numeric user ID is turned into the string form that the IM SDK takes.
                userIDList.add(item.getUserId()+"");
                V2TIMManager.getGroupManager().inviteUserToGroup(conversationID, userIDList, new V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>>() {
                    @Override
                    public void onSuccess(List<V2TIMGroupMemberOperationResult> v2TIMGroupMemberOperationResults) {
                        // Adding the ID to the shared member list and notifying only this row
                        // updates the row's status without reloading the group.
                        groupMemberFullInfos.addAll(userIDList);
                        adapter.setGroupMemberFullInfos(groupMemberFullInfos);
                        adapter.notifyItemChanged(position);
                        CommonUtil.toast("已邀请");
                        //邀请成员入群成功
                    }

                    @Override
                    public void onError(int i, String s) {
                        CommonUtil.toast("邀请成员入群失败");
                        //邀请成员入群失败
                    }
                });
            }
        });
        dialogUtil.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
