/*
 * Wraps the views of the activity_car_clue_detail layout in one object with a typed, final field
 * per view, so callers read views from fields instead of looking them up by id. Both inflate
 * overloads inflate the layout without attaching it, attach it by hand if asked, and hand the root
 * to bind. bind finds every child view by id in a fixed order and builds the object only when all
 * of them exist; otherwise it throws, naming the first id it could not find. Once built, an
 * instance holds no mutable state.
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

import com.flyjingfish.shapeimageviewlib.ShapeImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welbetor.usedcars.R;

/**
 * Instances come only from bind, through the private constructor, so a caller never sees a binding
 * with some views unset.
 */
public final class ActivityCarClueDetailBinding implements ViewBinding {
  /**
   * Root handed to bind, cast to ConstraintLayout; kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is assigned once in the constructor and is non-null, because bind returns a
   * binding only after each lookup has found its view.
   */
  @NonNull
  public final LinearLayout headLayoutTop;

  @NonNull
  public final ShapeImageView img;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutNewCarSource;

  @NonNull
  public final LinearLayout layoutRecoCarDealer;

  @NonNull
  public final ConstraintLayout layoutRecoCarSource;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final LinearLayout layoutThird;

  @NonNull
  public final LinearLayout layoutTopInfo;

  @NonNull
  public final RecyclerView recyclerWinnow;

  /**
   * Typed as the SmartRefreshLayout library class, so the layout must declare that class for this
   * id or the typed lookup fails.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFriendCircleList;

  @NonNull
  public final RecyclerView rvRecoDealer;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCarSourceNum;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFriendCircleNum;

  @NonNull
  public final TextView tvGoHome;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSyncNum;

  @NonNull
  public final TextView tvWinnow;

  /**
   * Held as a plain View, so any view class declared under this id in the layout will bind.
   */
  @NonNull
  public final View viewDivide;

  @NonNull
  public final View viewDivideTop;

