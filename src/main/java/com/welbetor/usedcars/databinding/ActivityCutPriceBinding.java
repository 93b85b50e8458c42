/*
 * Binds the activity_cut_price layout to typed view references: a logo image, three containers, a
 * list and four text views. inflate creates the view tree from the layout resource, optionally
 * adds it to a parent, and passes the root to bind. bind resolves each id under the root in turn
 * and builds the binding only when all nine are found. Otherwise it throws a NullPointerException
 * naming the first missing id. The fields are final, so one binding keeps pointing at the same
 * views for as long as it lives.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyjingfish.shapeimageviewlib.ShapeImageView;
import com.welbetor.usedcars.R;

public final class ActivityCutPriceBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed ConstraintLayout because bind casts the root view to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeImageView ivCarLogo;

  @NonNull
  public final LinearLayout layoutCutPrice;

  /**
   * Two of the bound children, layoutMiddle and layoutPrice, are ConstraintLayouts themselves.
   * Their ids are looked up under the root like any leaf view.
   */
  @NonNull
  public final ConstraintLayout layoutMiddle;

  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final RecyclerView rvAllMsg;

  @NonNull
  public final TextView tvAllMsg;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvEmission;

  @NonNull
  public final TextView tvPrice;

  private ActivityCutPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeImageView ivCarLogo, @NonNull LinearLayout layoutCutPrice,
      @NonNull ConstraintLayout layoutMiddle, @NonNull ConstraintLayout layoutPrice,
      @NonNull RecyclerView rvAllMsg, @NonNull TextView tvAllMsg, @NonNull TextView tvCarName,
      @NonNull TextView tvEmission, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivCarLogo = ivCarLogo;
    this.layoutCutPrice = layoutCutPrice;
    this.layoutMiddle = layoutMiddle;
    this.layoutPrice = layoutPrice;
    this.rvAllMsg = rvAllMsg;
    this.tvAllMsg = tvAllMsg;
    this.tvCarName = tvCarName;
    this.tvEmission = tvEmission;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form gives no parent, so the root is left detached and without parent layout
   * params.
   */
  @NonNull
  public static ActivityCutPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCutPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; passing false keeps the return value as the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_cut_price, parent, false);
    if (attachToParent) {
      // Skipped when attachToParent is false. When it is true, the parent must be non-null for
      // this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCutPriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // When a lookup misses, control leaves this block early, and only the code after it runs.
    missingId: {
      id = R.id.iv_car_logo;
      ShapeImageView ivCarLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCarLogo == null) {
        break missingId;
      }

      id = R.id.layout_cut_price;
      LinearLayout layoutCutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutCutPrice == null) {
        break missingId;
      }

      id = R.id.layout_middle;
      ConstraintLayout layoutMiddle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMiddle == null) {
        break missingId;
      }

      id = R.id.layout_price;
      ConstraintLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.rv_all_msg;
      // A RecyclerView found here is returned with no adapter or layout manager set; callers set
      // those before it shows items.
      RecyclerView rvAllMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvAllMsg == null) {
        break missingId;
      }

      id = R.id.tv_all_msg;
      TextView tvAllMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMsg == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_emission;
      TextView tvEmission = ViewBindings.findChildViewById(rootView, id);
      if (tvEmission == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only with all nine views found. If both tv_all_msg and tv_price are missing, the
      // message names tv_all_msg, since it is checked first.
      return new ActivityCutPriceBinding((ConstraintLayout) rootView, ivCarLogo, layoutCutPrice,
          layoutMiddle, layoutPrice, rvAllMsg, tvAllMsg, tvCarName, tvEmission, tvPrice);
    }
    // The numeric id is turned into its readable resource name before the exception is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
