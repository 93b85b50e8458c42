/*
 * Stand-in for the XPopup library (com.lxj.xpopup; not served here): how ImageViewerPopupView
 * gets its pictures.
 */
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

/**
 * Loads the viewer's images; the app supplies it (e.g. with Glide).
 */
public interface XPopupImageLoader {

    /**
     * Loads the image uri (a URL, file, Uri or resource, as the app passes it) at position into
     * imageView.
     */
    void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView);

    /**
     * Returns a local file holding the image, for the save button; null if it cannot be had.
     * Called off the main thread.
     */
    @Nullable
    File getImageFile(@NonNull Context context, @NonNull Object uri);
}
