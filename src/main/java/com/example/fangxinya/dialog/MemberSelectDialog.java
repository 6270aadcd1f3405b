/*
 * A bottom sheet that lists group members supplied by the caller and returns a choice. The
 * constructor stores the list, the caller's role and the OnSelectListener. onCreate wires the
 * Select All and cancel buttons and binds a MemberAdapter over the list. Picking a member or
 * Select All notifies the listener and then dismisses, while cancel only dismisses.
 */
package com.example.fangxinya.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.fangxinya.R;
import com.example.fangxinya.adapter.MemberAdapter;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;

import java.util.ArrayList;
import java.util.List;

public class MemberSelectDialog extends Dialog {
    private OnSelectListener mListener;
    private List<V2TIMGroupMemberFullInfo> mMemberList;
    private MemberAdapter mAdapter;
    int myRole;

    public MemberSelectDialog(@NonNull Context context, int myRole, List<V2TIMGroupMemberFullInfo> members, OnSelectListener listener) {
        super(context);
        // The list is stored as given, not copied, and handed to MemberAdapter in onCreate.
        this.mMemberList = members;
        this.mListener = listener;
        this.myRole = myRole;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_member_select);

        initView();
        setupRecyclerView();

        // 设置对话框大小和位置
        Window window = getWindow();
        if (window != null) {
            DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
            // Two thirds of the display height; for example, 1800 px tall gives 1200 px.
            int height = (int) (metrics.heightPixels / 1.5);
            window.setLayout(-1, height);
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawableResource(android.R.color.transparent); // 透明背景
        }
    }

    private void initView() {
        findViewById(R.id.tvSelectAll).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onSelectAll();
            }
            dismiss();
        });
        // Select All is hidden when myRole is 0 and shown for every other value.
        findViewById(R.id.tvSelectAll).setVisibility(myRole == 0 ? View.GONE : View.VISIBLE);
        findViewById(R.id.btnCancel).setOnClickListener(v -> dismiss());

    }

    private void setupRecyclerView() {
        RecyclerView rvMembers = findViewById(R.id.rvMembers);
        rvMembers.setLayoutManager(new LinearLayoutManager(getContext()));
        // The item callback notifies the listener and closes the dialog in one step, so a single
        // selection ends the dialog.
        mAdapter = new MemberAdapter(mMemberList, info -> {
            if (mListener != null) {
                mListener.onSelect(info);
            }
            dismiss();
        });
        rvMembers.setAdapter(mAdapter);
    }

    private void filterMembers(String query) {
        if (TextUtils.isEmpty(query)) {
            mAdapter.updateData(mMemberList);
            return;
        }

        List<V2TIMGroupMemberFullInfo> filteredList = new ArrayList<>();
        for (V2TIMGroupMemberFullInfo member : mMemberList) {
            if (member.getFriendRemark().contains(query) || member.getUserID().contains(query)) {
                filteredList.add(member);
            }
        }
        mAdapter.updateData(filteredList);
    }

    public interface OnSelectListener {
        void onSelect(V2TIMGroupMemberFullInfo info);

        /**
         * Called instead of onSelect when the Select All text is tapped.
         */
        void onSelectAll();
    }
}
