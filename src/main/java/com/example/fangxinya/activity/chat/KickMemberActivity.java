/*
 * Lets a group member remove others from an IM group. initData asks the IM SDK for the current
 * user's role and loads common members page by page; for the group owner it also loads the admin
 * list. Each loaded page goes through addData into a cache, into the adapter, and into parallel
 * name and ID lists. goSearch filters the cache locally by display name and falls back to the
 * app's server search, whose results are mapped back onto cached members by user ID. Confirming
 * the bottom dialog on a row calls kickGroupMember, and on success the member is removed from the
 * adapter and from every cached list.
 */
package com.example.fangxinya.activity.chat;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.fangxinya.NavigationUtils;
import com.example.fangxinya.R;
import com.example.fangxinya.Repository.UserRepository;
import com.example.fangxinya.UserSessionManager;
import com.example.fangxinya.activity.page.UserHomePageActivity;
import com.example.fangxinya.adapter.KickMemberAdapter;
import com.example.fangxinya.base.BaseActivity;
import com.example.fangxinya.base.BaseBindingAdapter;
import com.example.fangxinya.base.BaseObserver;
import com.example.fangxinya.bean.InviteMemberBean;
import com.example.fangxinya.bean.Response;
import com.example.fangxinya.bean.UserInfoModel;
import com.example.fangxinya.databinding.ActivityKickMemberBinding;
import com.example.fangxinya.utils.BottomDialogUtil;
import com.example.fangxinya.utils.CommonUtil;
import com.example.fangxinya.utils.StringUtil;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class KickMemberActivity extends BaseActivity {

    ActivityKickMemberBinding activityBinding;

    private KickMemberAdapter adapter;

    /**
     * Paging values used only by the server fallback search. Nothing here advances them, so that
     * search always asks for page 1 of 20 rows.
     */
    private int pageSize = 20;
    private int page = 1;

    public UserRepository repository;

    private V2TIMGroupMemberInfoResult ownerMember;
    private V2TIMGroupMemberInfoResult adminMember;
    /**
     * Latest member page from either fetch in initData. Each callback assigns it and calls addData
     * at once. An error sets it to null, so addData only rebuilds the lists and closes the dialog.
     */
    private V2TIMGroupMemberInfoResult commonMember;

    private BottomDialogUtil dialogUtil;

    /**
     * Every member loaded so far, in load order. nameList and userIdList hold that member's
     * display name and user ID at the same index, and goSearch and searchUser rely on this to map
     * matches back to members.
     */
    private List<V2TIMGroupMemberFullInfo> v2TIMGroupMemberFullInfoList = new ArrayList<>();

    /**
     * Backing list given to the adapter. Its rows change with each search, while the cache above
     * keeps the full set.
     */
    private List<V2TIMGroupMemberFullInfo> dataList = new ArrayList<>();

    private List<String> nameList = new ArrayList<>();

    private List<String> userIdList = new ArrayList<>();

    /**
     * 当前用户在群中的角色标记：0 未取得，role 为 400 时为 1，为 300 时为 2
     */
    private int myRole = 0;

    private String conversationID;


    public static void start(Context context, String conversationID) {
        Bundle bundle = new Bundle();
        bundle.putString("conversationID", conversationID);
        NavigationUtils.navigateTo(context, KickMemberActivity.class, bundle);
    }

    @Override
    protected View initContentView(Bundle savedInstanceState) {
        activityBinding = ActivityKickMemberBinding.inflate(getLayoutInflater());
        activityBinding.setActivity(this);
        return activityBinding.getRoot();
    }

    @Override
    protected void initListener() {

        // A tap on any child view of a row opens the kick dialog.
        adapter.setOnViewClickListener(new BaseBindingAdapter.OnViewClickListener<V2TIMGroupMemberFullInfo>() {
            @Override
            public void onViewClick(V2TIMGroupMemberFullInfo item, int position, int viewId) {
                showUserDialog(item,position);
            }
        });
        activityBinding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the search box brings back the full cached list without a new search.
                if (editable.toString().isEmpty()){
                    adapter.clearItems();
                    adapter.addItems(v2TIMGroupMemberFullInfoList);
                }
            }
        });
        adapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener<V2TIMGroupMemberFullInfo>() {
            @Override
            public void onItemClick(V2TIMGroupMemberFullInfo item, int position) {
                // User IDs from the IM SDK are strings. An ID that fails to parse as an int opens
                // nothing, because the exception is swallowed.
                try {
                    UserHomePageActivity.start(KickMemberActivity.this,Integer.parseInt(item.getUserID()));
                }catch (Exception e){}
            }
        });


    }

    @Override
    protected void initData() {
        if (getIntent().getExtras() != null) {
            conversationID = getIntent().getExtras().getString("conversationID");
        }
        repository = new UserRepository();
        adapter = new KickMemberAdapter(mContext, dataList);
        activityBinding.rvGroupMember.setLayoutManager(new LinearLayoutManager(this));
        activityBinding.rvGroupMember.setAdapter(adapter);

        // addData closes this dialog, so it stays up until a member fetch returns.
        showProgressDialog("正在加载");

        //查询自己在群中的角色
        UserSessionManager userSessionManager = new UserSessionManager(getApplicationContext());
        // The session's user ID is turned into a string so it matches IM user IDs when this user's
        // group role is looked up.
        String userId = String.valueOf(userSessionManager.getUserId());
        V2TIMManager.getGroupManager().getGroupMembersInfo(conversationID, Collections.singletonList(userId), new V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMGroupMemberFullInfo> v2TIMGroupMemberFullInfos) {
                if (v2TIMGroupMemberFullInfos == null || v2TIMGroupMemberFullInfos.isEmpty()){
                    return;
                }
                // An admin (role 300) gets myRole 2 and no extra fetch, so only common members are
                // listed. An owner (role 400) gets myRole 1. Any other role, or an empty reply,
                // leaves myRole at 0.
                if (v2TIMGroupMemberFullInfos.get(0).getRole() == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN){
                    myRole = 2;
                    return;
                }

                if (v2TIMGroupMemberFullInfos.get(0).getRole() == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_SUPER){
                    myRole = 1;
                    // The owner may also remove admins, so their list is fetched once the role is known.
                    V2TIMManager.getGroupManager().getGroupMemberList(conversationID,
                            2, 0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
                                @Override
                                public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupMemberInfoResult) {
                                    commonMember = v2TIMGroupMemberInfoResult;
                                    addData();
                                }

                                @Override
                                public void onError(int i, String s) {
                                    commonMember = null;
                                    addData();
                                }
                            });
                    return;
                }


            }

            @Override
            public void onError(int i, String s) {

            }
        });

        // Common members (filter 4) are fetched at the same time as the role query, whatever the
        // caller's role. A non-zero nextSeq requests the next page with this same callback until
        // the SDK returns 0.
        V2TIMManager.getGroupManager().getGroupMemberList(conversationID,
                4, 0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
                    @Override
                    public void onSuccess(V2TIMGroupMemberInfoResult v2TIMGroupMemberInfoResult) {
                        commonMember = v2TIMGroupMemberInfoResult;
                        addData();
                        if (v2TIMGroupMemberInfoResult.getNextSeq() != 0) {
                            V2TIMManager.getGroupManager().getGroupMemberList(conversationID,
                                    4, v2TIMGroupMemberInfoResult.getNextSeq(), this);
                        }
                    }

                    @Override
                    public void onError(int i, String s) {
                        commonMember = null;
                        addData();
                    }
                });

    }

    /**
     * Appends the fetched members to both the cache and the adapter, then rebuilds the display names
     * and user IDs from every cached entry, so the three lists stay parallel.
     */
    private void addData(){
        // Pages are appended without a duplicate check. The name and ID lists are rebuilt in full
        // each time so they match the cache. Example: after pages of 20 and 5 members, both lists
        // hold 25 entries.
        if (commonMember!=null && commonMember.getMemberInfoList()!=null){
            v2TIMGroupMemberFullInfoList.addAll(commonMember.getMemberInfoList());
            adapter.addItems(commonMember.getMemberInfoList());
        }
        nameList.clear();
        userIdList.clear();
        for (V2TIMGroupMemberFullInfo info : v2TIMGroupMemberFullInfoList) {
            nameList.add(StringUtil.getShowName(info));
            userIdList.add(info.getUserID());
        }

        // addData runs for each page, so the dialog closes after the first page arrives.
        dismissProgressDialog();
    }

    public void goSearch(){
        try {
            // An empty box shows a toast and leaves the list as it was, because the clear below is
            // never reached.
            if (activityBinding.editText.getText().toString().isEmpty()){
                CommonUtil.toast("请输入搜索的用户信息");
                return;
            }
            adapter.clearItems();
            String keyword = activityBinding.editText.getText().toString();
            // Collects the indexes whose display name contains the keyword, ignoring case.
            // Example: the keyword "an" with names ["Anna", "Bob", "Dan"] gives [0, 2], and those
            // cache entries are shown.
            List<Integer> indexList =
                    IntStream.range(0, nameList.size()).filter(index -> nameList.get(index).toLowerCase().contains(keyword.toLowerCase()))
                            .boxed().collect(Collectors.toList());

            List<V2TIMGroupMemberFullInfo> members = new ArrayList<>();
            // With no local match, the keyword goes to the server search, and searchUser adds its
            // results to the now empty list.
            if (indexList.isEmpty()){
                searchUser(keyword, page, pageSize);
                return;
            }
            for (int i = 0; i < indexList.size();i++){
                members.add(v2TIMGroupMemberFullInfoList.get(indexList.get(i)));
            }
            adapter.addItems(members);
        }catch (Exception ignored){

        }
    }

    /**
     * Builds a new bottom dialog on each tap and keeps it in dialogUtil so that both buttons can
     * dismiss it.
     */
    private void showUserDialog(V2TIMGroupMemberFullInfo item, int position) {
        dialogUtil = new BottomDialogUtil(mContext);
        dialogUtil.setTitle("确认将\""+StringUtil.getShowName(item)+"\"踢出群聊吗？");
        dialogUtil.setTwoCancelBtn("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtil.dismiss();
            }
        });
        dialogUtil.setTwoConfirmBtn("确认", mContext.getColor(R.color.sp_2fdbc8),new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogUtil.dismiss();
                List<String> userIDList = new ArrayList<>();
                userIDList.add(item.getUserID());
                // An empty string is passed as the reason argument of the kick call.
                V2TIMManager.getGroupManager().kickGroupMember(conversationID, userIDList, "",new V2TIMValueCallback<List<V2TIMGroupMemberOperationResult>>() {
                    @Override
                    public void onSuccess(List<V2TIMGroupMemberOperationResult> v2TIMGroupMemberOperationResults) {
                        CommonUtil.toast("已踢出成员");
                        // position is the row index captured when the dialog opened, and it is
                        // used to remove that row from the adapter.
                        adapter.removeItem(position);
                        // The cache and the lists built from it lose the member too, so clearing a search leaves them out.
                        int index = v2TIMGroupMemberFullInfoList.indexOf(item);
                        v2TIMGroupMemberFullInfoList.remove(index);
                        nameList.remove(index);
                        userIdList.remove(index);
                    }

                    @Override
                    public void onError(int i, String s) {
                        CommonUtil.toast("操作失败");
                    }
                });
            }
        });
        dialogUtil.show();
    }

    /**
     * Searches users through UserRepository and shows only those found in the cached member list.
     * An empty reply shows a toast that no user was found. If none of the matches are in the
     * group, a toast says the user is not in the chat.
     */
    public void searchUser(String key,int page,int page_size){
        repository.searchUser(key, page, page_size, new BaseObserver<Response<InviteMemberBean>>() {
            @Override
            public void onSuccess(Response<InviteMemberBean> object) {
                if (object.getData() == null || object.getData().getList() == null || object.getData().getList().isEmpty()){
                    CommonUtil.toast("找不到该用户");
                    return;
                }
                List<V2TIMGroupMemberFullInfo> members = new ArrayList<>();
                for (UserInfoModel bean : object.getData().getList()){
                    // Matches on exact user ID: the server's numeric ID is turned into a string
                    // and compared with each cached ID. Example: ID 1024 with cached IDs ["77",
                    // "1024"] gives index 1.
                    List<Integer> indexList =
                            IntStream.range(0, userIdList.size()).filter(index -> userIdList.get(index).toLowerCase().equals(String.valueOf(bean.getUserId())))
                                    .boxed().collect(Collectors.toList());
                    for (int i = 0; i < indexList.size(); i++) {
                        members.add(v2TIMGroupMemberFullInfoList.get(indexList.get(i)));
                    }
                }
                if (members.isEmpty()){
                    CommonUtil.toast("该用户不在群聊");
                    return;
                }
                adapter.addItems(members);

            }

            @Override
            public void onFailure(String errorMsg, String code) {
                CommonUtil.toast("搜索失败");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
