/*
 * Shows the signed-in user's IM conversation list, with swipe menus to pin or delete, a
 * mark-all-read dialog and a location prompt. The conversation listener added in initListener and
 * removed in onDestroyView only asks MessageViewModel to reload; so do onResume and the pin and
 * mark-read callbacks. The LiveData observer then replaces data and refreshes the adapter. The
 * adapter, the click handlers and the swipe menu all share data, so RecyclerView positions index
 * straight into it. viewModel is created in initData and used by every reload path.
 */
package com.example.fangxinya.fragment.message;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.fangxinya.NavigationUtils;
import com.example.fangxinya.R;
import com.example.fangxinya.UserSessionManager;
import com.example.fangxinya.activity.chat.ChatActivity;
import com.example.fangxinya.activity.location.LocationActivity;
import com.example.fangxinya.activity.login.LoginActivity;
import com.example.fangxinya.adapter.MessageAdapter;
import com.example.fangxinya.base.BaseFragment;
import com.example.fangxinya.bean.UserInfoModel;
import com.example.fangxinya.databinding.FragmentMessageBinding;
import com.example.fangxinya.utils.DialogUtil;
import com.example.fangxinya.utils.SPUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends BaseFragment {
    /**
     * Decides which finish call the observer makes: 1 ends a refresh, any other value ends a
     * load-more.
     */
    private int currentPage = 1;
    private List<V2TIMConversation> data = new ArrayList<>();
    private List<Bitmap> groupFaceUrl = new ArrayList<>();
    private MessageAdapter adapter;
    private MessageViewModel viewModel;
    private FragmentMessageBinding fragmentBinding;
    DialogUtil dialogUtil;
    private LinearLayoutManager layoutManager;
    private UserInfoModel userInfoModel;

    @Override
    protected View initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentBinding = FragmentMessageBinding.inflate(getLayoutInflater());
        fragmentBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        fragmentBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Pull-to-refresh and load-more are off; reloads come from the conversation listener and
        // onResume instead.
        fragmentBinding.refreshLayout.setEnableRefresh(false);
        fragmentBinding.refreshLayout.setEnableLoadMore(false);

        // Created here but attached to the RecyclerView in initData.
        layoutManager = new LinearLayoutManager(getContext());
        return fragmentBinding.getRoot();
    }


    @Override
    protected void initListener() {
        V2TIMManager.getConversationManager().addConversationListener(listener);
        initDialog();
        fragmentBinding.chatRead.setOnClickListener(v -> {
            // Users who are not logged in go to the login screen instead of seeing the dialog.
            if (!new UserSessionManager(getContext()).isLoggedIn()) {
                //未登录成功需去登录界面
                NavigationUtils.navigateTo(getActivity(), LoginActivity.class);
            } else {
                // The dialog is rebuilt if it was never created.
                if (dialogUtil == null) {
                    initDialog();
                }
                dialogUtil.show();
            }
        });

        fragmentBinding.btnMsgTips.setOnClickListener(v -> {
            NavigationUtils.navigateTo(getActivity(), LocationActivity.class);
        });
    }

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(MessageViewModel.class);
        fragmentBinding.setLifecycleOwner(this);
        fragmentBinding.setViewModel(viewModel);
        // The adapter gets the same list instance, so clearing and refilling data and then
        // notifying updates what it shows.
        adapter = new MessageAdapter(getContext(), data);
        fragmentBinding.recyclerView.setLayoutManager(layoutManager);
        fragmentBinding.recyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        fragmentBinding.recyclerView.setOnItemMenuClickListener(mItemMenuClickListener);

        DefaultItemAnimator item = new DefaultItemAnimator();
        // Turning off change animations stops rows from flashing when each conversation change
        // reloads the whole list.
        item.setSupportsChangeAnimations(false);
        item.setMoveDuration(100);
        fragmentBinding.recyclerView.setItemAnimator(item);

        fragmentBinding.recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // Type 2 is treated as a group, so a group conversation passes its group ID and a
                // true type flag; any other type passes the user ID.
                if (data.get(position).getType() == 2) {
                    bundle.putString("conversationID", data.get(position).getGroupID());
                } else {
                    bundle.putString("conversationID", data.get(position).getUserID());
                }
                bundle.putBoolean("type", data.get(position).getType() == 2 ? true : false);
                bundle.putString("chatName", data.get(position).getShowName());
                NavigationUtils.navigateTo(getActivity(), ChatActivity.class, bundle);
            }
        });

        fragmentBinding.recyclerView.setAdapter(adapter);

        // When the isShangHai flag is false or missing, the tip text and button label change;
        // whether the tip is visible is decided in onResume.
        if (!SPUtil.getInstance().getBoolean("isShangHai", false)) {
            fragmentBinding.tvMsgAddressTips.setText("当前功能只开放上海地区");
            fragmentBinding.btnMsgTips.setText("获取定位");
        }
    }

    @Override
    protected void initViewObservable() {
        super.initViewObservable();
        // Each emission replaces the whole list rather than merging into it.
        viewModel.v2TIMConversationList.observe(this, list -> {
            if (currentPage == 1) {
                fragmentBinding.refreshLayout.finishRefresh();
            } else {
                fragmentBinding.refreshLayout.finishLoadMore();
            }
            // A null list keeps the current rows. chatRead is shown once a non-empty list arrives,
            // and this observer never hides it again.
            if (list != null) {
                data.clear();
                data.addAll(list);
                adapter.notifyDataSetChanged();
            }
            if (list != null && !list.isEmpty()) {
                fragmentBinding.chatRead.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initDialog() {
        dialogUtil = new DialogUtil(getActivity());
        dialogUtil.setTitle("标记已读");
        dialogUtil.setMessage("确认标记所有会话已读吗？");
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
                // On success the list is reloaded so the unread badges update.
                V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount("", 0, 0, new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        viewModel.getConversationList(mContext);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        // Error 6014 logs the user out and opens the login screen; every error is
                        // also logged.
                        if (code == 6014) {
                            new UserSessionManager(mContext).logoutUser();
                            Intent intent = new Intent(mContext, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                        Log.i("imsdk", "failure, code:" + code + ", desc:" + desc);
                    }
                });
            }
        });
    }

    /**
     * Every change, new or deleted conversation triggers a full reload rather than patching data.
     */
    private V2TIMConversationListener listener = new V2TIMConversationListener() {
        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            viewModel.getConversationList( mContext);
        }

        @Override
        public void onNewConversation(List<V2TIMConversation> conversationList) {
            super.onNewConversation(conversationList);
            viewModel.getConversationList( mContext);
        }

        @Override
        public void onConversationDeleted(List<String> conversationIDList) {
            viewModel.getConversationList( mContext);
        }
    };

    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            // The label comes from the pin state when the menu is built. Index 0 is pin and index
            // 1 is delete, matching the order mItemMenuClickListener checks.
            SwipeMenuItem pinnedItem = new SwipeMenuItem(mContext)
                    .setBackground(R.color.sp_ff9211).setText(data.get(position).isPinned() ? "取消置頂" : "置顶").setTextColor(Color.WHITE).setWidth(300).setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setImage(R.mipmap.ic_pinned);
            rightMenu.addMenuItem(pinnedItem);// 在右侧添加一个菜单。
            rightMenu.addMenuItem(new SwipeMenuItem(mContext)
                    .setBackground(me.kareluo.imaging.R.color.image_color_red).setText("删除").setTextColor(Color.WHITE).setWidth(300).setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setImage(R.mipmap.ic_msg_delete));// 在右侧添加一个菜单。
        }

    };

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection();

            int menuPosition = menuBridge.getPosition();

            // Only right-side menus exist, and menuPosition follows the order items were added in
            // onCreateMenu.
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION && menuPosition == 0) {
                setPinConversation(position);
            } else if (direction == SwipeRecyclerView.RIGHT_DIRECTION && menuPosition == 1) {
                deleteConversation(data.get(position).getConversationID());
            }
        }
    };

    public void setPinConversation(int position) {
        String convID = String.format(data.get(position).getConversationID());
        // Sends the opposite of the current state, so a pinned row gets unpinned. Success reloads
        // the list, and errors leave it unchanged.
        V2TIMManager.getConversationManager().pinConversation(convID, !data.get(position).isPinned(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                viewModel.getConversationList( mContext);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    /**
     * Asks for confirmation first. On success the row with this conversation ID is removed from
     * the adapter, without a full reload.
     */
    private void deleteConversation(String convID) {
        DialogUtil dialogUtil = new DialogUtil(mContext);
        dialogUtil.setTitle("删除会话");
        dialogUtil.setMessage("是否确认删除会话？");
        dialogUtil.setTwoConfirmBtn("确定", view1 -> V2TIMManager.getConversationManager().deleteConversation(convID, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // The row is found by ID, not by the swiped position, because the list may have
                // been reloaded while the dialog was open. Only the first match is removed.
                for (int i = 0; i < data.size(); i++) {
                    if (convID.equals(data.get(i).getConversationID())) {
                        adapter.removeItem(i);
                        break;
                    }
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        }));
        dialogUtil.setTwoCancelBtn("取消", v -> {

        });
        dialogUtil.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs only when user info is stored. An empty location shows the tip and skips loading;
        // otherwise the tip is hidden and the list reloads on every resume.
        if (new UserSessionManager(getContext()).getUserInfo() != null) {
            userInfoModel = new UserSessionManager(getContext()).getUserInfo();
            if (userInfoModel.getUserLocation().isEmpty()) {
                fragmentBinding.llyMsgTips.setVisibility(View.VISIBLE);
            } else {
                fragmentBinding.llyMsgTips.setVisibility(View.GONE);
                viewModel.getConversationList(mContext);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // The listener is removed before the view goes away, so no reload callbacks arrive
        // afterwards.
        V2TIMManager.getConversationManager().removeConversationListener(listener);
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

}
