/*
 * Binds one incoming custom message, carrying a JSON-encoded card, to a recycled chat row. bind
 * decodes the custom data into UnusedBean, fills the card text and up to three thumbnails through
 * addImageCardWithUrl, and sends a tap to the asset or market detail screen depending on the
 * bean's type. The time header, avatar, group role badge and long-press menus are set afterwards
 * whether or not decoding succeeded. boundMessage records the last bound message so the
 * asynchronous role lookup can ignore answers meant for an earlier one.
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
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.Collections;
import java.util.List;

public class ReceivedUnusedHolder extends RecyclerView.ViewHolder{

    /**
     * Shared with the adapter; bind reads the header timestamp from it at the given position.
     */
    private List<ChatMsgBean> items;
    private TextView tvMsgTime;
    private TextView tvMsg;
    private LinearLayout llyImage;

    private ImageView iv_Address; // 位置图片按钮
    private TextView tvName;
    private TextView tvAddress; // 地址

    private ImageView avatar;
    private TextView tvRole;

    private ImageView assetUserAvatar;

    private ChatAdapter.AdapterListener adapterListener;
    private boolean isAdministrator;
    /**
     * Holds the last message passed to bind, compared by reference in the role callback to discard
     * answers that arrive after the row was recycled.
     */
    private V2TIMMessage boundMessage;



    public ReceivedUnusedHolder( List<ChatMsgBean> items, View itemView, boolean isAdministrator, ChatAdapter.AdapterListener adapterListener) {
        super(itemView);
        tvMsgTime = itemView.findViewById(R.id.tvMsgTime);
        tvMsg= itemView.findViewById(R.id.tvTitle);
        avatar = itemView.findViewById(R.id.avatar);
        tvRole = itemView.findViewById(R.id.tvRole);
        tvName = itemView.findViewById(R.id.tvName);
        tvAddress = itemView.findViewById(R.id.tvAddress);
        llyImage = itemView.findViewById(R.id.llyImage);
        iv_Address = itemView.findViewById(R.id.iv_Address);
        assetUserAvatar = itemView.findViewById(R.id.assetUserAvatar);
        this.items = items;
        this.adapterListener = adapterListener;
        this.isAdministrator = isAdministrator;
    }

    public void bind(V2TIMMessage message, int position) {
        // Any exception while decoding or filling the card is swallowed. The time, badge, avatar
        // and long-press handlers below are still set, and the card fields are cleared first so
        // they do not show an earlier message.
        boundMessage = message;
        // The tap listener is removed along with the text and images, so a row whose decode fails
        // opens nothing.
        this.tvMsg.setText("");
        this.tvName.setText("");
        this.tvAddress.setText("");
        llyImage.removeAllViews();
        this.itemView.findViewById(R.id.llyUnused).setOnClickListener(null);
        try {
            if (message.getCustomElem() != null && !message.getCustomElem().toString().isEmpty()) {
                // The custom bytes are turned into a String with the platform default charset
                // before Gson maps them onto UnusedBean.
                byte[] customData = message.getCustomElem().getData();
                String customDataStr = new String(customData);
                Log.e("customDataStr", customDataStr);
                // A failure partway through keeps whatever was set before it; for example, the
                // address can be filled while the thumbnails stay empty.
                UnusedBean bean = new Gson().fromJson(customDataStr, UnusedBean.class);
                // Type "asset" shows a fixed personal-asset label and hides the location icon. Any
                // other type shows the category, the 地点 label and the location, with the icon
                // visible. assetUserAvatar is hidden in both cases.
                if ("asset".equals(bean.getType())) {
                    this.tvAddress.setText( " 个人资产");
                    this.iv_Address.setVisibility(View.GONE);
                    this.assetUserAvatar.setVisibility(View.GONE);
                } else {
                    this.tvAddress.setText(bean.getCategoryType() + "地点:" + " " + bean.getLocation());
                    this.iv_Address.setVisibility(View.VISIBLE);
                    this.assetUserAvatar.setVisibility(View.GONE);
                }
                this.tvMsg.setText(bean.getDescription());
                this.tvName.setText(MessageManager.getShowName(message));

                llyImage.removeAllViews();
                // At most three thumbnails are added, so with five URLs only indices 0 to 2
                // appear; a null URL array throws into the catch.
                for (int i = 0; i < 3 && i < bean.getImageUrls().length; i++) {
                    addImageCardWithUrl("asset".equals(bean.getType()),i, bean.getImageUrls()[i], bean.getId(), llyImage, bean.getImageUrls().length);
                }

                if (message.getFaceUrl() != null && !message.getFaceUrl().isEmpty()) {
                    GlideUtils.loadRoundImage(itemView.getContext(), R.mipmap.ic_login,
                            message.getFaceUrl(), avatar, 50);
                } else {
                    Glide.with(itemView.getContext()).load(R.mipmap.ic_login).placeholder(R.mipmap.ic_login).into(avatar);
                }

                // Assets open AssetDetailActivity with the id under "assetId", and everything else
                // opens MarketDetailsActivity under "orderId". The lambda captures this bean.
                this.itemView.findViewById(R.id.llyUnused).setOnClickListener(v -> {
                    if ("asset".equals(bean.getType())) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("assetId", bean.getId());
                        NavigationUtils.navigateTo(itemView.getContext(), AssetDetailActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("orderId", bean.getId());

                        NavigationUtils.navigateTo(itemView.getContext(), MarketDetailsActivity.class, bundle);
                    }
                });
            }
        } catch (Exception ignored) {
        }
        // The timestamp is read from items at position rather than from message, and multiplied by
        // 1000 to turn the SDK's seconds into milliseconds.
        if (MessageManager.shouldShowTime(position, items)) {
            tvMsgTime.setVisibility(View.VISIBLE);
            tvMsgTime.setText(DateUtil.formatMessageTime(items.get(position).getV2TIMMessage().getTimestamp() * 1000));
        } else {
            tvMsgTime.setVisibility(View.GONE);
        }

        // The badge is reset before the lookup so a recycled row shows no earlier role while it
        // waits; a failed or empty lookup leaves it hidden.
        this.tvRole.setVisibility(View.GONE);
        this.tvRole.setText("");

        if (message.getGroupID() != null && !message.getGroupID().isEmpty()) {
            V2TIMManager.getGroupManager().getGroupMembersInfo(message.getGroupID(), Collections.singletonList(message.getSender()), new V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>>() {
                @Override
                public void onSuccess(List<V2TIMGroupMemberFullInfo> v2TIMGroupMemberFullInfos) {
                    // A row that has been rebound to another message since the request ignores
                    // this answer.
                    if (boundMessage != message) {
                        return;
                    }
                    if (v2TIMGroupMemberFullInfos != null && !v2TIMGroupMemberFullInfos.isEmpty()) {
                        // Members get no badge, admins get 群管 with the admin styling, and the
                        // owner gets 群主 with the owner styling.
                        ReceivedUnusedHolder.this.tvRole.setVisibility(v2TIMGroupMemberFullInfos.get(0).getRole() == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER ? View.GONE : View.VISIBLE);
                        if (v2TIMGroupMemberFullInfos.get(0).getRole() == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN) {
                            ReceivedUnusedHolder.this.tvRole.setText("群管");

                            ReceivedUnusedHolder.this.tvRole.setBackgroundResource(R.drawable.bg_2fdbc8);
                            ReceivedUnusedHolder.this.tvRole.setTextColor(ReceivedUnusedHolder.this.itemView.getContext().getResources().getColor(R.color.sp_2fdbc8));
                        } else if(v2TIMGroupMemberFullInfos.get(0).getRole() == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_SUPER){
                            ReceivedUnusedHolder.this.tvRole.setText("群主");
                            ReceivedUnusedHolder.this.tvRole.setTextColor(ReceivedUnusedHolder.this.itemView.getContext().getResources().getColor(R.color.ff2442));
                            ReceivedUnusedHolder.this.tvRole.setBackgroundResource(R.drawable.bg_ff2442);
                        }
                    }
                }
                @Override
                public void onError(int i, String s) {
                }
            });
        }

        // This runs whether or not decoding succeeded, so the avatar is set even for a card that
        // failed to parse.
        if (message.getFaceUrl() != null && !message.getFaceUrl().isEmpty()) {
            GlideUtils.loadRoundImage(itemView.getContext(), R.mipmap.ic_login,
                    message.getFaceUrl(), avatar, 50);
        } else {
            Glide.with(itemView.getContext()).load(R.mipmap.ic_login).placeholder(R.mipmap.ic_login).into(avatar);
        }

        itemView.findViewById(R.id.llyUnused).setOnLongClickListener(v -> {
            // The owner flag is read from the badge text at press time, so it is false until the
            // group lookup has filled it.
            MessageManager.showPopupMenu(R.layout.message_menu, v,isAdministrator, "群主".equals(tvRole.getText().toString()),message, getBindingAdapterPosition(), adapterListener);
            return true;
        });

        this.avatar.setOnLongClickListener(v -> {
            // Admins who press a non-owner's avatar in a group get the avatar menu, and other
            // group presses call atUser with the current adapter position. Outside a group nothing
            // happens, but the press is consumed.
            if (message.getGroupID() != null && isAdministrator && !"群主".equals(tvRole.getText().toString())) {
                // avatar_menu 长按头像
                MessageManager.showPopupMenu(R.layout.avatar_menu, v,isAdministrator, "群主".equals(tvRole.getText().toString()),message, getBindingAdapterPosition(),adapterListener);
            } else if (message.getGroupID() != null) {
                if (adapterListener != null) {
                    adapterListener.atUser(message, getBindingAdapterPosition());
                }
            }

            return true;
        });
        this.avatar.setOnClickListener(v -> adapterListener.goUserPage(message));

    }

    /**
     * Inflates one thumbnail card, loads url into it through GlideUtils, and appends it to
     * llyImage.
     */
    private void addImageCardWithUrl(boolean isAsset,int position,String url, int id, LinearLayout llyImage, int size) {
        // Inflating with a null root drops the layout's root layout_ attributes, so LinearLayout's
        // default params apply on addView.
        View cardView = LayoutInflater.from(llyImage.getContext()).inflate(R.layout.item_msg_unusse, null);
        ImageView imageView = cardView.findViewById(R.id.iamge);
        TextView tvImageSize = cardView.findViewById(R.id.tv_imageSize);
        // The count label shows only for position 3 with more than four URLs. Its text is +
        // followed by size minus 2, so seven URLs read +5.
        tvImageSize.setVisibility(position == 3 && size > 4 ? View.VISIBLE : View.GONE);
        tvImageSize.setText("+" + (size - 2));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtils.loadRoundImage(itemView.getContext(), url,imageView, 8);
        llyImage.addView(cardView);
    }

}
