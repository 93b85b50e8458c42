/*
 * Maps the views of one inflated layout onto final, typed fields so callers reach each widget
 * without doing their own id lookups. A caller normally goes through inflate, which builds the
 * view tree from the layout resource, optionally adds it to a parent, and passes the root to bind.
 * bind can also be called directly on a root that was inflated elsewhere. bind looks up every
 * expected child by resource id in a fixed order, stops at the first one that is absent, and
 * throws an exception that names it. Only when all are found does it call the private constructor,
 * so every instance holds a non-null reference in each field, and those references never change
 * afterwards.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.usedcars.R;

/**
 * Implements ViewBinding only through getRoot; the other methods are static factories. Nothing in
 * the class reads or sets the text, images or listeners of the views it holds.
 */
public final class FragementAddCartOneBinding implements ViewBinding {
    /**
     * Private, unlike the other fields, so callers reach the top view through getRoot; it is the
     * root that bind received, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like each public field below, this is filled once by the constructor with the view that bind
     * found under the matching id.
     */
    @NonNull
    public final EditText edDisplacement;

    @NonNull
    public final TextView edDrivingMode;

    @NonNull
    public final EditText edEngineNo;

    @NonNull
    public final EditText edMileage;

    @NonNull
    public final EditText edVin;

    @NonNull
    public final ImageView ivAnnualInspectionRemove;

    @NonNull
    public final ImageView ivCompulsoryTrafficInsuranceRemove;

    @NonNull
    public final ImageView ivDrivingLicense;

    @NonNull
    public final ImageView ivFirstMap;

    @NonNull
    public final ImageView ivFirstMapDelete;

    @NonNull
    public final ImageView ivLicenseReverse;

    @NonNull
    public final ImageView ivMileage;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final LinearLayout layoutDisplacement;

    @NonNull
    public final LinearLayout layoutDrivingMode;

    @NonNull
    public final LinearLayout layoutEdEngineNo;

    @NonNull
    public final LinearLayout layoutFuelType;

    /**
     * The only child field typed as ConstraintLayout, the same class that bind requires of the
     * root.
     */
    @NonNull
    public final ConstraintLayout layoutImage;

    @NonNull
    public final LinearLayout layoutName;

    @NonNull
    public final LinearLayout layoutVehicleInformation;

    /**
     * Both RecyclerView fields are only located here; a RecyclerView lays out no items until it
     * has a layout manager and an adapter, and this class sets neither.
     */
    @NonNull
    public final RecyclerView recyclerImage;

    @NonNull
    public final RecyclerView recyclerList;

    /**
     * The numbered TextView fields are bound by id like the rest; their order here follows the
     * declarations, not any numbering in the layout.
     */
    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv10;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tv6;

    @NonNull
    public final TextView tv7;

    @NonNull
    public final TextView tv8;

    @NonNull
    public final TextView tv9;

    @NonNull
    public final TextView tvAffirm;

    @NonNull
    public final TextView tvAnnualInspection;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvCompulsoryTrafficInsurance;

    @NonNull
    public final TextView tvFuelType;

    @NonNull
    public final TextView tvLicensePlate;

    @NonNull
    public final TextView tvLicensePlateNumber;

    @NonNull
    public final EditText tvName;

    @NonNull
    public final TextView tvRegistrationTime;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Plain View fields give callers only the general View API, such as visibility, for whatever
     * widget the layout places under these ids.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View viewDisplacement;

    @NonNull
    public final View viewDrivingMode;

    @NonNull
    public final View viewEdEngineNo;

    @NonNull
    public final View viewFuelType;

    @NonNull
    public final View viewName;

