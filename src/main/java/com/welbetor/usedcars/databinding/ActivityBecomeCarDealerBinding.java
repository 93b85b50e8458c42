/*
 * Wraps the activity_become_car_dealer layout, whose only required child is tv_car_dealer. inflate
 * creates the layout, and bind resolves that one view or throws with its resource name if it is
 * absent.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.usedcars.R;

public final class ActivityBecomeCarDealerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCarDealer;

  /**
   * Private; bind is the only caller and passes a TextView it has already found.
   */
  private ActivityBecomeCarDealerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCarDealer) {
    this.rootView = rootView;
    this.tvCarDealer = tvCarDealer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBecomeCarDealerBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached binding; the same as the three-argument form called with null and
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBecomeCarDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false returns the layout root for bind; addView then attaches it when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_become_car_dealer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBecomeCarDealerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With only one lookup, any break here means tv_car_dealer was not found below rootView.
    missingId: {
      id = R.id.tv_car_dealer;
      TextView tvCarDealer = ViewBindings.findChildViewById(rootView, id);
      if (tvCarDealer == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new ActivityBecomeCarDealerBinding((ConstraintLayout) rootView, tvCarDealer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
