/*
 * Replaces the user's avatar. The current avatar is shown from the stored session, and
 * selectAvatar checks the camera permission, explaining and requesting it through a dialog when it
 * is missing. It then launches ImagePicker with a square crop and compression. The picked image
 * arrives in onActivityResult, where it is previewed and its local path is uploaded by upInfo; on
 * success upInfo stores the returned user info in the session and closes the screen.
 */
package com.example.fangxinya.activity.setting;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.example.fangxinya.Repository.UserRepository;
import com.example.fangxinya.UserSessionManager;
import com.example.fangxinya.base.BaseActivity;
import com.example.fangxinya.base.BaseObserver;
import com.example.fangxinya.bean.Response;
import com.example.fangxinya.bean.UserInfoModel;
import com.example.fangxinya.databinding.ActivitySettingAvatarBinding;
import com.example.fangxinya.utils.CommonUtil;
import com.example.fangxinya.utils.DialogUtil;
import com.example.fangxinya.utils.GlideUtils;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.yalantis.ucrop.UCrop;

public class SettingAvatarActivity extends BaseActivity {

    private ActivitySettingAvatarBinding activityBinding;
    private int userId;


    /**
     * Links the request made from the dialog in checkPermissions to the check in
     * onRequestPermissionsResult.
     */
    private int PERMISSION_REQUEST_CODE = 1001;

    UserRepository repository;

    @Override
    protected View initContentView(Bundle savedInstanceState) {
        activityBinding = ActivitySettingAvatarBinding.inflate(getLayoutInflater());

        activityBinding.setActivity(this);
        repository = new UserRepository();

        return activityBinding.getRoot();
    }

    @Override
    protected void initData() {

        UserSessionManager userSessionManager = new UserSessionManager(getApplicationContext());
        UserInfoModel userInfo = userSessionManager.getUserInfo();
        // Starts from the session copy of the avatar, not from a fresh server fetch.
        GlideUtils.loadRoundImage(getApplicationContext(), userInfo.getUserAvatar(), activityBinding.ivAvatar, 360);
    }

    @Override
    protected void initViewObservable() {
        super.initViewObservable();

    }

    public void selectAvatar() {
        checkPermissions();
    }

    @Override
    protected void initListener() {

    }

    private void checkPermissions() {
        //检查是否有权限
        if (ContextCompat.checkSelfPermission(SettingAvatarActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            final DialogUtil dialogUtil = new DialogUtil(this);
            dialogUtil.setTitle("设置头像");
            dialogUtil.setMessage("设置头像需要相机和访问图片权限");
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
                    // Camera and both storage permissions are requested together, and only after
                    // the user confirms the dialog.
                    ActivityCompat.requestPermissions(SettingAvatarActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
                }
            });
            // 显示对话框
            dialogUtil.show();
        } else {
            // 已经具有权限，可以执行相机和相册操作
            startImagePicker();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 根据请求码处理权限请求结果
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Only the first result decides whether the picker opens; this is the camera
            // permission, as it is listed first in the request.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startImagePicker();
            } else {
                Toast.makeText(this, "已经拒绝权限需要手动设置权限才能选择图片", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Success results are split by request code. An ImagePicker failure comes back with its
        // own result code and is shown as a toast, and a result matching neither branch does
        // nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 2404) {
                // The picked file is uploaded and previewed right away, so the preview appears
                // before the upload finishes; the screen closes only if the upload succeeds.
                showProgressDialog("正在上传");
                //ImagePicker正常返回
                Uri uri = data.getData();
                // 使用获取到的图片路径进一步处理
                upInfo(uri.getPath());
                GlideUtils.loadRoundImage(getApplicationContext(), uri.getPath(), activityBinding.ivAvatar, 360);

            } else if (requestCode == UCrop.REQUEST_CROP) {
                //Crop正常返回
                final Uri resultUrl = UCrop.getOutput(data);
                // 使用获取到的图片路径进一步处理
                upInfo(resultUrl.getPath());
                GlideUtils.loadRoundImage(getApplicationContext(), resultUrl.getPath(), activityBinding.ivAvatar, 360);

            } else if (requestCode == UCrop.RESULT_ERROR) {
                //Crop裁剪异常
                UCrop.getError(data);

            }
        } else if (resultCode == ImagePicker.RESULT_ERROR) {
            //ImagePicker异常
            Toast.makeText(this, ImagePicker.Companion.getError(data), Toast.LENGTH_SHORT).show();

        }
    }


    private void startImagePicker() {

        // The picker runs as a separate activity and hands its file back through onActivityResult.
        ImagePicker.with(this)
                .crop()	    			//Crop image
                .cropSquare() //设置正方形
                .compress(300)			//Final image size will be less than 300 KB
                .start();

    }


    public void upInfo(String path) {
        showProgressDialog("正在上传");
        // Uploads the file at the given local path. On success the server's returned user info
        // replaces the session copy, which SettingActivity reads again in onRestart. On failure
        // only the dialog closes, and the screen stays open for another try.
        repository.avatar(path, new BaseObserver<Response<UserInfoModel>>() {
            @Override
            public void onSuccess(Response<UserInfoModel> response) {
                CommonUtil.toast("修改成功");
                UserSessionManager userSessionManager = new UserSessionManager(getApplicationContext());
                userSessionManager.saveUserInfo(response.getData());
                dismissProgressDialog();
                finish();
            }

            @Override
            public void onFailure(String errorMsg, String code) {
                dismissProgressDialog();

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


}
