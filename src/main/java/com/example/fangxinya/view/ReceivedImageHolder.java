/*
 * Binds one incoming image message to a recycled chat row: time header, sender name and avatar, a
 * group role badge fetched asynchronously, a size-scaled image, and tap and long-press handlers.
 * The items list is shared with the adapter and is read both to decide the time header and, at tap
 * time, to find the message to preview. The badge text that the group lookup fills is also read by
 * the long-press handlers to tell whether the sender is the owner, so they behave differently
 * before and after that lookup returns.
 */
package com.example.fangxinya.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.fangxinya.MessageManager;
import com.example.fangxinya.NavigationUtils;
import com.example.fangxinya.R;
import com.example.fangxinya.adapter.ChatAdapter;
import com.example.fangxinya.bean.ChatMsgBean;
import com.example.fangxinya.utils.DateUtil;
import com.example.fangxinya.utils.GlideUtils;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.Collections;
import java.util.List;

public class ReceivedImageHolder extends RecyclerView.ViewHolder {

    private ImageView image;
    private TextView time;

    private TextView tvName;
    private ImageView avatar;
    private TextView tvRole;

    /**
     * This is the list the adapter displays; the position given to bind and
     * getBindingAdapterPosition both index into it.
     */
    List<ChatMsgBean> items;
    Activity activity;
    ChatAdapter.AdapterListener adapterListener;
    Boolean isAdministrator;

    public ReceivedImageHolder(Activity activity, List<ChatMsgBean> items, View itemView, Boolean isAdministrator, ChatAdapter.AdapterListener adapterListener) {
        super(itemView);
        image = itemView.findViewById(R.id.ivMsgImage);
        time = itemView.findViewById(R.id.tvMsgTime);
        tvName = itemView.findViewById(R.id.tvName);
        avatar = itemView.findViewById(R.id.avatar);
        tvRole = itemView.findViewById(R.id.tvRole);
        this.items = items;
        this.activity = activity;
        this.adapterListener = adapterListener;
        this.isAdministrator = isAdministrator;
    }

