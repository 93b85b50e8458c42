/*
 * Gives typed access to the child views of the car purchase scheme screen's layout so callers need
 * no repeated view lookups. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or hand an already inflated root straight to bind. bind looks
 * up each required child by resource id in a fixed order and builds the object only when every one
 * is found. The first absent id stops the lookups and is reported by resource name in a
 * NullPointerException. All fields are final and set once, so a binding keeps pointing at the same
 * view instances for its whole life.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyjingfish.shapeimageviewlib.ShapeImageView;
import com.google.android.material.tabs.TabLayout;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.widget.bottomtablayout.CounselorView;

/**
 * Immutable holder of one inflated layout tree; its only instances come from bind, through the
 * private constructor.
 */
public final class ActivityCarPurchaseSchemeBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; typed as ConstraintLayout because bind casts
     * the root it is given to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox box;

    @NonNull
    public final CounselorView counselorView;

    @NonNull
    public final ConstraintLayout headLayoutTop;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ShapeImageView ivImg;

    @NonNull
    public final LinearLayout layoutAgreement;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final ConstraintLayout layoutDealerSupply;

    @NonNull
    public final LinearLayout layoutLoan;

    @NonNull
    public final TabLayout mTabLayout;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RecyclerView recyclerByStages;

    @NonNull
    public final RecyclerView recyclerCarDealerSupply;

    @NonNull
    public final RecyclerView recyclerDownPayment;

    @NonNull
    public final RecyclerView recyclerPrice;

    @NonNull
    public final TextView tv10;

    @NonNull
    public final TextView tv11;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvFirstPaymentStr;

    @NonNull
    public final TextView tvInstructions;

    @NonNull
    public final TextView tvLoanRemark;

    @NonNull
    public final TextView tvMonthPaymentStr;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNewCarPrice;

    @NonNull
    public final TextView tvNoticeContent;

    @NonNull
    public final TextView tvNoticeTitle;

    @NonNull
    public final TextView tvPayment;

    @NonNull
    public final TextView tvRule;

    @NonNull
    public final TextView tvRuleInfo;

    @NonNull
    public final TextView tvShipmentsPrice;

    /**
     * Declared as plain View, so whatever widget class carries R.id.view in the layout satisfies
     * this field without a cast.
     */
    @NonNull
    public final View view;

    /**
     * Private so that bind is the only caller, and bind calls it only after every lookup returned
     * non-null, which is what lets each field be marked NonNull. Many parameters share a type
     * (sixteen TextViews, four RecyclerViews), so an argument swapped in bind would still compile
     * yet wire the wrong widget to a field; keep the order in bind matched to this list.
     */
    private ActivityCarPurchaseSchemeBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox box, @NonNull CounselorView counselorView,
            @NonNull ConstraintLayout headLayoutTop, @NonNull ImageView ivBack,
            @NonNull ShapeImageView ivImg, @NonNull LinearLayout layoutAgreement,
            @NonNull LinearLayout layoutBottom, @NonNull ConstraintLayout layoutDealerSupply,
            @NonNull LinearLayout layoutLoan, @NonNull TabLayout mTabLayout,
            @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerByStages,
            @NonNull RecyclerView recyclerCarDealerSupply,
            @NonNull RecyclerView recyclerDownPayment, @NonNull RecyclerView recyclerPrice,
            @NonNull TextView tv10, @NonNull TextView tv11, @NonNull TextView tvCity,
            @NonNull TextView tvFirstPaymentStr, @NonNull TextView tvInstructions,
            @NonNull TextView tvLoanRemark, @NonNull TextView tvMonthPaymentStr,
            @NonNull TextView tvName, @NonNull TextView tvNewCarPrice,
            @NonNull TextView tvNoticeContent, @NonNull TextView tvNoticeTitle,
            @NonNull TextView tvPayment, @NonNull TextView tvRule, @NonNull TextView tvRuleInfo,
            @NonNull TextView tvShipmentsPrice, @NonNull View view) {
        this.rootView = rootView;
        this.box = box;
        this.counselorView = counselorView;
        this.headLayoutTop = headLayoutTop;
        this.ivBack = ivBack;
        this.ivImg = ivImg;
        this.layoutAgreement = layoutAgreement;
        this.layoutBottom = layoutBottom;
        this.layoutDealerSupply = layoutDealerSupply;
        this.layoutLoan = layoutLoan;
        this.mTabLayout = mTabLayout;
        this.nestedScrollView = nestedScrollView;
        this.recyclerByStages = recyclerByStages;
        this.recyclerCarDealerSupply = recyclerCarDealerSupply;
        this.recyclerDownPayment = recyclerDownPayment;
        this.recyclerPrice = recyclerPrice;
        this.tv10 = tv10;
        this.tv11 = tv11;
        this.tvCity = tvCity;
        this.tvFirstPaymentStr = tvFirstPaymentStr;
        this.tvInstructions = tvInstructions;
        this.tvLoanRemark = tvLoanRemark;
        this.tvMonthPaymentStr = tvMonthPaymentStr;
        this.tvName = tvName;
        this.tvNewCarPrice = tvNewCarPrice;
        this.tvNoticeContent = tvNoticeContent;
        this.tvNoticeTitle = tvNoticeTitle;
        this.tvPayment = tvPayment;
        this.tvRule = tvRule;
        this.tvRuleInfo = tvRuleInfo;
        this.tvShipmentsPrice = tvShipmentsPrice;
        this.view = view;
    }

    /**
     * Returns the same view that was passed to bind, which is the view a caller attaches to a
     * window or parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching.
     */
    @NonNull
    public static ActivityCarPurchaseSchemeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater has no parent to build layout params from, so the
        // root's own layout_ attributes are not applied until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, supplies layout params for the root. attachToParent decides whether
     * the root is also added to it.
     */
    @NonNull
    public static ActivityCarPurchaseSchemeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here and adds the view by hand below. With true, LayoutInflater
        // would return the parent instead of the layout root, and bind needs the layout root to
        // search from and to cast.
        View root = inflater.inflate(R.layout.activity_car_purchase_scheme, parent, false);
        // Requires a non-null parent when attachToParent is true; with a null parent this addView
        // call throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind does not touch the parent, so a binding from an attached root behaves like one from
        // a detached root.
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds all thirty-one required ids, including a root inflated
     * elsewhere. rootView itself must be a ConstraintLayout, or the cast at the end throws
     * ClassCastException after every lookup has succeeded.
     */
    @NonNull
    public static ActivityCarPurchaseSchemeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The labeled block is left only by break on a failed lookup; a full success returns from
        // inside it, so the code after the block runs only on failure.
        missingId: {
            // id is assigned before each lookup so it still holds the failing id when the break
            // fires. Example: if box is found but counselorView is not, id equals
            // R.id.counselorView at the break, and the exception names that resource.
            id = R.id.box;
            // findChildViewById searches the descendants of rootView and returns null when no view
            // carries the id, which is the case each check below catches.
            CheckBox box = ViewBindings.findChildViewById(rootView, id);
            if (box == null) {
                break missingId;
            }

            id = R.id.counselorView;
            CounselorView counselorView = ViewBindings.findChildViewById(rootView, id);
            if (counselorView == null) {
                break missingId;
            }

            id = R.id.head_layout_top;
            ConstraintLayout headLayoutTop = ViewBindings.findChildViewById(rootView, id);
            if (headLayoutTop == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_img;
            ShapeImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.layout_agreement;
            LinearLayout layoutAgreement = ViewBindings.findChildViewById(rootView, id);
            if (layoutAgreement == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layout_dealer_supply;
            ConstraintLayout layoutDealerSupply = ViewBindings.findChildViewById(rootView, id);
            if (layoutDealerSupply == null) {
                break missingId;
            }

            id = R.id.layout_loan;
            LinearLayout layoutLoan = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoan == null) {
                break missingId;
            }

            id = R.id.mTabLayout;
            // The lookup's generic return is cast at this assignment. A view that has the right id
            // but a different class fails here with ClassCastException instead of taking the
            // missing-view path; the same holds for every typed lookup in this block.
            TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (mTabLayout == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.recycler_by_stages;
            RecyclerView recyclerByStages = ViewBindings.findChildViewById(rootView, id);
            if (recyclerByStages == null) {
                break missingId;
            }

            id = R.id.recycler_car_dealer_supply;
            RecyclerView recyclerCarDealerSupply = ViewBindings.findChildViewById(rootView, id);
            if (recyclerCarDealerSupply == null) {
                break missingId;
            }

            id = R.id.recycler_down_payment;
            RecyclerView recyclerDownPayment = ViewBindings.findChildViewById(rootView, id);
            if (recyclerDownPayment == null) {
                break missingId;
            }

            id = R.id.recycler_price;
            RecyclerView recyclerPrice = ViewBindings.findChildViewById(rootView, id);
            if (recyclerPrice == null) {
                break missingId;
            }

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

            id = R.id.tv_city;
            TextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tv_firstPaymentStr;
            TextView tvFirstPaymentStr = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstPaymentStr == null) {
                break missingId;
            }

            id = R.id.tv_instructions;
            TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
            if (tvInstructions == null) {
                break missingId;
            }

            id = R.id.tv_loanRemark;
            TextView tvLoanRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvLoanRemark == null) {
                break missingId;
            }

            id = R.id.tv_monthPaymentStr;
            TextView tvMonthPaymentStr = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthPaymentStr == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_new_car_price;
            TextView tvNewCarPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvNewCarPrice == null) {
                break missingId;
            }

            id = R.id.tv_notice_content;
            TextView tvNoticeContent = ViewBindings.findChildViewById(rootView, id);
            if (tvNoticeContent == null) {
                break missingId;
            }

            id = R.id.tv_notice_title;
            TextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNoticeTitle == null) {
                break missingId;
            }

            id = R.id.tv_payment;
            TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
            if (tvPayment == null) {
                break missingId;
            }

            id = R.id.tv_rule;
            TextView tvRule = ViewBindings.findChildViewById(rootView, id);
            if (tvRule == null) {
                break missingId;
            }

            id = R.id.tv_ruleInfo;
            TextView tvRuleInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvRuleInfo == null) {
                break missingId;
            }

            id = R.id.tv_shipmentsPrice;
            TextView tvShipmentsPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvShipmentsPrice == null) {
                break missingId;
            }

            // Last lookup in the chain. Reaching this point means the thirty earlier ids were all
            // found.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // All thirty-one children were found, so every constructor argument is non-null. The
            // root cast is the only step still able to fail.
            return new ActivityCarPurchaseSchemeBinding((ConstraintLayout) rootView, box,
                    counselorView, headLayoutTop, ivBack, ivImg, layoutAgreement, layoutBottom,
                    layoutDealerSupply, layoutLoan, mTabLayout, nestedScrollView, recyclerByStages,
                    recyclerCarDealerSupply, recyclerDownPayment, recyclerPrice, tv10, tv11, tvCity,
                    tvFirstPaymentStr, tvInstructions, tvLoanRemark, tvMonthPaymentStr, tvName,
                    tvNewCarPrice, tvNoticeContent, tvNoticeTitle, tvPayment, tvRule, tvRuleInfo,
                    tvShipmentsPrice, view);
        }
        // The id here is always one of the R.id constants above, so getResourceName resolves it to
        // a readable package:id/entry name, for example one ending in id/tv_name when that view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means callers never receive a partly bound
        // object. Only the first missing id is reported, even if later ones are missing too.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
