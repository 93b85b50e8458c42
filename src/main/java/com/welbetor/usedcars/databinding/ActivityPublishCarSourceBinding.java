/*
 * Wraps one inflated layout in a single object that holds a typed, final reference to the root and
 * to each child view it needs. Callers reach those views through fields instead of looking them up
 * by id. Control enters through one of the two inflate methods or directly through bind. inflate
 * builds the view tree from the layout resource, optionally adds it to a parent, and hands the
 * root to bind. bind looks up each child under that root in a fixed order and throws at the first
 * one that is absent; otherwise it passes all of them to the private constructor. Once built, the
 * object holds no mutable state, and getRoot returns the view the caller puts on screen.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.usedcars.R;

public final class ActivityPublishCarSourceBinding implements ViewBinding {
    /**
     * This is the view that bind received, narrowed to ConstraintLayout by the cast in bind. It is
     * kept private and exposed only through getRoot, which satisfies the ViewBinding contract.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkbox1;

    /**
     * The field is declared as TextView, so callers get only the TextView API here, even though
     * the neighbouring ed-prefixed fields are EditText.
     */
    @NonNull
    public final TextView edDisplacement;

    @NonNull
    public final EditText edMileage;

    @NonNull
    public final EditText edPrice;

    @NonNull
    public final EditText edVin;

    @NonNull
    public final EditText etCarRemark;

    @NonNull
    public final EditText etDamageRemark;

    @NonNull
    public final ImageView ivOtherArrow;

    @NonNull
    public final ImageView ivOtherArrow1;

    @NonNull
    public final ImageView ivOtherArrow2;

    @NonNull
    public final ImageView ivScanLicense;

    @NonNull
    public final ConstraintLayout layout2;

    @NonNull
    public final LinearLayout layout3;

    @NonNull
    public final LinearLayout layoutAdd;

    @NonNull
    public final ConstraintLayout layoutAddHot;

    @NonNull
    public final LinearLayout layoutBrand;

    @NonNull
    public final LinearLayout layoutCarSource;

    @NonNull
    public final LinearLayout layoutDamage;

    @NonNull
    public final LinearLayout layoutDamageDetail;

    @NonNull
    public final LinearLayout layoutFirstOnsale;

    @NonNull
    public final LinearLayout layoutFuelType;

    @NonNull
    public final ConstraintLayout layoutHotCarInfo;

    @NonNull
    public final ConstraintLayout layoutHotLog;

    @NonNull
    public final LinearLayout layoutInspection;

    @NonNull
    public final LinearLayout layoutInsurance;

    @NonNull
    public final LinearLayout layoutOther;

    @NonNull
    public final LinearLayout layoutOtherInfo;

    @NonNull
    public final LinearLayout layoutOtherInfoDetail;

    @NonNull
    public final LinearLayout layoutOtherOption;

    @NonNull
    public final LinearLayout layoutOtherOptionDetail;

    @NonNull
    public final LinearLayout layoutPlateAddr;

    @NonNull
    public final LinearLayout layoutPrice;

    @NonNull
    public final LinearLayout layoutPublish;

    @NonNull
    public final LinearLayout layoutUseType;

    /**
     * The group and the two RadioButton fields below are looked up separately by their own ids.
     * Holding the group does not give typed access to its buttons, so each button has its own
     * field.
     */
    @NonNull
    public final RadioGroup radio;

    @NonNull
    public final RadioButton radio1;

    @NonNull
    public final RadioButton radio2;

    /**
     * This field and rvDamage hold only the RecyclerView instances. Adapters and layout managers
     * are not set anywhere in this class, so the code that owns the binding must attach them.
     */
    @NonNull
    public final RecyclerView recyclerImage;

    @NonNull
    public final RecyclerView rvDamage;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv11;

    @NonNull
    public final TextView tv12;

    @NonNull
    public final TextView tv13;

    @NonNull
    public final TextView tv21;

    @NonNull
    public final TextView tv22;

    @NonNull
    public final TextView tv31;

    @NonNull
    public final TextView tv32;

    @NonNull
    public final TextView tv33;

    @NonNull
    public final TextView tv34;

    @NonNull
    public final TextView tv35;

    @NonNull
    public final TextView tv36;

    @NonNull
    public final TextView tv37;

    @NonNull
    public final TextView tv38;

    @NonNull
    public final TextView tv39;

    @NonNull
    public final TextView tv40;

    @NonNull
    public final TextView tv41;

    @NonNull
    public final TextView tvAnnualInspection;

    @NonNull
    public final TextView tvBrand;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvCompulsoryTrafficInsurance;

    @NonNull
    public final TextView tvEmissionId;

    @NonNull
    public final TextView tvExpand;

    @NonNull
    public final TextView tvExpand1;

    @NonNull
    public final TextView tvExpand2;

    @NonNull
    public final TextView tvFuelType;

    @NonNull
    public final TextView tvGeartype;

    @NonNull
    public final TextView tvIdentify;

    @NonNull
    public final TextView tvNature;

    @NonNull
    public final TextView tvNewCarPrice;

    /**
     * The field is an EditText although its name carries the tv prefix. Code that reads text from
     * it must go by the declared type, not by the name.
     */
    @NonNull
    public final EditText tvPhone;

    @NonNull
    public final TextView tvPlateAddr;

    @NonNull
    public final TextView tvPublish;

    @NonNull
    public final TextView tvRegistrationTime;

    /**
     * Like tvPhone, this is an EditText despite the tv prefix, so its text can be edited and read
     * through the EditText API.
     */
    @NonNull
    public final EditText tvTransferNum;

    /**
     * Declared as plain View, so the lookup accepts any view type under this id. Only View methods
     * such as visibility or layout changes are reachable without a cast.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    /**
     * This is the scroll container found under the root. The fields above it are looked up from
     * the root independently, so they stay bound whether or not they sit inside this container.
     */
    @NonNull
    public final NestedScrollView viewMiddle;

    /**
     * The constructor only stores the references it is given. It performs no lookups or checks of
     * its own and relies on bind to pass non-null views in exactly this parameter order. A new
     * view therefore needs a matching parameter, field, assignment and argument in bind, all in
     * the same position.
     */
    private ActivityPublishCarSourceBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox checkbox1, @NonNull TextView edDisplacement,
            @NonNull EditText edMileage, @NonNull EditText edPrice, @NonNull EditText edVin,
            @NonNull EditText etCarRemark, @NonNull EditText etDamageRemark,
            @NonNull ImageView ivOtherArrow, @NonNull ImageView ivOtherArrow1,
            @NonNull ImageView ivOtherArrow2, @NonNull ImageView ivScanLicense,
            @NonNull ConstraintLayout layout2, @NonNull LinearLayout layout3,
            @NonNull LinearLayout layoutAdd, @NonNull ConstraintLayout layoutAddHot,
            @NonNull LinearLayout layoutBrand, @NonNull LinearLayout layoutCarSource,
            @NonNull LinearLayout layoutDamage, @NonNull LinearLayout layoutDamageDetail,
            @NonNull LinearLayout layoutFirstOnsale, @NonNull LinearLayout layoutFuelType,
            @NonNull ConstraintLayout layoutHotCarInfo, @NonNull ConstraintLayout layoutHotLog,
            @NonNull LinearLayout layoutInspection, @NonNull LinearLayout layoutInsurance,
            @NonNull LinearLayout layoutOther, @NonNull LinearLayout layoutOtherInfo,
            @NonNull LinearLayout layoutOtherInfoDetail, @NonNull LinearLayout layoutOtherOption,
            @NonNull LinearLayout layoutOtherOptionDetail, @NonNull LinearLayout layoutPlateAddr,
            @NonNull LinearLayout layoutPrice, @NonNull LinearLayout layoutPublish,
            @NonNull LinearLayout layoutUseType, @NonNull RadioGroup radio,
            @NonNull RadioButton radio1, @NonNull RadioButton radio2,
            @NonNull RecyclerView recyclerImage, @NonNull RecyclerView rvDamage, @NonNull TextView tv1,
            @NonNull TextView tv11, @NonNull TextView tv12, @NonNull TextView tv13,
            @NonNull TextView tv21, @NonNull TextView tv22, @NonNull TextView tv31,
            @NonNull TextView tv32, @NonNull TextView tv33, @NonNull TextView tv34,
            @NonNull TextView tv35, @NonNull TextView tv36, @NonNull TextView tv37,
            @NonNull TextView tv38, @NonNull TextView tv39, @NonNull TextView tv40,
            @NonNull TextView tv41, @NonNull TextView tvAnnualInspection,
            @NonNull TextView tvBrand, @NonNull TextView tvCity,
            @NonNull TextView tvCompulsoryTrafficInsurance, @NonNull TextView tvEmissionId,
            @NonNull TextView tvExpand, @NonNull TextView tvExpand1, @NonNull TextView tvExpand2,
            @NonNull TextView tvFuelType, @NonNull TextView tvGeartype,
            @NonNull TextView tvIdentify, @NonNull TextView tvNature,
            @NonNull TextView tvNewCarPrice, @NonNull EditText tvPhone,
            @NonNull TextView tvPlateAddr, @NonNull TextView tvPublish,
            @NonNull TextView tvRegistrationTime, @NonNull EditText tvTransferNum,
            @NonNull View view1, @NonNull View view2, @NonNull NestedScrollView viewMiddle) {
        // Each parameter is copied into the same-named final field. The order of these assignments
        // has no effect, since none of them reads another field.
        this.rootView = rootView;
        this.checkbox1 = checkbox1;
        this.edDisplacement = edDisplacement;
        this.edMileage = edMileage;
        this.edPrice = edPrice;
        this.edVin = edVin;
        this.etCarRemark = etCarRemark;
        this.etDamageRemark = etDamageRemark;
        this.ivOtherArrow = ivOtherArrow;
        this.ivOtherArrow1 = ivOtherArrow1;
        this.ivOtherArrow2 = ivOtherArrow2;
        this.ivScanLicense = ivScanLicense;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.layoutAdd = layoutAdd;
        this.layoutAddHot = layoutAddHot;
        this.layoutBrand = layoutBrand;
        this.layoutCarSource = layoutCarSource;
        this.layoutDamage = layoutDamage;
        this.layoutDamageDetail = layoutDamageDetail;
        this.layoutFirstOnsale = layoutFirstOnsale;
        this.layoutFuelType = layoutFuelType;
        this.layoutHotCarInfo = layoutHotCarInfo;
        this.layoutHotLog = layoutHotLog;
        this.layoutInspection = layoutInspection;
        this.layoutInsurance = layoutInsurance;
        this.layoutOther = layoutOther;
        this.layoutOtherInfo = layoutOtherInfo;
        this.layoutOtherInfoDetail = layoutOtherInfoDetail;
        this.layoutOtherOption = layoutOtherOption;
        this.layoutOtherOptionDetail = layoutOtherOptionDetail;
        this.layoutPlateAddr = layoutPlateAddr;
        this.layoutPrice = layoutPrice;
        this.layoutPublish = layoutPublish;
        this.layoutUseType = layoutUseType;
        this.radio = radio;
        this.radio1 = radio1;
        this.radio2 = radio2;
        this.recyclerImage = recyclerImage;
        this.rvDamage = rvDamage;
        this.tv1 = tv1;
        this.tv11 = tv11;
        this.tv12 = tv12;
        this.tv13 = tv13;
        this.tv21 = tv21;
        this.tv22 = tv22;
        this.tv31 = tv31;
        this.tv32 = tv32;
        this.tv33 = tv33;
        this.tv34 = tv34;
        this.tv35 = tv35;
        this.tv36 = tv36;
        this.tv37 = tv37;
        this.tv38 = tv38;
        this.tv39 = tv39;
        this.tv40 = tv40;
        this.tv41 = tv41;
        this.tvAnnualInspection = tvAnnualInspection;
        this.tvBrand = tvBrand;
        this.tvCity = tvCity;
        this.tvCompulsoryTrafficInsurance = tvCompulsoryTrafficInsurance;
        this.tvEmissionId = tvEmissionId;
        this.tvExpand = tvExpand;
        this.tvExpand1 = tvExpand1;
        this.tvExpand2 = tvExpand2;
        this.tvFuelType = tvFuelType;
        this.tvGeartype = tvGeartype;
        this.tvIdentify = tvIdentify;
        this.tvNature = tvNature;
        this.tvNewCarPrice = tvNewCarPrice;
        this.tvPhone = tvPhone;
        this.tvPlateAddr = tvPlateAddr;
        this.tvPublish = tvPublish;
        this.tvRegistrationTime = tvRegistrationTime;
        this.tvTransferNum = tvTransferNum;
        this.view1 = view1;
        this.view2 = view2;
        this.viewMiddle = viewMiddle;
    }

    /**
     * The override narrows ViewBinding's View return type to ConstraintLayout, so callers get the
     * concrete layout type without casting. The same instance is returned on every call.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * This overload is for a root that will be handed to something like setContentView rather than
     * added to a known parent. It passes no parent, so any layout parameters on the resource's
     * root element cannot be resolved against a parent at inflation time.
     */
    @NonNull
    public static ActivityPublishCarSourceBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false takes the branch that skips addView, so no
        // parent is ever dereferenced on this path.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because the method calls addView on it
     * directly. When it is false, parent can be null, or it can be given only so that the root's
     * layout parameters are resolved against it.
     */
    @NonNull
    public static ActivityPublishCarSourceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The resource is always inflated with attachToRoot set to false. LayoutInflater returns
        // the parent rather than the inflated view when it attaches, and bind must receive the
        // inflated root itself. For example, if inflate attached to a FrameLayout parent, root
        // would be that FrameLayout, and the cast in bind would throw.
        View root = inflater.inflate(R.layout.activity_publish_car_source, parent, false);
        // Attaching here by hand, after a detached inflate, gives the same tree as attaching
        // during inflation. It also keeps root pointing at the layout's own top view.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so by the time a missing-view exception is thrown, the root
        // may already sit in the parent.
        return bind(root);
    }

    /**
     * Use this entry point when the view tree already exists, for example one inflated elsewhere.
     * rootView must be a ConstraintLayout, because the final cast fails otherwise. Every id looked
     * up below must exist somewhere beneath it. The method either returns a fully populated
     * binding or throws; it never returns a partial one.
     */
    @NonNull
    public static ActivityPublishCarSourceBinding bind(@NonNull View rootView) {
        // The first child that is not found ends the lookup; id then holds its resource id.
        int id;
        // The labeled block lets any failed lookup leave with a single break, skipping both the
        // remaining lookups and the return. The label shares its name with the String declared
        // after the block. Java keeps labels and variables in separate namespaces, so the two do
        // not clash.
        missingId: {
            // id is set before each lookup rather than after it. When the following null check
            // breaks out, id therefore names the view that was absent. Every break in the block
            // comes after such an assignment, which is what lets the compiler treat id as
            // definitely assigned where the error message is built.
            id = R.id.checkbox1;
            // findChildViewById is generic and its result is cast to the declared local type on
            // assignment. A view that exists under this id but has a different class fails here
            // with ClassCastException, not with the missing-view error below.
            CheckBox checkbox1 = ViewBindings.findChildViewById(rootView, id);
            // A null result means no child with this id exists beneath the root. The check does
            // not consider the root view itself, so an id placed only on the root would count as
            // missing.
            if (checkbox1 == null) {
                break missingId;
            }

            // The lookup type must match the declared field type. Here that is TextView, so an
            // EditText under this id would also be accepted, since EditText extends TextView.
            id = R.id.ed_displacement;
            TextView edDisplacement = ViewBindings.findChildViewById(rootView, id);
            if (edDisplacement == null) {
                break missingId;
            }

            id = R.id.ed_mileage;
            EditText edMileage = ViewBindings.findChildViewById(rootView, id);
            if (edMileage == null) {
                break missingId;
            }

            id = R.id.ed_price;
            EditText edPrice = ViewBindings.findChildViewById(rootView, id);
            if (edPrice == null) {
                break missingId;
            }

            id = R.id.ed_vin;
            EditText edVin = ViewBindings.findChildViewById(rootView, id);
            if (edVin == null) {
                break missingId;
            }

            id = R.id.et_car_remark;
            EditText etCarRemark = ViewBindings.findChildViewById(rootView, id);
            if (etCarRemark == null) {
                break missingId;
            }

            id = R.id.et_damage_remark;
            EditText etDamageRemark = ViewBindings.findChildViewById(rootView, id);
            if (etDamageRemark == null) {
                break missingId;
            }

            id = R.id.iv_other_arrow;
            ImageView ivOtherArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivOtherArrow == null) {
                break missingId;
            }

            id = R.id.iv_other_arrow_1;
            ImageView ivOtherArrow1 = ViewBindings.findChildViewById(rootView, id);
            if (ivOtherArrow1 == null) {
                break missingId;
            }

            id = R.id.iv_other_arrow_2;
            ImageView ivOtherArrow2 = ViewBindings.findChildViewById(rootView, id);
            if (ivOtherArrow2 == null) {
                break missingId;
            }

            id = R.id.iv_scan_license;
            ImageView ivScanLicense = ViewBindings.findChildViewById(rootView, id);
            if (ivScanLicense == null) {
                break missingId;
            }

            // Nested containers such as this one are looked up from the root just like leaf views.
            // A child found later is not required to sit inside it.
            id = R.id.layout2;
            ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.layout3;
            LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
            if (layout3 == null) {
                break missingId;
            }

            id = R.id.layout_add;
            LinearLayout layoutAdd = ViewBindings.findChildViewById(rootView, id);
            if (layoutAdd == null) {
                break missingId;
            }

            id = R.id.layout_add_hot;
            ConstraintLayout layoutAddHot = ViewBindings.findChildViewById(rootView, id);
            if (layoutAddHot == null) {
                break missingId;
            }

            id = R.id.layout_brand;
            LinearLayout layoutBrand = ViewBindings.findChildViewById(rootView, id);
            if (layoutBrand == null) {
                break missingId;
            }

            id = R.id.layout_car_source;
            LinearLayout layoutCarSource = ViewBindings.findChildViewById(rootView, id);
            if (layoutCarSource == null) {
                break missingId;
            }

            id = R.id.layout_damage;
            LinearLayout layoutDamage = ViewBindings.findChildViewById(rootView, id);
            if (layoutDamage == null) {
                break missingId;
            }

            id = R.id.layout_damage_detail;
            LinearLayout layoutDamageDetail = ViewBindings.findChildViewById(rootView, id);
            if (layoutDamageDetail == null) {
                break missingId;
            }

            id = R.id.layout_first_onsale;
            LinearLayout layoutFirstOnsale = ViewBindings.findChildViewById(rootView, id);
            if (layoutFirstOnsale == null) {
                break missingId;
            }

            id = R.id.layout_fuel_type;
            LinearLayout layoutFuelType = ViewBindings.findChildViewById(rootView, id);
            if (layoutFuelType == null) {
                break missingId;
            }

            id = R.id.layout_hot_car_info;
            ConstraintLayout layoutHotCarInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutHotCarInfo == null) {
                break missingId;
            }

            id = R.id.layout_hot_log;
            ConstraintLayout layoutHotLog = ViewBindings.findChildViewById(rootView, id);
            if (layoutHotLog == null) {
                break missingId;
            }

            id = R.id.layout_inspection;
            LinearLayout layoutInspection = ViewBindings.findChildViewById(rootView, id);
            if (layoutInspection == null) {
                break missingId;
            }

            id = R.id.layout_insurance;
            LinearLayout layoutInsurance = ViewBindings.findChildViewById(rootView, id);
            if (layoutInsurance == null) {
                break missingId;
            }

            id = R.id.layout_other;
            LinearLayout layoutOther = ViewBindings.findChildViewById(rootView, id);
            if (layoutOther == null) {
                break missingId;
            }

            id = R.id.layout_other_info;
            LinearLayout layoutOtherInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutOtherInfo == null) {
                break missingId;
            }

            id = R.id.layout_other_info_detail;
            LinearLayout layoutOtherInfoDetail = ViewBindings.findChildViewById(rootView, id);
            if (layoutOtherInfoDetail == null) {
                break missingId;
            }

            id = R.id.layout_other_option;
            LinearLayout layoutOtherOption = ViewBindings.findChildViewById(rootView, id);
            if (layoutOtherOption == null) {
                break missingId;
            }

            id = R.id.layout_other_option_detail;
            LinearLayout layoutOtherOptionDetail = ViewBindings.findChildViewById(rootView, id);
            if (layoutOtherOptionDetail == null) {
                break missingId;
            }

            id = R.id.layout_plate_addr;
            LinearLayout layoutPlateAddr = ViewBindings.findChildViewById(rootView, id);
            if (layoutPlateAddr == null) {
                break missingId;
            }

            id = R.id.layout_price;
            LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
            if (layoutPrice == null) {
                break missingId;
            }

            id = R.id.layout_publish;
            LinearLayout layoutPublish = ViewBindings.findChildViewById(rootView, id);
            if (layoutPublish == null) {
                break missingId;
            }

            id = R.id.layout_use_type;
            LinearLayout layoutUseType = ViewBindings.findChildViewById(rootView, id);
            if (layoutUseType == null) {
                break missingId;
            }

            // The lookups run in one fixed sequence. When several ids are absent, only the first
            // one in this sequence is reported, and the rest are never checked. Reordering the
            // steps changes which id appears in the exception but not whether binding succeeds.
            id = R.id.radio;
            RadioGroup radio = ViewBindings.findChildViewById(rootView, id);
            if (radio == null) {
                break missingId;
            }

            id = R.id.radio1;
            RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
            if (radio1 == null) {
                break missingId;
            }

            id = R.id.radio2;
            RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
            if (radio2 == null) {
                break missingId;
            }

            id = R.id.recycler_image;
            RecyclerView recyclerImage = ViewBindings.findChildViewById(rootView, id);
            if (recyclerImage == null) {
                break missingId;
            }

            id = R.id.rv_damage;
            RecyclerView rvDamage = ViewBindings.findChildViewById(rootView, id);
            if (rvDamage == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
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

            id = R.id.tv13;
            TextView tv13 = ViewBindings.findChildViewById(rootView, id);
            if (tv13 == null) {
                break missingId;
            }

            id = R.id.tv21;
            TextView tv21 = ViewBindings.findChildViewById(rootView, id);
            if (tv21 == null) {
                break missingId;
            }

            id = R.id.tv22;
            TextView tv22 = ViewBindings.findChildViewById(rootView, id);
            if (tv22 == null) {
                break missingId;
            }

            id = R.id.tv31;
            TextView tv31 = ViewBindings.findChildViewById(rootView, id);
            if (tv31 == null) {
                break missingId;
            }

            id = R.id.tv32;
            TextView tv32 = ViewBindings.findChildViewById(rootView, id);
            if (tv32 == null) {
                break missingId;
            }

            id = R.id.tv33;
            TextView tv33 = ViewBindings.findChildViewById(rootView, id);
            if (tv33 == null) {
                break missingId;
            }

            id = R.id.tv34;
            TextView tv34 = ViewBindings.findChildViewById(rootView, id);
            if (tv34 == null) {
                break missingId;
            }

            id = R.id.tv35;
            TextView tv35 = ViewBindings.findChildViewById(rootView, id);
            if (tv35 == null) {
                break missingId;
            }

            id = R.id.tv36;
            TextView tv36 = ViewBindings.findChildViewById(rootView, id);
            if (tv36 == null) {
                break missingId;
            }

            id = R.id.tv37;
            TextView tv37 = ViewBindings.findChildViewById(rootView, id);
            if (tv37 == null) {
                break missingId;
            }

            id = R.id.tv38;
            TextView tv38 = ViewBindings.findChildViewById(rootView, id);
            if (tv38 == null) {
                break missingId;
            }

            id = R.id.tv39;
            TextView tv39 = ViewBindings.findChildViewById(rootView, id);
            if (tv39 == null) {
                break missingId;
            }

            id = R.id.tv40;
            TextView tv40 = ViewBindings.findChildViewById(rootView, id);
            if (tv40 == null) {
                break missingId;
            }

            id = R.id.tv41;
            TextView tv41 = ViewBindings.findChildViewById(rootView, id);
            if (tv41 == null) {
                break missingId;
            }

            id = R.id.tv_annual_inspection;
            TextView tvAnnualInspection = ViewBindings.findChildViewById(rootView, id);
            if (tvAnnualInspection == null) {
                break missingId;
            }

            id = R.id.tv_brand;
            TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
            if (tvBrand == null) {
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

            id = R.id.tv_emission_id;
            TextView tvEmissionId = ViewBindings.findChildViewById(rootView, id);
            if (tvEmissionId == null) {
                break missingId;
            }

            id = R.id.tv_expand;
            TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
            if (tvExpand == null) {
                break missingId;
            }

            id = R.id.tv_expand_1;
            TextView tvExpand1 = ViewBindings.findChildViewById(rootView, id);
            if (tvExpand1 == null) {
                break missingId;
            }

            id = R.id.tv_expand_2;
            TextView tvExpand2 = ViewBindings.findChildViewById(rootView, id);
            if (tvExpand2 == null) {
                break missingId;
            }

            id = R.id.tv_fuel_type;
            TextView tvFuelType = ViewBindings.findChildViewById(rootView, id);
            if (tvFuelType == null) {
                break missingId;
            }

            id = R.id.tv_geartype;
            TextView tvGeartype = ViewBindings.findChildViewById(rootView, id);
            if (tvGeartype == null) {
                break missingId;
            }

            id = R.id.tv_identify;
            TextView tvIdentify = ViewBindings.findChildViewById(rootView, id);
            if (tvIdentify == null) {
                break missingId;
            }

            id = R.id.tv_nature;
            TextView tvNature = ViewBindings.findChildViewById(rootView, id);
            if (tvNature == null) {
                break missingId;
            }

            id = R.id.tv_new_car_price;
            TextView tvNewCarPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvNewCarPrice == null) {
                break missingId;
            }

            // This lookup asks for EditText, so a plain TextView under this id would fail with
            // ClassCastException on assignment.
            id = R.id.tv_phone;
            EditText tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_plate_addr;
            TextView tvPlateAddr = ViewBindings.findChildViewById(rootView, id);
            if (tvPlateAddr == null) {
                break missingId;
            }

            id = R.id.tv_publish;
            TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
            if (tvPublish == null) {
                break missingId;
            }

            id = R.id.tv_registration_time;
            TextView tvRegistrationTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRegistrationTime == null) {
                break missingId;
            }

            // Like tvPhone, this lookup asks for EditText rather than TextView, so the view under
            // this id must be an EditText or a subclass.
            id = R.id.tv_transfer_num;
            EditText tvTransferNum = ViewBindings.findChildViewById(rootView, id);
            if (tvTransferNum == null) {
                break missingId;
            }

            // Since the target type is View, any view found under this id is accepted, and only
            // absence can fail this step.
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

            // This is the last of the lookups. Reaching the return below means every one of them
            // returned non-null, so every argument satisfies the constructor's @NonNull
            // parameters.
            id = R.id.view_middle;
            NestedScrollView viewMiddle = ViewBindings.findChildViewById(rootView, id);
            if (viewMiddle == null) {
                break missingId;
            }

            // The root cast runs only after all children have been found. A root that is not a
            // ConstraintLayout therefore throws ClassCastException here, even when every child
            // exists. The arguments follow the constructor's parameter order exactly.
            return new ActivityPublishCarSourceBinding((ConstraintLayout) rootView, checkbox1,
                    edDisplacement, edMileage, edPrice, edVin, etCarRemark, etDamageRemark,
                    ivOtherArrow, ivOtherArrow1, ivOtherArrow2, ivScanLicense, layout2, layout3,
                    layoutAdd, layoutAddHot, layoutBrand, layoutCarSource, layoutDamage,
                    layoutDamageDetail, layoutFirstOnsale, layoutFuelType, layoutHotCarInfo,
                    layoutHotLog, layoutInspection, layoutInsurance, layoutOther, layoutOtherInfo,
                    layoutOtherInfoDetail, layoutOtherOption, layoutOtherOptionDetail, layoutPlateAddr,
                    layoutPrice, layoutPublish, layoutUseType, radio, radio1, radio2, recyclerImage,
                    rvDamage, tv1, tv11, tv12, tv13, tv21, tv22, tv31, tv32, tv33, tv34, tv35, tv36,
                    tv37, tv38, tv39, tv40, tv41, tvAnnualInspection, tvBrand, tvCity,
                    tvCompulsoryTrafficInsurance, tvEmissionId, tvExpand, tvExpand1, tvExpand2,
                    tvFuelType, tvGeartype, tvIdentify, tvNature, tvNewCarPrice, tvPhone, tvPlateAddr,
                    tvPublish, tvRegistrationTime, tvTransferNum, view1, view2, viewMiddle);
        }
        // This line is reached only through a break, because the block's normal exit is the
        // return. getResourceName turns the numeric id held in id into its full resource name, so
        // the message identifies the view without decoding numbers.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException carrying the resource name, rather
        // than a custom type. Callers that want to recover from a mismatched layout must catch
        // this exception, and also ClassCastException from the typed lookups and the root cast.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
