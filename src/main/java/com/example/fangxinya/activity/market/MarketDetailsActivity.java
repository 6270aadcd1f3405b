/*
 * Shows one market listing, loaded by the id in the launching intent, and lets the viewer message
 * its owner, forward it to a conversation, open a map, report it or, from a menu, change its
 * status or delete it. initData starts the load through MarketDetailsViewModel, and the observer
 * in initViewObservable reacts to the marketDetailBean LiveData: it sets the title, builds one
 * image card per image and sets the chat button's visibility. onRestart loads again. Status
 * changes and deletion go through the view model: a successful status change reloads the detail,
 * which drops the cached menu so its rows match the new status, and a successful delete closes the
 * screen.
 */
package com.example.fangxinya.activity.market;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.example.fangxinya.NavigationUtils;
import com.example.fangxinya.UserSessionManager;
import com.example.fangxinya.activity.chat.ChatActivity;
import com.example.fangxinya.activity.location.LocationActivity;
import com.example.fangxinya.activity.login.LoginActivity;
import com.example.fangxinya.activity.page.UserHomePageActivity;
import com.example.fangxinya.base.BaseActivity;
import com.example.fangxinya.bean.MarketDetailBean;
import com.example.fangxinya.bean.UnusedBean;
import com.example.fangxinya.databinding.ActivityMarketDetailsBinding;
import com.example.fangxinya.dialog.ForwardMsgDialog;
import com.example.fangxinya.dialog.MarketConfigDialog;
import com.example.fangxinya.dialog.MarketMoreDialog;
import com.example.fangxinya.dialog.ReportMemberDialog;
import com.example.fangxinya.utils.CommonUtil;
import com.example.fangxinya.utils.DensityUtil;
import com.example.fangxinya.utils.DialogUtil;
import com.example.fangxinya.utils.GlideUtils;
import com.example.fangxinya.utils.SPUtil;
import com.example.fangxinya.utils.StringUtil;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import java.util.ArrayList;
import java.util.List;

public class MarketDetailsActivity extends BaseActivity {
    private ActivityMarketDetailsBinding activityBinding;
    /**
     * Read from the "orderId" extra; it is 0 when the extra is absent, and is passed unchanged to
     * every load.
     */
    private int orderId;
    /**
     * Built anew on each showMoreDialog call; the type passed to show() comes back in ivConfig and
     * picks the request (1 completed, 2 cancelled, 3 delete, 4 on_sale).
     */
    private MarketConfigDialog marketConfigDialog;
    /**
     * Cached menu; null means the next showMoreDialog builds it from the detail loaded at that
     * moment.
     */
    private MarketMoreDialog marketMoreDialog;
    private MarketDetailsViewModel viewModel;
    /**
     * Logged-in user's id, compared with the listing owner's id to pick the owner menu and to hide
     * the chat button.
     */
    private int myUserId;
    /**
     * Image URLs in display order, handed to the image viewer; it is refilled together with the
     * cards so each card's index points at its own URL.
     */
    List<String> iamgList = new ArrayList<>();

    @Override
    protected View initContentView(Bundle savedInstanceState) {
        activityBinding = ActivityMarketDetailsBinding.inflate(getLayoutInflater());
        activityBinding.setActivity(this);
        return activityBinding.getRoot();
    }

    @Override
    protected void initData() {
        // Falls back to 0 when the extra is missing, and that id is still requested.
        orderId = getIntent().getIntExtra("orderId", 0);
        viewModel = new ViewModelProvider(this).get(MarketDetailsViewModel.class);
        // Needed so the layout's bindings to the view model's LiveData update while this screen is
        // active.
        activityBinding.setLifecycleOwner(this);
        activityBinding.setViewModel(viewModel);
        getData();

        myUserId = new UserSessionManager(getBaseContext()).getUserId();
    }

