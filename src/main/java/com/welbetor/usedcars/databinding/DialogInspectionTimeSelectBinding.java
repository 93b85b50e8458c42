/*
 * Binds the dialog_inspection_time_select layout. inflate builds the tree, and bind finds the
 * single InspectionTimeWheelLayout under the timepicker id and wraps it with the root. If that
 * view is missing, bind throws a NullPointerException naming the id.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.usedcars.R;
import com.welbetor.usedcars.widget.bottomtablayout.InspectionTimeWheelLayout;

/**
 * Holds the views of dialog_inspection_time_select that the code reads. Every field is non-null
 * once constructed, since bind throws on any absent id.
 */
public final class DialogInspectionTimeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InspectionTimeWheelLayout timepicker;

  private DialogInspectionTimeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull InspectionTimeWheelLayout timepicker) {
    this.rootView = rootView;
    this.timepicker = timepicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInspectionTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInspectionTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params; false leaves attaching to the check below.
    View root = inflater.inflate(R.layout.dialog_inspection_time_select, parent, false);
    // Attaching requires a non-null parent. The one-argument inflate passes null and false, so it
    // never reaches here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInspectionTimeSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.timepicker;
      // Because the result is assigned to InspectionTimeWheelLayout, a view of another class under
      // this id throws ClassCastException instead of giving a null result.
      InspectionTimeWheelLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogInspectionTimeSelectBinding((LinearLayout) rootView, timepicker);
    }
    // With only one lookup, id here is always R.id.timepicker; getResourceName turns it into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
