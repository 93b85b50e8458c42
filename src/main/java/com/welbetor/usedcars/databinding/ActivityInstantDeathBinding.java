/*
 * Holds typed references to the views of the activity_instant_death layout, so callers can reach
 * them without repeating ID lookups. A caller either inflates the layout through one of the two
 * inflate overloads, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up seventeen required child views by ID in a fixed order. It builds the instance
 * through the private constructor only when every one is found; the first absent view aborts the
 * search with a NullPointerException naming its ID. All fields are final, so the references stay
 * fixed for the life of the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.widget.bottomtablayout.AutoTextBannerView;

public final class ActivityInstantDeathBinding implements ViewBinding {
  /**
   * The view handed to bind, kept private and exposed only through getRoot, which returns it with
   * its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout barLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout layoutPlummet;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final RecyclerView recyclerAvatar;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final RecyclerView recyclerTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AutoTextBannerView tvBanner;

  @NonNull
  public final TextView tvInstantDeathHour;

  @NonNull
  public final TextView tvInstantDeathMins;

  @NonNull
  public final TextView tvInstantDeathSecs;

  @NonNull
  public final TextView tvRemark1;

  @NonNull
  public final TextView tvRemark2;

  /**
   * Private, so instances come only from bind, which has already found every argument in the
   * layout; the constructor only stores the references.
   */
  private ActivityInstantDeathBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout barLayout, @NonNull ImageView ivBack, @NonNull ImageView ivTop,
      @NonNull LinearLayout layoutPlummet, @NonNull LinearLayout layoutTime,
      @NonNull LinearLayout layoutTop, @NonNull TabLayout mTabLayout,
      @NonNull RecyclerView recyclerAvatar, @NonNull RecyclerView recyclerContent,
      @NonNull RecyclerView recyclerTop, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AutoTextBannerView tvBanner, @NonNull TextView tvInstantDeathHour,
      @NonNull TextView tvInstantDeathMins, @NonNull TextView tvInstantDeathSecs,
      @NonNull TextView tvRemark1, @NonNull TextView tvRemark2) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.ivBack = ivBack;
    this.ivTop = ivTop;
    this.layoutPlummet = layoutPlummet;
    this.layoutTime = layoutTime;
    this.layoutTop = layoutTop;
    this.mTabLayout = mTabLayout;
    this.recyclerAvatar = recyclerAvatar;
    this.recyclerContent = recyclerContent;
    this.recyclerTop = recyclerTop;
    this.refreshLayout = refreshLayout;
    this.tvBanner = tvBanner;
    this.tvInstantDeathHour = tvInstantDeathHour;
    this.tvInstantDeathMins = tvInstantDeathMins;
    this.tvInstantDeathSecs = tvInstantDeathSecs;
    this.tvRemark1 = tvRemark1;
    this.tvRemark2 = tvRemark2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container
   * and is returned detached.
   */
  @NonNull
  public static ActivityInstantDeathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static ActivityInstantDeathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout's own root rather than the parent,
    // which is what bind needs to cast. Supplying parent still lets the root's layout params be
    // built from it.
    View root = inflater.inflate(R.layout.activity_instant_death, parent, false);
    // Attaching is done by hand after inflation; addView with no index places the root after
    // parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ConstraintLayout root. Otherwise the cast in the return throws
   * ClassCastException, and that only happens after every lookup has succeeded.
   */
  @NonNull
  public static ActivityInstantDeathBinding bind(@NonNull View rootView) {
    // Assigned before each search, so that after any break it still holds the ID of the view that
    // was not found.
    int id;
    // Labelled block: a failed lookup breaks out to the error path below and skips the
    // constructor. Only falling through all seventeen checks reaches the return.
    missingId: {
      id = R.id.bar_layout;
      // findChildViewById searches the views beneath rootView and returns null when none carries
      // the ID; that null is the only failure checked. A view of another class under the ID fails
      // instead with ClassCastException on assignment.
      AppBarLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.layout_plummet;
      LinearLayout layoutPlummet = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlummet == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.recycler_avatar;
      RecyclerView recyclerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAvatar == null) {
        break missingId;
      }

      id = R.id.recycler_content;
      RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.recycler_top;
      RecyclerView recyclerTop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTop == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_banner;
      AutoTextBannerView tvBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvBanner == null) {
        break missingId;
      }

      // The hour, minutes and seconds views are checked in that order. A missing hour view stops
      // the search before the other two are looked at.
      id = R.id.tv_instant_death_hour;
      TextView tvInstantDeathHour = ViewBindings.findChildViewById(rootView, id);
      if (tvInstantDeathHour == null) {
        break missingId;
      }

      id = R.id.tv_instant_death_mins;
      TextView tvInstantDeathMins = ViewBindings.findChildViewById(rootView, id);
      if (tvInstantDeathMins == null) {
        break missingId;
      }

      id = R.id.tv_instant_death_secs;
      TextView tvInstantDeathSecs = ViewBindings.findChildViewById(rootView, id);
      if (tvInstantDeathSecs == null) {
        break missingId;
      }

      id = R.id.tv_remark1;
      TextView tvRemark1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark1 == null) {
        break missingId;
      }

      id = R.id.tv_remark2;
      TextView tvRemark2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark2 == null) {
        break missingId;
      }

      // Every lookup succeeded by this point, so the cast of rootView is the last step that can
      // fail.
      return new ActivityInstantDeathBinding((ConstraintLayout) rootView, barLayout, ivBack, ivTop,
          layoutPlummet, layoutTime, layoutTop, mTabLayout, recyclerAvatar, recyclerContent,
          recyclerTop, refreshLayout, tvBanner, tvInstantDeathHour, tvInstantDeathMins,
          tvInstantDeathSecs, tvRemark1, tvRemark2);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name; for example, a missing iv_top gives a name ending in id/iv_top.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported. A layout lacking both tv_remark1
    // and tv_remark2 produces a message naming tv_remark1.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
