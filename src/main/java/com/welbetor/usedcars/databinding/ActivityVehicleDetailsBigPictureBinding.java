/*
 * Gives typed access to the seven child views of the activity_vehicle_details_big_picture layout,
 * including a Banner and two ImageViews. The inflate overloads build the view tree and hand its
 * root to bind. bind looks up each view by id, stops at the first one absent and throws, and
 * otherwise returns an instance holding them all in final fields. The root must be a
 * ConstraintLayout because bind casts it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.usedcars.R;
import com.youth.banner.Banner;

public final class ActivityVehicleDetailsBigPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as Banner, so the layout must declare that widget class or a subclass at the banner id
   * for bind to succeed.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView icImmediatePromotion;

  @NonNull
  public final ImageView ivBuyNow;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so only bind creates instances, and only after every view has been found.
   */
  private ActivityVehicleDetailsBigPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull ImageView icImmediatePromotion,
      @NonNull ImageView ivBuyNow, @NonNull LinearLayout layoutBottom,
      @NonNull TextView tvCollect, @NonNull TextView tvMessage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.banner = banner;
    this.icImmediatePromotion = icImmediatePromotion;
    this.ivBuyNow = ivBuyNow;
    this.layoutBottom = layoutBottom;
    this.tvCollect = tvCollect;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleDetailsBigPictureBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleDetailsBigPictureBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attaching happens through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vehicle_details_big_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters only for the error: if both iv_buy_now and tv_name were missing, the exception
   * names iv_buy_now because it is checked first.
   */
  @NonNull
  public static ActivityVehicleDetailsBigPictureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ic_immediate_promotion;
      ImageView icImmediatePromotion = ViewBindings.findChildViewById(rootView, id);
      if (icImmediatePromotion == null) {
        break missingId;
      }

      id = R.id.iv_buy_now;
      ImageView ivBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (ivBuyNow == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A root that is not a ConstraintLayout throws a
      // ClassCastException here.
      return new ActivityVehicleDetailsBigPictureBinding((ConstraintLayout) rootView, banner,
          icImmediatePromotion, ivBuyNow, layoutBottom, tvCollect, tvMessage, tvName);
    }
    // id still holds the failed id, so the message carries its resource name, for example one
    // ending in id/tv_collect when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
