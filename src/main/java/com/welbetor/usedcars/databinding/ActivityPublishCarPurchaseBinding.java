/*
 * Wraps one inflated layout in an object that exposes its ConstraintLayout root and 41 child views
 * as typed, non-null final fields. Callers either use one of the two inflate overloads, which both
 * end in bind, or call bind directly on a view tree inflated elsewhere. bind looks up each view by
 * id in a fixed order and calls the private constructor only after every lookup has succeeded, so
 * a built instance never holds a null field. Nothing is re-read after construction, so the fields
 * keep pointing at the views found at bind time.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.usedcars.R;

/**
 * All fields are final and assigned once in the private constructor, so an instance stays tied to
 * the views it was bound to. Re-inflating the layout therefore needs a new instance.
 */
public final class ActivityPublishCarPurchaseBinding implements ViewBinding {
  /**
   * Kept private and typed ConstraintLayout because bind casts the view it receives to that type;
   * callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox1;

  @NonNull
  public final EditText etCarRemark;

  @NonNull
  public final EditText etPhone;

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
  public final ConstraintLayout layoutHotCarInfo;

  @NonNull
  public final ConstraintLayout layoutHotLog;

  @NonNull
  public final LinearLayout layoutOther;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final LinearLayout layoutPublish;

  @NonNull
  public final RadioGroup radio;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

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
  public final TextView tvBrand;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final NestedScrollView viewMiddle;

  /**
   * Only bind calls this, passing arguments in exactly this positional order. Because 21
   * parameters share the type TextView, swapping two of them would still compile but attach each
   * field to the wrong view.
   */
  private ActivityPublishCarPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox1, @NonNull EditText etCarRemark, @NonNull EditText etPhone,
      @NonNull ConstraintLayout layout2, @NonNull LinearLayout layout3,
      @NonNull LinearLayout layoutAdd, @NonNull ConstraintLayout layoutAddHot,
      @NonNull LinearLayout layoutBrand, @NonNull LinearLayout layoutCarSource,
      @NonNull ConstraintLayout layoutHotCarInfo, @NonNull ConstraintLayout layoutHotLog,
      @NonNull LinearLayout layoutOther, @NonNull LinearLayout layoutPhone,
      @NonNull LinearLayout layoutPublish, @NonNull RadioGroup radio,
      @NonNull RadioButton radio1, @NonNull RadioButton radio2, @NonNull TextView tv1,
      @NonNull TextView tv11, @NonNull TextView tv12, @NonNull TextView tv13, @NonNull TextView tv21,
      @NonNull TextView tv22, @NonNull TextView tv31, @NonNull TextView tv32, @NonNull TextView tv33,
      @NonNull TextView tv34, @NonNull TextView tv35, @NonNull TextView tv36,
      @NonNull TextView tv37, @NonNull TextView tv38, @NonNull TextView tv39,
      @NonNull TextView tv40, @NonNull TextView tv41, @NonNull TextView tvBrand,
      @NonNull TextView tvCity, @NonNull TextView tvPublish, @NonNull TextView tvTips,
      @NonNull View view1, @NonNull View view2, @NonNull NestedScrollView viewMiddle) {
    this.rootView = rootView;
    this.checkbox1 = checkbox1;
    this.etCarRemark = etCarRemark;
    this.etPhone = etPhone;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layoutAdd = layoutAdd;
    this.layoutAddHot = layoutAddHot;
    this.layoutBrand = layoutBrand;
    this.layoutCarSource = layoutCarSource;
    this.layoutHotCarInfo = layoutHotCarInfo;
    this.layoutHotLog = layoutHotLog;
    this.layoutOther = layoutOther;
    this.layoutPhone = layoutPhone;
    this.layoutPublish = layoutPublish;
    this.radio = radio;
    this.radio1 = radio1;
    this.radio2 = radio2;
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
    this.tvBrand = tvBrand;
    this.tvCity = tvCity;
    this.tvPublish = tvPublish;
    this.tvTips = tvTips;
    this.view1 = view1;
    this.view2 = view2;
    this.viewMiddle = viewMiddle;
  }

  /**
   * Returns the same view object that bind received, now typed as ConstraintLayout, so it can be
   * placed on screen or added to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root gets no layout params from a container and is not
   * attached, so the caller must add it somewhere itself.
   */
  @NonNull
  public static ActivityPublishCarPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishCarPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from the parent without adding it. Attaching is then decided by the flag below, and bind
    // always sees the bare root.
    View root = inflater.inflate(R.layout.activity_publish_car_purchase, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it and a
    // null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child of an already inflated tree by id and builds the binding only when
   * all 41 are present; otherwise it throws, so no instance ever carries a null field.
   */
  @NonNull
  public static ActivityPublishCarPurchaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every break skips the return at the end of this block and lands on the throw below. For
    // example, if checkbox1 and et_car_remark are found but et_phone is not, id still holds
    // et_phone's id when the exception message is built.
    missingId: {
      id = R.id.checkbox1;
      // Lookups run in this fixed order, so the exception only ever reports the first absent id.
      // After that view is added to the layout, the next missing one, if any, surfaces on the
      // following run.
      CheckBox checkbox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox1 == null) {
        break missingId;
      }

      id = R.id.et_car_remark;
      EditText etCarRemark = ViewBindings.findChildViewById(rootView, id);
      if (etCarRemark == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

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

      id = R.id.layout_other;
      LinearLayout layoutOther = ViewBindings.findChildViewById(rootView, id);
      if (layoutOther == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      LinearLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.layout_publish;
      LinearLayout layoutPublish = ViewBindings.findChildViewById(rootView, id);
      if (layoutPublish == null) {
        break missingId;
      }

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

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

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

      id = R.id.view_middle;
      NestedScrollView viewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, so bind works
      // only on this layout's own root, not on a child or a wrapper around it.
      return new ActivityPublishCarPurchaseBinding((ConstraintLayout) rootView, checkbox1,
          etCarRemark, etPhone, layout2, layout3, layoutAdd, layoutAddHot, layoutBrand,
          layoutCarSource, layoutHotCarInfo, layoutHotLog, layoutOther, layoutPhone, layoutPublish,
          radio, radio1, radio2, tv1, tv11, tv12, tv13, tv21, tv22, tv31, tv32, tv33, tv34, tv35,
          tv36, tv37, tv38, tv39, tv40, tv41, tvBrand, tvCity, tvPublish, tvTips, view1, view2,
          viewMiddle);
    }
    // getResourceName yields the full package:type/entry form, for example one ending in
    // id/et_phone, so the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so any missing view surfaces as this one failure type rather
    // than as a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
