/*
 * Supplies PictureSelector with Glide-based image loading through one lazily created shared
 * instance. Each call first skips work when the context is null or is a finishing or destroyed
 * Activity. It then builds a Glide request: a full-size preview, a size-bounded load, a rounded
 * 180px album cover, or a 200px center-cropped grid thumbnail. pauseRequests and resumeRequests
 * forward to Glide's request manager for that context.
 */
package com.welbetor.usedcars.uitl;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * PictureSelector 的图片加载引擎，由 Glide 完成
 */
public class GlideEngine implements ImageEngine {

    /** 列表缩略图的边长（px） */
    private static final int GRID_SIZE = 200;
    /** 相册封面的边长（px） */
    private static final int COVER_SIZE = 180;

    private GlideEngine() {
    }

    /**
     * The holder class is initialized on the first call to createGlideEngine, which the JVM does
     * exactly once and thread-safely.
     */
    private static final class InstanceHolder {
        static final GlideEngine INSTANCE = new GlideEngine();
    }

    public static GlideEngine createGlideEngine() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 预览大图
     */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!isValid(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 按指定尺寸加载
     */
    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!isValid(context)) {
            return;
        }
        // The image is decoded for the given pixel bounds rather than for the view's measured
        // size.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    /**
     * 相册目录封面，圆角
     */
    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!isValid(context)) {
            return;
        }
        // sizeMultiplier 0.5 halves the 180px target, so covers decode at about 90px before the
        // center crop and 8px rounded corners are applied.
        Glide.with(context).asBitmap().load(url)
                .override(COVER_SIZE, COVER_SIZE)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    /**
     * 图片列表缩略图
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!isValid(context)) {
            return;
        }
        Glide.with(context).load(url)
                .override(GRID_SIZE, GRID_SIZE)
                .centerCrop()
                .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!isValid(context)) {
            return;
        }
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!isValid(context)) {
            return;
        }
        Glide.with(context).resumeRequests();
    }

    /**
     * 页面已经关闭时不再加载
     */
    private static boolean isValid(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Glide.with rejects a destroyed Activity with an exception, and this check avoids
            // reaching that call.
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}
