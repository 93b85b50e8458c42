/*
 * Gives typed access to the views of R.layout.dialog_select_recommend: a ConstraintLayout root
 * with three ImageViews, a ShapeImageView, a RecyclerView and four TextViews. Inflation runs
 * through inflate, which always finishes in bind. bind resolves all nine children in a fixed order
 * and only then builds the instance, so every public field is non-null. The fields are final and
 * set once in the private constructor.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyjingfish.shapeimageviewlib.ShapeImageView;
import com.welbetor.usedcars.R;

public final class DialogSelectRecommendBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ShapeImageView ivCarImg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final RecyclerView recyclerTag;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarPrice;

  @NonNull
  public final TextView tvDownPayment;

  @NonNull
  public final TextView tvIntro;

  /**
   * Private, so every instance comes from bind after all nine lookups have succeeded.
   */
  private DialogSelectRecommendBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ShapeImageView ivCarImg, @NonNull ImageView ivClose, @NonNull ImageView ivSubmit,
      @NonNull RecyclerView recyclerTag, @NonNull TextView tvCarName, @NonNull TextView tvCarPrice,
      @NonNull TextView tvDownPayment, @NonNull TextView tvIntro) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCarImg = ivCarImg;
    this.ivClose = ivClose;
    this.ivSubmit = ivSubmit;
    this.recyclerTag = recyclerTag;
    this.tvCarName = tvCarName;
    this.tvCarPrice = tvCarPrice;
    this.tvDownPayment = tvDownPayment;
    this.tvIntro = tvIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is inflated without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. With true, inflate would return the
    // parent, and bind would then search from the parent instead of this root.
    View root = inflater.inflate(R.layout.dialog_select_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectRecommendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run from iv_bg to tv_intro and stop at the first failure. If iv_submit is missing,
    // id still holds R.id.iv_submit, the last five views are skipped, and the exception names
    // iv_submit even if later views are also absent.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_car_img;
      // The lookup's result type comes from this variable, so a view of another class under
      // iv_car_img fails here with ClassCastException.
      ShapeImageView ivCarImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCarImg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_submit;
      ImageView ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.recycler_tag;
      RecyclerView recyclerTag = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTag == null) {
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

      id = R.id.tv_down_payment;
      TextView tvDownPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvDownPayment == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      return new DialogSelectRecommendBinding((ConstraintLayout) rootView, ivBg, ivCarImg, ivClose,
          ivSubmit, recyclerTag, tvCarName, tvCarPrice, tvDownPayment, tvIntro);
    }
    // Only reached by a break; the id is turned into a readable resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
