package com.example.fangxinya.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Glide loads used across the app. A model may be a URL or file path, a drawable resource id, or a
 * Bitmap. Radii are in dp; rounded loads are centre-cropped first.
 */
public class GlideUtils {

    private static RequestOptions round(Context context, float radius) {
        return RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(),
                new RoundedCornersTransformation(DensityUtil.dpToPx(context, radius), 0)));
    }

    public static void loadImage(Context context, Object model, ImageView imageView) {
        Glide.with(context).load(model).into(imageView);
    }

    /**
     * The placeholder shows while loading and stays when the URL fails or is empty.
     */
    public static void loadImage(Context context, int placeholder, String url, ImageView imageView) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void loadImageSize(Context context, String url, ImageView imageView, int width, int height) {
        Glide.with(context).load(url).override(width, height).into(imageView);
    }

    public static void loadRoundImage(Context context, Object model, ImageView imageView, float radius) {
        Glide.with(context).load(model).apply(round(context, radius)).into(imageView);
    }

    public static void loadRoundImage(Context context, int placeholder, String url, ImageView imageView, float radius) {
        Glide.with(context).load(url).apply(round(context, radius))
                .placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void loadRoundImageSize(Context context, Object model, ImageView imageView, int width, int height, float radius) {
        Glide.with(context).load(model).apply(round(context, radius)).override(width, height).into(imageView);
    }

    public static void loadRoundCircleImage(Context context, String url, ImageView imageView, int radius) {
        loadRoundImage(context, url, imageView, radius);
    }
}
