// Stand-in for CombineBitmap (com.othershe.combinebitmap.CombineBitmap): loads up to nine images with Glide as square
// bitmaps (the placeholder where one fails), combines them with the layout manager into one bitmap of the size and gap
// asked, sets it on the ImageView and reports onStart/onComplete to the progress listener.
package com.othershe.combinebitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.othershe.combinebitmap.layout.WechatLayoutManager;
import com.othershe.combinebitmap.listener.OnProgressListener;

/**
 * Images are fetched and sized through Glide here, whereas the library loads and caches the
 * bitmaps with its own loader.
 */
public class CombineBitmap {
    public static Builder init(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private int size, gap, placeholder;
        private WechatLayoutManager layoutManager = new WechatLayoutManager();
        private String[] urls = new String[0];
        private ImageView imageView;
        private OnProgressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setSize(int size) { this.size = size; return this; }
        public Builder setGap(int gap) { this.gap = gap; return this; }
        public Builder setPlaceholder(int placeholder) { this.placeholder = placeholder; return this; }
        public Builder setLayoutManager(WechatLayoutManager layoutManager) { this.layoutManager = layoutManager; return this; }
        public Builder setUrls(String... urls) { this.urls = urls; return this; }
        public Builder setImageView(ImageView imageView) { this.imageView = imageView; return this; }
        public Builder setOnProgressListener(OnProgressListener listener) { this.listener = listener; return this; }

        public void build() {
            if (listener != null) listener.onStart();
            int n = Math.min(urls.length, 9), cell = layoutManager.cellSize(size, gap, n);
            Bitmap[] bitmaps = new Bitmap[n];
            int[] left = {n};
            for (int i = 0; i < n; i++) {
                final int index = i;
                Glide.with(context).asBitmap().load(urls[i]).centerCrop().into(new CustomTarget<Bitmap>(cell, cell) {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        loaded(resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        loaded(placeholder(cell));
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    private void loaded(Bitmap bitmap) {
                        bitmaps[index] = bitmap;
                        if (--left[0] == 0) finish(bitmaps);
                    }
                });
            }
            if (n == 0) finish(bitmaps);
        }

        private void finish(Bitmap[] bitmaps) {
            Bitmap result = layoutManager.combineBitmap(size, gap, 0xFFDDDDDD, bitmaps);
            if (imageView != null) imageView.setImageBitmap(result);
            if (listener != null) listener.onComplete(result);
        }

        private Bitmap placeholder(int cell) {
            Drawable d = placeholder == 0 ? null : ContextCompat.getDrawable(context, placeholder);
            if (d == null) return null;
            Bitmap b = Bitmap.createBitmap(cell, cell, Bitmap.Config.ARGB_8888);
            d.setBounds(0, 0, cell, cell);
            d.draw(new Canvas(b));
            return b;
        }
    }
}
