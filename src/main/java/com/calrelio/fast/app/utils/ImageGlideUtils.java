/*
 * Static helpers that load a URL into an ImageView with Glide and disk caching, optionally with a
 * placeholder image.
 */
package com.calrelio.fast.app.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ImageGlideUtils {

    /**
     * 加载图片
     */
    public static void loadImage(ImageView imageView, String imageUrl) {
        // DiskCacheStrategy.ALL keeps both the source data and the resized result on disk.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(imageView)
                .load(imageUrl)
                .apply(options)
                .into(imageView);
    }

    /**
     * 加载图片带默认图
     */
    public static void loadImageWithPlaceholder(ImageView imageView, String imageUrl, int placeholderRes) {
        // The same resource is shown while loading and when the load fails; centerInside scales
        // the image down to fit without cropping.
        RequestOptions options = new RequestOptions()
                .placeholder(placeholderRes)
                .error(placeholderRes)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(imageView)
                .load(imageUrl)
                .centerInside()
                .apply(options)
                .into(imageView);
    }


}
