/*
 * Shows one asset's details and lets the viewer act on it. The asset id comes from the launching
 * intent, and onResume asks the view model to load it. Observers on the view model's LiveData then
 * redraw the image cards, the attachment list, the date and the buttons whenever a new bean
 * arrives. Every click handler reads the currently loaded bean from viewModel.dataList at click
 * time, so each action works on the last loaded data: delete, favorite, edit, mark sold, chat,
 * report, forward and open profile. Whether the bean's owner is the logged-in user decides which
 * buttons appear.
 */
package com.example.fangxinya.activity.asset;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.fangxinya.NavigationUtils;
import com.example.fangxinya.R;
import com.example.fangxinya.UserSessionManager;
import com.example.fangxinya.activity.chat.ChatActivity;
import com.example.fangxinya.activity.market.PublishActivity;
import com.example.fangxinya.activity.page.UserHomePageActivity;
import com.example.fangxinya.adapter.AttachmentsDetailAdapter;
import com.example.fangxinya.base.BaseActivity;
import com.example.fangxinya.bean.AssetDeatilListBean;
import com.example.fangxinya.bean.UnusedBean;
import com.example.fangxinya.bean.UserInfoModel;
import com.example.fangxinya.databinding.ActivityAssetDetailBinding;
import com.example.fangxinya.dialog.ForwardMsgDialog;
import com.example.fangxinya.dialog.ReportMemberDialog;
import com.example.fangxinya.utils.BottomDialogUtil;
import com.example.fangxinya.utils.CommonUtil;
import com.example.fangxinya.utils.DateUtil;
import com.example.fangxinya.utils.DialogUtil;
import com.example.fangxinya.utils.SPUtil;
import com.example.fangxinya.viewModel.AssetDetailViewModel;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;

import java.util.ArrayList;

public class AssetDetailActivity extends BaseActivity {

    /**
     * Data binding for the layout; the activity and the view model are also handed to it so layout
     * expressions can use them.
     */
    private ActivityAssetDetailBinding binding;

    private AssetDetailViewModel viewModel;

    /**
     * Id from the intent extra "assetId". onResume reloads with it and reports send it, while
     * delete and favorite use the id of the loaded bean instead.
     */
    private int assetId;

    /**
     * Set to true once the loaded asset's user id equals the logged-in user's id. It switches the
     * screen between the owner's buttons (delete, edit, sold) and a visitor's buttons (report,
     * favorite, chat, profile).
     */
    private boolean isMe;

    private DisplayMetrics displayMetrics;
    private int screenWidth;
    private int screenHeight;
    /**
     * Width in pixels that every asset image is scaled to, set in initData from the screen width.
     */
    private int viewWidth;
    private AttachmentsDetailAdapter adapter;

    @Override
    protected View initContentView(Bundle savedInstanceState) {
        binding = ActivityAssetDetailBinding.inflate(getLayoutInflater());
        // Setting the lifecycle owner lets LiveData used in layout expressions refresh the views
        // while this activity is active.
        binding.setLifecycleOwner(this);
        binding.setActivity(this);
        binding.getRoot().setFitsSystemWindows(true);
        return binding.getRoot();
    }

