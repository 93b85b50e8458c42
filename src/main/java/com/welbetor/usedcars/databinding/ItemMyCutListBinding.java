/*
 * Binds the item_my_cut_list layout, a LinearLayout root holding two ShapeImageView avatars, an
 * option container and nine text views, and exposes them as final fields for whoever fills the
 * row. Inflation passes through bind, which resolves all twelve children in one fixed sequence
 * before constructing the object. Any absent child aborts with a NullPointerException carrying
 * that child's resource name, so every field of a returned instance is non-null.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyjingfish.shapeimageviewlib.ShapeImageView;
import com.welbetor.usedcars.R;

public final class ItemMyCutListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeImageView ivAvatar;

  @NonNull
  public final ShapeImageView ivAvatar1;

  @NonNull
  public final LinearLayout layoutOption;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvCutPrice;

  @NonNull
  public final TextView tvCutPricePre;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPublishTime;

  /**
   * Private so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ItemMyCutListBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeImageView ivAvatar, @NonNull ShapeImageView ivAvatar1,
      @NonNull LinearLayout layoutOption, @NonNull TextView tv1, @NonNull TextView tvBrandName,
      @NonNull TextView tvCutPrice, @NonNull TextView tvCutPricePre, @NonNull TextView tvDesc,
      @NonNull TextView tvNickname, @NonNull TextView tvPre, @NonNull TextView tvPrice,
      @NonNull TextView tvPublishTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatar1 = ivAvatar1;
    this.layoutOption = layoutOption;
    this.tv1 = tv1;
    this.tvBrandName = tvBrandName;
    this.tvCutPrice = tvCutPrice;
    this.tvCutPricePre = tvCutPricePre;
    this.tvDesc = tvDesc;
    this.tvNickname = tvNickname;
    this.tvPre = tvPre;
    this.tvPrice = tvPrice;
    this.tvPublishTime = tvPublishTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCutListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout_
    // attributes are dropped until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below because inflating attached would return the parent, not
    // the row bind needs; a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.item_my_cut_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCutListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // Each lookup assigns id before searching, so breaking out of the labelled block leaves id
      // naming exactly the view that failed; the avatars are checked first.
      ShapeImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar1;
      ShapeImageView ivAvatar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.layout_option;
      // layoutOption is typed LinearLayout; if the view with this id had another type, the
      // assignment would throw ClassCastException instead of reaching the missing-view path.
      LinearLayout layoutOption = ViewBindings.findChildViewById(rootView, id);
      if (layoutOption == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_cut_price;
      TextView tvCutPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCutPrice == null) {
        break missingId;
      }

      id = R.id.tv_cut_price_pre;
      TextView tvCutPricePre = ViewBindings.findChildViewById(rootView, id);
      if (tvCutPricePre == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; most are TextViews, so a swap
      // would still compile but put views in the wrong fields.
      return new ItemMyCutListBinding((LinearLayout) rootView, ivAvatar, ivAvatar1, layoutOption,
          tv1, tvBrandName, tvCutPrice, tvCutPricePre, tvDesc, tvNickname, tvPre, tvPrice,
          tvPublishTime);
    }
    // The message carries the readable resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
