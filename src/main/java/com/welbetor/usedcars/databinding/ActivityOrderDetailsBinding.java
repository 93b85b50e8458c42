/*
 * Binds the order details screen layout to typed view references. Either inflate overload inflates
 * the activity_order_details layout and hands its root to bind, which looks up every required
 * child by ID. bind either builds an instance holding all of them or throws, naming the first ID
 * it could not find. Instances only hold final references, and the private constructor is reached
 * only through bind. A caller inflates (or binds an already inflated view) and then uses getRoot
 * as the content view, reading child views straight from the public fields.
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
import com.welbetor.usedcars.widget.bottomtablayout.WrapViewPager;

/**
 * 订单详情
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout there. getRoot returns it, so it is what
   * callers attach to a window or parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is non-null because bind throws rather than construct an instance when any
   * lookup returns null. Code using these fields never needs a null check.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivApply;

  /**
   * Typed as the library ShapeImageView rather than ImageView, so the view with this ID in the
   * layout must be that class or a subclass.
   */
  @NonNull
  public final ShapeImageView ivCarImg;

  @NonNull
  public final ImageView ivDelivery;

  @NonNull
  public final ImageView ivDepart;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutCity;

  @NonNull
  public final LinearLayout layoutDetail;

  @NonNull
  public final ConstraintLayout layoutDetailHeading;

  @NonNull
  public final ConstraintLayout layoutOrderNumber;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ConstraintLayout layoutTransferor;

  @NonNull
  public final RecyclerView recyclerCarPrice;

  @NonNull
  public final RecyclerView recyclerDetailPrice;

  /**
   * Typed as SmartRefreshLayout, so refresh callbacks and finishing calls can be made on it
   * directly without a cast.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tvAmendCity;

  @NonNull
  public final TextView tvAmendTransferor;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCarPrice;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDetailInstructions;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProof;

  @NonNull
  public final TextView tvTrainChart;

  @NonNull
  public final TextView tvTransferorCity;

  @NonNull
  public final TextView tvTransferorContactInformation;

  @NonNull
  public final TextView tvTransferorIdentificationCard;

  @NonNull
  public final TextView tvTransferorName;

  @NonNull
  public final TextView tvTransferorPickCity;

  @NonNull
  public final TextView tvViewProgress;

  /**
   * Plain View fields only expose the View API; nothing in bind checks them against a more
   * specific class.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View viewDelivery;

  @NonNull
  public final View viewDepart;

  /**
   * Typed as the app's own WrapViewPager widget, so the layout must declare that class for this
   * ID.
   */
  @NonNull
  public final WrapViewPager viewPager;

  /**
   * Only bind calls this, passing views in the same order as the parameters. Many parameters share
   * the TextView type, so a swapped argument would still compile and silently bind the wrong view.
   * A new view needs a field, a parameter here, a lookup in bind and an argument in the same
   * position in bind's constructor call.
   */
  private ActivityOrderDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView ivApply, @NonNull ShapeImageView ivCarImg, @NonNull ImageView ivDelivery,
      @NonNull ImageView ivDepart, @NonNull LinearLayout layoutBottom,
      @NonNull ConstraintLayout layoutCity, @NonNull LinearLayout layoutDetail,
      @NonNull ConstraintLayout layoutDetailHeading, @NonNull ConstraintLayout layoutOrderNumber,
      @NonNull ConstraintLayout layoutTop, @NonNull ConstraintLayout layoutTransferor,
      @NonNull RecyclerView recyclerCarPrice, @NonNull RecyclerView recyclerDetailPrice,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8,
      @NonNull TextView tvAmendCity, @NonNull TextView tvAmendTransferor,
      @NonNull TextView tvCancelOrder, @NonNull TextView tvCarName, @NonNull TextView tvCarPrice,
      @NonNull TextView tvCopy, @NonNull TextView tvCustomerService, @NonNull TextView tvDetail,
      @NonNull TextView tvDetailInstructions, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderTime, @NonNull TextView tvPrice, @NonNull TextView tvProof,
      @NonNull TextView tvTrainChart, @NonNull TextView tvTransferorCity,
      @NonNull TextView tvTransferorContactInformation,
      @NonNull TextView tvTransferorIdentificationCard, @NonNull TextView tvTransferorName,
      @NonNull TextView tvTransferorPickCity, @NonNull TextView tvViewProgress,
      @NonNull View view1, @NonNull View view5, @NonNull View view6, @NonNull View viewDelivery,
      @NonNull View viewDepart, @NonNull WrapViewPager viewPager) {
    // No checks here; bind has already rejected every null before calling.
    this.rootView = rootView;
    this.iv1 = iv1;
    this.ivApply = ivApply;
    this.ivCarImg = ivCarImg;
    this.ivDelivery = ivDelivery;
    this.ivDepart = ivDepart;
    this.layoutBottom = layoutBottom;
    this.layoutCity = layoutCity;
    this.layoutDetail = layoutDetail;
    this.layoutDetailHeading = layoutDetailHeading;
    this.layoutOrderNumber = layoutOrderNumber;
    this.layoutTop = layoutTop;
    this.layoutTransferor = layoutTransferor;
    this.recyclerCarPrice = recyclerCarPrice;
    this.recyclerDetailPrice = recyclerDetailPrice;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tvAmendCity = tvAmendCity;
    this.tvAmendTransferor = tvAmendTransferor;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCarName = tvCarName;
    this.tvCarPrice = tvCarPrice;
    this.tvCopy = tvCopy;
    this.tvCustomerService = tvCustomerService;
    this.tvDetail = tvDetail;
    this.tvDetailInstructions = tvDetailInstructions;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderTime = tvOrderTime;
    this.tvPrice = tvPrice;
    this.tvProof = tvProof;
    this.tvTrainChart = tvTrainChart;
    this.tvTransferorCity = tvTransferorCity;
    this.tvTransferorContactInformation = tvTransferorContactInformation;
    this.tvTransferorIdentificationCard = tvTransferorIdentificationCard;
    this.tvTransferorName = tvTransferorName;
    this.tvTransferorPickCity = tvTransferorPickCity;
    this.tvViewProgress = tvViewProgress;
    this.view1 = view1;
    this.view5 = view5;
    this.view6 = view6;
    this.viewDelivery = viewDelivery;
    this.viewDepart = viewDepart;
    this.viewPager = viewPager;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, matching the type bind casts the
   * root to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes from the XML have no parent to resolve
   * against. Use the three-argument form when the root goes into an existing container.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for inflation even when attachToParent is false, so the root gets layout
   * params generated by that parent. attachToParent true requires a non-null parent, because
   * parent.addView is then called on it.
   */
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned view is the layout's own root. With
    // attach true the inflater would return the parent instead, and bind would search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflating. The root keeps the layout params generated from this
      // parent and is added as its last child.
      parent.addView(root);
    }
    // Inflation only creates the views. Finding and checking the children is left to bind, which
    // callers can also use directly on an already inflated view.
    return bind(root);
  }

  /**
   * rootView must be the root of activity_order_details, for example the view an activity or
   * fragment inflated from it. Every child ID below must exist inside it, and the root itself must
   * be a ConstraintLayout.
   */
  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed. The error message after the block is built from it.
    int id;
    // Each lookup breaks out of this block on null, and normal completion ends in a return, so the
    // code after the block runs only for a missing view. Lookups follow the order of resource
    // names, so when several views are missing, only the first in this sequence is reported.
    missingId: {
      id = R.id.iv_1;
      // The generic result type is inferred from the variable. A view that has this ID but is not
      // an ImageView fails with ClassCastException at this assignment, not through the missing-ID
      // path.
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_apply;
      ImageView ivApply = ViewBindings.findChildViewById(rootView, id);
      if (ivApply == null) {
        break missingId;
      }

      id = R.id.iv_car_img;
      // Same pattern with a library view type. A plain ImageView carrying iv_car_img in the layout
      // would fail the cast here.
      ShapeImageView ivCarImg = ViewBindings.findChildViewById(rootView, id);
      if (ivCarImg == null) {
        break missingId;
      }

      id = R.id.iv_delivery;
      ImageView ivDelivery = ViewBindings.findChildViewById(rootView, id);
      if (ivDelivery == null) {
        break missingId;
      }

      id = R.id.iv_depart;
      ImageView ivDepart = ViewBindings.findChildViewById(rootView, id);
      if (ivDepart == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_city;
      ConstraintLayout layoutCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutCity == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layout_detail_heading;
      ConstraintLayout layoutDetailHeading = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailHeading == null) {
        break missingId;
      }

      id = R.id.layout_order_number;
      ConstraintLayout layoutOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderNumber == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_transferor;
      ConstraintLayout layoutTransferor = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransferor == null) {
        break missingId;
      }

      id = R.id.recycler_car_price;
      RecyclerView recyclerCarPrice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCarPrice == null) {
        break missingId;
      }

      id = R.id.recycler_detail_price;
      RecyclerView recyclerDetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDetailPrice == null) {
        break missingId;
      }

      // This resource name is already camelCase, so the field name matches it directly.
      // Underscored names such as iv_car_img become camelCase fields such as ivCarImg.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      // Resource names with and without the underscore both collapse to the same field style, so
      // tv_1 gives tv1 and tv6 gives tv6.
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

      id = R.id.tv8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_amend_city;
      TextView tvAmendCity = ViewBindings.findChildViewById(rootView, id);
      if (tvAmendCity == null) {
        break missingId;
      }

      id = R.id.tv_amend_transferor;
      TextView tvAmendTransferor = ViewBindings.findChildViewById(rootView, id);
      if (tvAmendTransferor == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_car_price;
      TextView tvCarPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPrice == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_customer_service;
      TextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_detail_instructions;
      TextView tvDetailInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailInstructions == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_proof;
      TextView tvProof = ViewBindings.findChildViewById(rootView, id);
      if (tvProof == null) {
        break missingId;
      }

      id = R.id.tv_train_chart;
      TextView tvTrainChart = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainChart == null) {
        break missingId;
      }

      id = R.id.tv_transferor_city;
      TextView tvTransferorCity = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferorCity == null) {
        break missingId;
      }

      id = R.id.tv_transferor_contact_information;
      TextView tvTransferorContactInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferorContactInformation == null) {
        break missingId;
      }

      id = R.id.tv_transferor_identification_card;
      TextView tvTransferorIdentificationCard = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferorIdentificationCard == null) {
        break missingId;
      }

      id = R.id.tv_transferor_name;
      TextView tvTransferorName = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferorName == null) {
        break missingId;
      }

      id = R.id.tv_transferor_pick_city;
      TextView tvTransferorPickCity = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferorPickCity == null) {
        break missingId;
      }

      id = R.id.tv_view_progress;
      TextView tvViewProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvViewProgress == null) {
        break missingId;
      }

      // Looked up as plain View, so any view class with this ID satisfies the check. Only its
      // absence fails.
      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view_delivery;
      View viewDelivery = ViewBindings.findChildViewById(rootView, id);
      if (viewDelivery == null) {
        break missingId;
      }

      id = R.id.view_depart;
      View viewDepart = ViewBindings.findChildViewById(rootView, id);
      if (viewDepart == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // Last lookup. Reaching the end of this block means all required views were found.
      WrapViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has succeeded. A root that contains all the IDs
      // but is not a ConstraintLayout therefore fails here with ClassCastException. Arguments are
      // positional and must stay in constructor order.
      return new ActivityOrderDetailsBinding((ConstraintLayout) rootView, iv1, ivApply, ivCarImg,
          ivDelivery, ivDepart, layoutBottom, layoutCity, layoutDetail, layoutDetailHeading,
          layoutOrderNumber, layoutTop, layoutTransferor, recyclerCarPrice, recyclerDetailPrice,
          refreshLayout, scrollView, tv1, tv2, tv3, tv4, tv6, tv7, tv8, tvAmendCity,
          tvAmendTransferor, tvCancelOrder, tvCarName, tvCarPrice, tvCopy, tvCustomerService,
          tvDetail, tvDetailInstructions, tvOrderNumber, tvOrderTime, tvPrice, tvProof, tvTrainChart,
          tvTransferorCity, tvTransferorContactInformation, tvTransferorIdentificationCard,
          tvTransferorName, tvTransferorPickCity, tvViewProgress, view1, view5, view6, viewDelivery,
          viewDepart, viewPager);
    }
    // Converts the numeric ID back into its full resource name in the form package:id/name. For
    // example, a failed tv_price lookup yields com.welbetor.usedcars:id/tv_price for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate or bind need not catch it. A layout missing a
    // required view fails at binding time with the view's name, rather than later when a field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
