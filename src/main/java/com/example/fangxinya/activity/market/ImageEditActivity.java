/*
 * Pages the picked image paths in a ViewPager2 with a position counter, and on 完成 either opens
 * PublishActivity or returns the paths as the result. The route depends only on whether the
 * starting intent carries "publish_category". start() always sets it, so any other caller that
 * leaves it out gets the result route.
 */
package com.example.fangxinya.activity.market;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.example.fangxinya.R;
import com.example.fangxinya.base.BaseActivity;

import java.util.ArrayList;

/**
 * Step between picking images and using them. The image editor itself is an outside part; this plain stand-in only
 * shows the picked images ("image_paths") one per page and hands the same paths on when 完成 is tapped: as the result
 * ("image_paths") to the caller of request 1122, or, when opened by start(), to PublishActivity with the board's
 * title and category. "old_paths" and "from" are not needed by it.
 */
public class ImageEditActivity extends BaseActivity {
    /**
     * Set from the intent in initData and then read, unchanged, by the adapter, the counter and
     * the 完成 handler.
     */
    private ArrayList<String> imagePaths;

    /**
     * title goes under "categoryName" and category under "publish_category"; the 完成 handler reads
     * the same keys back to pass them on.
     */
    public static void start(Context context, ArrayList<String> imagePaths, String title, String category, int from) {
        Intent intent = new Intent(context, ImageEditActivity.class);
        intent.putStringArrayListExtra("image_paths", imagePaths);
        intent.putExtra("categoryName", title);
        intent.putExtra("publish_category", category);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    @Override
    protected View initContentView(Bundle savedInstanceState) {
        return getLayoutInflater().inflate(R.layout.activity_image_editor, null);
    }

    @Override
    protected void initData() {
        imagePaths = getIntent().getStringArrayListExtra("image_paths");
        TextView tvImageSize = findViewById(R.id.tv_imageSize);
        ViewPager2 viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView imageView = new ImageView(parent.getContext());
                // -1, -1 is MATCH_PARENT in both directions, which ViewPager2 requires of its page
                // views.
                imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // The empty anonymous subclass is needed because RecyclerView.ViewHolder is
                // abstract.
                return new RecyclerView.ViewHolder(imageView) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Page views are recycled, so loading into one replaces whatever image it showed
                // before.
                Glide.with(holder.itemView).load(imagePaths.get(position)).into((ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return imagePaths.size();
            }
        });
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The counter is 1-based, e.g. the first of 3 pages shows "1/3".
                tvImageSize.setText((position + 1) + "/" + imagePaths.size());
            }
        });
    }

    @Override
    protected void initListener() {
        findViewById(R.id.close).setOnClickListener(v -> finish());
        findViewById(R.id.btnCompleted).setOnClickListener(v -> {
            // The presence of the extra, not its value, chooses the route.
            if (getIntent().hasExtra("publish_category")) {
                Intent intent = new Intent(this, PublishActivity.class);
                intent.putStringArrayListExtra("image_paths", imagePaths);
                intent.putExtra("categoryName", getIntent().getStringExtra("categoryName"));
                intent.putExtra("publish_category", getIntent().getStringExtra("publish_category"));
                startActivity(intent);
            } else {
                // The paths go back unchanged, under the same key they arrived with.
                setResult(RESULT_OK, new Intent().putStringArrayListExtra("image_paths", imagePaths));
            }
            // Both routes finish, so this screen does not stay on the back stack.
            finish();
        });
    }
}
