/*
 * Shows attachment options as a four-column grid of icon-and-title cells, and each tap reports a
 * type code rather than a cell position. MoreAdapter fills each cell by index from the parallel
 * ICONS and TITLES arrays. The grid's click handler maps that same index through TYPES before
 * passing it to the listener set with setOnItemClickListener.
 */
package com.example.fangxinya.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.fangxinya.R;

/**
 * Description: 更多选项面板（图片/拍摄/位置/文件）
 */
public class MorePanel extends GridView {


    /**
     * These type codes are what OnItemClickListener receives, and each one equals its index in
     * TYPES, so cell 1 reports TYPE_CAMERA.
     */
    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_LOCATION = 2;
    public static final int TYPE_FILE = 3;


    /**
     * getCount uses the length of ICONS, so with two entries only indices 0 and 1 of TITLES and
     * TYPES are ever reached.
     */
    private static final int[] ICONS = {
            R.mipmap.ic_image,
            R.mipmap.ic_camera,
    };
    private static final String[] TITLES = {
            "图片", "拍摄",
            "位置", "文件"
    };
    private static final int[] TYPES = {
            TYPE_IMAGE, TYPE_CAMERA,
            TYPE_LOCATION, TYPE_FILE
    };

    private OnItemClickListener mListener;


    public MorePanel(Context context) {
        super(context);
        init();
    }

    private void init() {
        setNumColumns(4);
        setPadding((int) getResources().getDimension(R.dimen.dp_26), 0, (int) getResources().getDimension(R.dimen.dp_26), 0);
        setAdapter(new MoreAdapter(getContext()));
        // A four-argument lambda binds to GridView's own AdapterView listener, not the overload
        // below. mListener is read at click time, so a listener set after construction still gets
        // clicks, and with no listener taps are ignored.
        setOnItemClickListener((parent, view, position, id) -> {
            if (mListener != null) {
                mListener.onItemClick(TYPES[position]);
            }
        });
    }

    /**
     * This is an overload, not an override: it takes the panel's own interface, which receives a
     * type code instead of a position.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int type);
    }


    private static class MoreAdapter extends BaseAdapter {

        private Context mContext;

        public MoreAdapter(Context context) {
            mContext = context;
        }


        @Override
        public int getCount() {
            return ICONS.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A recycled cell keeps its ViewHolder in the tag, so inflation and findViewById run
            // once per cell view.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_more, parent, false);
                holder = new ViewHolder();
                holder.icon = convertView.findViewById(R.id.icon);
                holder.title = convertView.findViewById(R.id.title);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.icon.setImageResource(ICONS[position]);
            holder.title.setText(TITLES[position]);
            return convertView;
        }


        class ViewHolder {
            ImageView icon;
            TextView title;
        }
    }


}