    @Override
    protected void initViewObservable() {
        super.initViewObservable();
        viewModel.marketDetailBean.observe(this, new Observer<MarketDetailBean>() {
            @Override
            public void onChanged(MarketDetailBean data) {
                // The view model posts a new empty MarketDetailBean when the load fails, so a
                // failure and a null or id 0 detail all end here: toast and close.
                if (data == null || data.getId() == 0) {
                    CommonUtil.toast("该资源已删除");
                    finish();
                } else {
                    // A reload (onRestart or a status change) would otherwise append a second set
                    // of cards and URLs to the old ones.
                    activityBinding.llyImageList.removeAllViews();
                    iamgList.clear();
                    // The menu is rebuilt from each loaded detail, so its rows follow the status.
                    if (marketMoreDialog != null) { marketMoreDialog.dismiss(); marketMoreDialog = null; }

                    // On the "huawei" channel, the 求职招聘 category title is replaced with 邻里互助;
                    // every other case shows the category title as is.
                    if (StringUtil.getChannel(mContext).equals("huawei") && StringUtil.getTitleByCategory(data.getPublish_category()).equals("求职招聘")) {
                        activityBinding.tvTitle.setText("邻里互助");
                    } else {
                        activityBinding.tvTitle.setText(StringUtil.getTitleByCategory(data.getPublish_category()));
                    }

                    // Each card gets its position in the image list, so tapping it opens the
                    // viewer at that image; iamgList is filled in the same order.
                    for (MarketDetailBean.ImagesBean string : data.getImages()) {      //添加Card
                        iamgList.add(string.getUrl());
                        addImageCardWithUrl(data.getImages().indexOf(string), string, activityBinding.llyImageList);
                    }

                    boolean isShangHai = SPUtil.getInstance().getBoolean("isShangHai", false);
                    // Since && binds tighter than ||, the button is hidden when the user is logged
                    // in and isShangHai is false, when the owner is unknown, or when the owner is
                    // the viewer. Example: a logged-out viewer looking at someone else's listing
                    // sees the button.
                    activityBinding.toChat.setVisibility(new UserSessionManager(mContext).isLoggedIn() && (!isShangHai) || data.getUser() == null || data.getUser().getId() == myUserId ? View.GONE : View.VISIBLE);
                }
            }
        });
        // One shared flag drives the progress dialog for the load, status and delete requests.
        viewModel.isLoading.observe(this, a -> {
            if (a) {
                showProgressDialog("正在加载");
            } else {
                dismissProgressDialog();
            }
        });
        // Only a true value acts; the view model sets it after a successful delete.
        viewModel.isDelete.observe(this, a -> {
            if (a) {
                CommonUtil.toast("删除成功");
                finish();
            }
        });

    }

    /**
     * Called from initData and from onRestart, so coming back to this screen refreshes the detail.
     */
    private void getData() {
        viewModel.getOrderData(orderId);
    }


    @Override
    protected void initListener() {

    }

