/*
 * Gives typed access to the views of R.layout.dialog_select_province_list: a ConstraintLayout root
 * holding an ImageView, a RecyclerView and three TextViews. Both inflate methods end in bind, and
 * bind can also be called on a view inflated elsewhere. bind checks every required child before
 * calling the private constructor, so an instance never holds a null view field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.usedcars.R;

public final class DialogSelectProvinceListBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivClose;
    public final RecyclerView recyclerProvince;
    public final TextView tv1;
    public final TextView tv2;
    public final TextView tvTitle;

    private DialogSelectProvinceListBinding(
        ConstraintLayout rootView,
        ImageView ivClose,
        RecyclerView recyclerProvince,
        TextView tv1,
        TextView tv2,
        TextView tvTitle
    ) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.recyclerProvince = recyclerProvince;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectProvinceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectProvinceListBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        // attachToRoot is always false, so this returns the inflated root itself. The parent, when
        // given, only supplies layout params, and attaching is done by hand below so that bind
        // gets the root rather than the parent.
        final View root = inflater.inflate(R.layout.dialog_select_province_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectProvinceListBinding bind(@NonNull View view) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each id is assigned before its lookup, so after a break it still names the view that
        // failed. For example, if iv_close is found but recycler_province is not, tv1, tv2 and
        // tv_title are never looked up and the message names recycler_province.
        missingId:
        {
            id = R.id.iv_close;
            final ImageView ivClose = ViewBindings.findChildViewById(view, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.recycler_province;
            final RecyclerView recyclerProvince = ViewBindings.findChildViewById(view, id);
            if (recyclerProvince == null) {
                break missingId;
            }

            id = R.id.tv1;
            final TextView tv1 = ViewBindings.findChildViewById(view, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            final TextView tv2 = ViewBindings.findChildViewById(view, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            final TextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root raises
            // ClassCastException.
            return new DialogSelectProvinceListBinding(
                (ConstraintLayout) view,
                ivClose,
                recyclerProvince,
                tv1,
                tv2,
                tvTitle
            );
        }
        // Reached only via a break; getResourceName turns the numeric id into a readable name.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
