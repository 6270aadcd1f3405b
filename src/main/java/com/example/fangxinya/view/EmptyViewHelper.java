/*
 * Lets a screen swap a content view for an empty-state view in the same spot. The constructor
 * wraps the content view in a new FrameLayout placed at its old index with its old layout params,
 * and parentView then refers to that frame. showEmptyView adds an empty view to the frame and
 * hides the content, and hideEmptyView reverses the visibility. The content view must already have
 * a parent; otherwise the show and hide methods do nothing.
 */
package com.example.fangxinya.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class EmptyViewHelper {
    private View contentView;
    private BaseEmptyView emptyView;
    private ViewGroup parentView;
    private int contentViewIndex;
    private ViewGroup.LayoutParams contentViewLayoutParams;
    
    public EmptyViewHelper(@NonNull View contentView) {
        this.contentView = contentView;
        init();
    }
    
    private void init() {
        contentViewLayoutParams = contentView.getLayoutParams();
        parentView = (ViewGroup) contentView.getParent();
        if (parentView == null) return;
        
        // 获取contentView在父布局中的位置
        int count = parentView.getChildCount();
        for (int index = 0; index < count; index++) {
            if (parentView.getChildAt(index) == contentView) {
                this.contentViewIndex = index;
                break;
            }
        }
        
        // 创建容器用于切换视图
        FrameLayout frameLayout = new FrameLayout(contentView.getContext());
        parentView.removeView(contentView);
        frameLayout.addView(contentView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Example: for a parent with children [header, list, footer], wrapping list puts the frame
        // at index 1 with list's params, so the surrounding layout is unchanged.
        parentView.addView(frameLayout, contentViewIndex, contentViewLayoutParams);
        parentView = frameLayout;
    }
    
    // 显示空视图
    public void showEmptyView(@NonNull BaseEmptyView emptyView) {
        if (parentView == null) return;
        
        // A previous empty view is removed so only one sits in the frame; showing the same
        // instance again removes it and adds it back.
        if (this.emptyView != null && parentView.indexOfChild(this.emptyView) != -1) {
            parentView.removeView(this.emptyView);
        }
        
        this.emptyView = emptyView;
        this.parentView.addView(emptyView);
        
        contentView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }
    
    // 隐藏空视图，显示内容
    public void hideEmptyView() {
        if (emptyView != null && parentView != null) {
            // The empty view stays attached, only hidden, until the next showEmptyView replaces
            // it.
            emptyView.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
        }
    }
    
    // 获取当前空视图
    public BaseEmptyView getEmptyView() {
        return emptyView;
    }
}
