/*
 * Wraps the item_cut_price_list layout, a LinearLayout root holding sixteen views: two
 * ShapeImageViews, four ConstraintLayouts and ten TextViews. Names come in pairs such as tvPrice
 * and tvPriceMe, or tvCreateTime and tvCreateTimeMe, but bind requires every one of them to exist
 * in the same inflated tree, whichever a caller shows. inflate builds the tree and always passes
 * it to bind, which either returns an instance whose fields are all non-null or throws, naming the
 * first absent id.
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

public final class ItemCutPriceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * img and ivMyImg are both ShapeImageView from an external library, and the layout must use that
   * class for their lookups to cast.
   */
  @NonNull
  public final ShapeImageView img;

  @NonNull
  public final ShapeImageView ivMyImg;

  /**
   * The four ConstraintLayout fields are nested containers found by id, separate from the
   * LinearLayout root.
   */
  @NonNull
  public final ConstraintLayout layoutMe;

  @NonNull
  public final ConstraintLayout layoutText;

  @NonNull
  public final ConstraintLayout layoutTextMe;

  @NonNull
  public final ConstraintLayout layoutUser;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreateTimeMe;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvMyIntro;

  @NonNull
  public final TextView tvMyText1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceMe;

  @NonNull
  public final TextView tvText1;

  /**
   * Private, so bind is the only caller and has already rejected any null argument; the fields are
   * final and never reassigned.
   */
  private ItemCutPriceListBinding(@NonNull LinearLayout rootView, @NonNull ShapeImageView img,
      @NonNull ShapeImageView ivMyImg, @NonNull ConstraintLayout layoutMe,
      @NonNull ConstraintLayout layoutText, @NonNull ConstraintLayout layoutTextMe,
      @NonNull ConstraintLayout layoutUser, @NonNull TextView tvCreateTime,
      @NonNull TextView tvCreateTimeMe, @NonNull TextView tvFlag, @NonNull TextView tvIntro,
      @NonNull TextView tvMyIntro, @NonNull TextView tvMyText1, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceMe, @NonNull TextView tvText1) {
    this.rootView = rootView;
    this.img = img;
    this.ivMyImg = ivMyImg;
    this.layoutMe = layoutMe;
    this.layoutText = layoutText;
    this.layoutTextMe = layoutTextMe;
    this.layoutUser = layoutUser;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeMe = tvCreateTimeMe;
    this.tvFlag = tvFlag;
    this.tvIntro = tvIntro;
    this.tvMyIntro = tvMyIntro;
    this.tvMyText1 = tvMyText1;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceMe = tvPriceMe;
    this.tvText1 = tvText1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCutPriceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: the root comes back unattached, without
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCutPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root rather than the parent, which bind
    // needs to cast to LinearLayout. Attaching is done by addView afterwards and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_cut_price_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCutPriceListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the sixteen lookups sets id before searching, so a break at any point leaves id
    // naming exactly the view that was missing. The first in this order wins: with tv_flag and
    // tv_name both absent, the message names tv_flag.
    missingId: {
      id = R.id.img;
      // The generic lookup casts to the declared type, so a view with this id of a different class
      // throws ClassCastException instead of the missing-view error.
      ShapeImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_my_img;
      ShapeImageView ivMyImg = ViewBindings.findChildViewById(rootView, id);
      if (ivMyImg == null) {
        break missingId;
      }

      id = R.id.layout_me;
      ConstraintLayout layoutMe = ViewBindings.findChildViewById(rootView, id);
      if (layoutMe == null) {
        break missingId;
      }

      id = R.id.layout_text;
      ConstraintLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.layout_text_me;
      ConstraintLayout layoutTextMe = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextMe == null) {
        break missingId;
      }

      id = R.id.layout_user;
      ConstraintLayout layoutUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_create_time_me;
      TextView tvCreateTimeMe = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTimeMe == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_my_intro;
      TextView tvMyIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvMyIntro == null) {
        break missingId;
      }

      id = R.id.tv_my_text1;
      TextView tvMyText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMyText1 == null) {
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

      id = R.id.tv_price_me;
      TextView tvPriceMe = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMe == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      // Reached only when all sixteen views were found; a root element other than LinearLayout
      // throws ClassCastException at this cast.
      return new ItemCutPriceListBinding((LinearLayout) rootView, img, ivMyImg, layoutMe,
          layoutText, layoutTextMe, layoutUser, tvCreateTime, tvCreateTimeMe, tvFlag, tvIntro,
          tvMyIntro, tvMyText1, tvName, tvPrice, tvPriceMe, tvText1);
    }
    // The message carries the resource name, for example com.welbetor.usedcars:id/tv_text1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