    public void bind(V2TIMMessage message, int position) {
        // shouldShowTime decides using the neighbouring entries in items. The timestamp is
        // multiplied by 1000, treating the SDK value as seconds.
        if (MessageManager.shouldShowTime(position, items)) {
            time.setVisibility(View.VISIBLE);
            time.setText(DateUtil.formatMessageTime(message.getTimestamp() * 1000));
        } else {
            time.setVisibility(View.GONE);
        }

        tvName.setText(getShowName(message));
        if (message.getFaceUrl() != null && !message.getFaceUrl().isEmpty()) {
            GlideUtils.loadRoundImage(itemView.getContext(), R.mipmap.ic_login,
                    message.getFaceUrl(), avatar, 50);
        } else {
            Glide.with(itemView.getContext()).load(R.mipmap.ic_login).placeholder(R.mipmap.ic_login).into(avatar);
        }

        // The badge is hidden and blanked before the lookup, so a recycled row never shows the
        // previous sender's role while it waits. Tagging it with the message lets the callback
        // check that the row still shows this message.
        this.tvRole.setVisibility(View.GONE);
        this.tvRole.setText("");
        this.tvRole.setTag(message);
        if (message.getGroupID() != null && !message.getGroupID().isEmpty()) {
            V2TIMManager.getGroupManager().getGroupMembersInfo(message.getGroupID(), Collections.singletonList(message.getSender()), new V2TIMValueCallback<List<V2TIMGroupMemberFullInfo>>() {
                @Override
                public void onSuccess(List<V2TIMGroupMemberFullInfo> v2TIMGroupMemberFullInfos) {
                    // The identity check on the tag drops a result that arrives after the row has
                    // been rebound to a different message.
                    if (ReceivedImageHolder.this.tvRole.getTag() == message && v2TIMGroupMemberFullInfos != null && !v2TIMGroupMemberFullInfos.isEmpty()) {
                        // Plain members get no badge, admins get 群管 with the admin styling, and
                        // the owner gets 群主 with the owner styling; any other role leaves the
                        // badge visible with empty text.
                        ReceivedImageHolder.this.tvRole.setVisibility(v2TIMGroupMemberFullInfos.get(0).getRole() == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_MEMBER ? View.GONE : View.VISIBLE);
                        if (v2TIMGroupMemberFullInfos.get(0).getRole() == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_ADMIN) {
                            ReceivedImageHolder.this.tvRole.setText("群管");

                            ReceivedImageHolder.this.tvRole.setBackgroundResource(R.drawable.bg_2fdbc8);
                            ReceivedImageHolder.this.tvRole.setTextColor(ReceivedImageHolder.this.itemView.getContext().getResources().getColor(R.color.sp_2fdbc8));
                        } else if(v2TIMGroupMemberFullInfos.get(0).getRole() == V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_ROLE_SUPER){
                            ReceivedImageHolder.this.tvRole.setText("群主");
                            ReceivedImageHolder.this.tvRole.setTextColor(ReceivedImageHolder.this.itemView.getContext().getResources().getColor(R.color.ff2442));
                            ReceivedImageHolder.this.tvRole.setBackgroundResource(R.drawable.bg_ff2442);
                        }
                    }
                }
                // A failed lookup leaves the badge hidden and blank, so the owner check in the
                // long-press handlers reads false.
                @Override
                public void onError(int i, String s) {

                }
            });
        }

        V2TIMImageElem.V2TIMImage v2TIMImage;
        for (V2TIMImageElem.V2TIMImage image : message.getImageElem().getImageList()) {
            v2TIMImage = image;
            v2TIMImage.getUUID();
            // Only image entries whose type is 1 are loaded; each matching entry is loaded into
            // the same ImageView.
            if (v2TIMImage.getType() == 1) {
                v2TIMImage.getSize();
                int height, width;
                int maxSize = (int) this.itemView.getContext().getResources().getDimension(R.dimen.dp_140);
                // The longer side is scaled to dp_140 and the aspect ratio kept: 800×400 with
                // maxSize 280 gives 280×140, and a square takes the else branch and becomes
                // 280×280. A 0×0 image divides 0 by 0, and that NaN casts to width 0.
                if (v2TIMImage.getHeight() < v2TIMImage.getWidth()) {
                    width = maxSize;
                    height = (int) (width * ((double) v2TIMImage.getHeight() / v2TIMImage.getWidth()));
                } else {
                    height = maxSize;
                    width = (int) (height * ((double) v2TIMImage.getWidth() / v2TIMImage.getHeight()));
                }
                String url = v2TIMImage.getUrl();
                GlideUtils.loadRoundImageSize(itemView.getContext(), url, this.image, width, height, 8);

            }
        }

        image.setOnLongClickListener(v -> {
            // The owner flag comes from the badge text, so it stays false until the group lookup
            // has succeeded for this row.
            MessageManager.showPopupMenu(R.layout.message_menu, v, isAdministrator , "群主".equals(tvRole.getText().toString()), message, getBindingAdapterPosition(), adapterListener);
            return true;
        });

        // The preview opens the message found in items at the row's current adapter position, not
        // the message captured at bind time.
        this.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转到图片预览界面
                NavigationUtils.viewMediaDetail(activity, items.get(getBindingAdapterPosition()).getV2TIMMessage());

            }
        });

        this.avatar.setOnLongClickListener(v -> {
            // Group admins who long-press a non-owner's avatar get the avatar menu, and other
            // group presses call atUser with the position given to bind. Outside a group the press
            // is consumed with no action.
            if (message.getGroupID() != null && isAdministrator && !"群主".equals(tvRole.getText().toString())) {
                // avatar_menu 长按头像
                MessageManager.showPopupMenu(R.layout.avatar_menu, v, isAdministrator , "群主".equals(tvRole.getText().toString()), message, getBindingAdapterPosition(), adapterListener);
            } else if (message.getGroupID() != null) {
                if (adapterListener != null) {
                    adapterListener.atUser(message, position);
                }
            }
            return true;
        });

        this.avatar.setOnClickListener(v -> adapterListener.goUserPage(message));
    }

    /**
     * The name is the friend remark first, then the nickname, and falls back to the sender's user
     * ID when both are empty.
     */
    public String getShowName(V2TIMMessage message) {
        if (!TextUtils.isEmpty(message.getFriendRemark())) {
            return message.getFriendRemark();
        }
        if (!TextUtils.isEmpty(message.getNickName())) {
            return message.getNickName();
        }

        return message.getSender();
    }
}
