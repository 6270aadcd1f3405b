/*
 * Shows a grid of image Uris, each with a checkbox, and reports taps to a listener. The checked
 * state is kept in a set of Uris rather than on the views, so it survives recycling and updateData
 * as long as the same Uri appears again. Both a checkbox tap and a row tap pass the item to the
 * listener, but only the checkbox changes the checked state.
 */
package com.example.fangxinya.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.fangxinya.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
    private List<Uri> mData;
    private OnItemClickListener mListener;
    /**
     * Keyed by Uri equality, so two identical Uris in the list share one checked state.
     */
    private final Set<Uri> mChecked = new HashSet<>();

    public ImageAdapter(List<Uri> data, OnItemClickListener listener) {
        mData = data;
        mListener = listener;
    }

    /**
     * Replaces the list and redraws every row, and the checked set is kept rather than cleared.
     */
    public void updateData(List<Uri> newData) {
        this.mData = newData;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_imageview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Uri member = mData.get(position);
        holder.bind(member);
        // Restored on every bind because a recycled holder's CheckBox still shows its previous
        // item's state.
        holder.checkBox.setChecked(mChecked.contains(member));
        holder.checkBox.setOnClickListener(view -> {
            // A CheckBox toggles itself before its click listener runs, so isChecked() is already
            // the new state.
            if (holder.checkBox.isChecked()) {
                mChecked.add(member);
            } else {
                mChecked.remove(member);
            }
            if (position != RecyclerView.NO_POSITION && mListener != null) {
                mListener.onItemClick(mData.get(position));
            }
        });
        // A row tap notifies the listener but leaves the checked set unchanged.
        holder.itemView.setOnClickListener(v -> {
            if (position != RecyclerView.NO_POSITION && mListener != null) {
                mListener.onItemClick(mData.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public interface OnItemClickListener {
        void onItemClick(Uri member);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        CheckBox checkBox;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            checkBox = itemView.findViewById(R.id.checkBox);
        }

        void bind(Uri member) {
            // The placeholder shows until the Uri loads, and stays if the load fails with no error
            // image set.
            Glide.with(itemView.getContext())
                    .load(member)
                    .placeholder(R.mipmap.ic_login)
                    .into(image);
        }
    }

}
