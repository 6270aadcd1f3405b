/*
 * Shows picked images for confirmation, each with a checkbox, starting with all of them selected.
 * Selection is stored per index in a SparseBooleanArray. A tap anywhere on a row flips that index
 * and reports the selected count and the total to an optional listener. getSelectedCount and
 * getSelectedUris read the same array to give the final choice.
 */
package com.example.fangxinya.adapter;

import android.content.Context;
import android.net.Uri;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.fangxinya.R;

import java.util.ArrayList;
import java.util.List;

public class ImagePreviewAdapter extends RecyclerView.Adapter<ImagePreviewAdapter.ViewHolder> {
    private Context mContext;
    private List<Uri> mImageUris;
    private SparseBooleanArray mSelectedItems;
    private OnSelectionChangedListener mListener;

    public interface OnSelectionChangedListener {
        void onSelectionChanged(int selectedCount, int totalCount);
    }

    public void setOnSelectionChangedListener(OnSelectionChangedListener listener) {
        this.mListener = listener;
    }

    /**
     * Keys 0 to size-1 are set true, so four Uris start with getSelectedCount() returning 4. An
     * index with no key reads as false from SparseBooleanArray.get, so it counts as unselected.
     */
    public ImagePreviewAdapter(Context context, List<Uri> imageUris) {
        mContext = context;
        mImageUris = imageUris;
        mSelectedItems = new SparseBooleanArray();
        for (int i = 0; i < imageUris.size(); i++) {
            mSelectedItems.put(i, true);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_image_preview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Uri uri = mImageUris.get(position);
        // Decodes at 300 by 300 pixels and crops to fill, so large photos are not loaded at full
        // size.
        Glide.with(mContext)
                .load(uri)
                .override(300, 300)
                .centerCrop()
                .into(holder.imageView);

        // Re-applied on each bind because holders are recycled across positions.
        holder.checkBox.setChecked(mSelectedItems.get(position));

        // The checkbox is updated directly instead of rebinding the row. Starting from four
        // selected, tapping index 2 stores false there and reports (3, 4).
        holder.itemView.setOnClickListener(v -> {
            boolean newState = !mSelectedItems.get(position);
            mSelectedItems.put(position, newState);
            holder.checkBox.setChecked(newState);
            if (mListener != null) {
                mListener.onSelectionChanged(getSelectedCount(), mImageUris.size());
            }
        });
    }
    @Override
    public int getItemCount() {
        return mImageUris.size();
    }

    public int getSelectedCount() {
        int count = 0;
        // Loops over the list size rather than the array's keys, so only indices inside the
        // current list are counted.
        for (int i = 0; i < mImageUris.size(); i++) {
            if (mSelectedItems.get(i)) {
                count++;
            }
        }
        return count;
    }

    public List<Uri> getSelectedUris() {
        List<Uri> selectedUris = new ArrayList<>();
        // Results keep the list order, not the order in which items were ticked.
        for (int i = 0; i < mImageUris.size(); i++) {
            if (mSelectedItems.get(i)) {
                selectedUris.add(mImageUris.get(i));
            }
        }
        return selectedUris;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        CheckBox checkBox;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_view);
            checkBox = itemView.findViewById(R.id.check_box);
        }
    }
}
