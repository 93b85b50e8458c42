/*
 * Binds the shop verification form layout to typed fields. inflate builds the tree from
 * activity_shop_verify, and bind resolves nineteen views: two EditText inputs, two ImageViews, a
 * RecyclerView, several LinearLayout rows and a set of numbered TextViews. It hands them to the
 * private constructor with the root cast to LinearLayout. Unlike the settings and shop bindings,
 * the root is a LinearLayout, so getRoot returns that type. Any absent view aborts binding with an
 * exception naming it.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.usedcars.R;

public final class ActivityShopVerifyBinding implements ViewBinding {
  /**
   * Exposed through getRoot as LinearLayout; bind fails if the layout root has another type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID ed_name while the address field uses et_addr. Both prefixes must match the layout
   * IDs exactly.
   */
  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText etAddr;

  @NonNull
  public final ImageView ivLicense;

  @NonNull
  public final ImageView ivShopImage;

  @NonNull
  public final LinearLayout layoutAddr;

  @NonNull
  public final LinearLayout layoutBrand;

  @NonNull
  public final LinearLayout layoutPublish;

  /**
   * Only the RecyclerView itself is bound here. Its adapter and layout manager are not set by this
   * class.
   */
  @NonNull
  public final RecyclerView rvHallImage;

  /**
   * The numbered TextViews are ordered by ID string, as tv1, tv10, tv2 and so on, not numerically.
   * Fields, constructor arguments and lookups all follow that string order.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Plain View, so any view type with ID view_divide passes the lookup.
   */
  @NonNull
  public final View viewDivide;

  private ActivityShopVerifyBinding(@NonNull LinearLayout rootView, @NonNull EditText edName,
      @NonNull EditText etAddr, @NonNull ImageView ivLicense, @NonNull ImageView ivShopImage,
      @NonNull LinearLayout layoutAddr, @NonNull LinearLayout layoutBrand,
      @NonNull LinearLayout layoutPublish, @NonNull RecyclerView rvHallImage, @NonNull TextView tv1,
      @NonNull TextView tv10, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv9,
      @NonNull TextView tvSubmit, @NonNull View viewDivide) {
    // Assigns the checked views without further validation. The only way in is bind, which
    // guarantees none is null.
    this.rootView = rootView;
    this.edName = edName;
    this.etAddr = etAddr;
    this.ivLicense = ivLicense;
    this.ivShopImage = ivShopImage;
    this.layoutAddr = layoutAddr;
    this.layoutBrand = layoutBrand;
    this.layoutPublish = layoutPublish;
    this.rvHallImage = rvHallImage;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv9 = tv9;
    this.tvSubmit = tvSubmit;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The caller is responsible for placing getRoot into a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching, if requested, happens on the next
    // step.
    View root = inflater.inflate(R.layout.activity_shop_verify, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopVerifyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each step assigns id first, so when a lookup returns null the break leaves id holding that
    // view's ID.
    missingId: {
      id = R.id.ed_name;
      // The generic result is cast to EditText on assignment, so a view with this ID but another
      // class throws ClassCastException rather than the missing-view exception.
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.et_addr;
      EditText etAddr = ViewBindings.findChildViewById(rootView, id);
      if (etAddr == null) {
        break missingId;
      }

      id = R.id.iv_license;
      ImageView ivLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivLicense == null) {
        break missingId;
      }

      id = R.id.iv_shop_image;
      ImageView ivShopImage = ViewBindings.findChildViewById(rootView, id);
      if (ivShopImage == null) {
        break missingId;
      }

      id = R.id.layout_addr;
      LinearLayout layoutAddr = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddr == null) {
        break missingId;
      }

      id = R.id.layout_brand;
      LinearLayout layoutBrand = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrand == null) {
        break missingId;
      }

      id = R.id.layout_publish;
      LinearLayout layoutPublish = ViewBindings.findChildViewById(rootView, id);
      if (layoutPublish == null) {
        break missingId;
      }

      id = R.id.rv_hall_image;
      RecyclerView rvHallImage = ViewBindings.findChildViewById(rootView, id);
      if (rvHallImage == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // tv10 is checked right after tv1, so if tv10 and tv2 are both absent, the exception names
      // tv10.
      id = R.id.tv10;
      TextView tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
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

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv9;
      TextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.view_divide;
      View viewDivide = ViewBindings.findChildViewById(rootView, id);
      if (viewDivide == null) {
        break missingId;
      }

      // Runs only after all nineteen lookups returned non-null. The root cast requires the layout
      // to start with a LinearLayout.
      return new ActivityShopVerifyBinding((LinearLayout) rootView, edName, etAddr, ivLicense,
          ivShopImage, layoutAddr, layoutBrand, layoutPublish, rvHallImage, tv1, tv10, tv2, tv3, tv4,
          tv5, tv6, tv7, tv9, tvSubmit, viewDivide);
    }
    // Converts the stored numeric ID into a resource name of the form package:id/entry, for
    // example ending in id/tv_submit, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
