package com.example.fangxinya;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.example.fangxinya.activity.FullImageActivity;
import com.example.fangxinya.activity.ImageViewerActivity;
import com.example.fangxinya.activity.VideoPlayerActivity;
import com.example.fangxinya.activity.asset.PublishAssetActivity;
import com.example.fangxinya.activity.chat.ChatMoreActivity;
import com.example.fangxinya.activity.location.LocationActivity;
import com.example.fangxinya.activity.setting.FeedbackActivity;
import com.example.fangxinya.bean.AssetDeatilListBean;
import com.example.fangxinya.utils.CommonUtil;
import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.File;
import java.util.ArrayList;

/**
 * Screen starts shared by the whole app. A context that is not an Activity starts the screen in a
 * new task.
 */
public class NavigationUtils {

    public static void navigateTo(Context context, Class<?> cls) {
        navigateTo(context, cls, null);
    }

    /**
     * The bundle's entries become the intent's extras, so the target reads them with
     * getStringExtra, getIntExtra and so on.
     */
    public static void navigateTo(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) intent.putExtras(bundle);
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Location binding entered from login or a guest action: after binding, LocationActivity goes
     * on to the main screen.
     */
    public static void navigateToLocation(Context context) {
        Intent intent = new Intent(context, LocationActivity.class);
        intent.putExtra("isLoginEnEnter", true);
        start(context, intent);
    }

    public static void gotoImageActivity(Context context, ArrayList<String> urls, int position, boolean isRound) {
        ImageViewerActivity.start(context, urls, position, isRound);
    }

    /**
     * New asset, starting with no images.
     */
    public static void gotoPublishAsset(Context context) {
        gotoPublishAsset(context, null);
    }

    /**
     * Edit an asset: its detail goes along as "assetDetail"; "image_paths" starts empty and the
     * editor fills it from the asset's images.
     */
    public static void gotoPublishAsset(Context context, AssetDeatilListBean assetDetail) {
        Intent intent = new Intent(context, PublishAssetActivity.class);
        intent.putStringArrayListExtra("image_paths", new ArrayList<>());
        if (assetDetail != null) intent.putExtra("assetDetail", assetDetail);
        start(context, intent);
    }

    public static void gotoChatMoreActivity(Context context, String conversationID, boolean isGroup, int role, String chatName) {
        ChatMoreActivity.start(context, conversationID, isGroup, role, chatName);
    }

    /**
     * Hands the place to a map app through a geo: Uri with the name as the label.
     */
    public static void openNavigation(Context context, double latitude, double longitude, String name) {
        Uri uri = Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude
                + "(" + Uri.encode(name) + ")");
        try {
            start(context, new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            CommonUtil.toast("未找到地图应用");
        }
    }

    public static void toFeedbackActivity(Context context) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        intent.putStringArrayListExtra("image_paths", new ArrayList<>());
        start(context, intent);
    }

    /**
     * Full-screen view of a chat image, or playback of a chat video. A video is downloaded into
     * the cache folder first (once) and played from there.
     */
    public static void viewMediaDetail(Activity activity, V2TIMMessage message) {
        if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE) {
            Intent intent = new Intent(activity, FullImageActivity.class);
            intent.putExtra("message", message);
            activity.startActivity(intent);
        } else if (message.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO) {
            File file = new File(activity.getCacheDir(), "video_" + message.getVideoElem().getVideoUUID());
            Intent intent = new Intent(activity, VideoPlayerActivity.class);
            intent.putExtra("video_url", file.getAbsolutePath());
            if (file.exists()) {
                activity.startActivity(intent);
                return;
            }
            message.getVideoElem().downloadVideo(file.getAbsolutePath(), new V2TIMDownloadCallback() {
                @Override
                public void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {
                }

                @Override
                public void onSuccess() {
                    activity.runOnUiThread(() -> activity.startActivity(intent));
                }

                @Override
                public void onError(int code, String desc) {
                    activity.runOnUiThread(() -> CommonUtil.toast("视频加载失败"));
                }
            });
        }
    }
}
