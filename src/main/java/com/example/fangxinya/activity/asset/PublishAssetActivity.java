/*
 * Runs a form screen that either creates a new asset or, when an "assetDetail" extra is present,
 * edits that asset. It collects a category from a popup grid, a name, a price, a purchase date, a
 * public/private toggle, a remark, up to five photos held as local paths in mImagePaths, and a
 * list of attachments whose local image paths sit at the same index in attachmentImagesList.
 * Picked photos are sent to ImageEditActivity under request 1122, and the edited paths come back
 * through onActivityResult or onNewIntent. Each time the path list changes, setData rebuilds the
 * thumbnail strip from it. btnPostAsset validates the form, converts the date and sends everything
 * to updateAsset or postAsset, closing the screen on success.
 */
package com.example.fangxinya.activity.asset;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.example.fangxinya.activity.market.ImageEditActivity;
import com.example.fangxinya.adapter.AllAssetCategoryAdapter;
import com.example.fangxinya.adapter.AttachmentsAdapter;
import com.example.fangxinya.base.BaseActivity;
import com.example.fangxinya.base.BaseBindingAdapter;
import com.example.fangxinya.base.BaseObserver;
import com.example.fangxinya.bean.AssetCategoryBean;
import com.example.fangxinya.bean.AssetDeatilListBean;
import com.example.fangxinya.bean.AttachmentsBean;
import com.example.fangxinya.bean.UserInfoModel;
import com.example.fangxinya.databinding.ActivityAddAssetBinding;
import com.example.fangxinya.dialog.AddFittingsDialog;
import com.example.fangxinya.utils.BitmapCacheUtils;
import com.example.fangxinya.utils.BottomDialogUtil;
import com.example.fangxinya.utils.CommonUtil;
import com.example.fangxinya.utils.DatePickerUtil;
import com.example.fangxinya.utils.DensityUtil;
import com.example.fangxinya.utils.DialogUtil;
import com.example.fangxinya.utils.GlideUtils;
import com.example.fangxinya.utils.ImagePickerUtil;
import com.example.fangxinya.utils.ImageSelector;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The binding receives this activity in initContentView so the layout can refer to its public
 * handlers, such as showClassifyDialog, showFittingsDialog, selectPublic, showDateDialog and
 * btnPostAsset, none of which are called from inside this class.
 */
public class PublishAssetActivity extends BaseActivity {

    /**
     * Created in initContentView and unbound in onDestroy; every view access in this class goes
     * through it.
     */
    private ActivityAddAssetBinding activityBinding;

    private UserInfoModel userInfoModel;
    private OrderRepository repository;

    /**
     * Both the adapter and the popup are built the first time showClassifyDialog runs and are
     * reused on later calls.
     */
    private AllAssetCategoryAdapter categoryAdapter;
    PopupWindow classifyDialog;
    /**
     * showFittingsDialog replaces this with a new dialog every time, while updateFittingsDialog
     * reuses whatever is here; onActivityResult hands a picked image to whichever instance is
     * current.
     */
    private AddFittingsDialog fittingsDialog;

    /**
     * Built in initListener; its selection callback forwards the chosen paths to ImageEditActivity
     * rather than using them directly.
     */
    private ImagePickerUtil imagePickerUtil; // 工具类

    /**
     * Set either from the category popup or from assetDetail in edit mode; while it is null,
     * btnPostAsset stops with a prompt to choose a category.
     */
    private AssetCategoryBean assetCategoryBean;
    /**
     * Filled by getCategory in initViewObservable; this same list object is the one handed to the
     * popup's adapter.
     */
    private List<AssetCategoryBean> categoryList = new ArrayList<>();

