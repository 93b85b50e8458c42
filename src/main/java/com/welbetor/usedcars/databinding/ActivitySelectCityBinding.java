/*
 * Binds the activity_select_city layout to typed fields. This includes a LetterSideBarView from
 * the app's widget package alongside standard text, edit and list views. inflate creates the tree
 * from the layout and forwards its root to bind. bind resolves six child ids in order and casts
 * the root to LinearLayout before calling the private constructor. The first absent id ends the
 * lookup with a NullPointerException that names it, so a returned binding always has all six
 * references.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.usedcars.R;
import com.welbetor.usedcars.widget.bottomtablayout.LetterSideBarView;

/**
 * Holds the views of activity_select_city that the code reads. Every field is non-null once
 * constructed, since bind throws on any absent id.
 */
public final class ActivitySelectCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final RecyclerView recyclerProvince;

  @NonNull
  public final LetterSideBarView sbvLetter;

  @NonNull
  public final TextView tvCurrentLocationCity;

  @NonNull
  public final TextView tvLocationLabel;

  @NonNull
  public final TextView tvWholeCountry;

  private ActivitySelectCityBinding(@NonNull LinearLayout rootView, @NonNull EditText edSearch,
      @NonNull RecyclerView recyclerProvince, @NonNull LetterSideBarView sbvLetter,
      @NonNull TextView tvCurrentLocationCity, @NonNull TextView tvLocationLabel,
      @NonNull TextView tvWholeCountry) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.recyclerProvince = recyclerProvince;
    this.sbvLetter = sbvLetter;
    this.tvCurrentLocationCity = tvCurrentLocationCity;
    this.tvLocationLabel = tvLocationLabel;
    this.tvWholeCountry = tvWholeCountry;
  }

  /**
   * Returns the root exactly as stored by bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent is given, so no layout params are generated for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The addView below then adds the root
    // to the parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each block sets id before the lookup, so at any break id names the view that failed.
      id = R.id.ed_search;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.recycler_province;
      RecyclerView recyclerProvince = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProvince == null) {
        break missingId;
      }

      id = R.id.sbv_letter;
      // The lookup returns the type of this local. A view with id sbv_letter that is not a
      // LetterSideBarView throws ClassCastException here.
      LetterSideBarView sbvLetter = ViewBindings.findChildViewById(rootView, id);
      if (sbvLetter == null) {
        break missingId;
      }

      id = R.id.tv_current_location_city;
      TextView tvCurrentLocationCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLocationCity == null) {
        break missingId;
      }

      id = R.id.tv_location_label;
      TextView tvLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationLabel == null) {
        break missingId;
      }

      id = R.id.tv_whole_country;
      TextView tvWholeCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvWholeCountry == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivitySelectCityBinding((LinearLayout) rootView, edSearch, recyclerProvince,
          sbvLetter, tvCurrentLocationCity, tvLocationLabel, tvWholeCountry);
    }
    // Example: if ed_search through sbv_letter resolve but tv_current_location_city does not, the
    // thrown message names tv_current_location_city in package:id/name form. The two text views
    // after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
