package com.welbetor.usedcars.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.ImageViewerPopupView;
import com.welbetor.usedcars.R;

/**
 * Full-screen image viewer with the app's own top bar: its back button closes the viewer.
 */
public class CustomImageViewerPopup extends ImageViewerPopupView {

    public CustomImageViewerPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_image_viewer_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View back = findViewById(R.id.iv_back);
        if (back != null) {
            back.setOnClickListener(v -> dismiss());
        }
    }
}
