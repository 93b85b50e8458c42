/*
 * Binds the activity_confirmed_departure layout to typed references: an image, a bottom container
 * and sixteen text views. The two inflate methods create the view tree from the layout resource
 * and both end in bind. bind can also be given a tree inflated elsewhere; it resolves every id
 * under that root. The binding is built only once all seventeen lookups succeed, so each public
 * field is non-null and final for the binding's lifetime. The first id that cannot be found ends
 * the lookups and is reported by name in a NullPointerException.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyjingfish.shapeimageviewlib.ShapeImageView;
import com.welbetor.usedcars.R;

public final class ActivityConfirmedDepartureBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; the constructor receives it already cast from the view
   * passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeImageView ivImg;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvCarInstructions;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarPrice;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvInstructions;

  @NonNull
  public final TextView tvLookOutTitle;

  @NonNull
  public final TextView tvPickMode;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Each argument is
   * stored as is in its final field, so the references never change afterwards.
   */
  private ActivityConfirmedDepartureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeImageView ivImg, @NonNull LinearLayout layoutBottom, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tvCarInstructions, @NonNull TextView tvCarName,
      @NonNull TextView tvCarPrice, @NonNull TextView tvCity, @NonNull TextView tvContent,
      @NonNull TextView tvInstructions, @NonNull TextView tvLookOutTitle,
      @NonNull TextView tvPickMode, @NonNull TextView tvPrice, @NonNull TextView tvSubmit,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.layoutBottom = layoutBottom;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvCarInstructions = tvCarInstructions;
    this.tvCarName = tvCarName;
    this.tvCarPrice = tvCarPrice;
    this.tvCity = tvCity;
    this.tvContent = tvContent;
    this.tvInstructions = tvInstructions;
    this.tvLookOutTitle = tvLookOutTitle;
    this.tvPickMode = tvPickMode;
    this.tvPrice = tvPrice;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmedDepartureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root then gets no layout params from a
    // parent, and the caller must place getRoot() into its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmedDepartureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root. Because attachment is
    // false here, inflate returns the layout's own root and never the parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.activity_confirmed_departure, parent, false);
    if (attachToParent) {
      // Done after inflation so the returned root is attached exactly once. The caller must pass a
      // parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmedDepartureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The variable id is reassigned before each lookup, so after a break it still holds the id
    // that failed.
    missingId: {
      id = R.id.iv_img;
      // findChildViewById searches the root's descendants for the id and returns null when it is
      // absent. That null is what triggers the break.
      ShapeImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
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

      id = R.id.tv_car_instructions;
      TextView tvCarInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvCarInstructions == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_car_price;
      TextView tvCarPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPrice == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_instructions;
      TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tv_look_out_title;
      TextView tvLookOutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLookOutTitle == null) {
        break missingId;
      }

      id = R.id.tv_pick_mode;
      TextView tvPickMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPickMode == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The checks run in a fixed order from iv_img to tv_time. If, for example, tv_city and
      // tv_submit are both missing, only tv_city is reported, because the lookups stop at the
      // first miss. The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ActivityConfirmedDepartureBinding((ConstraintLayout) rootView, ivImg, layoutBottom,
          tv1, tv2, tv3, tv4, tv5, tvCarInstructions, tvCarName, tvCarPrice, tvCity, tvContent,
          tvInstructions, tvLookOutTitle, tvPickMode, tvPrice, tvSubmit, tvTime);
    }
    // The numeric id is turned into its readable resource name before the exception is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