  /**
   * Private so that bind is the only caller. Many parameters share a type, so swapping two
   * TextView or LinearLayout arguments here or in bind would still compile but point fields at the
   * wrong views; the order must match the call in bind exactly.
   */
  private ActivityCarClueDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout headLayoutTop, @NonNull ShapeImageView img, @NonNull ImageView ivBack,
      @NonNull ImageView ivBuy, @NonNull ImageView ivHot, @NonNull ConstraintLayout layout1,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutFirst,
      @NonNull LinearLayout layoutNewCarSource, @NonNull LinearLayout layoutRecoCarDealer,
      @NonNull ConstraintLayout layoutRecoCarSource, @NonNull LinearLayout layoutSecond,
      @NonNull LinearLayout layoutThird, @NonNull LinearLayout layoutTopInfo,
      @NonNull RecyclerView recyclerWinnow, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvFriendCircleList, @NonNull RecyclerView rvRecoDealer,
      @NonNull TextView tvBrandName, @NonNull TextView tvCall, @NonNull TextView tvCarSourceNum,
      @NonNull TextView tvCity, @NonNull TextView tvCopy, @NonNull TextView tvDesc,
      @NonNull TextView tvFriendCircleNum, @NonNull TextView tvGoHome, @NonNull TextView tvIntro,
      @NonNull TextView tvName, @NonNull TextView tvPublishTime, @NonNull TextView tvSearch,
      @NonNull TextView tvShare, @NonNull TextView tvSyncNum, @NonNull TextView tvWinnow,
      @NonNull View viewDivide, @NonNull View viewDivideTop) {
    // No null checks here; the constructor relies on bind having already rejected every missing
    // view.
    this.rootView = rootView;
    this.headLayoutTop = headLayoutTop;
    this.img = img;
    this.ivBack = ivBack;
    this.ivBuy = ivBuy;
    this.ivHot = ivHot;
    this.layout1 = layout1;
    this.layoutBottom = layoutBottom;
    this.layoutFirst = layoutFirst;
    this.layoutNewCarSource = layoutNewCarSource;
    this.layoutRecoCarDealer = layoutRecoCarDealer;
    this.layoutRecoCarSource = layoutRecoCarSource;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutTopInfo = layoutTopInfo;
    this.recyclerWinnow = recyclerWinnow;
    this.refreshLayout = refreshLayout;
    this.rvFriendCircleList = rvFriendCircleList;
    this.rvRecoDealer = rvRecoDealer;
    this.tvBrandName = tvBrandName;
    this.tvCall = tvCall;
    this.tvCarSourceNum = tvCarSourceNum;
    this.tvCity = tvCity;
    this.tvCopy = tvCopy;
    this.tvDesc = tvDesc;
    this.tvFriendCircleNum = tvFriendCircleNum;
    this.tvGoHome = tvGoHome;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
    this.tvPublishTime = tvPublishTime;
    this.tvSearch = tvSearch;
    this.tvShare = tvShare;
    this.tvSyncNum = tvSyncNum;
    this.tvWinnow = tvWinnow;
    this.viewDivide = viewDivide;
    this.viewDivideTop = viewDivideTop;
  }

  /**
   * The view to pass to setContentView or to add to a container; it is the same object that was
   * handed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root layout_ attributes are not resolved against any
   * container, and nothing is attached.
   */
  @NonNull
  public static ActivityCarClueDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; with a null parent the addView call
   * throws NullPointerException.
   */
  @NonNull
  public static ActivityCarClueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching: LayoutInflater returns the
    // parent instead of the inflated root when asked to attach, and bind needs the layout's own
    // root. Passing parent still lets the root's layout params be built for that container.
    View root = inflater.inflate(R.layout.activity_car_clue_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same missing-view check applies whether or not the root was attached.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains every id below; if it is some other class,
   * the cast before the constructor call throws ClassCastException. findChildViewById searches
   * rootView's descendants, and because its result is cast to each local's declared type, a view
   * of the wrong class under a known id also throws ClassCastException.
   */
  @NonNull
  public static ActivityCarClueDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each break leaves this labelled block and skips the return, so control reaches the error
    // path with id still set to the lookup that failed.
    missingId: {
      // Lookups run in this fixed order, and the first failure decides the message: if both
      // tv_call and tv_city were absent, the exception would name tv_call, since it is checked
      // first.
      id = R.id.head_layout_top;
      LinearLayout headLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (headLayoutTop == null) {
        break missingId;
      }

      id = R.id.img;
      ShapeImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_buy;
      ImageView ivBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.layout1;
      ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_first;
      LinearLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.layout_new_car_source;
      LinearLayout layoutNewCarSource = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewCarSource == null) {
        break missingId;
      }

      id = R.id.layout_reco_car_dealer;
      LinearLayout layoutRecoCarDealer = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecoCarDealer == null) {
        break missingId;
      }

      id = R.id.layout_reco_car_source;
      ConstraintLayout layoutRecoCarSource = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecoCarSource == null) {
        break missingId;
      }

      id = R.id.layout_second;
      LinearLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.layout_third;
      LinearLayout layoutThird = ViewBindings.findChildViewById(rootView, id);
      if (layoutThird == null) {
        break missingId;
      }

      id = R.id.layout_top_info;
      LinearLayout layoutTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopInfo == null) {
        break missingId;
      }

      id = R.id.recycler_winnow;
      RecyclerView recyclerWinnow = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWinnow == null) {
        break missingId;
      }

      // The resource id keeps its layout name refreshLayout as written, so renaming that id in the
      // XML changes this constant too.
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

      id = R.id.rv_reco_dealer;
      RecyclerView rvRecoDealer = ViewBindings.findChildViewById(rootView, id);
      if (rvRecoDealer == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_car_source_num;
      TextView tvCarSourceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarSourceNum == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_friend_circle_num;
      TextView tvFriendCircleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendCircleNum == null) {
        break missingId;
      }

      id = R.id.tv_go_home;
      TextView tvGoHome = ViewBindings.findChildViewById(rootView, id);
      if (tvGoHome == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_sync_num;
      TextView tvSyncNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncNum == null) {
        break missingId;
      }

      id = R.id.tv_winnow;
      TextView tvWinnow = ViewBindings.findChildViewById(rootView, id);
      if (tvWinnow == null) {
        break missingId;
      }

      id = R.id.view_divide;
      View viewDivide = ViewBindings.findChildViewById(rootView, id);
      if (viewDivide == null) {
        break missingId;
      }

      id = R.id.view_divide_top;
      View viewDivideTop = ViewBindings.findChildViewById(rootView, id);
      if (viewDivideTop == null) {
        break missingId;
      }

      // Reached only after all 35 lookups have returned non-null views; the root itself is not
      // looked up, only cast.
      return new ActivityCarClueDetailBinding((ConstraintLayout) rootView, headLayoutTop, img,
          ivBack, ivBuy, ivHot, layout1, layoutBottom, layoutFirst, layoutNewCarSource,
          layoutRecoCarDealer, layoutRecoCarSource, layoutSecond, layoutThird, layoutTopInfo,
          recyclerWinnow, refreshLayout, rvFriendCircleList, rvRecoDealer, tvBrandName, tvCall,
          tvCarSourceNum, tvCity, tvCopy, tvDesc, tvFriendCircleNum, tvGoHome, tvIntro, tvName,
          tvPublishTime, tvSearch, tvShare, tvSyncNum, tvWinnow, viewDivide, viewDivideTop);
    }
    // getResourceName returns the full name in package:type/entry form, so the message names the
    // id, for example ending in id/tv_call. For an id with no resource entry, it would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers get either a complete binding or an
    // exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
