/*
 * Binds one sent-image chat row: an optional time header, the sender avatar, a thumbnail scaled to
 * fit a square box, a status icon and click handlers. When the image element carries a local path,
 * that file is decoded and sized from its own pixels. Otherwise each type-0 entry of the element's
 * image list is sized from its reported dimensions and loaded from a file in the app image
 * directory, which is downloaded first if it is absent. The bound message is stored as a tag on
 * the thumbnail view, so download callbacks that arrive late can tell whether the row still shows
 * that message.
 */
package com.example.fangxinya.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.fangxinya.MessageManager;
import com.example.fangxinya.NavigationUtils;
import com.example.fangxinya.R;
import com.example.fangxinya.adapter.ChatAdapter;
import com.example.fangxinya.bean.ChatMsgBean;
import com.example.fangxinya.utils.DateUtil;
import com.example.fangxinya.utils.FileUtil;
import com.example.fangxinya.utils.GlideUtils;
import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.File;
import java.util.List;

public class SentImageHolder extends RecyclerView.ViewHolder{
    private TextView time;
    private ImageView image;
    private ImageView avatar;
    private ImageView status;

    private TextView tvTips;

    /**
     * Host activity passed to media-detail navigation when the thumbnail is clicked.
     */
    Activity activity;

    /**
     * Message list shared with the caller; it is read both for the time-header decision and, at
     * click time, to find the message to open.
     */
    List<ChatMsgBean> items;

    private ChatAdapter.AdapterListener adapterListener;

    boolean isAdministrator;
    public SentImageHolder(Activity activity, List<ChatMsgBean> items, View view, boolean isAdministrator, ChatAdapter.AdapterListener adapterListener) {
        super(view);
        image = view.findViewById(R.id.ivMsgImage);
        time = view.findViewById(R.id.tvMsgTime);
        avatar =  view.findViewById(R.id.avatar);
        status = view.findViewById(R.id.ivStatus);

        tvTips = view.findViewById(R.id.tvTips);

        this.items = items;
        this.activity = activity;

        this.adapterListener = adapterListener;

        this.isAdministrator = isAdministrator;
    }

