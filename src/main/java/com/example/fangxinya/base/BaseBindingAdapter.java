/*
 * A generic RecyclerView adapter that renders items through data binding. The subclass supplies
 * the layout and the binding variable id for each view type. onCreateViewHolder inflates a
 * binding, and onBindViewHolder puts the item into that variable, flushes the binding, and
 * attaches the optional row and child-view click listeners. The mutation helpers change the held
 * list and send the matching change notifications. Static helpers load images with Glide.
 */
package com.example.fangxinya.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.fangxinya.R;
import com.example.fangxinya.utils.GlideUtils;

import java.util.List;

// BaseBindingAdapter基类实现
public abstract class BaseBindingAdapter<M, B extends ViewDataBinding>
        extends RecyclerView.Adapter<BindingViewHolder<B>> {
    /**
     * The list passed to the constructor or to updateItems is held as-is. addItems, removeItem and
     * clearItems change that same list.
     */
    protected List<M> items;
    //列表项的点击监听
    private OnItemClickListener<M> itemClickListener;
    //子项内部的点击监听
    private OnViewClickListener<M> viewClickListener;
    //支持不同viewType创建不同的UI布局
    protected abstract int getLayoutRes(int viewType);

    // 通过viewType获取bindingVariable
    protected abstract int getBindingVariable(int viewType);

    public BaseBindingAdapter(List<M> items) {
        this.items = items;
    }
    // 获取viewType
    @Override
    public int getItemViewType(int position) {
        // 默认返回0，子类可重写
        return super.getItemViewType(position);
    }


    //设置列表项点击回调
    public void setOnItemClickListener(OnItemClickListener<M> listener) {
        // The listeners are read in onBindViewHolder, so setting one after rows are bound affects
        // only rows bound later.
        this.itemClickListener = listener;
    }

    //设置子视图点击回调
    public void setOnViewClickListener(OnViewClickListener<M> listener) {
        this.viewClickListener = listener;
    }

    @Override
    public BindingViewHolder<B> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        B binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                getLayoutRes(viewType),
                parent,
                false
        );
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<B> holder, int position) {
        M item = items.get(position);
        // The view type is computed again here so that the binding variable matches the layout
        // chosen in onCreateViewHolder.
        int viewType = getItemViewType(position);

        //委托DataBinding自动绑定
        holder.getBinding().setVariable(getBindingVariable(viewType), item);
        // Forces the binding to run now, so a recycled row does not show its previous item for a
        // frame.
        holder.getBinding().executePendingBindings();

        //设置整个项的点击事件
        if (itemClickListener != null) {
            // The item is captured at bind time, but the position is read at click time, so it
            // reflects later inserts and removals.
            holder.itemView.setOnClickListener(v ->
                    itemClickListener.onItemClick(item, holder.getBindingAdapterPosition())
            );
        }
        //获取子项内部视图的ID
        if (viewClickListener != null) {
            // Each id from getClickableViewIds is looked up in the row. Ids missing from the
            // layout are skipped, and the clicked id is passed back so one listener can tell the
            // views apart.
            int[] viewIds = getClickableViewIds();
            if (viewIds != null && viewIds.length > 0) {
                for (int viewId : viewIds) {
                    View view = holder.itemView.findViewById(viewId);
                    if (view != null) {
                        view.setOnClickListener(v ->
                                viewClickListener.onViewClick(item, holder.getBindingAdapterPosition(), viewId)
                        );
                    }
                }
            }
        }
    }

    /**
     * 子类可重写此方法来指定哪些视图支持自定义的点击事件
     */
    protected int[] getClickableViewIds() {
        // Returning null means no child views get click handling.
        return null;
    }
    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return items != null ? items.size() : 0;
    }

    /**
     * A null or empty URL leaves the ImageView unchanged.
     */
    public static void loadImage(ImageView imageView, String imageUrl) {
        if (imageUrl != null && !imageUrl.isEmpty()) {
            Glide.with(imageView.getContext())
                    .load(imageUrl)
                    .into(imageView);
        }
    }

    public static void loadRoundImage(ImageView imageView, String imageUrl) {
        if (imageUrl != null && !imageUrl.isEmpty()) {
            // Passes GlideUtils a fixed mipmap resource, R.mipmap.ic_login, and the value 50,
            // along with the URL.
            GlideUtils.loadRoundImage(imageView.getContext(), R.mipmap.ic_login,imageUrl, imageView,50);
            }
    }


    //刷新列表
    public void updateItems(List<M> newItems) {
        // Replaces the list reference and redraws every row.
        this.items = newItems;
        notifyDataSetChanged();
    }

    public void addItems(List<M> newItems) {
        if (newItems == null) return;

        if (this.items != null) {
            this.items.addAll(newItems);
            // The range starts at the old size. For example, 10 items plus 5 new gives a size of
            // 15, and the notification covers 5 rows from index 10. With no list yet, the new list
            // becomes the list.
            notifyItemRangeInserted(this.items.size() - newItems.size(), newItems.size());
        } else {
            updateItems(newItems);
        }
    }

    public void removeItem(int position) {
        // Out-of-range positions are ignored.
        if (position >= 0 && position < items.size()) {
            items.remove(position);
            notifyItemRemoved(position);
            // The rows after the removed one shift down and are rebound. For example, with 6
            // items, removing index 2 leaves 5, and indices 2 to 4 are marked changed.
            notifyItemRangeChanged(position, items.size() - position);
        }
    }
        //清空列表数据
    public void clearItems() {
        if (items != null) {
            // Clears the shared list in place instead of replacing it.
            items.clear();
            notifyDataSetChanged();
        }
    }
    /**
     * item点击监听器
     *
     * @param <M> 数据实体类型
     */
    public interface OnItemClickListener<M> {
        /**
         * 在此处理列表项的全局点击事件
         */
        void onItemClick(M item, int position);
    }

    /**
     * 子视图点击监听器
     *
     * @param <M> 数据实体类型
     */
    public interface OnViewClickListener<M> {
        /**
         * 在此处理子视图的交互（如开关切换、按钮点击等）
         */
        void onViewClick(M item, int position, int viewId);
    }
    //加载中条目的ViewHolder
    public static class LoadingViewHolder extends RecyclerView.ViewHolder {
        /**
         * Wraps a row view with no binding.
         */
        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }
}
