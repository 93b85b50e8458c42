/*
 * Binds the activity_search_cm layout, whose children include a Material TabLayout and an AndroidX
 * ViewPager, to typed fields. Both inflate overloads funnel into bind. bind resolves eight ids in
 * order, stops at the first that is absent, and otherwise builds the binding around the
 * LinearLayout root. Callers reach views through the public final fields and reach the root
 * through getRoot. Nothing here wires the tabs to the pager or sets any view state; the object
 * only holds references.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welbetor.usedcars.R;

/**
 * Holds the views of activity_search_cm that the code reads. Every field is non-null once
 * constructed, since bind throws on any absent id.
 */
public final class ActivitySearchCmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSelectCity;

  @NonNull
  public final ViewPager viewpager;

  private ActivitySearchCmBinding(@NonNull LinearLayout rootView, @NonNull EditText edSearch,
      @NonNull ImageView ivDelete, @NonNull RecyclerView recyclerHistory,
      @NonNull TabLayout tabLayout, @NonNull TextView tv1, @NonNull TextView tvSearch,
      @NonNull TextView tvSelectCity, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.edSearch = edSearch;
    this.ivDelete = ivDelete;
    this.recyclerHistory = recyclerHistory;
    this.tabLayout = tabLayout;
    this.tv1 = tv1;
    this.tvSearch = tvSearch;
    this.tvSelectCity = tvSelectCity;
    this.viewpager = viewpager;
  }

  /**
   * Gives back the root as a LinearLayout, the same reference that bind cast and stored.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, because attachToRoot is false. Attaching, if
    // requested, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_cm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id appears in the exception when more than one is absent.
      // Reordering these blocks changes the reported name, but not the success case.
      id = R.id.ed_search;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.recycler_history;
      RecyclerView recyclerHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHistory == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The lookup is typed by this local. A view with id tabLayout that is not a TabLayout causes
      // ClassCastException rather than the missing-view NullPointerException.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_select_city;
      TextView tvSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCity == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // This is the last check. Reaching past it means all eight children were found, so the
      // constructor below receives no null argument.
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivitySearchCmBinding((LinearLayout) rootView, edSearch, ivDelete,
          recyclerHistory, tabLayout, tv1, tvSearch, tvSelectCity, viewpager);
    }
    // Runs only after a break. For example, if viewpager alone is absent, id is R.id.viewpager and
    // the message ends with id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
