/*
 * A plain RecyclerView holder that wraps a given row view, with no binding.
 */
package com.example.fangxinya.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LoadingViewHolder extends RecyclerView.ViewHolder {
    public LoadingViewHolder(View itemView) {
        super(itemView);
    }
}
