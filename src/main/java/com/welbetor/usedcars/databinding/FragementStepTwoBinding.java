/*
 * Holds typed references to eight views of the fragement_step_two layout, six TextViews and two
 * plain Views, under a NestedScrollView root. inflate creates the layout, optionally adds it to a
 * parent and passes it to bind. bind looks up the views in field order and builds the binding, or
 * fails at the first missing one with a NullPointerException naming its id.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.usedcars.R;

public final class FragementStepTwoBinding implements ViewBinding {
  /**
   * Set by casting the view given to bind, so this layout's root must be a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvIdInstructions;

  @NonNull
  public final TextView tvLicensedCity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPickCity;

  @NonNull
  public final TextView tvStepTwoTitle;

  /**
   * view1 and view2 are typed as plain View, so any view class under these ids passes the lookup.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private FragementStepTwoBinding(@NonNull NestedScrollView rootView, @NonNull TextView tvCard,
      @NonNull TextView tvIdInstructions, @NonNull TextView tvLicensedCity,
      @NonNull TextView tvName, @NonNull TextView tvPickCity, @NonNull TextView tvStepTwoTitle,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.tvCard = tvCard;
    this.tvIdInstructions = tvIdInstructions;
    this.tvLicensedCity = tvLicensedCity;
    this.tvName = tvName;
    this.tvPickCity = tvPickCity;
    this.tvStepTwoTitle = tvStepTwoTitle;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragementStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragementStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach set to false, so parent can supply the root's layout
    // params while adding is left to the flag below.
    View root = inflater.inflate(R.layout.fragement_step_two, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent; a null parent throws NullPointerException here.
      parent.addView(root);
    }
    // Runs after any addView, so a failed bind leaves the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragementStepTwoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Example: if tv_licensed_city is missing, the break happens with id set to its id, and
    // tv_name through view2 are not looked up.
    missingId: {
      id = R.id.tv_card;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_id_instructions;
      TextView tvIdInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvIdInstructions == null) {
        break missingId;
      }

      id = R.id.tv_licensed_city;
      TextView tvLicensedCity = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensedCity == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pick_city;
      TextView tvPickCity = ViewBindings.findChildViewById(rootView, id);
      if (tvPickCity == null) {
        break missingId;
      }

      id = R.id.tv_step_two_title;
      TextView tvStepTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTwoTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new FragementStepTwoBinding((NestedScrollView) rootView, tvCard, tvIdInstructions,
          tvLicensedCity, tvName, tvPickCity, tvStepTwoTitle, view1, view2);
    }
    // Converts the recorded id of the first missing view into its resource name, so the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
