/*
 * Gives typed access to the item_home_winnow layout: its LinearLayout root, a FlowLayout2, two
 * ImageViews and six TextViews. Both inflate overloads end in bind. bind looks up the nine child
 * ids in a fixed order and either builds the binding from all of them or throws, naming the first
 * id it could not find. Callers then read the public final fields directly and use getRoot to
 * place the inflated tree in a parent or list holder.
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
import ysn.com.view.flowlayout2.FlowLayout2;

/**
 * Holds the views of item_home_winnow that the code reads. Every field is non-null once
 * constructed, since bind throws on any absent id.
 */
public final class ItemHomeWinnowBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, after the cast, and is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout2 flow;

  @NonNull
  public final ImageView ivCommission;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemark;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a view, so no
   * argument is checked here.
   */
  private ItemHomeWinnowBinding(@NonNull LinearLayout rootView, @NonNull FlowLayout2 flow,
      @NonNull ImageView ivCommission, @NonNull ImageView ivImg, @NonNull TextView tvCommission,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.flow = flow;
    this.ivCommission = ivCommission;
    this.ivImg = ivImg;
    this.tvCommission = tvCommission;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeWinnowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not resolved against any container and the
    // view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeWinnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build the root's layout
    // params from it without adding the view; attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_home_winnow, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent in that case throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeWinnowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if flow and
      // iv_commission exist but iv_img does not, id holds R.id.iv_img at the break and the
      // remaining six ids are never searched.
      id = R.id.flow;
      FlowLayout2 flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.iv_commission;
      ImageView ivCommission = ViewBindings.findChildViewById(rootView, id);
      if (ivCommission == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemHomeWinnowBinding((LinearLayout) rootView, flow, ivCommission, ivImg,
          tvCommission, tvContent, tvName, tvOriginalPrice, tvPrice, tvRemark);
    }
    // Reached only through a break, so id is the first missing id; its resource name gives a
    // readable message instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