    /**
     * The position argument drives only the time header; click handlers look up the current
     * binding position when they fire, so they still work after items shift.
     */
    public void bind(V2TIMMessage message, int position) {

        boolean showTime = MessageManager.shouldShowTime(position, items);
        if (showTime) {
            time.setVisibility(View.VISIBLE);
            // Message timestamps are in seconds, so they are multiplied by 1000 to get
            // milliseconds before formatting.
            time.setText(DateUtil.formatMessageTime(items.get(position).getV2TIMMessage().getTimestamp()* 1000L));
        } else {
            time.setVisibility(View.GONE);
        }
        if(message.getFaceUrl() == null || message.getFaceUrl().isEmpty()) {
            Glide.with(itemView.getContext()).load(R.mipmap.ic_login).placeholder(R.mipmap.ic_login).into(avatar);
        } else {
            GlideUtils.loadRoundImage(itemView.getContext(), R.mipmap.ic_login, message.getFaceUrl(), avatar, 50);
        }
        // The tag marks which message this view currently shows; the download callbacks below
        // compare it against their own message and stop if the holder was rebound meanwhile.
        image.setTag(R.id.ivMsgImage, message);
        List<V2TIMImageElem.V2TIMImage> imageList = message.getImageElem().getImageList();
        // A non-empty local path takes priority over the image list, and no download happens in
        // that branch.
        if (message.getImageElem().getPath() != null && !message.getImageElem().getPath().isEmpty()) {
            Glide.with(itemView.getContext())
                    .asBitmap()
                    .load(message.getImageElem().getPath())
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                            int maxWidth = (int) itemView.getContext().getResources().getDimension(R.dimen.dp_140);
                            int height;
                            int width;
                            // Fits the longer side to maxWidth and keeps the aspect ratio. With
                            // maxWidth 420 px, a 1200x800 bitmap gives 420x280 and a 600x900 one
                            // gives 280x420; a square one takes the else branch and gives 420x420.
                            if (resource.getHeight() < resource.getWidth()) {
                                // 横屏图片
                                width = maxWidth;
                                height = (int) (maxWidth * (resource.getHeight() / (double)resource.getWidth()));
                            } else {
                                // 竖屏图片
                                width = (int) (maxWidth *  (resource.getWidth() /(double) resource.getHeight()));
                                height = maxWidth;
                            }
                            GlideUtils.loadRoundImageSize(itemView.getContext(), resource, image, width, height, 8);

                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        } else {
            // The loop variable shadows the image field, so the view is reached through
            // SentImageHolder.this.image or this.image inside this loop.
            for (V2TIMImageElem.V2TIMImage image : imageList) {
                String uuid = image.getUUID();
                int type = image.getType();
                // Only entries of type 0 are drawn; entries of any other type are skipped.
                if (type == 0) {
                    image.getSize();
                    int maxWidth = (int) itemView.getContext().getResources().getDimension(R.dimen.dp_140);
                    int height;
                    int width;
                    // Same fit as above but using the element's reported size; if both sides are 0
                    // the else branch divides 0 by 0.0, the NaN casts to 0, and the box becomes 0
                    // wide by maxWidth tall.
                    if (image.getHeight() < image.getWidth()) {
                        width = maxWidth;
                        height = (int) (maxWidth * (image.getHeight() / (double)image.getWidth()));
                    } else {
                        width = (int) (maxWidth *  (image.getWidth() /(double) image.getHeight()));
                        height = maxWidth;
                    }

                    // The cache file name joins the type and UUID, so a later bind of the same
                    // image finds the file and skips the download.
                    String imagePath = FileUtil.getAppImageDir(itemView.getContext(), type + uuid);
                    File imageFile = new File(imagePath);
                    // Copies into effectively-final locals so the anonymous callback can capture
                    // them.
                    int finalWidth = width;
                    int finalHeight = height;
                    image.getUrl();
                    if (!imageFile.exists()) {
                        image.downloadImage(imagePath, new V2TIMDownloadCallback() {
                            @Override
                            public void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {

                            }

                            @Override
                            public void onSuccess() {
                                if (SentImageHolder.this.image.getTag(R.id.ivMsgImage) != message) {
                                    return;
                                }
                                GlideUtils.loadRoundImageSize(itemView.getContext(),imagePath, SentImageHolder.this.image, finalWidth, finalHeight, 8);

                            }
                            @Override
                            public void onError(int code, String desc) {
                                if (SentImageHolder.this.image.getTag(R.id.ivMsgImage) != message) {
                                    return;
                                }
                                // On download failure it falls back to loading the remote URL in a
                                // square maxWidth box, since the scaled size was meant for the
                                // local file.
                                GlideUtils.loadRoundImageSize(itemView.getContext(), image.getUrl(), SentImageHolder.this.image, maxWidth, maxWidth, 8);
                            }
                        });
                    } else {
                        // Here this is the holder itself, not a callback, so this.image is the
                        // field view.
                        GlideUtils.loadRoundImageSize(itemView.getContext(), imagePath, this.image, width, height, 8);
                    }
                }
            }
        }

        // Tapping the status icon asks the listener to resend, passing the current adapter
        // position rather than the one given to bind.
        status.setOnClickListener(v -> {
            if (adapterListener != null) {
                adapterListener.resendMessage(message, getBindingAdapterPosition());
            }
        });

        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationUtils.viewMediaDetail(activity, items.get(getBindingAdapterPosition()).getV2TIMMessage());
            }
        });

        // Long press opens the message menu and returns true so the event is consumed and no
        // normal click follows.
        image.setOnLongClickListener((v) ->{
            MessageManager.showPopupMenu(R.layout.message_menu, v, isAdministrator, false, message, getBindingAdapterPosition(), adapterListener);
            return true;
        });

        // The tips text appears only for status 0, even though status 3 shares the same failure
        // icon below.
        tvTips.setVisibility(message.getStatus() == 0 ? View.VISIBLE : View.GONE);
        switch (message.getStatus()) {
            case 3:
            case 0:
                // Clearing first cancels any loading GIF that Glide may still be drawing into this
                // recycled view before the static icon is set.
                Glide.with(itemView.getContext()).clear(status);
                status.setImageResource(R.drawable.ic_failed);
                break;
            case 1: // # 正在发送消息，展示加载动态图
                Glide.with(itemView.getContext()).asGif().load(R.drawable.loading).into(status);
                break;
            case 2:
            case 4:
                Glide.with(itemView.getContext()).clear(status);
                // Resource 0 removes the icon, leaving the status view empty for statuses 2 and 4.
                status.setImageResource(0);
                break;
            default:
                break;
        }
    }


    /**
     * Picks the display name in order: friend remark, then nickname, then sender ID, skipping
     * values that are null or empty.
     */
    public String getShowName(V2TIMMessage info) {
        if (!TextUtils.isEmpty(info.getFriendRemark())) {
            return info.getFriendRemark();
        } else if (!TextUtils.isEmpty(info.getNickName())) {
            return info.getNickName();
        } else {
            return info.getSender();
        }
    }
}
