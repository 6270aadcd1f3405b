/*
 * Compares two snapshots of IM conversations for DiffUtil, so a RecyclerView adapter can update
 * only the rows that changed. Rows are matched by conversation ID. A matched row counts as
 * unchanged when its unread count, last-message timestamp and display name all agree.
 * getChangePayload packs just the fields that differ into a Bundle, for partial rebinds.
 */
package com.example.fangxinya.fragment.message;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import com.tencent.imsdk.v2.V2TIMConversation;

import java.util.List;

public class ConversationDiffCallback extends DiffUtil.Callback {

    /**
     * Both lists are kept by reference, so they must not change while a diff is running.
     */
    private final List<V2TIMConversation> oldList;
    private final List<V2TIMConversation> newList;

    public ConversationDiffCallback(List<V2TIMConversation> oldList, List<V2TIMConversation> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // 判断两个对象是否是相同的Item。
        return oldList.get(oldItemPosition).getConversationID().equals(newList.get(newItemPosition).getConversationID());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // 当areItemsTheSame返回true时，判断两个item的内容是否相同。
        V2TIMConversation oldItem = oldList.get(oldItemPosition);
        V2TIMConversation newItem = newList.get(newItemPosition);
        // Timestamps are long values compared with ==, and names are compared with
        // TextUtils.equals so null names are handled.
        return oldItem.getUnreadCount() == newItem.getUnreadCount() &&
                oldItem.getLastMessage().getTimestamp() == newItem.getLastMessage().getTimestamp() &&
                TextUtils.equals(oldItem.getShowName(), newItem.getShowName());
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // 细化到每个属性比较，提升刷新效率
        Bundle payload = new Bundle();
        if (oldList.get(oldItemPosition).getUnreadCount() != newList.get(newItemPosition).getUnreadCount()) {
            payload.putInt("unread", newList.get(newItemPosition).getUnreadCount());
        }
        if (oldList.get(oldItemPosition).getLastMessage().getTimestamp() != newList.get(newItemPosition).getLastMessage().getTimestamp()) {
            // The keys unread, lastMsg, time and name must match the ones the payload consumer
            // reads.
            payload.putString("lastMsg", newList.get(newItemPosition).getLastMessage().toString());
            payload.putLong("time", newList.get(newItemPosition).getLastMessage().getTimestamp());
        }
        if (!TextUtils.equals(oldList.get(oldItemPosition).getShowName(), newList.get(newItemPosition).getShowName())) {
            payload.putString("name", newList.get(newItemPosition).getShowName());
        }

        // A null payload makes DiffUtil fall back to a full rebind of the row.
        if (payload.isEmpty()) {
            return null;
        }
        return payload;
    }
}
