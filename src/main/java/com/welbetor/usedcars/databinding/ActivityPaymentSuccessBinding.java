/*
 * Wraps the payment-success layout: it inflates that resource or takes an inflated root, requires
 * one TextView by id, and returns a holder with that view and the LinearLayout root, throwing if
 * the view is missing.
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

public final class ActivityPaymentSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDeliveryVehicle;

    private ActivityPaymentSuccessBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvDeliveryVehicle) {
        this.rootView = rootView;
        this.tvDeliveryVehicle = tvDeliveryVehicle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so the inflated view, not the parent, is returned; addView
        // below attaches it when requested, which fails if parent is null.
        View root = inflater.inflate(R.layout.activity_payment_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaymentSuccessBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, id is always R.id.tv_delivery_vehicle when the break is taken, and
        // the root must be a LinearLayout or the cast throws.
        missingId: {
            id = R.id.tv_delivery_vehicle;
            TextView tvDeliveryVehicle = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryVehicle == null) {
                break missingId;
            }

            return new ActivityPaymentSuccessBinding((LinearLayout) rootView, tvDeliveryVehicle);
        }
        // Resolves the failing id back to its resource name so the exception names the missing
        // view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
