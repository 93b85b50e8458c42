/*
 * Binds the add-claim-record dialog layout: a ConstraintLayout root holding an EditText, two
 * ImageViews, a ShapeImageView, three TextViews and two plain Views. inflate routes into bind,
 * which looks up each of the nine children below the root in declaration order. It builds the
 * immutable holder only once all of them are found. The ShapeImageView type comes from the
 * imported image library, so the layout must use that class, or a subclass, for iv_img. A missing
 * id surfaces as a NullPointerException naming it.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyjingfish.shapeimageviewlib.ShapeImageView;
import com.welbetor.usedcars.R;

/**
 * Fields are final and non-null once constructed, because the constructor is called only from bind
 * after its checks.
 */
public final class DialogAddClaimRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText edContent;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ShapeImageView ivImg;

    @NonNull
    public final ImageView ivRedact;

    @NonNull
    public final TextView tvInstructions;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as plain View, so any view class the layout uses for view and view1 is accepted
     * without a cast failure.
     */
    @NonNull
    public final View view;

    @NonNull
    public final View view1;

    private DialogAddClaimRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText edContent, @NonNull ImageView ivClose, @NonNull ShapeImageView ivImg,
            @NonNull ImageView ivRedact, @NonNull TextView tvInstructions,
            @NonNull TextView tvSave, @NonNull TextView tvTitle, @NonNull View view,
            @NonNull View view1) {
        this.rootView = rootView;
        this.edContent = edContent;
        this.ivClose = ivClose;
        this.ivImg = ivImg;
        this.ivRedact = ivRedact;
        this.tvInstructions = tvInstructions;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
        this.view = view;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAddClaimRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddClaimRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent resolve layout params while bind
        // still receives the inflated root. If attachToParent is true, a null parent throws on
        // addView.
        View root = inflater.inflate(R.layout.dialog_add_claim_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run in a fixed order. If iv_img and view1 were both absent, the message names iv_img.
     */
    @NonNull
    public static DialogAddClaimRecordBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.ed_content;
            EditText edContent = ViewBindings.findChildViewById(rootView, id);
            if (edContent == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_img;
            // The generic lookup result is assigned to ShapeImageView. A plain ImageView under
            // this id therefore raises ClassCastException here rather than reaching the
            // missing-view error.
            ShapeImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.iv_redact;
            ImageView ivRedact = ViewBindings.findChildViewById(rootView, id);
            if (ivRedact == null) {
                break missingId;
            }

            id = R.id.tv_instructions;
            TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
            if (tvInstructions == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            return new DialogAddClaimRecordBinding((ConstraintLayout) rootView, edContent, ivClose,
                    ivImg, ivRedact, tvInstructions, tvSave, tvTitle, view, view1);
        }
        // id still holds the lookup that broke out of the block. getResourceName gives its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
