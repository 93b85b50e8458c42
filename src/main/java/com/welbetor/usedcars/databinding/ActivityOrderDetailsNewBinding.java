/*
 * Builds a typed holder for one layout: it inflates the order-details layout resource, or takes an
 * already inflated root, and looks up 30 required child views by id, keeping each as a final
 * field. Both inflate overloads end in bind, which is the only place the private constructor is
 * called. Every id is checked in a fixed order, and the first one not found aborts binding with an
 * exception that names it. Callers therefore either get a holder whose fields are all non-null, or
 * get no holder at all.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyjingfish.shapeimageviewlib.ShapeImageView;
import com.welbetor.usedcars.R;

/**
 * All fields are final and are set once in the constructor, so a holder always refers to the views
 * of a single inflated tree and never switches to another.
 */
public final class ActivityOrderDetailsNewBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; bind casts the root to ConstraintLayout, so
     * binding a root of any other type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ShapeImageView ivImg;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final RecyclerView recyclerCarDealerSupply;

    @NonNull
    public final RecyclerView recyclerPrice;

    @NonNull
    public final RecyclerView recyclerSchedule;

    @NonNull
    public final RecyclerView recyclerTop;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv10;

    @NonNull
    public final TextView tv11;

    @NonNull
    public final TextView tv12;

    @NonNull
    public final TextView tv15;

    @NonNull
    public final TextView tv16;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tv5;

    @NonNull
    public final TextView tv6;

    @NonNull
    public final TextView tv7;

    @NonNull
    public final TextView tv8;

    @NonNull
    public final TextView tv9;

    @NonNull
    public final TextView tvCancelOrder;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvMap;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceDetail;

    @NonNull
    public final TextView tvProof;

    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final View view1;

    private ActivityOrderDetailsNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
            @NonNull ShapeImageView ivImg, @NonNull LinearLayout layoutBottom,
            @NonNull RecyclerView recyclerCarDealerSupply, @NonNull RecyclerView recyclerPrice,
            @NonNull RecyclerView recyclerSchedule, @NonNull RecyclerView recyclerTop, @NonNull TextView tv1,
            @NonNull TextView tv10, @NonNull TextView tv11, @NonNull TextView tv12, @NonNull TextView tv15,
            @NonNull TextView tv16, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
            @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8,
            @NonNull TextView tv9, @NonNull TextView tvCancelOrder, @NonNull TextView tvCity, @NonNull TextView tvMap,
            @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvPriceDetail,
            @NonNull TextView tvProof, @NonNull TextView tvTotalPrice, @NonNull View view1) {
        this.rootView = rootView;
        this.iv1 = iv1;
        this.ivImg = ivImg;
        this.layoutBottom = layoutBottom;
        this.recyclerCarDealerSupply = recyclerCarDealerSupply;
        this.recyclerPrice = recyclerPrice;
        this.recyclerSchedule = recyclerSchedule;
        this.recyclerTop = recyclerTop;
        this.tv1 = tv1;
        this.tv10 = tv10;
        this.tv11 = tv11;
        this.tv12 = tv12;
        this.tv15 = tv15;
        this.tv16 = tv16;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.tv8 = tv8;
        this.tv9 = tv9;
        this.tvCancelOrder = tvCancelOrder;
        this.tvCity = tvCity;
        this.tvMap = tvMap;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvPriceDetail = tvPriceDetail;
        this.tvProof = tvProof;
        this.tvTotalPrice = tvTotalPrice;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOrderDetailsNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the layout's root gets no layout params from a
        // container, and the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderDetailsNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, even when the caller asks to attach, because
        // LayoutInflater returns the parent instead of the new view when it attaches; the parent
        // is still passed so the root gets matching layout params.
        View root = inflater.inflate(R.layout.activity_order_details_new, parent, false);
        if (attachToParent) {
            // Attaching is done by hand so that root stays the inflated view; calling with
            // attachToParent true and a null parent throws NullPointerException here.
            parent.addView(root);
        }
        // Binding runs after the optional addView, so a missing id still throws even though the
        // view has already been added to the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityOrderDetailsNewBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed, for the error message below.
        int id;
        // Each failed lookup breaks out of this block, skipping the return and falling through to
        // the throw; only a run where all 30 lookups succeed reaches the constructor call.
        missingId: {
            id = R.id.iv1;
            // The id is assigned before each lookup, so at any break it holds exactly the id that
            // was not found, e.g. R.id.iv1 when the very first lookup fails.
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv_img;
            ShapeImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.recycler_car_dealer_supply;
            RecyclerView recyclerCarDealerSupply = ViewBindings.findChildViewById(rootView, id);
            if (recyclerCarDealerSupply == null) {
                break missingId;
            }

            id = R.id.recycler_price;
            RecyclerView recyclerPrice = ViewBindings.findChildViewById(rootView, id);
            if (recyclerPrice == null) {
                break missingId;
            }

            id = R.id.recycler_schedule;
            RecyclerView recyclerSchedule = ViewBindings.findChildViewById(rootView, id);
            if (recyclerSchedule == null) {
                break missingId;
            }

            id = R.id.recycler_top;
            RecyclerView recyclerTop = ViewBindings.findChildViewById(rootView, id);
            if (recyclerTop == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            // Checks run in this listed order (tv1, tv10, tv11, …, tv2, …), not in numeric order,
            // so when several views are missing only the earliest in this sequence is reported.
            id = R.id.tv10;
            TextView tv10 = ViewBindings.findChildViewById(rootView, id);
            if (tv10 == null) {
                break missingId;
            }

            id = R.id.tv11;
            TextView tv11 = ViewBindings.findChildViewById(rootView, id);
            if (tv11 == null) {
                break missingId;
            }

            id = R.id.tv12;
            TextView tv12 = ViewBindings.findChildViewById(rootView, id);
            if (tv12 == null) {
                break missingId;
            }

            id = R.id.tv15;
            TextView tv15 = ViewBindings.findChildViewById(rootView, id);
            if (tv15 == null) {
                break missingId;
            }

            id = R.id.tv16;
            TextView tv16 = ViewBindings.findChildViewById(rootView, id);
            if (tv16 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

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

            id = R.id.tv5;
            TextView tv5 = ViewBindings.findChildViewById(rootView, id);
            if (tv5 == null) {
                break missingId;
            }

            id = R.id.tv6;
            TextView tv6 = ViewBindings.findChildViewById(rootView, id);
            if (tv6 == null) {
                break missingId;
            }

            id = R.id.tv7;
            TextView tv7 = ViewBindings.findChildViewById(rootView, id);
            if (tv7 == null) {
                break missingId;
            }

            id = R.id.tv8;
            TextView tv8 = ViewBindings.findChildViewById(rootView, id);
            if (tv8 == null) {
                break missingId;
            }

            id = R.id.tv9;
            TextView tv9 = ViewBindings.findChildViewById(rootView, id);
            if (tv9 == null) {
                break missingId;
            }

            id = R.id.tv_cancel_order;
            TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelOrder == null) {
                break missingId;
            }

            id = R.id.tv_city;
            TextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tv_map;
            TextView tvMap = ViewBindings.findChildViewById(rootView, id);
            if (tvMap == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_detail;
            TextView tvPriceDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceDetail == null) {
                break missingId;
            }

            id = R.id.tv_proof;
            TextView tvProof = ViewBindings.findChildViewById(rootView, id);
            if (tvProof == null) {
                break missingId;
            }

            id = R.id.tv_total_price;
            TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast of rootView is unchecked until
            // now, so a root of the wrong type fails here, after all 30 lookups.
            return new ActivityOrderDetailsNewBinding((ConstraintLayout) rootView, iv1, ivImg, layoutBottom,
                    recyclerCarDealerSupply, recyclerPrice, recyclerSchedule, recyclerTop, tv1, tv10, tv11, tv12, tv15,
                    tv16, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tvCancelOrder, tvCity, tvMap, tvName, tvPrice,
                    tvPriceDetail, tvProof, tvTotalPrice, view1);
        }
        // Turns the numeric id back into its full resource name; for example, if tv_city alone is
        // missing, the lookups before it succeed, id equals R.id.tv_city, and the message ends
        // with a name of the form package:id/tv_city.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so no caller can receive a holder with an unset view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
