/*
 * Wraps the withdrawal-application layout so callers reach its nine child views through typed
 * final fields instead of repeated id lookups. Both inflate overloads end in bind, which resolves
 * every child below the root in a fixed order. Only after all nine are found does bind call the
 * private constructor, so a built instance never holds a null view. A layout lacking any of those
 * ids fails in bind with a NullPointerException that names the first absent id, and a root that is
 * not a ConstraintLayout fails the cast. Instances keep no state beyond these view references.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.usedcars.R;

/**
 * Immutable holder: every field is set once in the constructor and never reassigned, so the
 * references stay tied to the single inflated tree they were found in.
 */
public final class ActivityWithdrawalApplicationBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText edPrice;

    @NonNull
    public final LinearLayout layoutAccount;

    @NonNull
    public final ConstraintLayout layoutPrice;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvConfirmedWithdrawal;

    @NonNull
    public final TextView tvFullWithdrawal;

    @NonNull
    public final TextView tvUnit;

    @NonNull
    public final View view1;

    /**
     * Private, so the only way to an instance is through bind, which has already checked each
     * argument for null before passing it here.
     */
    private ActivityWithdrawalApplicationBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText edPrice, @NonNull LinearLayout layoutAccount,
            @NonNull ConstraintLayout layoutPrice, @NonNull TextView tv1, @NonNull TextView tv2,
            @NonNull TextView tvConfirmedWithdrawal, @NonNull TextView tvFullWithdrawal,
            @NonNull TextView tvUnit, @NonNull View view1) {
        this.rootView = rootView;
        this.edPrice = edPrice;
        this.layoutAccount = layoutAccount;
        this.layoutPrice = layoutPrice;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvConfirmedWithdrawal = tvConfirmedWithdrawal;
        this.tvFullWithdrawal = tvFullWithdrawal;
        this.tvUnit = tvUnit;
        this.view1 = view1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWithdrawalApplicationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWithdrawalApplicationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the parent, when given, only supplies layout params and
        // the inflated root is returned rather than the parent. Attaching happens separately
        // below. Precondition: attachToParent true with a null parent throws NullPointerException
        // on addView.
        View root = inflater.inflate(R.layout.activity_withdrawal_application, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also accepts a view inflated elsewhere, and checks the nine children in declaration order.
     * For example, if both tv1 and tvUnit were absent, the exception names tv1, because its check
     * comes first.
     */
    @NonNull
    public static ActivityWithdrawalApplicationBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.ed_price;
            // findChildViewById searches below rootView, not rootView itself. Its result is
            // assigned to the declared type, so a view with this id but an unrelated class raises
            // ClassCastException here instead of the missing-view error.
            EditText edPrice = ViewBindings.findChildViewById(rootView, id);
            if (edPrice == null) {
                break missingId;
            }

            id = R.id.layout_account;
            LinearLayout layoutAccount = ViewBindings.findChildViewById(rootView, id);
            if (layoutAccount == null) {
                break missingId;
            }

            id = R.id.layout_price;
            ConstraintLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
            if (layoutPrice == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_confirmed_withdrawal;
            TextView tvConfirmedWithdrawal = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmedWithdrawal == null) {
                break missingId;
            }

            id = R.id.tv_full_withdrawal;
            TextView tvFullWithdrawal = ViewBindings.findChildViewById(rootView, id);
            if (tvFullWithdrawal == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded. The cast requires the layout's root
            // element to be a ConstraintLayout.
            return new ActivityWithdrawalApplicationBinding((ConstraintLayout) rootView, edPrice,
                    layoutAccount, layoutPrice, tv1, tv2, tvConfirmedWithdrawal, tvFullWithdrawal,
                    tvUnit, view1);
        }
        // Only reached through a break, so id still holds the lookup that failed. getResourceName
        // turns it into the package:type/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
