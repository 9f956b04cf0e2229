package com.lanrario.lifeonehshop.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanrario.lifeonehshop.R;

/**
 * Loads network pictures into image views, with ico_empty while loading and on error. Loads go
 * through the application context: the replies that bring the urls can arrive after the screen
 * has closed, and a load for a closed screen would throw.
 */
public class GlideUtils {

    public static void glideNetWorkPic(String url, ImageView imageView) {
        load(url, imageView, new RequestOptions());
    }

    /**
     * 圆角图片 (5 dp)
     */
    public static void glideNetWorkPicR(String url, ImageView imageView) {
        load(url, imageView, new RequestOptions().transform(new GlideRoundTransform(imageView.getContext(), 5)));
    }

    /**
     * 头像 (round)
     */
    public static void glideNetHead(String url, ImageView imageView) {
        load(url, imageView, new RequestOptions().circleCrop());
    }

    private static void load(String url, ImageView imageView, RequestOptions options) {
        Glide.with(imageView.getContext().getApplicationContext())
                .load(url)
                .apply(options.placeholder(R.drawable.ico_empty).error(R.drawable.ico_empty))
                .into(imageView);
    }
}
