/*
 * Gives typed access to the nine child views of the activity_vehicle_information layout, among
 * them a TabLayout and a ViewPager. The inflate overloads build the view tree and hand its root to
 * bind. bind looks up each view by id and throws at the first one missing; otherwise it returns an
 * instance whose final fields hold them all. The root must be a ConstraintLayout because bind
 * casts it. The binding only collects the views: it sets no listeners, adapters or links between
 * them.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welbetor.usedcars.R;

public final class ActivityVehicleInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout inside the root, kept apart from the private rootView field.
   */
  @NonNull
  public final ConstraintLayout headLayoutTop;

  @NonNull
  public final ImageView icImmediatePromotion;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBuyNow;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * The id is spelled mTabLayout, so bind looks it up through R.id.mTabLayout rather than a
   * snake-case id.
   */
  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvMessage;

  /**
   * No adapter is set here, and nothing connects this pager to mTabLayout; any link between them
   * must be made by the caller.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so only bind creates instances, and only once all nine views exist.
   */
  private ActivityVehicleInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headLayoutTop, @NonNull ImageView icImmediatePromotion,
      @NonNull ImageView ivBack, @NonNull ImageView ivBuyNow, @NonNull LinearLayout layoutBottom,
      @NonNull TabLayout mTabLayout, @NonNull TextView tvCollect, @NonNull TextView tvMessage,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.headLayoutTop = headLayoutTop;
    this.icImmediatePromotion = icImmediatePromotion;
    this.ivBack = ivBack;
    this.ivBuyNow = ivBuyNow;
    this.layoutBottom = layoutBottom;
    this.mTabLayout = mTabLayout;
    this.tvCollect = tvCollect;
    this.tvMessage = tvMessage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches getRoot(), for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from the parent without being
    // attached; addView attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vehicle_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run from head_layout_top to view_pager. If iv_back is missing, id is left at
   * R.id.iv_back and the remaining lookups are skipped.
   */
  @NonNull
  public static ActivityVehicleInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.head_layout_top;
      ConstraintLayout headLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (headLayoutTop == null) {
        break missingId;
      }

      id = R.id.ic_immediate_promotion;
      ImageView icImmediatePromotion = ViewBindings.findChildViewById(rootView, id);
      if (icImmediatePromotion == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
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

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast throws a ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityVehicleInformationBinding((ConstraintLayout) rootView, headLayoutTop,
          icImmediatePromotion, ivBack, ivBuyNow, layoutBottom, mTabLayout, tvCollect, tvMessage,
          viewPager);
    }
    // Names the missing view by resource name, for example one ending in id/view_pager. Throwing
    // here means callers never get an instance with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
