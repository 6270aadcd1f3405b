/*
 * Shows one image from an IM SDK message full screen in a zoomable PhotoView, and a tap on the
 * image closes the screen. onCreate reads the serialized V2TIMMessage from the "message" extra.
 * For each image entry of type 0 with a non-empty URL, it either loads an already saved local file
 * or calls downloadAndShow. downloadAndShow shows the remote URL through Glide at once while the
 * SDK saves the file to the app image directory, then swaps in the local copy through loadImage
 * when the save succeeds. The progress bar appears during the download and is hidden by
 * loadImage's Glide listener or by the download error path.
 */
package com.example.fangxinya.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.example.fangxinya.R;
import com.example.fangxinya.utils.FileUtil;
import com.github.chrisbanes.photoview.PhotoView;
import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.List;

public class FullImageActivity extends AppCompatActivity {
    private PhotoView ivFullImage;
    private ProgressBar progressBar;
    V2TIMMessage v2TIMMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_image);

        // 初始化控件
        ivFullImage = findViewById(R.id.iv_full_image);
        progressBar = findViewById(R.id.progress_bar);

        // Expects the starter to have put a V2TIMMessage with an image element under "message";
        // the cast and getImageElem are used without checks.
        v2TIMMessage = (V2TIMMessage) getIntent().getSerializableExtra("message");

        List<V2TIMImageElem.V2TIMImage> imageList = v2TIMMessage.getImageElem().getImageList();
        for (V2TIMImageElem.V2TIMImage imageElem : imageList) {
            int imageType = imageElem.getType();
            // Only entries of type 0 are handled; every other entry in the list is skipped.
            if (imageType == 0) {
                String imageUrl = imageElem.getUrl();
                if (imageUrl!=null&&!imageUrl.isEmpty()){
                    String uuid = imageElem.getUUID();
                    // The local file name is the type joined to the UUID, so type 0 with UUID abc
                    // gives "0abc"; the same name is used for the existence check and as the
                    // download target.
                    String path = FileUtil.getAppImageDir(getApplicationContext(),imageType + uuid);
                    if (FileUtil.isImageFileExists(getApplicationContext(),imageType+uuid)){
                        loadImage(path);
                    }else {
                        downloadAndShow(imageElem,imageUrl,imageType + uuid);
                    }
                }

            }
        }

        findViewById(R.id.iv_full_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    private void loadImage(String path){
        // Stops a Glide load from starting once the activity is finishing, because download
        // callbacks can arrive after the user has left.
        if (isFinishing()) {
            return;
        }
        // 使用 Glide 加载图片
        Glide.with(this)
                .load(path)
                .transition(DrawableTransitionOptions.withCrossFade()) // 添加渐显过渡动画
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        return false; // 返回 false，表示要继续执行错误处理
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        return false; // 返回 false，表示要继续执行显示图片
                    }
                })
                .into(ivFullImage);
    }
    private void downloadAndShow(V2TIMImageElem.V2TIMImage imageElem,String imageUrl,String uuid){
        if (isFinishing()) {
            return;
        }
        // Shown here, and hidden again only by loadImage's listener or by onError.
        progressBar.setVisibility(View.VISIBLE);

        // Displays the remote image right away so the user does not wait for the SDK download to
        // finish; the later local load replaces it.
        Glide.with(this)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL) // 启用磁盘缓存
                .into(ivFullImage);

        // 下载图片到指定路径
        String imagePath = FileUtil.getAppImageDir(getApplicationContext(),uuid);

        // The SDK reports progress and results through this callback, and every branch posts its
        // work with runOnUiThread before touching views.
        imageElem.downloadImage(imagePath, new V2TIMDownloadCallback() {
            @Override
            public void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {
                runOnUiThread(() -> {
                    // The current downloaded size is cast to int and set directly, with no scaling
                    // to a percentage.
                    progressBar.setProgress((int) progressInfo.getCurrentSize());
                });
            }

            @Override
            public void onSuccess() {
                // 下载成功，加载图片到 ImageView
                runOnUiThread(() -> loadImage(imagePath));
            }

            @Override
            public void onError(int code, String desc) {
                // 下载失败处理
                runOnUiThread(() -> {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(), "下载失败: " + desc, Toast.LENGTH_SHORT).show();
                });
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
