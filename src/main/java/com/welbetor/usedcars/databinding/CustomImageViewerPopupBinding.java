/*
 * Binds the image-viewer popup layout, whose FrameLayout root holds one required ImageView. bind
 * exposes the root twice, through getRoot and through the public frameLayout field, and looks up
 * only the back image. A missing iv_back id and a root that is not a FrameLayout are therefore the
 * only failures.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.usedcars.R;

public final class CustomImageViewerPopupBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView ivBack;

    private CustomImageViewerPopupBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout frameLayout, @NonNull ImageView ivBack) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.ivBack = ivBack;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomImageViewerPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomImageViewerPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly. addView runs only when attachToParent is true, which
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.custom_image_viewer_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomImageViewerPopupBinding bind(@NonNull View rootView) {
        // The root view doubles as the frameLayout field.
        FrameLayout frameLayout = (FrameLayout) rootView;

        // With a single required child, no labeled block is needed, so the check and the throw sit
        // inline.
        int id = R.id.iv_back;
        ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // frameLayout and rootView refer to the same object, so changes made through either field
        // affect one view.
        return new CustomImageViewerPopupBinding((FrameLayout) rootView, frameLayout, ivBack);
    }
}
