/*
 * Holds typed references to twenty views of the fragment_home_cm layout, plus its ConstraintLayout
 * root, so callers can use them without their own lookups. Either inflate overload builds that
 * layout and hands its root to bind. bind looks up every required id in a fixed order and passes
 * the found views, with the root, to the private constructor. A binding exists only once every
 * lookup has succeeded, so each public field is non-null and set once. The first missing id
 * instead ends bind with a NullPointerException naming that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welbetor.usedcars.R;
import com.youth.banner.Banner;

/**
 * The constructor is private, so instances come only from bind, directly or through inflate.
 */
public final class FragmentHomeCmBinding implements ViewBinding {
  /**
   * Holds the view bind received, cast to ConstraintLayout there; it is exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final AppBarLayout barLayout;

  @NonNull
  public final TextView btnOpenSync;

  @NonNull
  public final View ivBg;

  @NonNull
  public final ShapeableImageView ivIcon1;

  @NonNull
  public final ShapeableImageView ivIcon2;

  @NonNull
  public final ShapeableImageView ivIcon3;

  /**
   * Bound to the view with id R.id.layout, which reaches the constructor as the parameter named
   * layout.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final ConstraintLayout layoutNewCarSource;

  @NonNull
  public final TabLayout layoutTab;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final RecyclerView recyclerTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFriendCircleList;

  @NonNull
  public final TextView tvCarSourceToday;

  @NonNull
  public final TextView tvFriendSource;

  @NonNull
  public final TextView tvOpenNum;

  /**
   * Declared as a LinearLayout. If the tv_search view in the layout is of another class, the
   * assignment in bind fails with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final LinearLayout tvSearch;

  @NonNull
  public final TextView tvSelectCity;

  @NonNull
  public final TextView tvSourceNum;

  /**
   * Performs no checks of its own. The non-null guarantee on the fields rests on bind being the
   * only caller.
   */
  private FragmentHomeCmBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull AppBarLayout barLayout, @NonNull TextView btnOpenSync, @NonNull View ivBg,
      @NonNull ShapeableImageView ivIcon1, @NonNull ShapeableImageView ivIcon2,
      @NonNull ShapeableImageView ivIcon3, @NonNull LinearLayout layout,
      @NonNull ConstraintLayout layoutNewCarSource, @NonNull TabLayout layoutTab,
      @NonNull RecyclerView recyclerContent, @NonNull RecyclerView recyclerTitle,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvFriendCircleList,
      @NonNull TextView tvCarSourceToday, @NonNull TextView tvFriendSource,
      @NonNull TextView tvOpenNum, @NonNull LinearLayout tvSearch, @NonNull TextView tvSelectCity,
      @NonNull TextView tvSourceNum) {
    this.rootView = rootView;
    this.banner = banner;
    this.barLayout = barLayout;
    this.btnOpenSync = btnOpenSync;
    this.ivBg = ivBg;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.layout_2 = layout;
    this.layoutNewCarSource = layoutNewCarSource;
    this.layoutTab = layoutTab;
    this.recyclerContent = recyclerContent;
    this.recyclerTitle = recyclerTitle;
    this.refreshLayout = refreshLayout;
    this.rvFriendCircleList = rvFriendCircleList;
    this.tvCarSourceToday = tvCarSourceToday;
    this.tvFriendSource = tvFriendSource;
    this.tvOpenNum = tvOpenNum;
    this.tvSearch = tvSearch;
    this.tvSelectCity = tvSelectCity;
    this.tvSourceNum = tvSourceNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind. After inflate, that is the inflated layout root,
    // never the parent passed to inflate.
    return rootView;
  }

  @NonNull
  public static FragmentHomeCmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root's layout_ attributes get no parent to resolve
    // against. The caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout params. Attaching
    // separately below keeps the inflated root, rather than the parent that inflate would
    // otherwise return, as the view handed to bind.
    View root = inflater.inflate(R.layout.fragment_home_cm, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching. Because the lookups run in the listed order, only the
   * first absent id is reported, even if several are missing.
   */
  @NonNull
  public static FragmentHomeCmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in id.
    int id;
    // Example: if banner and bar_layout are found but btn_open_sync is not, the third break lands
    // after this block with id equal to R.id.btn_open_sync. The seventeen later lookups never run.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches below rootView rather than rootView itself, and yields null
      // when no view has the id.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bar_layout;
      AppBarLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.btn_open_sync;
      TextView btnOpenSync = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenSync == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      View ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_icon1;
      ShapeableImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.iv_icon2;
      ShapeableImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_icon3;
      ShapeableImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_new_car_source;
      ConstraintLayout layoutNewCarSource = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewCarSource == null) {
        break missingId;
      }

      id = R.id.layout_tab;
      TabLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.recycler_content;
      RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.recycler_title;
      RecyclerView recyclerTitle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTitle == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_friend_circle_list;
      RecyclerView rvFriendCircleList = ViewBindings.findChildViewById(rootView, id);
      if (rvFriendCircleList == null) {
        break missingId;
      }

      id = R.id.tv_car_source_today;
      TextView tvCarSourceToday = ViewBindings.findChildViewById(rootView, id);
      if (tvCarSourceToday == null) {
        break missingId;
      }

      id = R.id.tv_friend_source;
      TextView tvFriendSource = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendSource == null) {
        break missingId;
      }

      id = R.id.tv_open_num;
      TextView tvOpenNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenNum == null) {
        break missingId;
      }

      id = R.id.tv_search;
      LinearLayout tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_select_city;
      TextView tvSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCity == null) {
        break missingId;
      }

      id = R.id.tv_source_num;
      TextView tvSourceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceNum == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout. Any other root class fails here with
      // a ClassCastException, after all twenty lookups have succeeded.
      return new FragmentHomeCmBinding((ConstraintLayout) rootView, banner, barLayout, btnOpenSync,
          ivBg, ivIcon1, ivIcon2, ivIcon3, layout, layoutNewCarSource, layoutTab, recyclerContent,
          recyclerTitle, refreshLayout, rvFriendCircleList, tvCarSourceToday, tvFriendSource,
          tvOpenNum, tvSearch, tvSelectCity, tvSourceNum);
    }
    // getResourceName turns the numeric id back into a package:type/entry name, such as one ending
    // in id/btn_open_sync, so the message names the absent view. An id unknown to these resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