    /**
     * Private so that bind is the only way to create an instance. It does not check its arguments
     * itself and relies on bind having rejected every null lookup first.
     */
    private FragementAddCartOneBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edDisplacement,
            @NonNull TextView edDrivingMode, @NonNull EditText edEngineNo, @NonNull EditText edMileage,
            @NonNull EditText edVin, @NonNull ImageView ivAnnualInspectionRemove,
            @NonNull ImageView ivCompulsoryTrafficInsuranceRemove, @NonNull ImageView ivDrivingLicense,
            @NonNull ImageView ivFirstMap, @NonNull ImageView ivFirstMapDelete, @NonNull ImageView ivLicenseReverse,
            @NonNull ImageView ivMileage, @NonNull LinearLayout layoutBottom,
            @NonNull LinearLayout layoutDisplacement, @NonNull LinearLayout layoutDrivingMode,
            @NonNull LinearLayout layoutEdEngineNo, @NonNull LinearLayout layoutFuelType,
            @NonNull ConstraintLayout layoutImage, @NonNull LinearLayout layoutName,
            @NonNull LinearLayout layoutVehicleInformation, @NonNull RecyclerView recyclerImage,
            @NonNull RecyclerView recyclerList, @NonNull TextView tv1, @NonNull TextView tv10,
            @NonNull TextView tv2, @NonNull TextView tv4, @NonNull TextView tv6, @NonNull TextView tv7,
            @NonNull TextView tv8, @NonNull TextView tv9, @NonNull TextView tvAffirm,
            @NonNull TextView tvAnnualInspection, @NonNull TextView tvCity,
            @NonNull TextView tvCompulsoryTrafficInsurance, @NonNull TextView tvFuelType,
            @NonNull TextView tvLicensePlate, @NonNull TextView tvLicensePlateNumber, @NonNull EditText tvName,
            @NonNull TextView tvRegistrationTime, @NonNull TextView tvSubmit, @NonNull View view1,
            @NonNull View view2, @NonNull View viewDisplacement, @NonNull View viewDrivingMode,
            @NonNull View viewEdEngineNo, @NonNull View viewFuelType, @NonNull View viewName) {
        // Straight assignments; since all fields are final, each is set exactly once here and the
        // set of views is fixed for the lifetime of the binding.
        this.rootView = rootView;
        this.edDisplacement = edDisplacement;
        this.edDrivingMode = edDrivingMode;
        this.edEngineNo = edEngineNo;
        this.edMileage = edMileage;
        this.edVin = edVin;
        this.ivAnnualInspectionRemove = ivAnnualInspectionRemove;
        this.ivCompulsoryTrafficInsuranceRemove = ivCompulsoryTrafficInsuranceRemove;
        this.ivDrivingLicense = ivDrivingLicense;
        this.ivFirstMap = ivFirstMap;
        this.ivFirstMapDelete = ivFirstMapDelete;
        this.ivLicenseReverse = ivLicenseReverse;
        this.ivMileage = ivMileage;
        this.layoutBottom = layoutBottom;
        this.layoutDisplacement = layoutDisplacement;
        this.layoutDrivingMode = layoutDrivingMode;
        this.layoutEdEngineNo = layoutEdEngineNo;
        this.layoutFuelType = layoutFuelType;
        this.layoutImage = layoutImage;
        this.layoutName = layoutName;
        this.layoutVehicleInformation = layoutVehicleInformation;
        this.recyclerImage = recyclerImage;
        this.recyclerList = recyclerList;
        this.tv1 = tv1;
        this.tv10 = tv10;
        this.tv2 = tv2;
        this.tv4 = tv4;
        this.tv6 = tv6;
        this.tv7 = tv7;
        this.tv8 = tv8;
        this.tv9 = tv9;
        this.tvAffirm = tvAffirm;
        this.tvAnnualInspection = tvAnnualInspection;
        this.tvCity = tvCity;
        this.tvCompulsoryTrafficInsurance = tvCompulsoryTrafficInsurance;
        this.tvFuelType = tvFuelType;
        this.tvLicensePlate = tvLicensePlate;
        this.tvLicensePlateNumber = tvLicensePlateNumber;
        this.tvName = tvName;
        this.tvRegistrationTime = tvRegistrationTime;
        this.tvSubmit = tvSubmit;
        this.view1 = view1;
        this.view2 = view2;
        this.viewDisplacement = viewDisplacement;
        this.viewDrivingMode = viewDrivingMode;
        this.viewEdEngineNo = viewEdEngineNo;
        this.viewFuelType = viewFuelType;
        this.viewName = viewName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object that bind was given, so for a binding made by inflate this is
        // the inflated layout itself, never the parent it may have been added to.
        return rootView;
    }

    @NonNull
    public static FragementAddCartOneBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the inflated root has no parent to take layout
        // parameters from and stays detached until a caller adds it to a container.
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: attachToParent set to true needs a non-null parent, because addView is then
     * called on it. With false, parent only supplies layout parameters and may be null.
     */
    @NonNull
    public static FragementAddCartOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, even when the caller wants attachment, because with
        // true the inflater would return the parent instead of the inflated view, and bind needs
        // the inflated root. The parent is still passed so its layout parameters are applied to
        // the root.
        View root = inflater.inflate(R.layout.fragement_add_cart_one, parent, false);
        if (attachToParent) {
            // Attaching after inflation has the same effect as letting the inflater attach, while
            // root keeps pointing at the inflated layout. This happens before bind, so if a view
            // is missing the exception is thrown after the root is already in the parent.
            parent.addView(root);
        }
        // bind does all the id checks on the new root; inflate performs none of its own.
        return bind(root);
    }

    /**
     * Works on any root that is a ConstraintLayout containing every id looked up below. Otherwise
     * it throws rather than returning a partly filled binding.
     */
    @NonNull
    public static FragementAddCartOneBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first view that is missing.
        int id;
        // A labeled block is used instead of a loop: each failed check breaks straight to the code
        // after the block, skipping the remaining lookups and the constructor call, while id keeps
        // the value assigned just before that check.
        missingId: {
            id = R.id.ed_displacement;
            // findChildViewById returns null when the id is not found under rootView. Its generic
            // result is cast to the declared type of the local, so a view of the wrong class under
            // this id throws ClassCastException instead of breaking to the message below.
            EditText edDisplacement = ViewBindings.findChildViewById(rootView, id);
            if (edDisplacement == null) {
                break missingId;
            }

            id = R.id.ed_driving_mode;
            TextView edDrivingMode = ViewBindings.findChildViewById(rootView, id);
            if (edDrivingMode == null) {
                break missingId;
            }

            id = R.id.ed_engineNo;
            EditText edEngineNo = ViewBindings.findChildViewById(rootView, id);
            if (edEngineNo == null) {
                break missingId;
            }

            id = R.id.ed_mileage;
            EditText edMileage = ViewBindings.findChildViewById(rootView, id);
            if (edMileage == null) {
                break missingId;
            }

            id = R.id.ed_vin;
            EditText edVin = ViewBindings.findChildViewById(rootView, id);
            if (edVin == null) {
                break missingId;
            }

            id = R.id.iv_annual_inspection_remove;
            ImageView ivAnnualInspectionRemove = ViewBindings.findChildViewById(rootView, id);
            if (ivAnnualInspectionRemove == null) {
                break missingId;
            }

            id = R.id.iv_compulsory_traffic_insurance_remove;
            ImageView ivCompulsoryTrafficInsuranceRemove = ViewBindings.findChildViewById(rootView, id);
            if (ivCompulsoryTrafficInsuranceRemove == null) {
                break missingId;
            }

            id = R.id.iv_driving_license;
            ImageView ivDrivingLicense = ViewBindings.findChildViewById(rootView, id);
            if (ivDrivingLicense == null) {
                break missingId;
            }

            id = R.id.iv_first_map;
            ImageView ivFirstMap = ViewBindings.findChildViewById(rootView, id);
            if (ivFirstMap == null) {
                break missingId;
            }

            id = R.id.iv_first_map_delete;
            ImageView ivFirstMapDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivFirstMapDelete == null) {
                break missingId;
            }

            id = R.id.iv_license_reverse;
            ImageView ivLicenseReverse = ViewBindings.findChildViewById(rootView, id);
            if (ivLicenseReverse == null) {
                break missingId;
            }

            id = R.id.iv_mileage;
            ImageView ivMileage = ViewBindings.findChildViewById(rootView, id);
            if (ivMileage == null) {
                break missingId;
            }

            // Layout containers are checked just like the widgets. Each lookup starts again from
            // rootView, so the order of the checks does not have to follow the nesting of the
            // layout.
            id = R.id.layout_bottom;
            LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layout_displacement;
            LinearLayout layoutDisplacement = ViewBindings.findChildViewById(rootView, id);
            if (layoutDisplacement == null) {
                break missingId;
            }

            id = R.id.layout_driving_mode;
            LinearLayout layoutDrivingMode = ViewBindings.findChildViewById(rootView, id);
            if (layoutDrivingMode == null) {
                break missingId;
            }

            id = R.id.layout_edEngineNo;
            LinearLayout layoutEdEngineNo = ViewBindings.findChildViewById(rootView, id);
            if (layoutEdEngineNo == null) {
                break missingId;
            }

            id = R.id.layout_fuel_type;
            LinearLayout layoutFuelType = ViewBindings.findChildViewById(rootView, id);
            if (layoutFuelType == null) {
                break missingId;
            }

            id = R.id.layout_image;
            ConstraintLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
            if (layoutImage == null) {
                break missingId;
            }

            id = R.id.layout_name;
            LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
            if (layoutName == null) {
                break missingId;
            }

            id = R.id.layout_vehicle_information;
            LinearLayout layoutVehicleInformation = ViewBindings.findChildViewById(rootView, id);
            if (layoutVehicleInformation == null) {
                break missingId;
            }

            id = R.id.recycler_image;
            RecyclerView recyclerImage = ViewBindings.findChildViewById(rootView, id);
            if (recyclerImage == null) {
                break missingId;
            }

            id = R.id.recycler_list;
            RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerList == null) {
                break missingId;
            }

            // Order matters only for the report. When several ids are absent, for example both tv1
            // and tv_submit, the break happens at tv1 and tv_submit is never looked up, so the
            // message names only tv1.
            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv10;
            TextView tv10 = ViewBindings.findChildViewById(rootView, id);
            if (tv10 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv4;
            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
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

            id = R.id.tv_affirm;
            TextView tvAffirm = ViewBindings.findChildViewById(rootView, id);
            if (tvAffirm == null) {
                break missingId;
            }

            id = R.id.tv_annual_inspection;
            TextView tvAnnualInspection = ViewBindings.findChildViewById(rootView, id);
            if (tvAnnualInspection == null) {
                break missingId;
            }

            id = R.id.tv_city;
            TextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tv_compulsory_traffic_insurance;
            TextView tvCompulsoryTrafficInsurance = ViewBindings.findChildViewById(rootView, id);
            if (tvCompulsoryTrafficInsurance == null) {
                break missingId;
            }

            id = R.id.tv_fuel_type;
            TextView tvFuelType = ViewBindings.findChildViewById(rootView, id);
            if (tvFuelType == null) {
                break missingId;
            }

            id = R.id.tv_license_plate;
            TextView tvLicensePlate = ViewBindings.findChildViewById(rootView, id);
            if (tvLicensePlate == null) {
                break missingId;
            }

            id = R.id.tv_license_plate_number;
            TextView tvLicensePlateNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvLicensePlateNumber == null) {
                break missingId;
            }

            // Assigned to an EditText local, so the view under this id must be an EditText or a
            // subclass of it for the lookup to pass.
            id = R.id.tv_name;
            EditText tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_registration_time;
            TextView tvRegistrationTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRegistrationTime == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            // These lookups assign to plain View, so only the presence of a view under each id is
            // checked, never its class.
            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view_displacement;
            View viewDisplacement = ViewBindings.findChildViewById(rootView, id);
            if (viewDisplacement == null) {
                break missingId;
            }

            id = R.id.view_driving_mode;
            View viewDrivingMode = ViewBindings.findChildViewById(rootView, id);
            if (viewDrivingMode == null) {
                break missingId;
            }

            id = R.id.view_edEngineNo;
            View viewEdEngineNo = ViewBindings.findChildViewById(rootView, id);
            if (viewEdEngineNo == null) {
                break missingId;
            }

            id = R.id.view_fuel_type;
            View viewFuelType = ViewBindings.findChildViewById(rootView, id);
            if (viewFuelType == null) {
                break missingId;
            }

            // The last check; once it passes, every local is non-null and control can only leave
            // the block through the return below.
            id = R.id.view_name;
            View viewName = ViewBindings.findChildViewById(rootView, id);
            if (viewName == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout; a root of any other class throws
            // ClassCastException here, after all lookups have already passed. The arguments follow
            // the order of the constructor parameters exactly. Because many of them share a type,
            // swapping two would still compile but would store each view in the other's field.
            return new FragementAddCartOneBinding((ConstraintLayout) rootView, edDisplacement, edDrivingMode,
                                                  edEngineNo, edMileage, edVin, ivAnnualInspectionRemove,
                                                  ivCompulsoryTrafficInsuranceRemove, ivDrivingLicense, ivFirstMap,
                                                  ivFirstMapDelete, ivLicenseReverse, ivMileage, layoutBottom,
                                                  layoutDisplacement, layoutDrivingMode, layoutEdEngineNo,
                                                  layoutFuelType, layoutImage, layoutName, layoutVehicleInformation,
                                                  recyclerImage, recyclerList, tv1, tv10, tv2, tv4, tv6, tv7, tv8, tv9,
                                                  tvAffirm, tvAnnualInspection, tvCity, tvCompulsoryTrafficInsurance,
                                                  tvFuelType, tvLicensePlate, tvLicensePlateNumber, tvName,
                                                  tvRegistrationTime, tvSubmit, view1, view2, viewDisplacement,
                                                  viewDrivingMode, viewEdEngineNo, viewFuelType, viewName);
        }
        // Reached only through a break, because a successful pass returns inside the block. The id
        // is turned into its resource name, such as "com.welbetor.usedcars:id/tv_city", so the
        // message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, so a caller that catches that type also catches a
        // layout that lacks one of these ids. The message carries the resolved resource name
        // rather than the raw integer id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
