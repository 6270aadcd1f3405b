/*
 * A full-screen, swipeable image gallery. start packs a list of URLs, a start index and a round
 * flag into the intent, and initData reads them back and feeds them to a ViewPager2 through
 * ImagePagerAdapter. Each page loads its URL through GlideUtils, either as a fixed-size rounded
 * image or plainly, and tapping any image finishes the activity. DepthPageTransformer gives the
 * swipe a fade-and-shrink effect on the page to the right of the current one.
 */
package com.example.fangxinya.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.fangxinya.R;
import com.example.fangxinya.base.BaseActivity;
import com.example.fangxinya.databinding.ActivityImageViewerBinding;
import com.example.fangxinya.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageViewerActivity extends BaseActivity {
    ActivityImageViewerBinding activityBinding;
    private List<String> imageUrls;
    private int currentPosition;
    private boolean isRound;

    /**
     * The extra keys here must match the ones read in initData; imageUrls must be an ArrayList
     * because putStringArrayListExtra requires one.
     */
    public static void start(Context context, ArrayList<String> imageUrls, int currentPosition,boolean isRound) {
        Intent intent = new Intent(context, ImageViewerActivity.class);
        intent.putStringArrayListExtra("image_urls", imageUrls);
        intent.putExtra("isRound", isRound);
        intent.putExtra("current_position", currentPosition);
        context.startActivity(intent);
    }

    @Override
    protected View initContentView(Bundle savedInstanceState) {
        activityBinding = ActivityImageViewerBinding.inflate(getLayoutInflater());
        activityBinding.setActivity(this);
        return activityBinding.getRoot();
    }

    @Override
    protected void initData() {
        // 获取传递过来的数据
        imageUrls = getIntent().getStringArrayListExtra("image_urls");
        // When an extra is absent, the position defaults to 0 and the round flag to false. This
        // method uses activityBinding, so initContentView must have run first.
        currentPosition = getIntent().getIntExtra("current_position", 0);
        isRound = getIntent().getBooleanExtra("isRound", false);
        ImagePagerAdapter adapter = new ImagePagerAdapter(this,imageUrls,isRound);
        activityBinding.viewPager.setAdapter(adapter);
        // Passing false jumps straight to the start page without a smooth-scroll animation.
        activityBinding.viewPager.setCurrentItem(currentPosition,false);
        activityBinding.viewPager.setPageTransformer(new DepthPageTransformer());


    }

    @Override
    protected void initListener() {

    }


    /**
     * position is the page's offset from the centre in page widths: 0 is the current page, -1 is
     * fully off to the left, and 1 is fully off to the right.
     */
    public static class DepthPageTransformer implements ViewPager2.PageTransformer {
        private static final float MIN_SCALE = 0.75f;

        @Override
        public void transformPage(@NonNull View page, float position) {
            int pageWidth = page.getWidth();

            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                page.setAlpha(0f);
            } else if (position <= 0) { // [-1,0]
                // Use the default slide transition when moving to the left page
                page.setAlpha(1f);
                // Resets the translation and scale, because the same view may have been shrunk and
                // shifted earlier while it sat at a positive position.
                page.setTranslationX(0f);
                page.setScaleX(1f);
                page.setScaleY(1f);
            } else if (position <= 1) { // (0,1]
                // Fade the page out.
                page.setAlpha(1 - position);

                // Counteract the default slide transition
                page.setTranslationX(pageWidth * -position);

                // Scale the page down (between MIN_SCALE and 1)
                float scaleFactor = MIN_SCALE
                        + (1 - MIN_SCALE) * (1 - Math.abs(position));
                // Worked example at position 0.5: alpha 0.5, translation of minus half the page
                // width, scale 0.75 + 0.25 * 0.5 = 0.875; at position 1 the scale reaches
                // MIN_SCALE 0.75 and the alpha reaches 0.
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                page.setAlpha(0f);
            }
        }
    }
    /**
     * Keeps the caller's URL list as it is; each adapter position shows the URL at the same index,
     * and the item count is that list's size.
     */
    private static class ImagePagerAdapter extends RecyclerView.Adapter<ImagePagerAdapter.ImageViewHolder> {

        private Context context;
        private List<String> imageUrls;
        private boolean isRound;

        public ImagePagerAdapter(Context context, List<String> imageUrls,boolean isRound) {
            this.context = context;
            this.imageUrls = imageUrls;
            this.isRound = isRound;
        }

        @NonNull
        @Override
        public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_image_viewer, parent, false);
            return new ImageViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
            String imageUrl = imageUrls.get(position);
            // 使用 Glide 加载图片
            if (isRound){
                // In round mode every image is drawn as a dp_280 square, converted to pixels by
                // getDimension, with 200.0f passed as the corner value to GlideUtils.
                int size = (int) holder.itemView.getContext().getResources().getDimension(R.dimen.dp_280);
                GlideUtils.loadRoundImageSize(context,imageUrl,holder.imageView,size,size,200.0f);
            }else {
                GlideUtils.loadImage(context,imageUrl,holder.imageView);
            }
            holder.imageView.setOnClickListener(view->{
                // The tap closes the viewer only when the adapter was built with an Activity
                // context, as it is in initData.
                if (context instanceof Activity){
                    ((Activity)context).finish();
                }
            });
        }

        @Override
        public int getItemCount() {
            return imageUrls.size();
        }

        static class ImageViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;

            public ImageViewHolder(@NonNull View itemView) {
                super(itemView);
                // Looks up the imageView id inside the item_image_viewer layout inflated in
                // onCreateViewHolder.
                imageView = itemView.findViewById(R.id.imageView);
            }
        }
    }
}
