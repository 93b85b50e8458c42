/*
 * Holds the eight child views of the activity_view_real_name layout, one ImageView and seven
 * TextViews, under a LinearLayout root. A binding comes from inflate, which inflates the layout
 * and passes its root on, or from bind called on an existing root. Either way, bind finds every id
 * under the root or throws.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.usedcars.R;

public final class ActivityViewRealNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDeliveryVehicle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Private and called only from bind once all eight views are found.
   */
  private ActivityViewRealNameBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSubmit,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvCard,
      @NonNull TextView tvContent, @NonNull TextView tvDeliveryVehicle, @NonNull TextView tvName,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.ivSubmit = ivSubmit;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCard = tvCard;
    this.tvContent = tvContent;
    this.tvDeliveryVehicle = tvDeliveryVehicle;
    this.tvName = tvName;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * Typed as LinearLayout because bind casts the root to that type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached by hand below so that bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_view_real_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in order from iv_submit to tv_title2; if, say, tv_card and tv_name are both
   * missing, only tv_card is reported because the search stops there.
   */
  @NonNull
  public static ActivityViewRealNameBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.iv_submit;
      ImageView ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_delivery_vehicle;
      TextView tvDeliveryVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryVehicle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityViewRealNameBinding((LinearLayout) rootView, ivSubmit, tv1, tv2, tvCard,
          tvContent, tvDeliveryVehicle, tvName, tvTitle2);
    }
    // Reached only through a break, with id still holding the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
