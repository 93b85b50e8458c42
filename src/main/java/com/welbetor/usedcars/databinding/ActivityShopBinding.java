/*
 * Binds the shop screen layout to typed fields. inflate builds the tree from activity_shop, and
 * bind looks up twelve views by ID, from the app bar and tab strip to the refresh layout and
 * ViewPager. The private constructor then stores them with the root as a ConstraintLayout. Lookups
 * run in field order and stop at the first absent view, throwing with that view's resource name,
 * so a returned binding never holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyjingfish.shapeimageviewlib.ShapeImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welbetor.usedcars.R;

public final class ActivityShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout barLayout;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as plain View, so a view of any type with this ID satisfies bind. Callers that need
   * type-specific methods must cast it themselves.
   */
  @NonNull
  public final View ivBg;

  @NonNull
  public final ShapeImageView ivImg;

  @NonNull
  public final TabLayout layoutTab;

  /**
   * A nested ConstraintLayout found by ID, separate from rootView even though both share the type.
   */
  @NonNull
  public final ConstraintLayout layoutUserInfo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvConcern;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVipStatus;

  @NonNull
  public final ViewPager viewPager;

  private ActivityShopBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout barLayout,
      @NonNull ImageView ivBack, @NonNull View ivBg, @NonNull ShapeImageView ivImg,
      @NonNull TabLayout layoutTab, @NonNull ConstraintLayout layoutUserInfo,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvActive,
      @NonNull TextView tvConcern, @NonNull TextView tvName, @NonNull TextView tvVipStatus,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivImg = ivImg;
    this.layoutTab = layoutTab;
    this.layoutUserInfo = layoutUserInfo;
    this.refreshLayout = refreshLayout;
    this.tvActive = tvActive;
    this.tvConcern = tvConcern;
    this.tvName = tvName;
    this.tvVipStatus = tvVipStatus;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets parent-based layout params. The
    // attach step below is optional.
    View root = inflater.inflate(R.layout.activity_shop, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // id is updated before every lookup, so breaking out leaves it set to the ID that returned
    // null.
    missingId: {
      id = R.id.bar_layout;
      AppBarLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      // The generic lookup result is cast on assignment, so a view found with the wrong class
      // throws ClassCastException instead of being reported as missing.
      View ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ShapeImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.layout_tab;
      TabLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.layout_user_info;
      ConstraintLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfo == null) {
        break missingId;
      }

      // The R.id name must match the layout's ID spelling exactly. Here it is camelCase, unlike
      // the snake_case IDs around it.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_active;
      TextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tv_concern;
      TextView tvConcern = ViewBindings.findChildViewById(rootView, id);
      if (tvConcern == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_vip_status;
      TextView tvVipStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVipStatus == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast fails if the activity_shop root is not a ConstraintLayout, even after every
      // child was found.
      return new ActivityShopBinding((ConstraintLayout) rootView, barLayout, ivBack, ivBg, ivImg,
          layoutTab, layoutUserInfo, refreshLayout, tvActive, tvConcern, tvName, tvVipStatus,
          viewPager);
    }
    // Reports only the first missing view in lookup order. For example, if bar_layout and
    // view_pager are both absent, the message names bar_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