    // 按图片宽高比添加一张图片卡片
    private void addImageCardWithUrl(int index, MarketDetailBean.ImagesBean imageUrl, LinearLayout llyImageList) {
        // 创建ImageView
        ImageView imageView = new ImageView(getApplicationContext());
        //获取图片的宽高比
        double height = (double) imageUrl.getHeight() / imageUrl.getWidth();
        // Cards span the screen width minus 32dp, and the height keeps the image's aspect ratio.
        // Example: a 1080px screen at density 3 gives 1080 − 96 = 984px; an 800×600 image gives a
        // ratio of 0.75 and a height of 738px.
        int width = getResources().getDisplayMetrics().widthPixels - DensityUtil.dpToPx(getApplicationContext(), 32.0F);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(width, (int) (width * height)));
        // The 6dp bottom padding spaces the stacked cards apart; Glide rounds their corners with
        // the same radius.
        imageView.setPadding(0, 0, 0, DensityUtil.dpToPx(getApplicationContext(), 6.0F));
        GlideUtils.loadRoundImage(getApplicationContext(), imageUrl.getUrl(), imageView, 6.0F);
        //添加到容器
        llyImageList.addView(imageView);
        // The listener reads iamgList when tapped, not when built, so it opens the current URL
        // list at this card's index.
        imageView.setOnClickListener(a -> {
            if (!iamgList.isEmpty()) {
                NavigationUtils.gotoImageActivity(this, (ArrayList<String>) iamgList, index, false);
            }
        });
    }

    /**
     * Not logged in sends the user to login; missing user info or an empty location shows a toast;
     * only then are the dialogs built.
     */
    public void showMoreDialog() {
        if (!new UserSessionManager(getApplicationContext()).isLoggedIn()) {
            NavigationUtils.navigateTo(this, LoginActivity.class);
        } else if (new UserSessionManager(getApplicationContext()).getUserInfo() == null || new UserSessionManager(getApplicationContext()).getUserInfo().getUserLocation().isEmpty()) {
            CommonUtil.toast("当前阶段只针对上海用户开放");
        } else {
            if (viewModel.marketDetailBean == null || viewModel.marketDetailBean.getValue() == null) return;
            // The listener reads the detail's id when a choice is confirmed, so it acts on
            // whichever detail is loaded at that time.
            marketConfigDialog = new MarketConfigDialog(this);
            marketConfigDialog.setDialogListener(new MarketConfigDialog.DialogListener() {
                @Override
                public void ivConfig(int type) {
                    if (type == 1) {    //完成
                        viewModel.orderStatus(viewModel.marketDetailBean.getValue().getId(), "completed");
                    } else if (type == 2) { //取消
                        viewModel.orderStatus(viewModel.marketDetailBean.getValue().getId(), "cancelled");
                    } else if (type == 3) { //删除
                        viewModel.deleteOrder(viewModel.marketDetailBean.getValue().getId());
                    } else if (type == 4) { //已重新上架
                        viewModel.orderStatus(viewModel.marketDetailBean.getValue().getId(), "on_sale");
                    }
                }
            });
            if (viewModel.marketDetailBean.getValue() == null || viewModel.marketDetailBean.getValue().getUser() == null) {
                return;
            }
            // The owner id decides whether the menu is built with owner rows.
            int id = viewModel.marketDetailBean.getValue().getUser().getId();
            // The menu is built once per loaded detail: its owner flag and on_sale flag come from
            // that detail, and each reload drops it.
            if (marketMoreDialog == null) {
                // The owner flag and the on_sale flag are fixed here; the observer sets the menu
                // to null on each load so that the next call builds it again.
                marketMoreDialog = new MarketMoreDialog(this, myUserId == id, viewModel.marketDetailBean.getValue().getStatus().equals("on_sale"));
                marketMoreDialog.setDialogListener(new MarketMoreDialog.DialogListener() {
                    //转发
                    @Override
                    public void onForward() {
                        forwardMsg();
                    }

                    //已出售
                    @Override
                    public void onSold() {
                        // Each menu row only opens the confirmation dialog; the request is sent
                        // from ivConfig after the user confirms.
                        marketConfigDialog.show(1);
                    }

                    @Override
                    public void onUpdate() { //更新
                        if (viewModel.marketDetailBean.getValue() == null) return;
                        // Opens the publish screen with the current detail and an empty list.
                        PublishActivity.upDataMarket(mContext, viewModel.marketDetailBean.getValue(), new ArrayList<>());
                    }

                    @Override
                    public void onCancelled() { //取消订单
                        marketConfigDialog.show(2);
                    }

                    @Override
                    public void onDelete() {    //删除
                        marketConfigDialog.show(3);
                    }

                    @Override
                    public void onReport() {
                        // The menu is closed before the report dialog opens.
                        marketMoreDialog.dismiss();
                        //举报
                        new ReportMemberDialog(MarketDetailsActivity.this, new ReportMemberDialog.OnSelectListener() {
                            @Override
                            public void onReport(String txt) {
                                // The report is filed under the type "order" with this listing's
                                // id.
                                viewModel.report("order", viewModel.marketDetailBean.getValue().getId(), txt);
                            }
                        }).show();
                    }

                    @Override
                    public void on_sale() { //已重新上架
                        marketConfigDialog.show(4);
                    }
                });
            }
            marketMoreDialog.show();
        }
    }

    /**
     * Builds a listing card payload, lets the user pick a conversation, asks for confirmation,
     * then sends the card as a custom message.
     */
    private void forwardMsg() {
        if (viewModel.marketDetailBean.getValue() == null) {
            return;
        }
        UnusedBean msgReplyBean = new UnusedBean();
        msgReplyBean.setBusinessID("order");
        // When the detail has no publish_category, the category falls back to "闲置".
        if (viewModel.marketDetailBean.getValue() != null && viewModel.marketDetailBean.getValue().getPublish_category() != null) {
            msgReplyBean.setCategoryType(StringUtil.getTitleByCategory(viewModel.marketDetailBean.getValue().getPublish_category()));
        } else {
            msgReplyBean.setCategoryType("闲置");
        }
        msgReplyBean.setLocation(viewModel.marketDetailBean.getValue().getLocation().getName());
        msgReplyBean.setDescription(viewModel.marketDetailBean.getValue().getDescription());
        // Title and description both carry the listing description.
        msgReplyBean.setTitle(viewModel.marketDetailBean.getValue().getDescription());
        // The array has one slot per image, each filled at the index that indexOf gives.
        String[] image = new String[viewModel.marketDetailBean.getValue().getImages().size()];
        for (MarketDetailBean.ImagesBean BE : viewModel.marketDetailBean.getValue().getImages()) {
            image[viewModel.marketDetailBean.getValue().getImages().indexOf(BE)] = BE.getUrl();
        }
        msgReplyBean.setImageUrls(image);
        msgReplyBean.setId(viewModel.marketDetailBean.getValue().getId());
        //转发
        ForwardMsgDialog forwardMsgDialog = new ForwardMsgDialog(this);
        forwardMsgDialog.setmListener(new ForwardMsgDialog.OnSelectListener() {
            @Override
            public void onSelect(V2TIMConversation member) {
                // This check runs when a conversation is picked, which can come after a reload has
                // cleared the detail.
                if (viewModel.marketDetailBean.getValue() == null) {
                    return;
                }
                forwardMsgDialog.dismiss();
                DialogUtil dialogUtil = new DialogUtil(MarketDetailsActivity.this);
                dialogUtil.setTitle("转发");
                dialogUtil.setMessage("确认转发给\"" + member.getShowName() + "\"吗？");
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
                        // The message body is the bean's toString() encoded in the platform
                        // default charset.
                        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createCustomMessage(msgReplyBean.toString().getBytes());
                        // Sends to both the user id and the group id of the picked conversation,
                        // with a priority argument of 2, not online-only and with no offline push
                        // info; the result is reported only by a toast.
                        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, member.getUserID(), member.getGroupID(), 2, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                            @Override
                            public void onProgress(int progress) {


                            }

                            @Override
                            public void onSuccess(V2TIMMessage v2TIMMessage) {
                                CommonUtil.toast("转发成功");

                            }

                            @Override
                            public void onError(int code, String desc) {
                                CommonUtil.toast("转发失败");
                            }
                        });
                    }
                });
                dialogUtil.show();

            }
        });
        forwardMsgDialog.show();
    }

    //打开导航
    public void gotoMap() {
        // Nothing happens until a detail with a location is loaded.
        if (viewModel.marketDetailBean.getValue() == null || viewModel.marketDetailBean.getValue().getLocation() == null) {
            return;
        }
        MarketDetailBean.LocationBean location = viewModel.marketDetailBean.getValue().getLocation();
        NavigationUtils.openNavigation(this, location.getLatitude(), location.getLongitude(), location.getName());
    }

    /**
     * Uses the same login and location checks as showMoreDialog before opening the owner's home
     * page; exceptions thrown while opening it are swallowed.
     */
    public void gotoUserPage() {
        if (!new UserSessionManager(getApplicationContext()).isLoggedIn()) {
            NavigationUtils.navigateTo(this, LoginActivity.class);
        } else if (new UserSessionManager(getApplicationContext()).getUserInfo() == null || new UserSessionManager(getApplicationContext()).getUserInfo().getUserLocation().isEmpty()) {
            CommonUtil.toast("当前阶段只针对上海用户开放");
        } else if (new UserSessionManager(getApplicationContext()).getUserInfo() == null || new UserSessionManager(getApplicationContext()).getUserInfo().getUserLocation().isEmpty()) {
            NavigationUtils.navigateTo(this, LocationActivity.class);
        } else {
            try {
                if (viewModel.marketDetailBean.getValue() == null || viewModel.marketDetailBean.getValue().getUser() == null) {
                    return;
                }
                UserHomePageActivity.start(this, viewModel.marketDetailBean.getValue().getUser().getId());
            } catch (Exception e) {
            }
        }
    }

    //去聊天
    public void gotoChatActivity() {
        // After the same login and location checks, sends a listing card to the owner and then
        // opens the chat with them.
        if (!new UserSessionManager(getApplicationContext()).isLoggedIn()) {
            NavigationUtils.navigateTo(this, LoginActivity.class);
        } else if (new UserSessionManager(getApplicationContext()).getUserInfo() == null || new UserSessionManager(getApplicationContext()).getUserInfo().getUserLocation().isEmpty()) {
            CommonUtil.toast("当前阶段只针对上海用户开放");
        } else if (new UserSessionManager(getApplicationContext()).getUserInfo() == null || new UserSessionManager(getApplicationContext()).getUserInfo().getUserLocation().isEmpty()) {
            NavigationUtils.navigateTo(this, LocationActivity.class);
        } else {
            if (viewModel.marketDetailBean.getValue() == null || viewModel.marketDetailBean.getValue().getUser() == null) {
                return;
            }
            try {
                try {
                    // A send failure only shows a toast; the chat still opens.
                    sendMsgToUser();
                } catch (Exception e) {
                    CommonUtil.toast("发送失败");
                }
                Bundle bundle = new Bundle();
                // The conversation is keyed by the owner's id as a string, the same receiver that
                // sendMsgToUser uses.
                bundle.putString("conversationID", String.valueOf(viewModel.marketDetailBean.getValue().getUser().getId()));
                bundle.putBoolean("type", false);
                bundle.putString("chatName", viewModel.marketDetailBean.getValue().getUser().getUsername());

                NavigationUtils.navigateTo(this, ChatActivity.class, bundle);
            } catch (Exception e) {

            }

        }
    }

    /**
     * Builds the same payload as forwardMsg plus the type "order" and sends it to the owner as a
     * one-to-one message. Its callbacks are empty, so the result is never shown; exceptions thrown
     * while building the payload go to the caller's catch.
     */
    private void sendMsgToUser() {
        UnusedBean msgReplyBean = new UnusedBean();
        msgReplyBean.setBusinessID("order");
        msgReplyBean.setType("order");
        msgReplyBean.setCategoryType(StringUtil.getTitleByCategory(viewModel.marketDetailBean.getValue().getPublish_category()));
        msgReplyBean.setLocation(viewModel.marketDetailBean.getValue().getLocation().getName());
        msgReplyBean.setDescription(viewModel.marketDetailBean.getValue().getDescription());
        msgReplyBean.setTitle(viewModel.marketDetailBean.getValue().getDescription());
        String[] image = new String[viewModel.marketDetailBean.getValue().getImages().size()];
        for (MarketDetailBean.ImagesBean BE : viewModel.marketDetailBean.getValue().getImages()) {
            image[viewModel.marketDetailBean.getValue().getImages().indexOf(BE)] = BE.getUrl();
        }
        msgReplyBean.setImageUrls(image);
        msgReplyBean.setId(viewModel.marketDetailBean.getValue().getId());

        V2TIMMessage info = V2TIMManager.getMessageManager().createCustomMessage(msgReplyBean.toString().getBytes());
        // The receiver is the owner's id as a string and there is no group id; the priority and
        // flags match forwardMsg.
        V2TIMManager.getMessageManager().sendMessage(info, String.valueOf(viewModel.marketDetailBean.getValue().getUser().getId()), null, 2, false, null, new V2TIMSendCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {

            }

            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onProgress(int i) {

            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads whenever the activity comes back from being stopped, so changes made on another
        // screen appear here.
        getData();
    }

    @Override
    protected void onDestroy() {
        // A menu that is still showing is dismissed before teardown so its window is not left
        // attached to the destroyed activity.
        if (marketMoreDialog != null && marketMoreDialog.isShowing()) {
            marketMoreDialog.dismiss();
        }
        super.onDestroy();
    }
}
