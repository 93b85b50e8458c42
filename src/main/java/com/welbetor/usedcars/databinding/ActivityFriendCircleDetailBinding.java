/*
 * Gives typed access to the twenty-four child views that the activity_friend_circle_detail layout
 * must contain: headers, image and comment lists, a scroll container, a refresh container and many
 * text views. inflate creates the view tree from the layout and always passes the new root to
 * bind. bind checks every required child in the constructor's parameter order and fails on the
 * first one that is absent. Once it is built, the binding only hands out the views it found, so
 * callers can read them straight from the public fields without null checks.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyjingfish.shapeimageviewlib.ShapeImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welbetor.usedcars.R;

/**
 * Every field is final and set once in the private constructor. The only way to get an instance is
 * therefore through inflate or bind.
 */
public final class ActivityFriendCircleDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout headLayoutTop;

  @NonNull
  public final ShapeImageView img;

  @NonNull
  public final ShapeImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutComment;

  @NonNull
  public final ConstraintLayout layoutDetail;

  @NonNull
  public final RecyclerView layoutImage;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView tvAddWechat;

  @NonNull
  public final TextView tvAllMsg;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentNow;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGoHome;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvViewNum;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final View viewDivide;

  /**
   * Takes the views exactly as bind found them, in bind's lookup order. It does no checking itself
   * and relies on bind to pass only non-null views.
   */
  private ActivityFriendCircleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout headLayoutTop, @NonNull ShapeImageView img,
      @NonNull ShapeImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull LinearLayout layoutBottom, @NonNull ConstraintLayout layoutComment,
      @NonNull ConstraintLayout layoutDetail, @NonNull RecyclerView layoutImage,
      @NonNull NestedScrollView nestedScrollView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvComment, @NonNull TextView tvAddWechat, @NonNull TextView tvAllMsg,
      @NonNull TextView tvComment, @NonNull TextView tvCommentNow, @NonNull TextView tvDesc,
      @NonNull TextView tvGoHome, @NonNull TextView tvIntro, @NonNull TextView tvName,
      @NonNull TextView tvSearch, @NonNull TextView tvShare, @NonNull TextView tvViewNum,
      @NonNull TextView tvWechat, @NonNull View viewDivide) {
    this.rootView = rootView;
    this.headLayoutTop = headLayoutTop;
    this.img = img;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.layoutBottom = layoutBottom;
    this.layoutComment = layoutComment;
    this.layoutDetail = layoutDetail;
    this.layoutImage = layoutImage;
    this.nestedScrollView = nestedScrollView;
    this.refreshLayout = refreshLayout;
    this.rvComment = rvComment;
    this.tvAddWechat = tvAddWechat;
    this.tvAllMsg = tvAllMsg;
    this.tvComment = tvComment;
    this.tvCommentNow = tvCommentNow;
    this.tvDesc = tvDesc;
    this.tvGoHome = tvGoHome;
    this.tvIntro = tvIntro;
    this.tvName = tvName;
    this.tvSearch = tvSearch;
    this.tvShare = tvShare;
    this.tvViewNum = tvViewNum;
    this.tvWechat = tvWechat;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, now typed as ConstraintLayout because of the cast
    // made in bind.
    return rootView;
  }

  @NonNull
  public static ActivityFriendCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters. Attaching is a separate step below, and
    // it requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_friend_circle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a missing child fails the same
    // way in both cases.
    return bind(root);
  }

  @NonNull
  public static ActivityFriendCircleDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is assigned before each lookup. When a lookup returns null, the break leaves the
      // failing id in place for the message built after the block.
      id = R.id.head_layout_top;
      // findChildViewById returns a generic type, and assigning it to a LinearLayout local adds a
      // cast. A view with this id but of another class therefore throws ClassCastException here
      // instead of yielding null.
      LinearLayout headLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (headLayoutTop == null) {
        break missingId;
      }

      id = R.id.img;
      ShapeImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      ConstraintLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      ConstraintLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layout_image;
      RecyclerView layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      // The lookup order decides which id gets reported. For example, if both tv_desc and tv_name
      // are absent, the block breaks at tv_desc and tv_name is never checked.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tv_add_wechat;
      TextView tvAddWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWechat == null) {
        break missingId;
      }

      id = R.id.tv_all_msg;
      TextView tvAllMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAllMsg == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_now;
      TextView tvCommentNow = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNow == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      id = R.id.tv_view_num;
      TextView tvViewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvViewNum == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // viewDivide is typed as plain View, so any view class with this id passes the check.
      id = R.id.view_divide;
      View viewDivide = ViewBindings.findChildViewById(rootView, id);
      if (viewDivide == null) {
        break missingId;
      }

      // This line is reached only when all twenty-four lookups succeeded. The root cast happens
      // last, so a wrong root type surfaces as ClassCastException only after every child was
      // found.
      return new ActivityFriendCircleDetailBinding((ConstraintLayout) rootView, headLayoutTop, img,
          ivAvatar, ivBack, layoutBottom, layoutComment, layoutDetail, layoutImage, nestedScrollView,
          refreshLayout, rvComment, tvAddWechat, tvAllMsg, tvComment, tvCommentNow, tvDesc,
          tvGoHome, tvIntro, tvName, tvSearch, tvShare, tvViewNum, tvWechat, viewDivide);
    }
    // id holds the first id that failed, and getResourceName turns it into the package:id/name
    // form. A missing tv_share, for instance, is reported by that full name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names a single id even when several views are absent. After fixing one, a later
    // bind may report the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
