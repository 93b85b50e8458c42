/*
 * Glide loads images for the XPopup large-image viewer in two ways: into the viewer's ImageView
 * for display, and as a downloaded file for saving. The PhotoView given at construction is used
 * only when the viewer passes no ImageView.
 */
package com.welbetor.usedcars.uitl;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.photoview.PhotoView;

import java.io.File;

/**
 * 大图查看的图片加载，由 Glide 完成
 */
public class ImageLoader implements XPopupImageLoader {

    /** 查看大图用的控件 */
    private final PhotoView mPhotoView;

    public ImageLoader(PhotoView photoView) {
        mPhotoView = photoView;
    }

    @Override
    public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
        // The viewer's own view is used when it gives one; the PhotoView is the fallback.
        ImageView target = imageView != null ? imageView : mPhotoView;
        // SIZE_ORIGINAL makes Glide decode the image at its full pixel size rather than scaling it
        // to the view, so zooming in keeps detail.
        Glide.with(target).load(uri).override(Target.SIZE_ORIGINAL).into(target);
    }

    /**
     * 下载原图到 Glide 缓存，返回文件，用于保存；须在子线程调用
     */
    @Nullable
    @Override
    public File getImageFile(@NonNull Context context, @NonNull Object uri) {
        try {
            // get() blocks until the download ends; the returned file lives in Glide's cache.
            return Glide.with(context).downloadOnly().load(uri).submit().get();
        } catch (Exception e) {
            // Any failure, including an interrupted wait, yields null, meaning no file to save.
            return null;
        }
    }
}
