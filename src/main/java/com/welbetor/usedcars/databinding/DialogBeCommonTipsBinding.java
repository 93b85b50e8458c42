/*
 * Binds the common-tips dialog layout: a ConstraintLayout root with four required TextViews. bind
 * checks them in declaration order and builds the holder only when all four are present. Otherwise
 * it throws a NullPointerException that names the first missing id.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.usedcars.R;

/**
 * Final, non-null fields set once by the private constructor, which only bind calls, after its
 * checks.
 */
public final class DialogBeCommonTipsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTips;

    private DialogBeCommonTipsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvCancel, @NonNull TextView tvContent, @NonNull TextView tvSubmit,
            @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvSubmit = tvSubmit;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBeCommonTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBeCommonTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. The root is added to it separately, and
        // only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_be_common_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order of checks decides which id is reported. If tv_content and tv_tips were both
     * absent, the message names tv_content.
     */
    @NonNull
    public static DialogBeCommonTipsBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.tv_cancel;
            // The search covers views below rootView. A view with this id that is not a TextView
            // fails the typed assignment with ClassCastException.
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed. The layout's root must be a
            // ConstraintLayout for this cast.
            return new DialogBeCommonTipsBinding((ConstraintLayout) rootView, tvCancel, tvContent,
                    tvSubmit, tvTips);
        }
        // id still holds the lookup that broke out. getResourceName gives its package:type/entry
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
