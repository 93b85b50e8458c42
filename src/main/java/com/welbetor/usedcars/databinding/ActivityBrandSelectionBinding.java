/*
 * Turns the activity_brand_selection layout into one object that holds its views as typed fields.
 * Both inflate methods build the view tree and hand it to bind. bind looks up each required id in
 * a fixed order, from ed_search to tv_cancel. It builds the binding only when all of them are
 * found.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.usedcars.R;
import com.welbetor.usedcars.widget.bottomtablayout.LetterSideBarView;

/**
 * Holds the views of activity_brand_selection that the code reads. Every field is non-null once
 * constructed, since bind throws on any absent id.
 */
public final class ActivityBrandSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerCarBrand;

  @NonNull
  public final RecyclerView recyclerTop;

  @NonNull
  public final LetterSideBarView sbvLetter;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private, so bind is the only place an instance is made, after every view has passed its null
   * check.
   */
  private ActivityBrandSelectionBinding(@NonNull LinearLayout rootView, @NonNull EditText edSearch,
      @NonNull RadioButton radio1, @NonNull RadioGroup radioGroup,
      @NonNull RecyclerView recyclerCarBrand, @NonNull RecyclerView recyclerTop,
      @NonNull LetterSideBarView sbvLetter, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.radio1 = radio1;
    this.radioGroup = radioGroup;
    this.recyclerCarBrand = recyclerCarBrand;
    this.recyclerTop = recyclerTop;
    this.sbvLetter = sbvLetter;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBrandSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params in the root's XML are not applied from a parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBrandSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, so
    // bind searches the right tree even when the view is then added.
    View root = inflater.inflate(R.layout.activity_brand_selection, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBrandSelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labelled block lets any failed lookup jump straight to the error below. id always holds
    // the id being looked up at that moment.
    missingId: {
      id = R.id.ed_search;
      // findChildViewById searches below rootView's children, so the root's own id never matches.
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recycler_car_brand;
      RecyclerView recyclerCarBrand = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCarBrand == null) {
        break missingId;
      }

      id = R.id.recycler_top;
      RecyclerView recyclerTop = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTop == null) {
        break missingId;
      }

      id = R.id.sbv_letter;
      LetterSideBarView sbvLetter = ViewBindings.findChildViewById(rootView, id);
      if (sbvLetter == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityBrandSelectionBinding((LinearLayout) rootView, edSearch, radio1,
          radioGroup, recyclerCarBrand, recyclerTop, sbvLetter, tvCancel);
    }
    // The id's resource name goes into the message. For example, a layout without tv_cancel fails
    // here with that name after the first six lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
