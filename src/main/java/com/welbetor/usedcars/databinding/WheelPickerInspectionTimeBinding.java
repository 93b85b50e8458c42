/*
 * Binds the wheel_picker_inspection_time layout, a LinearLayout root with three WheelView widgets,
 * to typed fields. Both inflate overloads end in bind, which looks up the date, hour and points
 * wheels in that order and builds the binding only when all are present. The first missing wheel's
 * resource name goes into the thrown NullPointerException.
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

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.welbetor.usedcars.R;

public final class WheelPickerInspectionTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView wheelPickerDateWheel;

  @NonNull
  public final WheelView wheelPickerHourWheel;

  @NonNull
  public final WheelView wheelPickerPointsWheel;

  private WheelPickerInspectionTimeBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView wheelPickerDateWheel, @NonNull WheelView wheelPickerHourWheel,
      @NonNull WheelView wheelPickerPointsWheel) {
    this.rootView = rootView;
    this.wheelPickerDateWheel = wheelPickerDateWheel;
    this.wheelPickerHourWheel = wheelPickerHourWheel;
    this.wheelPickerPointsWheel = wheelPickerPointsWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelPickerInspectionTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelPickerInspectionTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view as the LinearLayout root needed by bind; attaching, if
    // asked, happens by hand next and needs a non-null parent.
    View root = inflater.inflate(R.layout.wheel_picker_inspection_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelPickerInspectionTimeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The three wheels share one error path: a break from any lookup jumps past the constructor
    // with id still set to that wheel, so a missing hour wheel is reported as
    // wheel_picker_hour_wheel.
    missingId: {
      id = R.id.wheel_picker_date_wheel;
      WheelView wheelPickerDateWheel = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerDateWheel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_hour_wheel;
      WheelView wheelPickerHourWheel = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerHourWheel == null) {
        break missingId;
      }

      id = R.id.wheel_picker_points_wheel;
      WheelView wheelPickerPointsWheel = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerPointsWheel == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new WheelPickerInspectionTimeBinding((LinearLayout) rootView, wheelPickerDateWheel,
          wheelPickerHourWheel, wheelPickerPointsWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
