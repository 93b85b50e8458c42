/*
 * Binds the activity_main_cm layout, which has a ConstraintLayout root and four required children:
 * bottomTab, homePager and the two LinearLayouts layoutPublishFloating and layoutTabPublish.
 * Callers inflate through either inflate overload or hand an existing root to bind. bind searches
 * for the four IDs in declaration order and constructs the binding only when all are present. A
 * missing view ends the search with a NullPointerException carrying that view's resource name.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.usedcars.R;
import com.welbetor.usedcars.widget.bottomtablayout.BottomTabLayout;
import com.welbetor.usedcars.widget.bottomtablayout.NoScrollViewPager;

public final class ActivityMainCmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomTabLayout bottomTab;

  @NonNull
  public final NoScrollViewPager homePager;

  @NonNull
  public final LinearLayout layoutPublishFloating;

  @NonNull
  public final LinearLayout layoutTabPublish;

  /**
   * Private, so the only way in is bind, after all four views have been found.
   */
  private ActivityMainCmBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomTabLayout bottomTab, @NonNull NoScrollViewPager homePager,
      @NonNull LinearLayout layoutPublishFloating, @NonNull LinearLayout layoutTabPublish) {
    this.rootView = rootView;
    this.bottomTab = bottomTab;
    this.homePager = homePager;
    this.layoutPublishFloating = layoutPublishFloating;
    this.layoutTabPublish = layoutTabPublish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainCmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainCmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the layout root is returned for bind. attachToParent true then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_cm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainCmBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that yields null breaks to the exception below, so the constructor never receives
    // a null view.
    missingId: {
      // bottom_tab and home_pager are the same IDs that ActivityMainBinding looks up, so finding
      // them does not show which layout rootView came from. The remaining lookups and the root
      // cast narrow that down.
      id = R.id.bottom_tab;
      BottomTabLayout bottomTab = ViewBindings.findChildViewById(rootView, id);
      if (bottomTab == null) {
        break missingId;
      }

      id = R.id.home_pager;
      NoScrollViewPager homePager = ViewBindings.findChildViewById(rootView, id);
      if (homePager == null) {
        break missingId;
      }

      id = R.id.layout_publish_floating;
      LinearLayout layoutPublishFloating = ViewBindings.findChildViewById(rootView, id);
      if (layoutPublishFloating == null) {
        break missingId;
      }

      id = R.id.layout_tab_publish;
      LinearLayout layoutTabPublish = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabPublish == null) {
        break missingId;
      }

      // Here the root must be a ConstraintLayout, whereas ActivityMainBinding casts its root to
      // LinearLayout.
      return new ActivityMainCmBinding((ConstraintLayout) rootView, bottomTab, homePager,
          layoutPublishFloating, layoutTabPublish);
    }
    // For example, if only layout_tab_publish is absent, the first three lookups pass and the
    // message names layout_tab_publish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