    /**
     * Local file paths of the asset photos, in display order; a card's delete button removes the
     * entry at its own index. It is null when the launch intent has no "image_paths"; setData and
     * btnPostAsset check for null.
     */
    private List<String> mImagePaths = new ArrayList<>();
    /**
     * Only this code is checked in onRequestPermissionsResult; the storage request code below gets
     * no handling there.
     */
    private int PERMISSION_REQUEST_CODE = 1001;
    private int PERMISSION_REQUEST_EXTERNAL_CODE = 1002;
    /**
     * Non-null means edit mode: it pre-fills the form, and posting calls updateAsset with its id
     * instead of postAsset.
     */
    private AssetDeatilListBean assetDetail;
    private AttachmentsAdapter attachmentsAdapter;
    /**
     * Kept parallel with attachmentImagesList: an add, remove or set on one is matched at the same
     * index on the other, so slot i always belongs to attachment i.
     */
    private List<AttachmentsBean> attachmentsList = new ArrayList<>();
    private List<String> attachmentImagesList = new ArrayList<>();

    /**
     * The display format used in the date field, converted to and from outputFormat when loading
     * and posting. When parsing, SimpleDateFormat also accepts an unpadded month or day here,
     * because a non-digit character follows each field.
     */
    private SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy年MM月dd日");
    private SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * -1 means no category has been picked in the popup; the value is passed to the adapter on
     * each show so it can mark the current choice.
     */
    private int classifyPosition = -1;
    private List<Uri> imageList = new ArrayList<>();

