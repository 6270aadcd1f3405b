/*
 * RecyclerView view holder that stores only the item view passed to it, with no child views bound.
 */
package com.example.fangxinya.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class FaceMessageHolder extends RecyclerView.ViewHolder {
    public FaceMessageHolder(@NonNull View itemView) {
        super(itemView);
    }
}
