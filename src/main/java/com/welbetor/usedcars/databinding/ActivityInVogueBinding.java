/*
 * Gives typed access to the fourteen child views that the activity_in_vogue layout must contain:
 * an app bar, tabs, three lists, a refresh container and several text and plain views. inflate
 * creates the layout's view tree and passes its root to bind. bind checks each child by id in a
 * fixed order and either returns a binding holding all of them or throws an exception naming the
 * first one missing. The views are stored once and never reassigned.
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

public final class ActivityInVogueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout barLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View ivTop;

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
  public final TextView tvNum;

  @NonNull
  public final TextView tvRemark2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View view;

  /**
   * Only bind calls this constructor, after it has checked that every argument is non-null.
   */
  private ActivityInVogueBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout barLayout, @NonNull ImageView ivBack, @NonNull View ivTop,
      @NonNull LinearLayout layoutTime, @NonNull LinearLayout layoutTop,
      @NonNull TabLayout mTabLayout, @NonNull RecyclerView recyclerAvatar,
      @NonNull RecyclerView recyclerContent, @NonNull RecyclerView recyclerTop,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvNum,
      @NonNull TextView tvRemark2, @NonNull TextView tvTime, @NonNull View view) {
    this.rootView = rootView;
    this.barLayout = barLayout;
    this.ivBack = ivBack;
    this.ivTop = ivTop;
    this.layoutTime = layoutTime;
    this.layoutTop = layoutTop;
    this.mTabLayout = mTabLayout;
    this.recyclerAvatar = recyclerAvatar;
    this.recyclerContent = recyclerContent;
    this.recyclerTop = recyclerTop;
    this.refreshLayout = refreshLayout;
    this.tvNum = tvNum;
    this.tvRemark2 = tvRemark2;
    this.tvTime = tvTime;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInVogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInVogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The root is added to the parent below, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_in_vogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInVogueBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a failed lookup leaves its own id behind for the
      // error message.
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

      id = R.id.iv_top;
      // ivTop is declared as a plain View, so only its presence is checked, not its class.
      View ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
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
      // The generic result is cast to TabLayout when assigned. A view with this id but of another
      // class throws ClassCastException instead of taking the missing-view path.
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

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_remark2;
      TextView tvRemark2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This is the last of the fourteen checks. Passing it means every required child was found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ActivityInVogueBinding((ConstraintLayout) rootView, barLayout, ivBack, ivTop,
          layoutTime, layoutTop, mTabLayout, recyclerAvatar, recyclerContent, recyclerTop,
          refreshLayout, tvNum, tvRemark2, tvTime, view);
    }
    // Only the first absent id is reported. For example, if tv_remark2 and tv_time are both
    // missing, the block breaks at tv_remark2 and the message names only that id, in the
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
