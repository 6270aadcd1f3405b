/*
 * Defines an empty-state view made of an icon, a message and an action button, and leaves it to
 * subclasses to create those three views. The constructor calls the abstract initView, so a
 * subclass fills ivEmpty, tvEmpty and btnAction before any setter can run. Each setter does
 * nothing when its view was left null. The nested Builder collects values and applies them inside
 * the initView of an anonymous DefaultEmptyView.
 */
package com.example.fangxinya.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

public abstract class BaseEmptyView extends FrameLayout {
    protected ImageView ivEmpty;
    protected TextView tvEmpty;
    protected TextView btnAction;
    
    public BaseEmptyView(@NonNull Context context) {
        super(context);
        // initView runs during construction, before any subclass constructor body, so
        // implementations may only use state that already exists at that point.
        initView();
    }
    
    public void setEmptyIcon(@DrawableRes int iconRes) {
        if (ivEmpty != null) {
            ivEmpty.setImageResource(iconRes);
        }
    }
    
    public void setEmptyText(String text) {
        if (tvEmpty != null) {
            tvEmpty.setText(text);
        }
    }
    
    public void setActionText(String text) {
        if (btnAction != null) {
            btnAction.setText(text);
        }
    }
    
    public void setActionListener(View.OnClickListener listener) {
        if (btnAction != null) {
            btnAction.setOnClickListener(listener);
        }
    }
    
    protected abstract void initView();
    
    // Builder pattern
    public static class Builder {
        private Context context;
        private int iconRes;
        private String emptyText;
        private String actionText;
        private View.OnClickListener actionListener;
        
        public Builder(Context context) {
            this.context = context;
        }
        
        public Builder setIcon(@DrawableRes int iconRes) {
            this.iconRes = iconRes;
            return this;
        }
        
        public Builder setEmptyText(String text) {
            this.emptyText = text;
            return this;
        }
        
        public Builder setActionText(String text) {
            this.actionText = text;
            return this;
        }
        
        public Builder setActionListener(View.OnClickListener listener) {
            this.actionListener = listener;
            return this;
        }
        
        public BaseEmptyView build() {
            // The Builder's values are read once, while this view is being constructed, so
            // changing the Builder afterwards does not affect views already built. An iconRes of
            // 0, the int default, applies no icon and keeps the layout's own image.
            return new DefaultEmptyView(context) {
                @Override
                protected void initView() {
                    super.initView();
                    if (iconRes != 0) setEmptyIcon(iconRes);
                    if (emptyText != null) setEmptyText(emptyText);
                    if (actionText != null) setActionText(actionText);
                    if (actionListener != null) setActionListener(actionListener);
                }
            };
        }
    }
}
