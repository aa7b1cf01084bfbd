package com.calrelio.fast.app.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.engine.ImageEngine;

public class CustomGlideEngine implements ImageEngine {
    public static CustomGlideEngine create() {
        return new CustomGlideEngine();
    }
    @Override
    public void a(Context context) {
    }
    @Override
    public void b(Context context, String url, ImageView imageView) {
        Glide.t(context).q(url).t0(imageView);
    }
    @Override
    public void c(Context context) {

    }
    @Override
    public void d(Context context, String url, ImageView imageView) {
        Glide.t(context).k().w0(url).S(180, 180).c()
                .g0(
                new CenterCrop(),
                new RoundedCorners(8))
                .t0(imageView);
    }

    @Override
    public void e(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        Glide.t(context).q(url).S(maxWidth, maxHeight).t0(imageView);
    }

    @Override
    public void f(Context context, String url, ImageView imageView) {
        Glide.t(context).q(url).S(200, 200).c().t0(imageView);
    }
}
