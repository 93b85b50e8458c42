/*
 * Binds the item_my_order_list layout, a LinearLayout root with an option container and ten text
 * views, into final fields. Both inflate overloads delegate to bind, which also works on a view
 * inflated elsewhere if its root is a LinearLayout holding every required id. Lookups run in a
 * fixed sequence from layout_option to tv_state, and the first absent one ends binding with a
 * NullPointerException naming it.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.usedcars.R;

public final class ItemMyOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutOption;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPricePre;

  @NonNull
  public final TextView tvPriceToPay;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvState;

  /**
   * Private so instances come only from bind, after every view has been found.
   */
  private ItemMyOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutOption, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvBrandName, @NonNull TextView tvCountdown, @NonNull TextView tvDesc,
      @NonNull TextView tvOrderNo, @NonNull TextView tvPricePre, @NonNull TextView tvPriceToPay,
      @NonNull TextView tvPublishTime, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.layoutOption = layoutOption;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvBrandName = tvBrandName;
    this.tvCountdown = tvCountdown;
    this.tvDesc = tvDesc;
    this.tvOrderNo = tvOrderNo;
    this.tvPricePre = tvPricePre;
    this.tvPriceToPay = tvPriceToPay;
    this.tvPublishTime = tvPublishTime;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not turned into layout params; the caller
    // must place the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the new view and not the parent; a null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.item_my_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrderListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_option;
      // layoutOption has the same type as the root, but it is searched for among rootView's
      // children, so the root itself cannot satisfy this lookup.
      LinearLayout layoutOption = ViewBindings.findChildViewById(rootView, id);
      if (layoutOption == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // Example: with tv1 present and tv2 absent, id equals R.id.tv2 at the break and the
      // remaining eight lookups are skipped.
      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_price_pre;
      TextView tvPricePre = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePre == null) {
        break missingId;
      }

      id = R.id.tv_price_to_pay;
      TextView tvPriceToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceToPay == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, and the arguments must follow the constructor's
      // parameter order, since swapped TextViews would still compile.
      return new ItemMyOrderListBinding((LinearLayout) rootView, layoutOption, tv1, tv2, tvBrandName,
          tvCountdown, tvDesc, tvOrderNo, tvPricePre, tvPriceToPay, tvPublishTime, tvState);
    }
    // Only reached after a null lookup; the resource name identifies which required view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