    @Override
    protected void initListener() {

        // Only the owner sees this button, and it deletes the asset only after the user confirms
        // in a bottom dialog.
        binding.ivAttachmentsDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomDialogUtil dialogUtil = new BottomDialogUtil(AssetDetailActivity.this);
                dialogUtil.setTitle("确定刪除吗?");
                dialogUtil.setTwoCancelBtn("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogUtil.dismiss();
                    }
                });
                dialogUtil.setTwoConfirmBtn("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogUtil.dismiss();
                        // The dialog closes first, then the delete request uses the loaded bean's
                        // id. On success the isDelete observer shows the toast and closes this screen.
                        viewModel.deleteAsset(viewModel.dataList.getValue().getId());
                    }
                });
                dialogUtil.show();
            }
        });

        binding.forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
   sendMsg(viewModel.dataList.getValue());
            }
        });

        // Forwarding only runs once an asset bean has loaded, because sendMsg reads its images and
        // id.
        binding.forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.dataList.getValue()==null)
                    return;
                sendMsg(viewModel.dataList.getValue());
            }
        });

        binding.favorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.dataList.getValue()==null)
                    return;
                // The result comes back through the isFavorite observer, which swaps this button's
                // top icon.
                viewModel.favorite(viewModel.dataList.getValue().getId());
            }
        });

        binding.update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.dataList.getValue()==null)
                    return;
                // Opens the publish screen with the loaded bean so the owner can edit it; onResume
                // reloads the details when this screen is shown again.
                NavigationUtils.gotoPublishAsset(AssetDetailActivity.this,viewModel.dataList.getValue());
            }
        });

        binding.chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.dataList.getValue()==null)
                    return;

                if (viewModel.dataList.getValue()!=null&&viewModel.dataList.getValue().getUser()!=null){
                    Bundle bundle = new Bundle();
                    // The chat is keyed by the owner's user_id as a string, and chatName is the
                    // owner's user name shown in the chat.
                    bundle.putString("conversationID", String.valueOf(viewModel.dataList.getValue().getUser_id()));
                    bundle.putBoolean("type",false);
                    bundle.putString("chatName",viewModel.dataList.getValue().getUser().getUserName());
                    NavigationUtils.navigateTo(AssetDetailActivity.this,ChatActivity.class,bundle);
                }else {
                    CommonUtil.toast("资产不存在");
                }
            }
        });

        binding.sold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.dataList.getValue()==null)
                    return;
                Intent intent = new Intent();
                intent.setClass(AssetDetailActivity.this, PublishActivity.class);
                // The bean and an empty image path list are passed so the publish screen starts
                // from this asset with no newly picked images.
                intent.putExtra("assetDetail",viewModel.dataList.getValue());
                intent.putStringArrayListExtra("image_paths", new ArrayList<>());
                // With CLEAR_TOP and SINGLE_TOP, if a PublishActivity is already in the task, the
                // activities above it are closed and it gets this intent in onNewIntent instead of
                // a new instance being created.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
            }
        });

        binding.report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.dataList.getValue()==null)
                    return;
                // The report dialog is built on first use and kept in reportMemberDialog, so later
                // clicks reuse the same instance and its listener.
                if (reportMemberDialog==null){
                    reportMemberDialog = new ReportMemberDialog(AssetDetailActivity.this, new ReportMemberDialog.OnSelectListener() {
                        @Override
                        public void onReport(String txt) {
                            // Reports are sent with type "order" and the id from the intent, not
                            // the bean's id.
                            viewModel.report("order",assetId,txt);
                            reportMemberDialog.dismiss();
                        }
                    });
                }
                reportMemberDialog.show();
            }
        });

        binding.ivUserImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the avatar and the name open the owner's home page, and both do nothing
                // until a bean with a user has loaded.
                if (viewModel.dataList.getValue()==null||viewModel.dataList.getValue().getUser()==null)
                    return;
                UserHomePageActivity.start(AssetDetailActivity.this,viewModel.dataList.getValue().getUser().getUserId());
            }
        });

        binding.ivUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel.dataList.getValue()==null||viewModel.dataList.getValue().getUser()==null)
                    return;
                UserHomePageActivity.start(AssetDetailActivity.this,viewModel.dataList.getValue().getUser().getUserId());
            }
        });
    }

    @Override
    protected void initData() {
        // A missing extra gives 0, which is then passed to every load in onResume.
        assetId = getIntent().getIntExtra("assetId", 0);
        viewModel = new ViewModelProvider(this).get(AssetDetailViewModel.class);
        binding.setViewModel(viewModel);
        // The adapter starts with the attachments of whatever the view model holds now; the
        // dataList observer later replaces them through updateItems.
        adapter = new AttachmentsDetailAdapter(viewModel.dataList.getValue().getAttachments());
        adapter.setOnViewClickListener((bean, i, i1) -> {
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        displayMetrics = getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        // Example: on a 1080 px wide screen where dp_28 resolves to 84 px, viewWidth is 996 px.
        viewWidth = (int) (screenWidth-getResources().getDimension(R.dimen.dp_28));

    }

    @Override
    protected void initViewObservable() {
        super.initViewObservable();
        // Shows the progress dialog while the view model reports loading and closes it when
        // loading ends.
        viewModel.isLoading.observe(this, aBoolean -> {
            if (aBoolean) {
                showProgressDialog("正在加载");
            } else {
                dismissProgressDialog();
            }
        });

        viewModel.dataList.observe(this, new Observer<AssetDeatilListBean>() {
            @Override
            public void onChanged(AssetDeatilListBean assetBeans) {
                adapter.updateItems(assetBeans.getAttachments());
                // The image row is emptied first because this observer runs on every reload, once
                // per onResume; without this step the cards would be appended again.
                binding.llyAssetImage.removeAllViews();

                // Images, the purchase-date day count and the attachments label are only filled in
                // when the asset has at least one image. With an empty or missing image list they
                // keep their previous content, except the image row, which was just cleared.
                if (assetBeans!=null&&assetBeans.getImages()!=null&&!assetBeans.getImages().isEmpty()) {
                    if (assetBeans.getUser()!=null&&assetBeans.getUser().getUserId()==new UserSessionManager(mContext).getUserId())
                        isMe = true;

                    binding.tvDate.setText(DateUtil.calculateDaysFromStringLegacy(assetBeans.getPurchase_date()));
                    for (String s : assetBeans.getImages()) {
                        // indexOf returns the first match, so with duplicate URLs such as [a, b,
                        // a] the third card gets position 0 and opens the viewer at the first
                        // image.
                        addImageCardWithUrl(s,assetBeans.getImages().indexOf(s),binding.llyAssetImage);
                    }
                    binding.tvAttachments.setVisibility(assetBeans.getAttachments()!=null&&!assetBeans.getAttachments().isEmpty()?View.VISIBLE:View.GONE);
                }

                // The button block below needs the owner, so a bean without a user leaves the
                // buttons as they were.
                if (assetBeans==null||assetBeans.getUser()==null)
                    return;

                if (assetBeans.getUser()!=null&&assetBeans.getUser().getUserId()==new UserSessionManager(mContext).getUserId())
                    isMe = true;

                boolean isShangHai = SPUtil.getInstance().getBoolean("isShangHai", false);
                // Operator precedence makes the condition (logged in and not isShangHai) or no
                // user or isMe. Example: a logged-in visitor with isShangHai false gets GONE. With
                // isShangHai true, or when not logged in, an asset owned by someone else shows the
                // chat button.
                binding.chat.setVisibility(new UserSessionManager(mContext).isLoggedIn() && !isShangHai || assetBeans.getUser()==null || isMe ?View.GONE:View.VISIBLE);
                binding.llyBottom.setVisibility(View.VISIBLE);
                binding.ivAttachmentsDelete.setVisibility(isMe?View.VISIBLE:View.GONE);
                binding.update.setVisibility(isMe?View.VISIBLE:View.GONE);
                binding.sold.setVisibility(isMe?View.VISIBLE:View.GONE);

                binding.report.setVisibility(isMe?View.GONE:View.VISIBLE);
                binding.favorite.setVisibility(isMe?View.GONE:View.VISIBLE);
                if (isMe) binding.chat.setVisibility(View.GONE);

                binding.ivUserImageView.setVisibility(isMe?View.GONE:View.VISIBLE);
                binding.ivUserName.setVisibility(isMe?View.GONE:View.VISIBLE);
            }
        });

        viewModel.isDelete.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true value counts; after a successful delete the toast is shown and the
                // screen closes.
                if (aBoolean) {
                    CommonUtil.toast("删除成功");
                    finish();
                }
            }
        });

        viewModel.isFavorite.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The icon is set as the top drawable: true shows ic_favorite_true and false shows
                // ic_favorite.
                binding.favorite.setCompoundDrawablesWithIntrinsicBounds(0,aBoolean?R.mipmap.ic_favorite_true:R.mipmap.ic_favorite,0,0);
            }
        });

    }

    /**
     * Adds one full-width image card to the given row; num is the image's position, used to open
     * the image viewer at that picture.
     */
    private void addImageCardWithUrl(String imageUrl,int num,LinearLayout lly_asset_detail_image) {
        View view = LayoutInflater.from(getApplicationContext())
                .inflate(R.layout.item_publish_asset_image, null);
        ImageView itemImage = view.findViewById(R.id.btn_addImage);
        ImageView del_Image = view.findViewById(R.id.del_Image);
        // The shared card layout has a delete icon, hidden here because this screen only displays
        // images.
        del_Image.setVisibility(View.GONE);
        getResources().getDimension(R.dimen.dp_331);
        Glide.with(getApplicationContext())
                .load(imageUrl)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // 获取图片的原始宽高
                        double h = (double) resource.getIntrinsicHeight() / resource.getIntrinsicWidth();
                        // The ImageView is sized to viewWidth and a height that keeps the image's
                        // aspect ratio. For an 800×600 image with a viewWidth of 996, h is 0.75
                        // and the height becomes 747.
                        ViewGroup.LayoutParams layoutParams = itemImage.getLayoutParams();
                        layoutParams.height = (int) (viewWidth*h);
                        layoutParams.width = viewWidth;
                        itemImage.setLayoutParams(layoutParams);
                        // 将图片设置到 ImageView 上
                        itemImage.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // 清除资源时的处理（可选）
                        itemImage.setImageDrawable(placeholder);
                    }
                });
        // A second load puts the same URL straight into the ImageView, separate from the target
        // above that resizes it.
        Glide.with(getApplicationContext())
                .load(imageUrl)
                .into(itemImage);
        lly_asset_detail_image.addView(view);

        // Tapping a card opens the image viewer with all image URLs of the loaded bean, starting
        // at num. Nothing happens if no bean is loaded or the URL is empty.
        itemImage.setOnClickListener(view1 -> {
            ArrayList<String> urls = new ArrayList<>();
            if (viewModel.dataList.getValue()==null||imageUrl.isEmpty())
                return;
            urls.addAll(viewModel.dataList.getValue().getImages());
            NavigationUtils.gotoImageActivity(this,urls,num,false);
        });
    }



    /**
     * Builds a card message for the asset and lets the user pick a conversation to forward it to,
     * asking for confirmation before sending it through Tencent IM.
     */
    private void sendMsg(AssetDeatilListBean publishUnusedBean) {
        UserSessionManager session = new UserSessionManager(getApplicationContext());
        UserInfoModel userInfo = session.getUserInfo();
        userInfo.getGroup_id();

        UnusedBean msgReplyBean = new UnusedBean();
        msgReplyBean.setBusinessID("order");
        msgReplyBean.setLocation(userInfo.getUserLocation());
        // The description is built from the text currently shown in the name, price and date
        // views, joined with labels, so it matches what the screen displays at click time.
        msgReplyBean.setDescription(binding.tvAttachmentsName.getText().toString()+"  "+"原价"+binding.tvAttachmentsPrice.getText().toString()+"  "+"服役天数"+binding.tvDate.getText().toString());
        // The user's location is used as both the location and the title of the card.
        msgReplyBean.setTitle(userInfo.getUserLocation());
        // The image list is copied into an array because the message bean takes a String array.
        String[] urls = new String[publishUnusedBean.getImages().size()];
        for(int i = 0; i < urls.length; i++){//遍历这个集合
            urls[i] = publishUnusedBean.getImages().get(i);
        }

        msgReplyBean.setType("asset");
        msgReplyBean.setImageUrls(urls);
        msgReplyBean.setId(publishUnusedBean.getId());

        ForwardMsgDialog forwardMsgDialog = new ForwardMsgDialog(this);
        // Choosing a conversation closes the picker and opens a confirm dialog that names it.
        forwardMsgDialog.setmListener(new ForwardMsgDialog.OnSelectListener() {
            @Override
            public void onSelect(V2TIMConversation member) {
                forwardMsgDialog.dismiss();
                DialogUtil dialogUtil = new DialogUtil(AssetDetailActivity.this);
                dialogUtil.setTitle("转发");
                dialogUtil.setMessage("确认转发给\""+member.getShowName()+"\"吗？");
                dialogUtil.setTwoCancelBtn("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogUtil.dismiss();
                    }
                });
                dialogUtil.setTwoConfirmBtn("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogUtil.dismiss();
                        // The payload is the bytes of msgReplyBean.toString() in the platform
                        // default charset, so receivers parse whatever format that toString
                        // produces.
                        V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createCustomMessage(msgReplyBean.toString().getBytes());
                        // The message goes to the member's user ID or group ID. Here false means
                        // delivery is not limited to online users, and null sends no offline push
                        // info.
                        V2TIMManager.getMessageManager().sendMessage(v2TIMMessage, member.getUserID(), member.getGroupID(), 2, false,
                                null, new V2TIMSendCallback<V2TIMMessage>() {
                                    /**
                                     * 消息发送进度的接口回调
                                     * @param progress 进度
                                     */
                                    @Override
                                    public void onProgress(int progress){

                                    }

                                    /**
                                     * 消息发送成功的接口回调
                                     * @param v2TIMMessage 成功发送的消息
                                     */
                                    @Override
                                    public void onSuccess(V2TIMMessage v2TIMMessage){
                                        CommonUtil.toast("转发成功");
                                    }

                                    /**
                                     * 消息发送失败的接口回调
                                     * @param code 错误码
                                     * @param desc 错误描述信息
                                     */
                                    @Override
                                    public void onError(int code, String desc){
                                        // Success and failure each only show a toast; the error
                                        // code and description are not displayed.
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

    /**
     * Created lazily by the report click handler and reused afterward.
     */
    ReportMemberDialog reportMemberDialog;

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the details refresh when the user comes back from the edit
        // or sold screens. The null check skips the reload while the view model has not been
        // created.
        if (viewModel!=null)
        viewModel.assetDetail(assetId);
    }
}
