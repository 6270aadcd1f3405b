/*
 * Collects a feedback text, an optional phone number and up to four local images, then uploads
 * them with UserRepository. An image goes from the add tile, through a permission check, to
 * ImagePickerUtil. From there it goes to ImageEditActivity, along with the current list, under
 * request 1122. The paths returned are appended to mImagePaths, and setData redraws the image row
 * from that list. mImagePaths is the shared state: the launch intent, onNewIntent, deletions and
 * edit results all change it, and every change is followed by setData. The publish button is
 * enabled only while the description is not empty.
 */
package com.example.fangxinya.activity.setting;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.example.fangxinya.R;
import com.example.fangxinya.Repository.UserRepository;
import com.example.fangxinya.UserSessionManager;
import com.example.fangxinya.activity.market.ImageEditActivity;
import com.example.fangxinya.base.BaseActivity;
import com.example.fangxinya.base.BaseObserver;
import com.example.fangxinya.bean.Response;
import com.example.fangxinya.bean.UserInfoModel;
import com.example.fangxinya.databinding.ActivityFeedbackBinding;
import com.example.fangxinya.utils.BitmapCacheUtils;
import com.example.fangxinya.utils.CommonUtil;
import com.example.fangxinya.utils.DensityUtil;
import com.example.fangxinya.utils.DialogUtil;
import com.example.fangxinya.utils.GlideUtils;
import com.example.fangxinya.utils.ImagePickerUtil;
import com.example.fangxinya.utils.ImageSelector;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseActivity {
    UserInfoModel userInfoModel;
    ActivityFeedbackBinding activityBinding;
    private ImagePickerUtil imagePickerUtil;
    /**
     * Camera and storage are requested together under 1001, which is handled in
     * onRequestPermissionsResult.
     */
    private int PERMISSION_REQUEST_CODE = 1001;
    private UserRepository repository;
    private ActivityResultLauncher<String[]> permissionLauncher;
    /**
     * Image paths in display order. initData replaces this list with the launch intent's
     * image_paths extra. If that extra is absent, the list is null and setData draws neither cards
     * nor the add tile.
     */
    private List<String> mImagePaths = new ArrayList<>();
    private int userId;
    private int PERMISSION_REQUEST_EXTERNAL_CODE = 1002;


    @Override
    protected View initContentView(Bundle savedInstanceState) {
        activityBinding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        activityBinding.setActivity(this);
        // The button starts disabled, and afterTextChanged enables it once text is typed.
        activityBinding.btnPublish.setEnabled(false);
        return activityBinding.getRoot();
    }
    /**
     * This replaces the list with the "original_list" extra and then appends "image_paths". Both
     * are read from the new intent, and a missing extra is treated as an empty list.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mImagePaths.clear();
        ArrayList<String> originalList = intent.getStringArrayListExtra("original_list");
        mImagePaths = originalList != null ? originalList : new ArrayList<>();
        ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra("image_paths");
        if (stringArrayListExtra != null) mImagePaths.addAll(stringArrayListExtra);
        setData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void initListener() {
    // After a selection, the new paths and a copy of the current list go to ImageEditActivity
    // under request 1122. onActivityResult appends what comes back.
    imagePickerUtil = new ImagePickerUtil(this, false, 9, new ImagePickerUtil.ImagePickerCallback() {
        @Override
        public void onImageSelected(List<Uri> uris, List<String> paths) {
            Intent intent = new Intent(FeedbackActivity.this,ImageEditActivity.class);
            intent.putStringArrayListExtra("image_paths", new ArrayList<>(paths));
            intent.putStringArrayListExtra("old_paths", new ArrayList<>(mImagePaths));
            intent.putExtra("from",1002);
            startActivityForResult(intent,1122);
        }

        @Override
        public void onError(String error) {
            CommonUtil.toast(error);
        }
    });
        activityBinding.etDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, typing one character enables the button with white text, and
                // deleting everything disables it again with grey text. Whitespace counts as
                // content here.
                if (!s.toString().isEmpty()) {
                    activityBinding.btnPublish.setEnabled(true);
                    activityBinding.btnPublish.setTextColor(getResources().getColor(R.color.white));
                }else {
                    activityBinding.btnPublish.setEnabled(false);
                    activityBinding.btnPublish.setTextColor(getResources().getColor(R.color.sp_9d9d9d));
                }
            }
        });
        activityBinding.btnPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check runs again at click time, using the same test as the text watcher.
                if (activityBinding.etDescription.getText().toString().isEmpty()) {
                    CommonUtil.toast("请输入反馈内容");
                    return;
                }
                showProgressDialog("正在上传");
                // The current image paths are sent as they are, together with the text of the
                // description and phone fields.
                repository.feedback(activityBinding.etDescription.getText().toString(), activityBinding.Phone.getText().toString(), mImagePaths, new BaseObserver<Response>(){
                    @Override
                    public void onSuccess(Response response) {
                        CommonUtil.toast("反馈成功");
                        finish();
                    }

                    @Override
                    public void onFailure(String errorMsg, String code) {
                        // On failure the dialog is dismissed and the screen stays open, so the
                        // user can retry with the same text and images.
                        dismissProgressDialog();
                        CommonUtil.toast("操作失败请稍后重试~");
                    }
                });
            }
        });

    }

    @Override
    protected void initData() {
        // The launcher's callback opens the picker whatever the grant result, limited to the free
        // slots. For example, with 1 image held it allows 3 more.
        permissionLauncher =   registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    imagePickerUtil.showImagePicker(true, 4 - mImagePaths.size());
                }
        );
        repository = new UserRepository();
        userInfoModel = new UserSessionManager(getApplicationContext()).getUserInfo();
        // This replaces the empty list created with the field, so the screen starts with the
        // images passed in by the caller.
        mImagePaths = getIntent().getStringArrayListExtra("image_paths");
        userId = userInfoModel.getUserId();
        setData();
    }

    /**
     * The row is rebuilt from scratch each time, so card positions always match list indexes. The
     * add tile is appended while fewer than 4 paths (the most the picker allows) are held.
     */
    private void setData() {
        activityBinding.layoutImages.removeAllViews();
        if (mImagePaths != null && !mImagePaths.isEmpty()) {
            for (String imagePath : mImagePaths) {
                Bitmap bitmap = BitmapCacheUtils.loadCachedBitmap(imagePath);
                // indexOf returns the first match, so if the same path appears twice, both cards
                // get the first index, and deleting either removes that first entry.
                addImageCardWithUrl(bitmap, mImagePaths.indexOf(imagePath), activityBinding.layoutImages);
            }
        }
        if (mImagePaths != null && mImagePaths.size() < 4) {
            addImage(activityBinding.layoutImages);
        }
    }
    /**
     * The add tile reuses the image item layout, with the delete icon hidden and a grey
     * background.
     */
    private void addImage(LinearLayout linearLayout) {
        View inflate = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_publish_image, null);
        ImageView btnAddImage = inflate.findViewById(R.id.btn_addImage);
        ImageView delImage = inflate.findViewById(R.id.del_Image);
        delImage.setVisibility(View.GONE);
        btnAddImage.setBackground(getDrawable(R.drawable.bg_c7c7c7_r6));
        linearLayout.addView(inflate);
        btnAddImage.setOnClickListener(v -> {
            // Without camera permission, an explanation dialog appears first. Confirming sends one
            // request for camera and storage.
            if (ContextCompat.checkSelfPermission(FeedbackActivity.this, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                // 申请相机和存储权限
                DialogUtil dialogUtil = new DialogUtil(this);
                dialogUtil.setTitle("发布图片");
                dialogUtil.setMessage("发布图片需要图片和相机权限");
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
                        ActivityCompat.requestPermissions(
                                FeedbackActivity.this,
                                new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                PERMISSION_REQUEST_CODE
                        );
                    }
                });
                dialogUtil.show();
                return;
            } else {
                // The limit is 4 minus the count held, so with 2 images the picker allows 2 more.
                imagePickerUtil.showImagePicker(true, 4 - mImagePaths.size());
            }
        });
    }
    /**
     * Each card shows the cached bitmap at 52dp by 52dp with a 6dp left padding. Its delete icon
     * captures the index it was built with.
     */
    private void addImageCardWithUrl(Bitmap bitmap, int position, LinearLayout container) {
        View itemView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_publish_image, null);

        // 获取视图引用
        ImageView btnAddImage = itemView.findViewById(R.id.btn_addImage);
        ImageView delImage = itemView.findViewById(R.id.del_Image);
        btnAddImage.setPadding(DensityUtil.dpToPx(getApplicationContext(),6), 0, 0, 0);
        GlideUtils.loadRoundImageSize(getApplicationContext(), bitmap, btnAddImage, DensityUtil.dpToPx(getApplicationContext(),52), DensityUtil.dpToPx(getApplicationContext(),52), 4);
        // 添加到容器
        container.addView(itemView);

        btnAddImage.setOnClickListener(v -> {

        });

        // 删除图片
        delImage.setOnClickListener(v -> {
            // For example, deleting index 1 from [a, b, c] leaves [a, c], and the redraw gives the
            // remaining cards indexes 0 and 1.
            mImagePaths.remove(position);
            setData();
        });
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the combined request is handled. A denied camera entry in the result shows the
        // manual-settings toast instead of opening the picker.
        if (requestCode == PERMISSION_REQUEST_CODE)
        {
            // granted starts true and only a camera entry can clear it. So an empty result, as for
            // an interrupted request, still opens the picker, and storage results are ignored.
            boolean granted = true;
            for (int i = 0; i < grantResults.length; i++)
            {
                if (Manifest.permission.CAMERA.equals(permissions[i]) && grantResults[i] != PackageManager.PERMISSION_GRANTED)
                {
                    granted = false;
                }
            }
            if (granted)
            {
                imagePickerUtil.showImagePicker(true, 4 - mImagePaths.size());
            }
            else
            {
                Toast.makeText(getBaseContext(), "已经拒绝相机权限需要手动设置权限", Toast.LENGTH_SHORT).show();
            }
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from ImageSelector under request 1111 follow the same route as the picker
        // callback and go on to ImageEditActivity.
        if (requestCode == 1111 && resultCode == RESULT_OK) {
            // 处理图片选择结果
            List<Uri> uris = ImageSelector.obtainResult(data);
            List<String> paths = ImageSelector.obtainPathResult(data);
            Intent intent = new Intent(FeedbackActivity.this,ImageEditActivity.class);
            intent.putStringArrayListExtra("image_paths", new ArrayList<>(paths));
            intent.putStringArrayListExtra("old_paths", new ArrayList<>(mImagePaths));
            intent.putExtra("from",1002);
            startActivityForResult(intent,1122);
        } if (requestCode == 1122 && data != null) {
            if (null == data.getStringArrayListExtra("image_paths"))return;
            mImagePaths.addAll(data.getStringArrayListExtra("image_paths"));
            setData();
        }
    }
}
