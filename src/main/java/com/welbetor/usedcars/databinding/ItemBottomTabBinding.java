/*
 * Inflates or wraps the item_bottom_tab layout and holds typed references to a Lottie animation
 * view, a number label, a point view and a name label beneath a RelativeLayout root. inflate
 * builds the view tree and passes its root to bind. bind searches for the four children in a fixed
 * order and stops at the first ID it cannot find, throwing with that ID's resource name; only a
 * root holding all four yields an instance. getRoot returns the RelativeLayout it was given.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.welbetor.usedcars.R;

/**
 * Use this class to access [@+id] elements directly from a view binding class.
 */
public final class ItemBottomTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView tabLottie;

  @NonNull
  public final TextView tabMesNum;

  /**
   * Typed as plain View, so the layout may use any view class under the tab_mes_point ID.
   */
  @NonNull
  public final View tabMesPoint;

  @NonNull
  public final AppCompatTextView tvTabName;

  /**
   * Private; callers obtain instances through bind or inflate, which check all four children
   * before calling it.
   */
  private ItemBottomTabBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView tabLottie, @NonNull TextView tabMesNum,
      @NonNull View tabMesPoint, @NonNull AppCompatTextView tvTabName) {
    this.rootView = rootView;
    this.tabLottie = tabLottie;
    this.tabMesNum = tabMesNum;
    this.tabMesPoint = tabMesPoint;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches by hand afterwards; a true attachToParent with a null
    // parent throws when addView is called.
    View root = inflater.inflate(R.layout.item_bottom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomTabBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Order matters for error reporting: tab_lottie, tab_mes_num, tab_mes_point, then tv_tab_name,
    // and the first one missing is the one named.
    missingId: {
      id = R.id.tab_lottie;
      LottieAnimationView tabLottie = ViewBindings.findChildViewById(rootView, id);
      if (tabLottie == null) {
        break missingId;
      }

      id = R.id.tab_mes_num;
      TextView tabMesNum = ViewBindings.findChildViewById(rootView, id);
      if (tabMesNum == null) {
        break missingId;
      }

      id = R.id.tab_mes_point;
      View tabMesPoint = ViewBindings.findChildViewById(rootView, id);
      if (tabMesPoint == null) {
        break missingId;
      }

      id = R.id.tv_tab_name;
      // findChildViewById returns the view cast to the declared type, so the view under
      // tv_tab_name must be an AppCompatTextView.
      AppCompatTextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root class fails this cast with
      // ClassCastException.
      return new ItemBottomTabBinding((RelativeLayout) rootView, tabLottie, tabMesNum, tabMesPoint,
          tvTabName);
    }
    // id holds whichever lookup failed; for example, if only tab_mes_point is absent, the message
    // names package:id/tab_mes_point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
