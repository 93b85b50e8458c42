/*
 * Binds the camera dialog layout: a LinearLayout root with three required TextViews. bind checks
 * them in declaration order and builds the holder only if all are found. Its root is cast to
 * LinearLayout, so changing the layout's root element to another class makes bind throw
 * ClassCastException.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.usedcars.R;

/**
 * Immutable: the root and the three text views are set once in the private constructor, reached
 * only through bind.
 */
public final class DialogCameraBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCamera;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvPhotoAlbum;

    private DialogCameraBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCamera,
            @NonNull TextView tvCancel, @NonNull TextView tvPhotoAlbum) {
        this.rootView = rootView;
        this.tvCamera = tvCamera;
        this.tvCancel = tvCancel;
        this.tvPhotoAlbum = tvPhotoAlbum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflated root is returned. It is added to parent
        // only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_camera, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If tv_camera and tv_photo_album were both missing, the exception names tv_camera, because
     * that lookup runs first.
     */
    @NonNull
    public static DialogCameraBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.tv_camera;
            TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
            if (tvCamera == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_photo_album;
            TextView tvPhotoAlbum = ViewBindings.findChildViewById(rootView, id);
            if (tvPhotoAlbum == null) {
                break missingId;
            }

            // All three lookups succeeded. The root must be a LinearLayout, unlike the
            // ConstraintLayout roots used by several other bindings here.
            return new DialogCameraBinding((LinearLayout) rootView, tvCamera, tvCancel,
                    tvPhotoAlbum);
        }
        // Only reached by a break, so id is the missing view's id. getResourceName renders it as
        // package:type/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