    @Override
    protected View initContentView(Bundle savedInstanceState) {
        activityBinding = ActivityAddAssetBinding.inflate(getLayoutInflater());
        activityBinding.setActivity(this);
        // A new asset starts as public; edit mode later overrides this from is_public().
        activityBinding.tvPublic.setSelected(true);
        activityBinding.getRoot().setFitsSystemWindows(true);
        return activityBinding.getRoot();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mImagePaths.clear();
        // The new list is "original_list", or an empty list if that extra is absent, followed by
        // every path in "image_paths"; setData then redraws the strip from that combined list.
        mImagePaths = intent.getStringArrayListExtra("original_list");
        ArrayList<String> filteredImages = intent.getStringArrayListExtra("image_paths");
        if (mImagePaths == null) mImagePaths = new ArrayList<>();
        if (filteredImages != null) mImagePaths.addAll(filteredImages);
        setData();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initListener() {
        // Picked images never go straight into the form. The callback sends them to
        // ImageEditActivity with the current paths as "old_paths" and "from" 1003, and the result
        // comes back under request 1122. The lists are copied into ArrayList because
        // putStringArrayListExtra only accepts that type.
        imagePickerUtil = new ImagePickerUtil(this, false, 9, new ImagePickerUtil.ImagePickerCallback() {
            @Override
            public void onImageSelected(List<Uri> uriList, List<String> pathList) {
                Intent intent = new Intent(PublishAssetActivity.this, ImageEditActivity.class);
                intent.putStringArrayListExtra("image_paths", new ArrayList<>(pathList));
                intent.putStringArrayListExtra("old_paths", new ArrayList<>(mImagePaths));
                intent.putExtra("from", 1003);
                startActivityForResult(intent, 1122);
            }

            @Override
            public void onError(String errorMsg) {
                CommonUtil.toast(errorMsg);
            }
        });
        // 获取 etAssetPrice 的 ViewTreeObserver 来监听布局变化（包括键盘显示/隐藏）
        ViewTreeObserver vto = activityBinding.etAssetPrice.getViewTreeObserver();
        // Estimates the keyboard height from the visible window frame. Example: with a root height
        // of 2000 px and a visible bottom of 1200, the keypad is 800 > 300 (15%), so nothing
        // happens. With a visible bottom of 1950 the keypad is 50, so the price field loses focus,
        // which fires the focus listener below and may append ".00".
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 计算可见区域
                Rect r = new Rect();
                activityBinding.etAssetPrice.getWindowVisibleDisplayFrame(r);

                // 获取屏幕高度
                int screenHeight = activityBinding.etAssetPrice.getRootView().getHeight();

                // 计算键盘高度
                int keypadHeight = screenHeight - r.bottom;

                // 如果键盘高度超过屏幕的 15%，表示键盘弹出
                if (keypadHeight > screenHeight * 0.15) {
                    // 键盘弹出时不做处理
                } else {
                    // 键盘隐藏时，取消焦点
                    activityBinding.etAssetPrice.clearFocus();
                }
            }
        });
        // Only the CAMERA permission is checked here, even though the dialog requests both camera
        // and storage. With permission granted, the picker opens for the free slots: 2 photos
        // already chosen gives 5 − 2 = 3. isAddFittings is set to false so the edited result goes
        // into mImagePaths.
        activityBinding.llyAddAssetImage.setOnClickListener(v -> {
            activityBinding.etAssetPrice.clearFocus();
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                DialogUtil dialogUtil = new DialogUtil(this);
                dialogUtil.setTitle("发布图片");
                dialogUtil.setMessage("发布图片需要图片和相机权限");
                dialogUtil.setTwoCancelBtn("取消", view -> dialogUtil.dismiss());

                dialogUtil.setTwoConfirmBtn("确认", view -> {
                    dialogUtil.dismiss();
                    // 请求打开相机的权限
                    ActivityCompat.requestPermissions(PublishAssetActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CODE);
                    // Two permission requests are sent one after the other; only the result for
                    // PERMISSION_REQUEST_CODE is acted on.
                    ActivityCompat.requestPermissions(PublishAssetActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_EXTERNAL_CODE);
                });

                dialogUtil.show();
            } else {
                isAddFittings = false;
                int count = 5 - mImagePaths.size();
                imagePickerUtil.showImagePicker(true, count);
            }
        });

        // Keeps at most two digits after the decimal point. Example: "12.345" has length 6 and the
        // dot at index 2, so 6 − 1 − 2 = 3 > 2; the text becomes "12.34" and the cursor moves to
        // its end. That setText runs this watcher again, but with only two decimals it stops
        // there.
        activityBinding.etAssetPrice.addTextChangedListener(new TextWatcher() {
            private boolean isEditing = false;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 如果包含小数点，且小数点后已有两位数字，防止继续输入
                if (s.toString().contains(".")) {
                    int index = s.toString().indexOf(".");
                    if (s.length() - 1 - index > 2) {
                        s = s.toString().subSequence(0, index + 3); // 保留两位小数
                        activityBinding.etAssetPrice.setText(s);
                        activityBinding.etAssetPrice.setSelection(s.length());
                    }
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Caps the remark at 200 characters and updates the counter. Pasting 205 characters cuts
        // the text to 200 and shows a toast. The setText call runs the watcher again with length
        // 200, which takes the else branch and writes "200/200".
        activityBinding.tvRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 不需要用到，留空
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 输入过程中动态检查字符数量
                if (s.length() > 200) {
                    activityBinding.tvRemark.setText(s.subSequence(0, 200));  // 截取前200个字符
                    activityBinding.tvRemark.setSelection(200);  // 移动光标到末尾
                    Toast.makeText(mContext, "最多只能输入200个字", Toast.LENGTH_SHORT).show();
                    activityBinding.tvRemarkSize.setText(activityBinding.tvRemark.length() + "/200");
                } else {
                    activityBinding.tvRemarkSize.setText(s.length() + "/200");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // When the price field loses focus and its text has no dot, ".00" is appended: "15"
        // becomes "15.00", and an empty field becomes ".00".
        activityBinding.etAssetPrice.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                String text = activityBinding.etAssetPrice.getText().toString();
                // 失去焦点时，检查是否已经有一个小数点
                if (!text.contains(".")) {
                    activityBinding.etAssetPrice.setText(text + ".00");  // 如果没有小数点，则添加
                }
            }
        });
    }


    @Override
    protected void initData() {
        repository = new OrderRepository();
        userInfoModel = new UserSessionManager(getApplicationContext()).getUserInfo();
        // The starting photos come from the launch intent; this may be null, and setData handles
        // that.
        mImagePaths = getIntent().getStringArrayListExtra("image_paths");

        assetDetail = (AssetDeatilListBean) getIntent().getSerializableExtra("assetDetail");

        attachmentsAdapter = new AttachmentsAdapter(attachmentsList);
        activityBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        activityBinding.recyclerView.setAdapter(attachmentsAdapter);
        // Delete asks for confirmation first. An attachment with id 0 exists only locally and is
        // removed from both parallel lists at once. One with a server id is removed only after
        // deleteAttachment succeeds; on failure both lists stay unchanged.
        attachmentsAdapter.setOnViewClickListener(new BaseBindingAdapter.OnViewClickListener<AttachmentsBean>() {
            @Override
            public void onViewClick(AttachmentsBean bean, int position, int viewId) {
                if (viewId == R.id.updateAttachments) {
                    updateFittingsDialog(bean, position);
                } else if (viewId == R.id.deleteAttachments) {
                    BottomDialogUtil dialogUtil = new BottomDialogUtil(PublishAssetActivity.this);
                    dialogUtil.setTitle("确定删除吗?");
                    dialogUtil.setTwoCancelBtn("取消", view -> dialogUtil.dismiss());

                    dialogUtil.setTwoConfirmBtn("确认", view -> {
                        if (bean.getId() == 0) {
                            attachmentsList.remove(position);
                            attachmentImagesList.remove(position);
                            attachmentsAdapter.notifyItemRemoved(position);
                        } else {
                            repository.deleteAttachment(bean.getId(), new BaseObserver() {
                                @Override
                                public void onSuccess(Object o) {
                                    attachmentsList.remove(position);
                                    attachmentImagesList.remove(position);
                                    attachmentsAdapter.notifyItemRemoved(position);
                                    CommonUtil.toast("已删除附件");
                                }

                                @Override
                                public void onFailure(String errorMsg, String code) {

                                }
                            });
                        }
                    });

                    dialogUtil.show();

                }
            }
        });
        activityBinding.etAssetDate.setText(inputFormat.format(new Date()));
        // Draws the photos from the launch intent now; edit-mode downloads arrive later and add
        // their own cards.
        setData();
        if (assetDetail != null) {
            if (assetDetail.getAttachments() != null) {
                for (AttachmentsBean attachmentsBean : assetDetail.getAttachments()) {
                    // One image slot per attachment, null until its own picture has downloaded.
                    int index = attachmentsList.size();
                    attachmentsList.add(attachmentsBean);
                    attachmentImagesList.add(null);
                    // The listener only logs and returns false, so Glide still delivers the bitmap
                    // to the target below.
                    Glide.with(mContext).asBitmap().load(attachmentsBean.getImage()).addListener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            Log.e("GLIDE", "Load failed", e);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            Log.d("GLIDE", "Resource ready");
                            return false;
                        }
                    }).into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            String url = attachmentsBean.getImage();
                            // Uses the URL's last path segment as the local file name:
                            // ".../files/photo.jpg" gives "photo.jpg". If saving fails, the slot
                            // is set to null.
                            String filename = url.substring(url.lastIndexOf('/') + 1);
                            attachmentImagesList.set(index, saveBitmapToLocal(resource, filename));
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
                }
            }

            // The two toggles are set to opposite states from is_public(), which selectPublic
            // relies on when it flips both.
            activityBinding.tvPublic.setSelected(assetDetail.is_public());
            activityBinding.tvPrivate.setSelected(!assetDetail.is_public());
            activityBinding.tvPublic.setTextColor(activityBinding.tvPublic.isSelected() ? getResources().getColor(R.color.white) : getResources().getColor(R.color.txt_979797));
            activityBinding.tvPrivate.setTextColor(activityBinding.tvPrivate.isSelected() ? getResources().getColor(R.color.white) : getResources().getColor(R.color.txt_979797));

            // Taking the category from the detail lets an unchanged edit pass the category check
            // in btnPostAsset.
            assetCategoryBean = assetDetail.getCategory();

            activityBinding.recyclerView.setVisibility(View.VISIBLE);
            activityBinding.tvCategory.setText(assetDetail.getCategory().getName());
            activityBinding.etAssetName.setText(assetDetail.getName());
            activityBinding.etAssetPrice.setText(assetDetail.getPriceTxt());
            activityBinding.tvRemark.setText(assetDetail.getRemark());
            activityBinding.tvCategory.setText(assetDetail.getCategory().getName());
            try {
                // The stored purchase_date is parsed as yyyy-MM-dd and shown in the display
                // format; if it does not parse, the field keeps today's date.
                activityBinding.etAssetDate.setText(inputFormat.format(outputFormat.parse(assetDetail.getPurchase_date())));
            } catch (ParseException ignore) {
            }

            // Clears the strip setData just drew; the cards are then added back one by one as each
            // download below finishes.
            activityBinding.lliAssetImage.removeAllViews();
            activityBinding.lliAssetImage.setVisibility(View.VISIBLE);
            if (assetDetail.getImages() == null || assetDetail.getImages().isEmpty()) {
                activityBinding.ivAssetImg.setImageDrawable(getResources().getDrawable(R.mipmap.ic_logo));
            } else {
                // The first remote image becomes the cover, loaded straight from its path while
                // the full set downloads.
                GlideUtils.loadRoundImage(getApplicationContext(), assetDetail.getImages().get(0), activityBinding.ivAssetImg, 6);

                for (String path : assetDetail.getImages()) {
                    Glide.with(mContext)
                            .asBitmap()
                            .load(path)
                            .addListener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                    Log.e("GLIDE", "Load failed", e);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                    Log.d("GLIDE", "Resource ready");
                                    return false;
                                }
                            })
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                                    String imageFileName = path.substring(path.lastIndexOf('/') + 1); // 图片名称
                                    // Downloaded edit-mode images are saved under their URL's last
                                    // path segment and appended to mImagePaths as each download
                                    // finishes, after setData() has already run. The card gets the
                                    // position the path was appended at, so deleting it removes
                                    // this image.
                                    mImagePaths.add(saveBitmapToLocal(resource, imageFileName));
                                    addImageCardWithUrl(resource, mImagePaths.size() - 1, activityBinding.lliAssetImage);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                }

            }


        }
    }

    /**
     * Writes the bitmap as JPEG at quality 100 into the app's external Pictures directory under
     * fileName; a file with the same name is overwritten. Returns the absolute path, or null after
     * an IOException.
     */
    private String saveBitmapToLocal(Bitmap bitmap, String fileName) {
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES); // 应用专属图片目录
        File file = new File(storageDir, fileName);

        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out); // 保存为 JPEG
            return file.getAbsolutePath(); // 返回文件路径
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void initViewObservable() {
        super.initViewObservable();
        // Appends the server's categories to categoryList; failures are ignored, so the popup then
        // shows an empty grid.
        repository.getCategory(new BaseObserver<List<AssetCategoryBean>>() {
            @Override
            public void onSuccess(List<AssetCategoryBean> assetCategoryBeans) {
                categoryList.addAll(assetCategoryBeans);
            }

            @Override
            public void onFailure(String errorMsg, String errorCode) {

            }
        });
    }

    /**
     * Rebuilds the whole photo strip from mImagePaths. With no paths, the cover shows the app
     * logo; otherwise the first path is the cover and each path gets a card. The add button hides
     * at 5 or more paths and also when the list is null.
     */
    private void setData() {
        activityBinding.lliAssetImage.removeAllViews();
        activityBinding.lliAssetImage.setVisibility(View.VISIBLE);
        if (mImagePaths == null || mImagePaths.isEmpty()) {
            activityBinding.ivAssetImg.setImageDrawable(getResources().getDrawable(R.mipmap.ic_logo));
        } else {
            GlideUtils.loadRoundImage(getApplicationContext(), mImagePaths.get(0), activityBinding.ivAssetImg, 6);
            for (String mImagePath : mImagePaths) {
                // The card position comes from indexOf, so duplicate paths all get the first
                // match: [a, b, a] gives positions 0, 1, 0.
                addImageCardWithUrl(BitmapCacheUtils.loadCachedBitmap(mImagePath), mImagePaths.indexOf(mImagePath), activityBinding.lliAssetImage);
            }
        }
        activityBinding.llyAddAssetImage.setVisibility(mImagePaths == null || mImagePaths.size() >= 5 ? View.GONE : View.VISIBLE);


    }

    public void showClassifyDialog(View view) {
        activityBinding.etAssetPrice.clearFocus();
        // Built once with a 5-column grid over categoryList. Picking an item stores the category
        // and its position, writes the name into the field and dismisses the popup.
        if (classifyDialog == null) {
            View dialogView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dialog_asset_classify, null);

            //添加点击事件
            RecyclerView recyclerView = dialogView.findViewById(R.id.recyclerView);
            categoryAdapter = new AllAssetCategoryAdapter(categoryList);

            recyclerView.setAdapter(categoryAdapter);
            recyclerView.setLayoutManager(new GridLayoutManager(getBaseContext(), 5));
            categoryAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener<AssetCategoryBean>() {
                @Override
                public void onItemClick(AssetCategoryBean bean, int position) {
                    assetCategoryBean = bean;
                    activityBinding.tvCategory.setText(assetCategoryBean.getName());
                    classifyPosition = position;
                    classifyDialog.dismiss();
                }
            });

            classifyDialog = new PopupWindow(dialogView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            classifyDialog.setFocusable(true);  // 使 PopupWindow 可以获得焦点
            classifyDialog.setBackgroundDrawable(new ColorDrawable());  // 设置背景透明
        }


        // Runs on every show, not only the first, so the adapter reflects the latest pick.
        categoryAdapter.setClassifyPosition(classifyPosition);
        classifyDialog.showAsDropDown(view);
    }

    /**
     * The dialog object is reused, but its listener is replaced on every call so onSave writes
     * back to the position passed in this time.
     */
    public void updateFittingsDialog(AttachmentsBean attachmentsBean, int position) {
        if (fittingsDialog == null) {
            fittingsDialog = new AddFittingsDialog(this);
        }
        fittingsDialog.setListener(new AddFittingsDialog.OnSelectListener() {
            @Override
            public void onSelect() {
                isAddFittings = true;
                selectImage();
            }

            @Override
            public void onSave(AttachmentsBean attachmentsBean, String path) {
                activityBinding.recyclerView.setVisibility(View.VISIBLE);

                // The entry is replaced in place. A path containing ".oss-cn-" leaves the stored
                // image slot as it is; any other path overwrites it, if the slot exists.
                attachmentsList.set(position, attachmentsBean);
                if (attachmentImagesList.size() > position && !path.contains(".oss-cn-")) {
                    attachmentImagesList.set(position, path);
                }
                // Attachments already on the server (id not 0) are sent to updateAttachment with
                // their one stored image path; on success the whole activity finishes. New
                // attachments are only changed locally and go up with the asset.
                if (attachmentsBean.getId() != 0) {
                    repository.updateAttachment(attachmentsBean.getId(), attachmentsBean.getName(), attachmentsBean.getAmount() + "", attachmentsBean.getPurchase_date(), attachmentsBean.is_public(), attachmentsBean.getRemark(), Collections.singletonList(attachmentImagesList.get(position)), new BaseObserver() {
                        @Override
                        public void onSuccess(Object o) {
                            CommonUtil.toast("修改成功");
                            dismissProgressDialog();
                            finish();
                        }

                        @Override
                        public void onFailure(String errorMsg, String errorCode) {
                            CommonUtil.toast(errorMsg);
                        }
                    });
                }

                attachmentsAdapter.notifyDataSetChanged();

            }
        });
        fittingsDialog.show();
        // The bean is handed over after show(), so the dialog receives its data only once it is
        // already displayed.
        fittingsDialog.setAttachmentsBean(attachmentsBean);
    }

    /**
     * Always creates a new dialog for adding, replacing any earlier instance held in
     * fittingsDialog.
     */
    public void showFittingsDialog() {
        fittingsDialog = new AddFittingsDialog(this);
        fittingsDialog.setListener(new AddFittingsDialog.OnSelectListener() {
            @Override
            public void onSelect() {
                isAddFittings = true;
                selectImage();

            }

            @Override
            public void onSave(AttachmentsBean attachmentsBean, String path) {
                activityBinding.recyclerView.setVisibility(View.VISIBLE);

                // Appends to both lists together so the new attachment and its image path share an
                // index.
                attachmentsList.add(attachmentsBean);
                attachmentImagesList.add(path);            // 图片路径与附件按相同下标对应


                attachmentsAdapter.notifyDataSetChanged();
            }
        });
        fittingsDialog.show();
    }

    public void selectPublic() {
        activityBinding.etAssetPrice.clearFocus();
        activityBinding.tvPublic.setSelected(!activityBinding.tvPublic.isSelected());
        activityBinding.tvPrivate.setSelected(!activityBinding.tvPrivate.isSelected());
        activityBinding.tvPublic.setTextColor(activityBinding.tvPublic.isSelected() ? getResources().getColor(R.color.white) : getResources().getColor(R.color.txt_979797));
        activityBinding.tvPrivate.setTextColor(activityBinding.tvPrivate.isSelected() ? getResources().getColor(R.color.white) : getResources().getColor(R.color.txt_979797));
    }

    /**
     * Decides where an image coming back under request 1122 goes: true sends the first path to
     * fittingsDialog, false appends all paths to mImagePaths.
     */
    boolean isAddFittings;

    private void selectImage() {
        // Limits the picker to one image for an attachment.
        imagePickerUtil.showImagePicker(true, 1);
    }


    public void showDateDialog() {
        // 隐藏键盘
        CommonUtil.hideKeyboard(this);
        // 调用统一的工具类方法
        DatePickerUtil.showDatePicker(this, getWindow().getDecorView(), (year, month, day) -> {
            // Builds the display string without zero padding, so month 3, day 7 gives "…年3月7日";
            // inputFormat still parses it in btnPostAsset.
            String formatDate = year + "年" + month + "月" + day + "日";
            // 处理选择的日期
            Toast.makeText(this, "选择的日期: " + formatDate, Toast.LENGTH_SHORT).show();
            activityBinding.etAssetDate.setText(formatDate);
        });
    }


    /**
     * Inflates one card, scales the bitmap to a fixed width with its aspect ratio kept, and
     * appends the card to the given row.
     */
    private void addImageCardWithUrl(Bitmap imageUrl, int position, LinearLayout linearLayout) {
        // 加载布局文件
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        @SuppressLint("InflateParams") View cardView = inflater.inflate(R.layout.item_publish_asset_image, null);
        // 获取图标
        ImageView addButton = cardView.findViewById(R.id.btn_addImage);
        ImageView deleteButton = cardView.findViewById(R.id.del_Image);
        int imageW = (int) getResources().getDimension(R.dimen.dp_331);
        // Height follows the bitmap's aspect ratio: an 800×600 bitmap gives imageH = imageW ×
        // 600/800 = 0.75 × imageW.
        int imageH = (int) (imageW * ((double) imageUrl.getHeight() / (double) imageUrl.getWidth()));
        GlideUtils.loadRoundImageSize(getApplicationContext(), imageUrl, addButton, imageW, imageH, 8);
        addButton.setPadding(DensityUtil.dpToPx(getApplicationContext(), 6), 0, 0, 0);
        linearLayout.addView(cardView);


        // 添加按钮点击事件
        addButton.setOnClickListener(v -> {
        });
        // 删除按钮点击事件
        deleteButton.setOnClickListener(v -> {
            // Removes the path at this card's position, then redraws everything, so the remaining
            // cards get fresh positions.
            mImagePaths.remove(position);
            setData();
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The picker opens only if every entry in grantResults is granted; it then offers the free
        // slots, 5 − mImagePaths.size(). An empty grantResults leaves temp at 1 and also opens the
        // picker.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // 检查权限是否通过
            int temp = 1;
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    temp = 0;
                }
            }
            if (temp == 1) {
                imagePickerUtil.showImagePicker(true, 5 - mImagePaths.size());
            } else {
                Toast.makeText(getBaseContext(), "已经拒绝相机权限需要手动设置权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for request 1111 take the same route as the picker callback in initListener: the
        // paths are forwarded to ImageEditActivity under request 1122.
        if (requestCode == 1111 && resultCode == RESULT_OK) {
            ImageSelector.obtainResult(data);
            List<String> imagePaths = ImageSelector.obtainPathResult(data);
            Intent intent = new Intent(PublishAssetActivity.this, ImageEditActivity.class);
            intent.putStringArrayListExtra("image_paths", new ArrayList<>(imagePaths));
            intent.putStringArrayListExtra("old_paths", new ArrayList<>(mImagePaths));
            intent.putExtra("from", 1003);
            startActivityForResult(intent, 1122);
        } else if (requestCode == 1122 && data != null && data.getStringArrayListExtra("image_paths") != null) {
            if (isAddFittings) {
                if (fittingsDialog != null) {
                    fittingsDialog.setImagePath(data.getStringArrayListExtra("image_paths").get(0));
                }
            } else {
                mImagePaths.addAll(data.getStringArrayListExtra("image_paths"));
                setData();
            }
        }
    }


    public void btnPostAsset() {
        // The checks run in order (category, name, price, date, photos); the first one that fails
        // shows a toast and returns before any network call.
        if (assetCategoryBean == null) {
            CommonUtil.toast("请选择分类");
            return;
        }
        if (activityBinding.etAssetName.getText() == null || activityBinding.etAssetName.getText().toString().isEmpty()) {
            CommonUtil.toast("请输入资产名称");
            return;
        }

        if (activityBinding.etAssetPrice.getText() == null || activityBinding.etAssetPrice.getText().toString().isEmpty()) {
            CommonUtil.toast("请输入价格");
            return;
        }
        if (activityBinding.etAssetDate.getText() == null || activityBinding.etAssetDate.getText().toString().isEmpty()) {
            CommonUtil.toast("请选择日期");
            return;
        }

        if (mImagePaths == null || mImagePaths.isEmpty()) {
            CommonUtil.toast("请上传资产图片");
            return;
        }

        showProgressDialog("正在上传");
        String formattedDate = "";
        try {
            // The date text must match inputFormat ("yyyy年MM月dd日"). A parse failure is rethrown
            // unchecked after the progress dialog is already showing.
            Date date = inputFormat.parse(activityBinding.etAssetDate.getText().toString());
            // 格式化为目标格式
            formattedDate = outputFormat.format(date);

        } catch (ParseException e) {
            // Because of this, a date text that does not match inputFormat ends in an unchecked
            // exception instead of a toast.
            throw new RuntimeException(e);
        }


        // Both branches send the same fields, with the public flag taken from tvPublic's selected
        // state. Only updateAsset also gets the asset id. On success each shows a toast, dismisses
        // the progress dialog and finishes; on failure the form stays open for another try.
        if (assetDetail != null) {
            repository.updateAsset(assetDetail.getId(), assetCategoryBean.getId() + "", activityBinding.etAssetName.getText().toString(), activityBinding.etAssetPrice.getText().toString(), formattedDate, activityBinding.tvPublic.isSelected(), activityBinding.tvRemark.getText().toString(), attachmentsList, mImagePaths, attachmentImagesList, new BaseObserver() {
                @Override
                public void onSuccess(Object o) {
                    CommonUtil.toast("修改成功");
                    dismissProgressDialog();
                    finish();
                }

                @Override
                public void onFailure(String errorMsg, String errorCode) {
                    CommonUtil.toast("发布失败，请稍后重试");
                    dismissProgressDialog();
                }
            });
        } else {
            repository.postAsset(assetCategoryBean.getId() + "", activityBinding.etAssetName.getText().toString(), activityBinding.etAssetPrice.getText().toString(), formattedDate, activityBinding.tvPublic.isSelected(), activityBinding.tvRemark.getText().toString(), attachmentsList, mImagePaths, attachmentImagesList, new BaseObserver() {
                @Override
                public void onSuccess(Object o) {
                    CommonUtil.toast("添加成功");
                    dismissProgressDialog();
                    finish();
                }

                @Override
                public void onFailure(String errorMsg, String errorCode) {
                    CommonUtil.toast("发布失败，请稍后重试");
                    dismissProgressDialog();
                }
            });
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the binding when the activity is destroyed.
        activityBinding.unbind();
    }
}
