/*
 * Binds the car-publish dialog layout: a ConstraintLayout root with twelve required children.
 * These are five ImageViews, two nested ConstraintLayouts and five TextViews. bind looks up each
 * one below the root in declaration order and calls the private constructor only once all twelve
 * are found, so every public field is non-null. The first absent id aborts with a
 * NullPointerException naming it. A view whose class does not match its field type raises
 * ClassCastException, as does a root that is not a ConstraintLayout.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.usedcars.R;

/**
 * Final fields set once by the private constructor. The instance holds references only and never
 * reloads them.
 */
public final class DialogCarPublishBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconCarBuy;

    @NonNull
    public final ImageView iconCarSource;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivRightArrow;

    @NonNull
    public final ImageView ivRightArrowBuy;

    /**
     * These two containers are nested below the root and found by lookup, so they are distinct
     * objects from rootView.
     */
    @NonNull
    public final ConstraintLayout layoutCarBuy;

    @NonNull
    public final ConstraintLayout layoutCarSource;

    @NonNull
    public final TextView tvCarBuy;

    @NonNull
    public final TextView tvCarBuySub;

    @NonNull
    public final TextView tvCarSource;

    @NonNull
    public final TextView tvCarSourceSub;

    @NonNull
    public final TextView tvTitle;

    private DialogCarPublishBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView iconCarBuy, @NonNull ImageView iconCarSource,
            @NonNull ImageView ivClose, @NonNull ImageView ivRightArrow,
            @NonNull ImageView ivRightArrowBuy, @NonNull ConstraintLayout layoutCarBuy,
            @NonNull ConstraintLayout layoutCarSource, @NonNull TextView tvCarBuy,
            @NonNull TextView tvCarBuySub, @NonNull TextView tvCarSource,
            @NonNull TextView tvCarSourceSub, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.iconCarBuy = iconCarBuy;
        this.iconCarSource = iconCarSource;
        this.ivClose = ivClose;
        this.ivRightArrow = ivRightArrow;
        this.ivRightArrowBuy = ivRightArrowBuy;
        this.layoutCarBuy = layoutCarBuy;
        this.layoutCarSource = layoutCarSource;
        this.tvCarBuy = tvCarBuy;
        this.tvCarBuySub = tvCarBuySub;
        this.tvCarSource = tvCarSource;
        this.tvCarSourceSub = tvCarSourceSub;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCarPublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCarPublishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated root, not the parent, comes back. The separate
        // addView needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_car_publish, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Twelve lookups run in field order. If icon_car_source and tv_title were both absent, the
     * message names icon_car_source.
     */
    @NonNull
    public static DialogCarPublishBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.icon_car_buy;
            ImageView iconCarBuy = ViewBindings.findChildViewById(rootView, id);
            if (iconCarBuy == null) {
                break missingId;
            }

            id = R.id.icon_car_source;
            ImageView iconCarSource = ViewBindings.findChildViewById(rootView, id);
            if (iconCarSource == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_right_arrow;
            ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivRightArrow == null) {
                break missingId;
            }

            id = R.id.iv_right_arrow_buy;
            ImageView ivRightArrowBuy = ViewBindings.findChildViewById(rootView, id);
            if (ivRightArrowBuy == null) {
                break missingId;
            }

            id = R.id.layout_car_buy;
            // The result is assigned to ConstraintLayout, so layout_car_buy must be that class or
            // a subclass. Otherwise a ClassCastException occurs here instead of the missing-view
            // error.
            ConstraintLayout layoutCarBuy = ViewBindings.findChildViewById(rootView, id);
            if (layoutCarBuy == null) {
                break missingId;
            }

            id = R.id.layout_car_source;
            ConstraintLayout layoutCarSource = ViewBindings.findChildViewById(rootView, id);
            if (layoutCarSource == null) {
                break missingId;
            }

            id = R.id.tv_car_buy;
            TextView tvCarBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvCarBuy == null) {
                break missingId;
            }

            id = R.id.tv_car_buy_sub;
            TextView tvCarBuySub = ViewBindings.findChildViewById(rootView, id);
            if (tvCarBuySub == null) {
                break missingId;
            }

            id = R.id.tv_car_source;
            TextView tvCarSource = ViewBindings.findChildViewById(rootView, id);
            if (tvCarSource == null) {
                break missingId;
            }

            id = R.id.tv_car_source_sub;
            TextView tvCarSourceSub = ViewBindings.findChildViewById(rootView, id);
            if (tvCarSourceSub == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed. The cast requires the layout's root
            // to be a ConstraintLayout.
            return new DialogCarPublishBinding((ConstraintLayout) rootView, iconCarBuy,
                    iconCarSource, ivClose, ivRightArrow, ivRightArrowBuy, layoutCarBuy,
                    layoutCarSource, tvCarBuy, tvCarBuySub, tvCarSource, tvCarSourceSub, tvTitle);
        }
        // id still holds the lookup that broke out. getResourceName converts it to its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
