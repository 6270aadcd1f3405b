/*
 * Stacks a fixed header view above a nested two-column staggered grid inside one outer
 * RecyclerView. Position 0 is the header and position 1 is a container whose inner RecyclerView is
 * created in onCreateViewHolder and handed the supplied grid adapter. The outer adapter binds
 * nothing itself, because the inner list draws its own items from that adapter.
 */
package com.example.fangxinya.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class MainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_GRID = 1;

    private View headerView;
    private RecyclerView.Adapter gridAdapter;

    public MainAdapter(View headerView, RecyclerView.Adapter gridAdapter) {
        this.headerView = headerView;
        this.gridAdapter = gridAdapter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(headerView);
        } else {
            // Built only when a grid-type holder is created, so the layout manager and adapter are
            // attached once per holder rather than on every bind.
            RecyclerView gridRecyclerView = new RecyclerView(parent.getContext());
            gridRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            gridRecyclerView.setAdapter(gridAdapter);
            return new GridViewHolder(gridRecyclerView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // No binding is needed: the grid's contents come from gridAdapter, which is already set on
        // the inner list.
        if (holder instanceof GridViewHolder) {
        }
    }

    @Override
    public int getItemCount() {
        return 2; // One header and one grid container
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header and every other position is the grid; with the count fixed at
        // 2, that means position 1 only.
        return (position == 0) ? TYPE_HEADER : TYPE_GRID;
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    static class GridViewHolder extends RecyclerView.ViewHolder {
        public GridViewHolder(View itemView) {
            super(itemView);
        }
    }
}
