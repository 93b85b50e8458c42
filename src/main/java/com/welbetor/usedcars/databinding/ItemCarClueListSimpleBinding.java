/*
 * Inflates or wraps the item_car_clue_list_simple layout and holds typed references to seven
 * children of a LinearLayout root: an option container and six text views. inflate builds the view
 * tree and passes the root to bind, the only method that resolves children. bind looks up each ID
 * in declaration order and returns an instance only when every one is present. Otherwise it
 * throws, naming the first ID it could not find.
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

/**
 * Use this class to access [@+id] elements directly from a view binding class.
 */
public final class ItemCarClueListSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout child found by the layout_option ID, distinct from the private root, which is
   * also a LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutOption;

  /**
   * tv1, tv2 and tv3 are separate text views looked up in that order.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPublishTime;

  /**
   * Private, so the only way to get an instance is through bind, which has checked all seven
   * references.
   */
  private ItemCarClueListSimpleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutOption, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvBrandName, @NonNull TextView tvDesc,
      @NonNull TextView tvPublishTime) {
    this.rootView = rootView;
    this.layoutOption = layoutOption;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvBrandName = tvBrandName;
    this.tvDesc = tvDesc;
    this.tvPublishTime = tvPublishTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarClueListSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarClueListSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root to parent only when asked; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_car_clue_list_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarClueListSimpleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The labeled block gives every failed lookup one exit, keeping the ID that failed in id.
    missingId: {
      id = R.id.layout_option;
      LinearLayout layoutOption = ViewBindings.findChildViewById(rootView, id);
      if (layoutOption == null) {
        break missingId;
      }

      // Reached only after layout_option was found, so a failure here reports tv1.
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

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_publish_time;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      // Only reached once all seven lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ItemCarClueListSimpleBinding((LinearLayout) rootView, layoutOption, tv1, tv2, tv3,
          tvBrandName, tvDesc, tvPublishTime);
    }
    // For example, a layout that lacks tv3 but has the IDs before it leaves id at R.id.tv3, and
    // the message ends with package:id/tv3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
