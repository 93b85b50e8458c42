/*
 * Gives typed access to the six child views of the activity_vehicle_dealer_management layout. The
 * inflate overloads build the view tree and pass its root to bind, which looks up each view by id
 * in a fixed order. bind throws at the first missing view and otherwise returns an instance whose
 * final fields hold every view. The root is cast to ConstraintLayout, so the layout must use that
 * as its top element.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.widget.bottomtablayout.SmartLayoutRecyclerView;

public final class ActivityVehicleDealerManagementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final LinearLayout layoutAdditionVehicle;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutSearch;

  /**
   * The id is spelled mTabLayout rather than in snake case, so bind looks it up through
   * R.id.mTabLayout.
   */
  @NonNull
  public final TabLayout mTabLayout;

  /**
   * Typed as the project's SmartLayoutRecyclerView, so the layout must declare that class or a
   * subclass of it; a plain RecyclerView with this id fails at the assignment in bind.
   */
  @NonNull
  public final SmartLayoutRecyclerView smartRecycler;

  private ActivityVehicleDealerManagementBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edSearch, @NonNull LinearLayout layoutAdditionVehicle,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutSearch,
      @NonNull TabLayout mTabLayout, @NonNull SmartLayoutRecyclerView smartRecycler) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.layoutAdditionVehicle = layoutAdditionVehicle;
    this.layoutBottom = layoutBottom;
    this.layoutSearch = layoutSearch;
    this.mTabLayout = mTabLayout;
    this.smartRecycler = smartRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleDealerManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the root, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleDealerManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built against parent for its layout params but is not attached here;
    // attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_vehicle_dealer_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from ed_search to smart_recycler. If layout_search is absent, the block is left
   * with id set to R.id.layout_search, and that name appears in the exception.
   */
  @NonNull
  public static ActivityVehicleDealerManagementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ed_search;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.layout_addition_vehicle;
      LinearLayout layoutAdditionVehicle = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdditionVehicle == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.smart_recycler;
      SmartLayoutRecyclerView smartRecycler = ViewBindings.findChildViewById(rootView, id);
      if (smartRecycler == null) {
        break missingId;
      }

      // Every view was found; the cast throws a ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActivityVehicleDealerManagementBinding((ConstraintLayout) rootView, edSearch,
          layoutAdditionVehicle, layoutBottom, layoutSearch, mTabLayout, smartRecycler);
    }
    // Turns the int id into its resource name, so the message names the view instead of showing a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
