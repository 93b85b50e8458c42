/*
 * Gives typed access to item_instant_death_list_one: a LinearLayout root, one ImageView and four
 * TextViews. Either inflate overload inflates the layout and hands the root to bind. bind looks up
 * the five children in a fixed order and returns a binding only when all are present; otherwise it
 * throws with the name of the first absent one.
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

import com.welbetor.usedcars.R;

/**
 * Holds the views of item_instant_death_list_one that the code reads. Every field is non-null once
 * constructed, since bind throws on any absent id.
 */
public final class ItemInstantDeathListOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceCut;

  /**
   * Called only from bind once all five lookups have succeeded, so the arguments need no checks
   * here.
   */
  private ItemInstantDeathListOneBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvCollect, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceCut) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvCollect = tvCollect;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceCut = tvPriceCut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstantDeathListOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstantDeathListOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root; attachToRoot is false so that attaching
    // depends only on attachToParent below.
    View root = inflater.inflate(R.layout.item_instant_death_list_one, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstantDeathListOneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order sets which id the error names. If iv_img and tv_collect are found but tv_name is
      // not, the break leaves id equal to R.id.tv_name, and tv_price and tv_price_cut are never
      // looked up.
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_cut;
      TextView tvPriceCut = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceCut == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemInstantDeathListOneBinding((LinearLayout) rootView, ivImg, tvCollect, tvName, tvPrice,
          tvPriceCut);
    }
    // At this point id is the first view not found; earlier ids all resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
