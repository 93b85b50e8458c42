/*
 * Binds the dialog_license_plate_number layout. inflate builds the tree, and bind finds an
 * InputView and a toggle text view by id, keeping both with the root. The first missing id ends
 * the lookups and is reported by name in a NullPointerException.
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

import com.parkingwang.keyboard.view.InputView;
import com.welbetor.usedcars.R;

/**
 * Holds the views of dialog_license_plate_number that the code reads. Every field is non-null once
 * constructed, since bind throws on any absent id.
 */
public final class DialogLicensePlateNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputView inputView;

  @NonNull
  public final TextView tvToggle;

  private DialogLicensePlateNumberBinding(@NonNull LinearLayout rootView,
      @NonNull InputView inputView, @NonNull TextView tvToggle) {
    this.rootView = rootView;
    this.inputView = inputView;
    this.tvToggle = tvToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLicensePlateNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLicensePlateNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent-based layout params without attaching it.
    View root = inflater.inflate(R.layout.dialog_license_plate_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLicensePlateNumberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // input_view is looked up first, so if both views are gone the message names input_view.
      id = R.id.input_view;
      // InputView comes from an imported package; a view of another class under this id throws
      // ClassCastException at this assignment.
      InputView inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.tv_toggle;
      TextView tvToggle = ViewBindings.findChildViewById(rootView, id);
      if (tvToggle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogLicensePlateNumberBinding((LinearLayout) rootView, inputView, tvToggle);
    }
    // After a break, id is the one whose lookup returned null; getResourceName renders it for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
