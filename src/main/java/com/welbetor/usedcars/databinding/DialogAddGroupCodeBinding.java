/*
 * Binds the add-group-code dialog layout. bind finds seven children below the ConstraintLayout
 * root in declaration order. The layout2 field is the root itself rather than a looked-up child,
 * so getRoot and layout2 return the same view. Any absent id aborts with a NullPointerException
 * that names it, and a root of another class fails the cast.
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

public final class DialogAddGroupCodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iv1;

    /**
     * Typed TextView, unlike iv1 and iv3. The lookup below assigns to the same type, so the view
     * under this id must be a TextView or a subclass.
     */
    @NonNull
    public final TextView iv2;

    @NonNull
    public final ImageView iv3;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivLiveCode;

    /**
     * Holds the same object as rootView, set in bind by casting the root.
     */
    @NonNull
    public final ConstraintLayout layout2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    private DialogAddGroupCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
            @NonNull TextView iv2, @NonNull ImageView iv3, @NonNull ImageView ivClose,
            @NonNull ImageView ivLiveCode, @NonNull ConstraintLayout layout2,
            @NonNull TextView tv3, @NonNull TextView tv4) {
        this.rootView = rootView;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.ivClose = ivClose;
        this.ivLiveCode = ivLiveCode;
        this.layout2 = layout2;
        this.tv3 = tv3;
        this.tv4 = tv4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAddGroupCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAddGroupCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, and addView is used only when attachToParent is true, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_add_group_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order. If iv_close and tv4 were both absent, the message names iv_close
     * because it is checked first.
     */
    @NonNull
    public static DialogAddGroupCodeBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.iv1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv2;
            TextView iv2 = ViewBindings.findChildViewById(rootView, id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.iv3;
            ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
            if (iv3 == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_live_code;
            ImageView ivLiveCode = ViewBindings.findChildViewById(rootView, id);
            if (ivLiveCode == null) {
                break missingId;
            }

            // The root is not among the views findChildViewById searches, so it is taken by a
            // direct cast instead. Although it sits between lookups, this step cannot trigger the
            // missing-view path, only a ClassCastException.
            ConstraintLayout layout2 = (ConstraintLayout) rootView;

            id = R.id.tv3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv4;
            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            // Casts rootView again. Both casts yield the same object, so layout2 and getRoot() are
            // identical.
            return new DialogAddGroupCodeBinding((ConstraintLayout) rootView, iv1, iv2, iv3, ivClose,
                    ivLiveCode, layout2, tv3, tv4);
        }
        // Only reached by a break, so id names the failing lookup. getResourceName returns its
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
