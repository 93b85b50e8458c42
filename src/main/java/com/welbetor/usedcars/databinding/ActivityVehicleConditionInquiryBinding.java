/*
 * Binds the activity_vehicle_condition_inquiry layout, exposing a TabLayout and a ViewPager
 * beneath a root ConstraintLayout. inflate builds the views and passes the root to bind. bind
 * finds both children by ID and throws with the missing ID's name if either is absent.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welbetor.usedcars.R;

public final class ActivityVehicleConditionInquiryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityVehicleConditionInquiryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout mTabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.mTabLayout = mTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleConditionInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleConditionInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView so bind always gets the layout root. attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vehicle_condition_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleConditionInquiryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The layout ID is literally mTabLayout and must match it as spelled.
      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast requires the layout's top element to be a
      // ConstraintLayout.
      return new ActivityVehicleConditionInquiryBinding((ConstraintLayout) rootView, mTabLayout,
          viewPager);
    }
    // id names whichever lookup failed first. If both views are missing, mTabLayout is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
