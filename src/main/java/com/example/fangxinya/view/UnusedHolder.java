/*
 * Renders a chat row whose custom element carries a JSON card for either a personal asset or a
 * market listing. bind parses the payload with Gson and fills the title, location line, up to four
 * thumbnails, the avatar and a tap handler that opens the matching detail screen. It then applies
 * the shared row behaviour: a time header decided from the adapter's message list, a send-status
 * icon, and long-press, avatar and retry listeners that report back through the adapter's
 * listener. If parsing fails, the card views are cleared and the rest of the row is still bound.
 */
package com.example.fangxinya.view;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.fangxinya.FaceManager;
import com.example.fangxinya.MessageManager;
import com.example.fangxinya.NavigationUtils;
import com.example.fangxinya.R;
import com.example.fangxinya.activity.asset.AssetDetailActivity;
import com.example.fangxinya.activity.market.MarketDetailsActivity;
import com.example.fangxinya.adapter.ChatAdapter;
import com.example.fangxinya.bean.ChatMsgBean;
import com.example.fangxinya.bean.UnusedBean;
import com.example.fangxinya.utils.DateUtil;
import com.example.fangxinya.utils.GlideUtils;
import com.example.fangxinya.utils.StringUtil;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.List;

public class UnusedHolder extends RecyclerView.ViewHolder {
    private TextView tvMsgTime;
    private TextView tvMsg;
    /**
     * Only forwarded to the long-press popup menu.
     */
    boolean isAdministrator;
    /**
     * The adapter's message list; bind reads it by position to decide and format the time header.
     */
    private List<ChatMsgBean> items;
    private ImageView avatar,iv_Address;
    private TextView tvAddress;
    private LinearLayout llyImage;
    private ImageView status;
    private ChatAdapter.AdapterListener adapterListener;

    public UnusedHolder(List<ChatMsgBean> items, View itemView, boolean isAdministrator, ChatAdapter.AdapterListener adapterListener) {
        super(itemView);
         tvMsgTime = itemView.findViewById(R.id.tvMsgTime);
         tvMsg = itemView.findViewById(R.id.tvTitle);
         avatar = itemView.findViewById(R.id.avatar);
         tvAddress = itemView.findViewById(R.id.tvAddress);
         llyImage = itemView.findViewById(R.id.llyImage);
         iv_Address = itemView.findViewById(R.id.iv_Address);
        status = itemView.findViewById(R.id.ivStatus);

        this.items = items;
        this.adapterListener = adapterListener;
        this.isAdministrator = isAdministrator;
    }

    public void bind(final V2TIMMessage message, int position) {
        try {
            // Without a custom element the whole card block is skipped and binding continues with
            // time and status.
            if (message.getCustomElem()!=null &&!message.getCustomElem().toString().isEmpty()){
                byte[] customData = message.getCustomElem().getData();
                String customDataStr = new String(customData);
                Log.e("customDataStr", customDataStr);
                Gson gson = new Gson();
                UnusedBean bean = gson.fromJson(customDataStr, UnusedBean.class);
                tvMsg.setText(bean.getDescription());
                    // Asset cards get a fixed label with the pin icon hidden; other cards show the
                    // category and location, e.g. category "二手" and location "A区" give "二手地点: A区".
                    if ("asset".equals(bean.getType())) {
                        tvAddress.setText("个人资产");
                        iv_Address.setVisibility(View.GONE);
                    }else{
                        // On the "huawei" channel the 求职招聘 category is shown under the 邻里互助 label
                        // instead of its own name.
                        if (StringUtil.getChannel(itemView.getContext()).equals("huawei") && bean.getCategoryType().equals("求职招聘")){
                            tvAddress.setText("邻里互助地点: "+bean.getLocation());
                        }else {
                            tvAddress.setText(bean.getCategoryType()+"地点: "+bean.getLocation());
                        }
                        iv_Address.setVisibility(View.VISIBLE);
                    }
                // Rows are recycled, so thumbnails from an earlier bind must be removed or they
                // would pile up.
                llyImage.removeAllViews();
                // At most four thumbnails are added; with six URLs, indices 0 to 3 are shown and
                // the fourth carries a "+2" badge.
                for (int i = 0; i < 4 && i < bean.getImageUrls().length; i++) {
                    addImageCardWithUrl("asset".equals(bean.getType()),i,bean.getImageUrls()[i],bean.getId(),llyImage,bean.getImageUrls().length);
                }

                if (message.getFaceUrl() != null && !message.getFaceUrl().isEmpty()){
                    GlideUtils.loadRoundImage(itemView.getContext(),R.mipmap.ic_login,message.getFaceUrl(),avatar,50f);
                }else {
                    Glide.with(itemView.getContext())
                            .load(R.mipmap.ic_login)
                            .placeholder(R.mipmap.ic_login)
                            .into(avatar);
                }

                // The lambda captures this bean, so each tap opens the item of the message
                // currently bound: assets go by "assetId", everything else by "orderId".
                itemView.findViewById(R.id.llyUnused).setOnClickListener(view -> {
                    if ("asset".equals(bean.getType())) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("assetId", bean.getId());
                        NavigationUtils.navigateTo(itemView.getContext(), AssetDetailActivity.class, bundle);
                    }else{
                        Bundle bundle = new Bundle();
                        bundle.putInt("orderId",bean.getId());
                        NavigationUtils.navigateTo(itemView.getContext(), MarketDetailsActivity.class, bundle);
                    }
                });
            }}
        catch (Exception e){
            // Any exception in parsing or filling the card, including null fields, lands here; the
            // card is blanked and its tap handler removed so a stale listener cannot open another
            // item.
            Log.e("UnusedHolder", "bind custom payload failed", e);
            tvMsg.setText("");
            tvAddress.setText("");
            iv_Address.setVisibility(View.GONE);
            llyImage.removeAllViews();
            itemView.findViewById(R.id.llyUnused).setOnClickListener(null);
        }

