/*
 * Holds typed references to the views of the fragement_step_one layout, whose root is a
 * NestedScrollView. inflate inflates that layout, optionally adds it to a parent and hands the
 * root to bind. bind looks up nineteen ids in a fixed order and builds the binding through the
 * private constructor. One entry, layoutIdPhoto, is not a view but a nested LayoutIdPhotoBinding
 * built from an included subtree, so callers reach that subtree's children through it. The first
 * id not found stops bind with a NullPointerException naming it.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.usedcars.R;

public final class FragementStepOneBinding implements ViewBinding {
  /**
   * Set by casting the view given to bind, so this layout's root must be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText edCard;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText edPhone;

  /**
   * Typed as TextView, unlike the EditText fields before it, so only TextView methods are
   * available on it.
   */
  @NonNull
  public final TextView edTime;

  /**
   * A binding rather than a view. bind builds it from the subtree found under layout_id_photo, and
   * the constructor stores that object.
   */
  @NonNull
  public final LayoutIdPhotoBinding layoutIdPhoto;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvIdInstructions;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvShootingRequirement;

  @NonNull
  public final TextView tvStepOneIdTitle;

  @NonNull
  public final TextView tvStepOneTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * view1 through view4 are typed as plain View, so any view class under these ids passes the
   * lookup, and only base View methods are available on them.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private, so instances come only from bind, after all nineteen lookups have succeeded.
   */
  private FragementStepOneBinding(@NonNull NestedScrollView rootView, @NonNull EditText edCard,
      @NonNull EditText edName, @NonNull EditText edPhone, @NonNull TextView edTime,
      @NonNull LayoutIdPhotoBinding layoutIdPhoto, @NonNull TextView tvCard,
      @NonNull TextView tvIdInstructions, @NonNull TextView tvInstructions,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvQuery,
      @NonNull TextView tvShootingRequirement, @NonNull TextView tvStepOneIdTitle,
      @NonNull TextView tvStepOneTitle, @NonNull TextView tvTime, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.edCard = edCard;
    this.edName = edName;
    this.edPhone = edPhone;
    this.edTime = edTime;
    this.layoutIdPhoto = layoutIdPhoto;
    this.tvCard = tvCard;
    this.tvIdInstructions = tvIdInstructions;
    this.tvInstructions = tvInstructions;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvQuery = tvQuery;
    this.tvShootingRequirement = tvShootingRequirement;
    this.tvStepOneIdTitle = tvStepOneIdTitle;
    this.tvStepOneTitle = tvStepOneTitle;
    this.tvTime = tvTime;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragementStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragementStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach set to false, so layout params can come from parent
    // while adding stays under the flag below.
    View root = inflater.inflate(R.layout.fragement_step_one, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    // Binding happens after any addView, so a missing view leaves the root already added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragementStepOneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Example: if ed_phone is absent, the break happens with id set to ed_phone's id, and ed_time
    // and every later id are never looked up.
    missingId: {
      id = R.id.ed_card;
      EditText edCard = ViewBindings.findChildViewById(rootView, id);
      if (edCard == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.ed_time;
      TextView edTime = ViewBindings.findChildViewById(rootView, id);
      if (edTime == null) {
        break missingId;
      }

      id = R.id.layout_id_photo;
      // Looked up as a plain View; the type of the included root is handled by
      // LayoutIdPhotoBinding.bind.
      View layoutIdPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layoutIdPhoto == null) {
        break missingId;
      }
      // Built as soon as its root is found and before tv_card is looked up, so any exception from
      // the nested bind surfaces before the remaining lookups run.
      LayoutIdPhotoBinding bindingLayoutIdPhoto = LayoutIdPhotoBinding.bind(layoutIdPhoto);

      id = R.id.tv_card;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_id_instructions;
      TextView tvIdInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvIdInstructions == null) {
        break missingId;
      }

      id = R.id.tv_instructions;
      TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_query;
      TextView tvQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvQuery == null) {
        break missingId;
      }

      id = R.id.tv_shooting_requirement;
      TextView tvShootingRequirement = ViewBindings.findChildViewById(rootView, id);
      if (tvShootingRequirement == null) {
        break missingId;
      }

      id = R.id.tv_step_one_id_title;
      TextView tvStepOneIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepOneIdTitle == null) {
        break missingId;
      }

      id = R.id.tv_step_one_title;
      TextView tvStepOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepOneTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The nested binding, not its raw view, is
      // what gets passed in.
      return new FragementStepOneBinding((NestedScrollView) rootView, edCard, edName, edPhone,
          edTime, bindingLayoutIdPhoto, tvCard, tvIdInstructions, tvInstructions, tvName, tvPhone,
          tvQuery, tvShootingRequirement, tvStepOneIdTitle, tvStepOneTitle, tvTime, view1, view2,
          view3, view4);
    }
    // Converts the id recorded at the failing lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding escapes. The exception leaves bind and any inflate call that invoked it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
