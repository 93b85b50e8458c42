/*
 * Inflates or wraps the item_car_clue_list layout and holds typed references to eleven child views
 * under a LinearLayout root: an image, two icons, a contact container, six text views and a
 * divider. inflate builds the view tree under an optional parent and then calls bind, the one
 * place that resolves children. bind checks each ID in a fixed order and stops at the first absent
 * one, so an instance exists only if all eleven are found; otherwise the exception names the first
 * missing ID. getRoot returns the root that bind was given.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyjingfish.shapeimageviewlib.ShapeImageView;
import com.welbetor.usedcars.R;

/**
 * Use this class to access [@+id] elements directly from a view binding class.
 */
public final class ItemCarClueListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ShapeImageView, so the view under the img ID must be that class.
   */
  @NonNull
  public final ShapeImageView img;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivHot;

  /**
   * A LinearLayout found by the layout_contact ID; it is a child container, separate from the
   * root, which is also a LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutContact;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPublishTime;

  /**
   * Plain View type, so any view class under view_divide satisfies the lookup.
   */
  @NonNull
  public final View viewDivide;

  /**
   * Private and called only by bind, after all eleven lookups have succeeded, so no stored field
   * is null.
   */
  private ItemCarClueListBinding(@NonNull LinearLayout rootView, @NonNull ShapeImageView img,
      @NonNull ImageView ivBuy, @NonNull ImageView ivHot, @NonNull LinearLayout layoutContact,
      @NonNull TextView tvBrandName, @NonNull TextView tvCity, @NonNull TextView tvDesc,
      @NonNull TextView tvIntro, @NonNull TextView tvName, @NonNull TextView tvPublishTime,
      @NonNull View viewDivide) {
    this.rootView = rootView;
    this.img = img;
    this.ivBuy = ivBuy;
    this.ivHot = ivHot;
    this.layoutContact = layoutContact;
    this.tvBrandName = tvBrandName;
    this.tvCity = tvCity;
    this.tvDesc = tvDesc;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
    this.tvPublishTime = tvPublishTime;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarClueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarClueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is done here when attachToParent is true, which then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_car_clue_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarClueListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Checks run from img through view_divide; the first null breaks to the error path, so later
    // IDs are not searched.
    missingId: {
      id = R.id.img;
      ShapeImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_buy;
      ImageView ivBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      // findChildViewById returns the result cast to the declared type, so the view under
      // layout_contact must be a LinearLayout.
      id = R.id.layout_contact;
      LinearLayout layoutContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutContact == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.view_divide;
      View viewDivide = ViewBindings.findChildViewById(rootView, id);
      if (viewDivide == null) {
        break missingId;
      }

      // All eleven views are non-null here. The root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ItemCarClueListBinding((LinearLayout) rootView, img, ivBuy, ivHot, layoutContact,
          tvBrandName, tvCity, tvDesc, tvIntro, tvName, tvPublishTime, viewDivide);
    }
    // For example, if tv_city and tv_desc are both missing, the search stops at tv_city, so the
    // message names package:id/tv_city and tv_desc is not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
