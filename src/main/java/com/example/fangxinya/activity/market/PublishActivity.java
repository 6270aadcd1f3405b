/*
 * Runs a form for creating or editing a marketplace post with up to nine images and a description
 * of at most 200 characters, and can forward the published post to the user's chat group. initData
 * reads the launch extras, fills in the fields, and downloads any existing images through Glide
 * into local files that are appended to mImagePaths. setData rebuilds the thumbnail row every time
 * that list changes. New images go from ImagePickerUtil or ImageSelector into ImageEditActivity
 * under request code 1122, and the edited paths return through onActivityResult or onNewIntent.
 * Publishing calls OrderRepository with the shared listener, whose success handler either finishes
 * or first posts a group custom message through sendMsg.
 */
package com.example.fangxinya.activity.market;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.example.fangxinya.R;
import com.example.fangxinya.Repository.OrderRepository;
import com.example.fangxinya.UserSessionManager;
import com.example.fangxinya.base.BaseActivity;
import com.example.fangxinya.base.BaseObserver;
import com.example.fangxinya.bean.AssetDeatilListBean;
import com.example.fangxinya.bean.MarketDetailBean;
import com.example.fangxinya.bean.PublishUnusedBean;
import com.example.fangxinya.bean.Response;
import com.example.fangxinya.bean.UnusedBean;
import com.example.fangxinya.bean.UserInfoModel;
import com.example.fangxinya.databinding.ActivityPublishBinding;
import com.example.fangxinya.utils.BitmapCacheUtils;
import com.example.fangxinya.utils.CommonUtil;
import com.example.fangxinya.utils.DensityUtil;
import com.example.fangxinya.utils.FileUtil;
import com.example.fangxinya.utils.GlideUtils;
import com.example.fangxinya.utils.ImagePickerUtil;
import com.example.fangxinya.utils.ImageSelector;
import com.example.fangxinya.utils.StringUtil;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class PublishActivity extends BaseActivity {


    /**
     * Session user loaded in initData; it supplies the user id, the location shown in the form,
     * and the group id used by isSendGroup and sendMsg.
     */
    private UserInfoModel userInfoModel;
    /**
     * Local file paths of the chosen images, in display order; setData draws one card per entry
     * and publishing sends this list. initData and onNewIntent replace the whole list, so no other
     * object should hold on to an older instance.
     */
    private List<String> mImagePaths = new ArrayList<>();
    private List<Uri> imageList = new ArrayList<>();
    private ImagePickerUtil imagePickerUtil;
    private int userId;
    /**
     * Category key passed to OrderRepository; it comes from the launch intent or, when editing,
     * from marketDetail with "idle" as the fallback.
     */
    private String publish_category;
    /**
     * Set to true whenever an image is removed or added; in edit mode it decides whether
     * updateOrder receives mImagePaths or null.
     */
    boolean isUpImg = false;
    private OrderRepository orderRepository;
    ActivityPublishBinding activityBinding;
    private ActivityResultLauncher<String[]> permissionLauncher;
    /**
     * Display name of the category; null is shown as the idle category, and it is copied into the
     * group message by sendMsg.
     */
    private String categoryName;
    /**
     * When present, a new post is pre-filled from this asset's name, price, purchase date and
     * images.
     */
    private AssetDeatilListBean assetDetail;
    /**
     * When present, the screen runs in edit mode and publishing calls updateOrder with this post's
     * id instead of publishOrder.
     */
    private MarketDetailBean marketDetail;

    /**
     * Shared by both publishOrder and updateOrder, so new-post and edit flows end the same way.
     */
    BaseObserver listener = new BaseObserver<Response<PublishUnusedBean>>() {

        @Override
        public void onSuccess(Response<PublishUnusedBean> object) {
            CommonUtil.toast("发布成功");
            // The returned data carries the server-side image URLs and post id that sendMsg needs,
            // so the group message can only be built after publishing succeeds; in that branch
            // finish happens in sendMsg's callbacks.
            if(activityBinding.cbPostToGroup.isSelected()){
                sendMsg(object.getData());
            }else {
                finish();
            }

        }


        @Override
        public void onFailure(String errorMsg, String code) {
            // Only the progress dialog is closed, which leaves the form open with its contents for
            // another attempt.
            PublishActivity.this.dismissProgressDialog();
        }
    };

    /**
     * Opens the screen in edit mode for an existing post. With SINGLE_TOP and CLEAR_TOP, an
     * instance already on the back stack is brought to the front and receives onNewIntent instead
     * of running initData again.
     */
    public static void upDataMarket(Context context, MarketDetailBean marketDetail, List<String> image_paths) {
        Intent intent = new Intent();
        intent.setClass(context, PublishActivity.class);
        intent.putExtra("marketDetail", marketDetail);
        intent.putStringArrayListExtra("image_paths", (ArrayList<String>) image_paths);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @NonNull
    @Override
    protected View initContentView(Bundle savedInstanceState) {
        activityBinding = ActivityPublishBinding.inflate(getLayoutInflater());
        // Passing the activity to the binding lets layout expressions call its public methods.
        activityBinding.setActivity(this);
        return activityBinding.getRoot();
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mImagePaths.clear();
        // The list becomes "original_list" followed by "image_paths"; for example, original [a, b]
        // and image_paths [c] give [a, b, c], and either extra may be missing.
        mImagePaths = intent.getStringArrayListExtra("original_list");
        ArrayList<String> image_paths = intent.getStringArrayListExtra("image_paths");
        if(mImagePaths==null){
            mImagePaths = new ArrayList<>();
        }
        if(image_paths!=null){
            mImagePaths.addAll(image_paths);
        }
        setData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();


    }

    @Override
    protected void initListener() {

        // The picker is capped at nine. Each selection is sent to ImageEditActivity along with the
        // current paths, and the edited result is merged in onActivityResult under request code
        // 1122.
        imagePickerUtil = new ImagePickerUtil(this, false, 9, new ImagePickerUtil.ImagePickerCallback() {
            @Override
            public void onImageSelected(List<Uri> uris, List<String> paths) {
                Intent img_edit = new Intent(PublishActivity.this, ImageEditActivity.class);
                img_edit.putStringArrayListExtra("image_paths", new ArrayList<>(paths));
                img_edit.putStringArrayListExtra("old_paths", new ArrayList<>(mImagePaths));
                img_edit.putExtra("from", 1001);
                startActivityForResult(img_edit, 1122);

            }

            @Override
            public void onError(String message) {
                CommonUtil.toast(message);
            }
        });
        activityBinding.btnPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation requires at least one image and a non-empty description before any
                // network call or progress dialog starts.
                if (mImagePaths.isEmpty()) {
                    CommonUtil.toast("请上传闲置图片");
                    return;
                }
                if (activityBinding.etDescription.getText().toString().isEmpty()) {
                    CommonUtil.toast("请输入闲置物品描述");
                    return;
                }
                showProgressDialog("正在上传");
                if (marketDetail != null) {
                    // If the images were never touched, null is sent in place of the downloaded
                    // local copies.
                    if (isUpImg) {
                        orderRepository.updateOrder(marketDetail.getId(),
                                activityBinding.etDescription.getText().toString(),
                                publish_category, mImagePaths, listener);
                    } else {
                        orderRepository.updateOrder(marketDetail.getId(),
                                activityBinding.etDescription.getText().toString(),
                                publish_category, null, listener);
                    }
                } else {
                    orderRepository.publishOrder(activityBinding.etDescription.getText().toString(),
                            publish_category, mImagePaths, listener);
                }


            }
        });
        //需要权限
        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                permissions -> {
                    // Requests only the remaining slots; with 3 images already chosen the picker
                    // allows 6.
                    imagePickerUtil.showImagePicker(true, 9-mImagePaths.size());
                }
        );

    }

    /**
     * Toggles the "post to group" selection, but only for a user with a group id whose member
     * record shows no active mute. initData calls it once, so an eligible user starts with the
     * selection flipped from whatever state the layout gives it.
     */
    public void isSendGroup(){
        if (this.userInfoModel != null && !this.userInfoModel.getGroup_id().isEmpty()){
            V2TIMManager.getGroupManager().getGroupMembersInfo(userInfoModel.getGroup_id(), Collections.singletonList(String.valueOf(userInfoModel.getUserId())),
                    new V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>>() {
                        @Override
                        public void onSuccess(List<V2TIMGroupMemberFullInfo> v2TIMGroupMemberFullInfos) {

                            if(v2TIMGroupMemberFullInfos!=null && !v2TIMGroupMemberFullInfos.isEmpty()){
                                // getMuteUntil is compared in seconds. A mute ending at 1,000 s
                                // checked at 900 s blocks the toggle and shows a toast.
                                if(v2TIMGroupMemberFullInfos.get(0).getMuteUntil()>System.currentTimeMillis()/1000){
                                    CommonUtil.toast("禁言中不能发送消息");
                                    return;
                                }
                                activityBinding.cbPostToGroup.setSelected(!activityBinding.cbPostToGroup.isSelected());

                            }
                        }

                        // On error the selection is left unchanged.
                        @Override
                        public void onError(int code, String desc) {

                        }
                    });
        }
    }
    /**
     * Builds the group message from the form text, the user's location and the server response,
     * then sends it as a custom group message. The activity finishes whether sending succeeds or
     * fails, and when there is no group it only shows a toast.
     */
    private void sendMsg(PublishUnusedBean publishUnusedBean) {
        if (userInfoModel.getGroup_id() != null && !userInfoModel.getGroup_id().isEmpty()) {
            String group_id = userInfoModel.getGroup_id();
            UnusedBean unusedBean = new UnusedBean();
            unusedBean.setBusinessID("order");
            unusedBean.setCategoryType(categoryName);
            unusedBean.setLocation(userInfoModel.getUserLocation());
            unusedBean.setDescription(activityBinding.etDescription.getText().toString());
            unusedBean.setTitle(userInfoModel.getUserLocation());
            // The URL array follows the order of the response's image list, so the message shows
            // images in server order.
            String[] urls = new String[publishUnusedBean.getImages().size()];
            for (PublishUnusedBean.ImagesBean url : publishUnusedBean.getImages()) {
                urls[publishUnusedBean.getImages().indexOf(url)] = url.getUrl();
            }
            unusedBean.setImageUrls(urls);
            unusedBean.setId(publishUnusedBean.getId());
            // The payload is UnusedBean.toString() encoded with the platform default charset, so
            // receivers must parse whatever format that method produces.
            V2TIMManager.getInstance().sendGroupCustomMessage(unusedBean.toString().getBytes(), group_id, 2, new V2TIMValueCallback<V2TIMMessage>() {

                @Override
                public void onSuccess(V2TIMMessage v2TIMMessage) {
                    CommonUtil.toast("已发送至群聊");
                    finish();
                }

                @Override
                public void onError(int i, String s) {
                    CommonUtil.toast(s);
                    finish();
                }
            });
        } else {
            CommonUtil.toast("当前没有加入群组");
        }
    }

    @Override
    protected void initData() {


        // The repository and the session user are created first because every later step reads
        // them.
        orderRepository = new OrderRepository();
        userInfoModel = new UserSessionManager(getApplicationContext()).getUserInfo();
        // mImagePaths must exist before setData and before the asynchronous downloads below append
        // to it.
        mImagePaths = getIntent().getStringArrayListExtra("image_paths");
        if (mImagePaths == null) {
            mImagePaths = new ArrayList<>();
        }
        publish_category = getIntent().getStringExtra("publish_category");
        categoryName = getIntent().getStringExtra("categoryName");
        // Categories other than idle get a category-specific hint and a different button label.
        if (categoryName != null && !categoryName.equals("闲置")) {
            activityBinding.etDescription.setHint("请添加" + categoryName + "板块相关具体服务或需求信息");
            activityBinding.btnPublish.setText("确认发布");

        }
        userId = userInfoModel.getUserId();
        setData();
        activityBinding.etLocation.setText(userInfoModel.getUserLocation());
        activityBinding.tvCategory.setText(categoryName == null ? "闲置" : categoryName);
        assetDetail = (AssetDeatilListBean) getIntent().getSerializableExtra("assetDetail");
        marketDetail = (MarketDetailBean) getIntent().getSerializableExtra("marketDetail");

        if (assetDetail != null) {
            // Pre-fills the description from the asset, for example name, "原价" plus the price, and
            // "服役天数" plus the purchase date.
            activityBinding.etDescription.setText(assetDetail.getName() + "  原价" + assetDetail.getPrice() + "  服役天数" + assetDetail.getPurchase_date());
            if (assetDetail.getImages() != null && !assetDetail.getImages().isEmpty()) {
                // Each image is downloaded as a bitmap, saved locally and appended on arrival.
                // Appends follow download completion, so their order can differ from the asset's
                // image order.
                for (String path : assetDetail.getImages()) {
                    // 加载所有图片
                    Glide.with(mContext)
                            .asBitmap()
                            .load(path)
                            .addListener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e,
                                                            Object model,
                                                            Target<Bitmap> target,
                                                            boolean isFirstResource) {
                                    Log.e("GLIDE", "Load failed", e);
                                    // Returning false lets Glide go on to notify the CustomTarget
                                    // as usual.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource,
                                                               Object model,
                                                               Target<Bitmap> target,
                                                               DataSource dataSource,
                                                               boolean isFirstResource) {
                                    Log.d("GLIDE", "Resource ready");
                                    return false;
                                }
                            })
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                                    // The local file name is the URL's last path segment;
                                    // ".../photos/b.jpg" is saved as "b.jpg".
                                    String FILENAME = path.substring(path.lastIndexOf('/') + 1);
                                    // 添加每个下载的图片
                                    mImagePaths
                                            .add(FileUtil.saveBitmapToLocal(mContext,
                                                    resource, FILENAME));
                                    setData();
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                }
                            });
                }
            }
        }
        // Edit mode replaces the title, description and button text, and derives the category from
        // the post, so it overrides any category extras read earlier.
        if (marketDetail != null) {
            activityBinding.tvTitle.setText("修改");
            activityBinding.etDescription.setText(marketDetail.getDescription());
            activityBinding.btnPublish.setText("确认修改");
            publish_category = marketDetail.getPublish_category();
            // A post without a category is treated as idle, for both the key and the display name.
            if (publish_category == null) {
                publish_category = "idle";
                categoryName = "闲置";
            } else {
                categoryName = StringUtil.getTitleByCategory(publish_category);
            }
            activityBinding.tvCategory.setText(categoryName);


            // Existing images are downloaded the same way as asset images. Because isUpImg stays
            // false here, an edit that never changes images sends null for them.
            if (marketDetail.getImages() != null && !marketDetail.getImages().isEmpty()) {
                for (MarketDetailBean.ImagesBean bean : marketDetail.getImages()) {
                    // 加载所有图片
                    Glide.with(mContext)
                            .asBitmap()
                            .load(bean.getUrl())
                            .addListener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e,
                                                            Object model,
                                                            Target<Bitmap> target,
                                                            boolean isFirstResource) {
                                    Log.e("GLIDE", "Load failed", e);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource,
                                                               Object model,
                                                               Target<Bitmap> target,
                                                               DataSource dataSource,
                                                               boolean isFirstResource) {
                                    Log.d("GLIDE", "Resource ready");
                                    return false;
                                }
                            })
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                                    // 处理加载成功后的Bitmap
                                    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                                    String FILENAME = bean.getUrl().substring(bean.getUrl().lastIndexOf('/') + 1);
                                    // 添加每个下载的图片
                                    mImagePaths
                                            .add(FileUtil.saveBitmapToLocal(mContext,
                                                    resource, FILENAME));
                                    // The grid is rebuilt after every single downloaded image.
                                    setData();


                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                }
                            });


                }

            }
        }

        // Limits the description to 200 characters and keeps the counter in sync.
        activityBinding.etDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Pasting 205 characters keeps the first 200, moves the cursor to the end and
                // shows a toast. The setText call runs this watcher again with length 200, and
                // that pass updates the counter through the else branch.
                if (s.length() > 200) {
                    activityBinding.etDescription.setText(s.subSequence(0, 200));
                    activityBinding.etDescription.setSelection(200);
                    Toast.makeText(mContext, "最多只能输入200个字", Toast.LENGTH_SHORT).show();
                    activityBinding.tvDescriptionSize.setText(activityBinding.etDescription.length() + "/200");


                } else {
                    activityBinding.tvDescriptionSize.setText(s.length() + "/200");
                }
            }
        });
        // Runs last, after the user and form are ready, to set the initial group-posting state.
        isSendGroup();
    }


    /**
     * Clears the row and rebuilds it: one card per path with its current index, plus an add tile
     * while fewer than nine images exist. With 9 images no add tile is shown.
     */
    private void setData() {
        activityBinding.layoutImages.removeAllViews();

        for (String uri : mImagePaths) {

            // The card bitmap comes from BitmapCacheUtils keyed by the local path.
            addImageCardWithUrl(BitmapCacheUtils.loadCachedBitmap(uri), mImagePaths.indexOf(uri), activityBinding.layoutImages);
        }
        if (mImagePaths != null && mImagePaths.size() < 9) {
            addImage(activityBinding.layoutImages);
        }
    }

    /**
     * The add tile hides the delete icon and opens the picker directly for the remaining slots,
     * without going through permissionLauncher.
     */
    private void addImage(LinearLayout publishImages) {
        View itemView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_publish_image, null);
        ImageView addImage = itemView.findViewById(R.id.btn_addImage);
        ImageView delImg = itemView.findViewById(R.id.del_Image);
        delImg.setVisibility(View.GONE);
        addImage.setImageDrawable(getDrawable(R.drawable.ic_add_imag));
        addImage.setPadding(DensityUtil.dpToPx(getApplicationContext(), 6), 0, 0, 0);
        publishImages.addView(itemView);
        addImage.setOnClickListener(v -> {
            imagePickerUtil.showImagePicker(true, 9 - mImagePaths.size());

        });
    }

    public void hideKeyboard() {
        // Uses the description field's window token, so it dismisses the keyboard opened for that
        // field.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(activityBinding.etDescription.getWindowToken(), 0);
    }

    /**
     * Draws a 52×52 dp rounded thumbnail with a delete button. The captured position stays valid
     * because every removal triggers a full rebuild that reassigns indices.
     */
    private void addImageCardWithUrl(Bitmap bitmap, int position, LinearLayout publishImages) {
        View itemView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_publish_image, null);
        ImageView back = itemView.findViewById(R.id.btn_addImage);
        ImageView btnRemove = itemView.findViewById(R.id.del_Image);
        back.setPadding(DensityUtil.dpToPx(getApplicationContext(), 6), 0, 0, 0);
        GlideUtils.loadRoundImageSize(getApplicationContext(), bitmap, back, DensityUtil.dpToPx(getApplicationContext(), 52), DensityUtil.dpToPx(getApplicationContext(), 52), 4);
        publishImages.addView(itemView);
        back.setOnClickListener(v -> {
        });
        btnRemove.setOnClickListener(v -> {

            // Removes by index, marks the images as changed so an edit sends them, and redraws the
            // row.
            mImagePaths.remove(position);
            isUpImg = true;
            setData();
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The ImageSelector result goes through the same ImageEditActivity step as the picker
        // callback, with the existing paths passed as "old_paths".
        if (requestCode == 1111 && resultCode == RESULT_OK) {
            ImageSelector.obtainResult(data);
            List<String> list = ImageSelector.obtainPathResult(data);

            Intent img_edit = new Intent(this, ImageEditActivity.class);
            img_edit.putStringArrayListExtra("image_paths", new ArrayList<>(list));
            img_edit.putStringArrayListExtra("old_paths", new ArrayList<>(mImagePaths));
            img_edit.putExtra("from", 1001);
            startActivityForResult(img_edit, 1122);


        } else if (requestCode == 1122&&data!=null&&data.getStringArrayListExtra("image_paths")!=null) {
            mImagePaths.addAll(data.getStringArrayListExtra("image_paths"));
            setData();
            // Setting the flag ensures an edit sends the updated image list instead of null.
            isUpImg = true;
        }

    }
}
