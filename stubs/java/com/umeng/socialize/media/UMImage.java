package com.umeng.socialize.media;

import android.content.Context;

/**
 * Stand-in for the Umeng share SDK (not served here): an image of a share, from a URL or a
 * drawable resource.
 */
public class UMImage {

    private final String mImageUrl;
    private final int mResId;

    public UMImage(Context context, String imageUrl) {
        mImageUrl = imageUrl;
        mResId = 0;
    }

    public UMImage(Context context, int resId) {
        mImageUrl = null;
        mResId = resId;
    }
}
