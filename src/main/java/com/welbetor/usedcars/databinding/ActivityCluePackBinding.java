/*
 * Inflates or binds the activity_clue_pack layout and exposes a CheckBox, a RecyclerView and a
 * TextView as final fields beside the LinearLayout root. Both inflate overloads feed the new root
 * to bind. bind looks up checkbox_agree, rv_price and tv_price in that order and throws for the
 * first one it cannot find.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.usedcars.R;

/**
 * Holds the views of activity_clue_pack that the code reads. Every field is non-null once
 * constructed, since bind throws on any absent id.
 */
public final class ActivityCluePackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxAgree;

  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final TextView tvPrice;

  private ActivityCluePackBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkboxAgree,
      @NonNull RecyclerView rvPrice, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.checkboxAgree = checkboxAgree;
    this.rvPrice = rvPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCluePackBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCluePackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the manual addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_clue_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCluePackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If checkbox_agree is absent, the very first check breaks with id at R.id.checkbox_agree,
      // and neither later id is searched.
      id = R.id.checkbox_agree;
      CheckBox checkboxAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAgree == null) {
        break missingId;
      }

      id = R.id.rv_price;
      RecyclerView rvPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityCluePackBinding((LinearLayout) rootView, checkboxAgree, rvPrice, tvPrice);
    }
    // Reached only through a break, so id is always the id of a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