        // 设置时间
        if (MessageManager.shouldShowTime(position, items)) {
            tvMsgTime.setVisibility(View.VISIBLE);
            // The time is read from items at the bind position and converted from seconds to
            // milliseconds before formatting.
            tvMsgTime.setText(DateUtil.formatMessageTime((long) items.get(position).getV2TIMMessage().getTimestamp()*1000));
        } else {
            tvMsgTime.setVisibility(View.GONE);
        }
        if (message.getFaceUrl() != null && !message.getFaceUrl().isEmpty()){
            GlideUtils.loadRoundImage(itemView.getContext(),R.mipmap.ic_login,message.getFaceUrl(),avatar,50f);
        }else {
            Glide.with(itemView.getContext())
                    .load(R.mipmap.ic_login)
                    .placeholder(R.mipmap.ic_login)
                    .into(avatar);
        }
        // message status codes as reported by the IM SDK
        switch (message.getStatus()){
            case 1:
                Glide.with(itemView.getContext()).asGif().load(R.drawable.loading).into(status);
                if (message.getTextElem()!=null&&message.getTextElem().getText()!=null){
                    FaceManager.handlerEmojiText(tvMsg,message.getTextElem().getText(),false);
                }
                break;
            case 2:
                // Resource id 0 clears the icon.
                status.setImageResource(0);
                if (message.getTextElem()!=null&&message.getTextElem().getText()!=null){
                    FaceManager.handlerEmojiText(tvMsg,message.getTextElem().getText(),false);
                }
                break;
            case 0:
            case 3:
                status.setImageResource(R.drawable.ic_failed);
                if (message.getTextElem()!=null&&message.getTextElem().getText()!=null){
                    FaceManager.handlerEmojiText(tvMsg,message.getTextElem().getText(),false);
                }
                break;
            case 4:
                tvMsg.setText("");
                break;
            case 6:
                tvMsg.setText("您撤回了一条信息");
                break;
            default:
                status.setImageResource(0);
                break;
        }
        // 点击操作
        itemView.findViewById(R.id.llyUnused).setOnLongClickListener(v -> {
            // The position is read when the press happens rather than captured at bind time, so
            // the menu acts on the row's current place in the list; returning true consumes the
            // long press.
            MessageManager.showPopupMenu( R.layout.message_menu, v, isAdministrator,false,message,getBindingAdapterPosition(),adapterListener);
            return true;
        });
        avatar.setOnClickListener(v -> {
            adapterListener.goUserPage(message);
        });

        // 重试发送
        status.setOnClickListener(v -> {
            // Tapping the status icon asks the adapter to resend this message, again using the
            // live position.
            if (adapterListener != null) {
                adapterListener.resendMessage(message, getBindingAdapterPosition());
            }
        });
    }
    /**
     * Inflates one thumbnail cell, loads the URL with rounded corners and appends it to the given
     * container.
     */
    private void addImageCardWithUrl(boolean isAsset,int position,String imageUrl,int id,LinearLayout llyImage,int length) {
        View asset = LayoutInflater.from(llyImage.getContext()).inflate(R.layout.item_msg_unusse, null);
        ImageView imageView = asset.findViewById(R.id.iamge);
        TextView tv_imageSize = asset.findViewById(R.id.tv_imageSize);
        // The overflow badge appears only on the fourth cell and only when there are more than
        // four images, e.g. seven images show "+3"; for other cells the text is set but hidden.
        tv_imageSize.setVisibility(position == 3 && length > 4? View.VISIBLE : View.GONE);
        tv_imageSize.setText("+" + (length -4));

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtils.loadRoundImage(itemView.getContext(),imageUrl,imageView,8f);

        llyImage.addView(asset);
    }
}
