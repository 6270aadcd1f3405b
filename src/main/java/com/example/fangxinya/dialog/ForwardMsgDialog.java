/*
 * A bottom sheet that lists the user's IM conversations and reports the one tapped. On creation it
 * wires the cancel button and attaches a ForwardAdapter over conversationList to the RecyclerView.
 * It then asks the Tencent IM conversation manager for conversations; the asynchronous success
 * callback appends them to that list and refreshes the adapter. Taps go to the OnSelectListener
 * set with setmListener, and the dialog stays open afterwards, so the caller decides when to
 * dismiss.
 */
package com.example.fangxinya.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.fangxinya.R;
import com.example.fangxinya.adapter.ForwardAdapter;
import com.example.fangxinya.base.BaseBindingAdapter;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

public class ForwardMsgDialog extends Dialog {

    private OnSelectListener mListener;
    private List<V2TIMConversation> mMemberList;
    private ForwardAdapter mAdapter;

    /**
     * Can be called before or after show(), because the item click handler reads the field at tap
     * time.
     */
    public void setmListener(OnSelectListener mListener) {
        this.mListener = mListener;
    }

    public ForwardMsgDialog(@NonNull Context context) {
        super(context);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_forward_member);

        initView();
        setupRecyclerView();

        // 设置对话框大小和位置
        Window window = getWindow();
        if (window != null) {
            DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
            // Two thirds of the screen height, truncated to an int. For example, a 2400 px tall
            // display gives 2400 / 1.5 = 1600 px, docked at the bottom at full width.
            int height = (int) (metrics.heightPixels / 1.5);
            window.setLayout(-1, height);
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawableResource(android.R.color.transparent); // 透明背景
        }
    }

    private void initView() {
        findViewById(R.id.btnCancel).setOnClickListener(v -> dismiss());

    }


    /**
     * Starts empty, so the list renders blank until the conversation query returns.
     */
    List<V2TIMConversation> conversationList = new ArrayList<>();

    private void setupRecyclerView() {
        RecyclerView rvMembers = findViewById(R.id.rvMembers);
        rvMembers.setLayoutManager(new LinearLayoutManager(getContext()));
        rvMembers.setAdapter(mAdapter = new ForwardAdapter(conversationList));
        mAdapter.setOnItemClickListener(new BaseBindingAdapter.OnItemClickListener<V2TIMConversation>() {
            @Override
            public void onItemClick(V2TIMConversation item, int position) {
                if (mListener != null) {
                    mListener.onSelect(item);
                }
            }
        });
        // Requests from sequence 0 with a count of Integer.MAX_VALUE, so the results arrive in a
        // single request with no follow-up paging here.
        V2TIMManager.getConversationManager().getConversationList(0, Integer.MAX_VALUE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                // notifyDataSetChanged is needed after addAll because a RecyclerView adapter is
                // not informed of direct list changes any other way.
                conversationList.addAll(v2TIMConversationResult.getConversationList());
                mAdapter.notifyDataSetChanged();

            }

            @Override
            public void onError(int code, String desc) {
                // On failure the error is only logged, and the list stays empty with no message to
                // the user.
                Log.i("imsdk", "failure, code:" + code + ", desc:" + desc);

            }
        });
    }

    public interface OnSelectListener {

        void onSelect(V2TIMConversation info);
    }

}
