/*
 * Wraps the vehicle-details header image layout, exposing its root ConstraintLayout and one
 * ShapeImageView found by the iv_imgUrl id. inflate builds the tree and passes it to bind, which
 * returns a binding only when that single lookup succeeds and otherwise throws a
 * NullPointerException naming the id.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyjingfish.shapeimageviewlib.ShapeImageView;
import com.welbetor.usedcars.R;

/**
 * 车辆详情头部图片
 */
public final class HeadCehicleDetailsImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null because bind constructs the binding only after finding a view with id iv_imgUrl below
   * the root, and that view must be a ShapeImageView.
   */
  @NonNull
  public final ShapeImageView ivImgUrl;

  private HeadCehicleDetailsImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeImageView ivImgUrl) {
    this.rootView = rootView;
    this.ivImgUrl = ivImgUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadCehicleDetailsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadCehicleDetailsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies layout parameters here; a null parent with
    // attachToParent true fails at the addView call below.
    View root = inflater.inflate(R.layout.head_cehicle_details_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadCehicleDetailsImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_imgUrl;
      ShapeImageView ivImgUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivImgUrl == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after the lookup succeeds, so a root of another
      // type throws ClassCastException rather than the missing-id error.
      return new HeadCehicleDetailsImageBinding((ConstraintLayout) rootView, ivImgUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
