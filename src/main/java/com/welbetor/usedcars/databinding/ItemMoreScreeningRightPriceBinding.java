/*
 * Wraps the item_more_screening_right_price layout so callers reach its range seek bar, nested
 * list and three text views as typed fields instead of repeated lookups. Both inflate overloads
 * end in bind, which resolves every required child once. It either returns a fully populated
 * instance or throws, so a caller never holds a partly bound object.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaygoo.widget.RangeSeekBar;
import com.welbetor.usedcars.R;

public final class ItemMoreScreeningRightPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RangeSeekBar rangeSeek;

  @NonNull
  public final RecyclerView recyclerViewList;

  @NonNull
  public final TextView tvCheckJump;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemMoreScreeningRightPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RangeSeekBar rangeSeek, @NonNull RecyclerView recyclerViewList,
      @NonNull TextView tvCheckJump, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rangeSeek = rangeSeek;
    this.recyclerViewList = recyclerViewList;
    this.tvCheckJump = tvCheckJump;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreScreeningRightPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout_
    // attributes are dropped until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreScreeningRightPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so matching layout params are built; attaching here would return
    // the parent instead of the new view, and bind needs the new view. When attachToParent is true
    // the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_more_screening_right_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreScreeningRightPriceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.range_seek;
      // Lookups run in this fixed order, and the first null leaves the labelled block with id
      // still naming that view, so later views are never searched.
      RangeSeekBar rangeSeek = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeek == null) {
        break missingId;
      }

      id = R.id.recyclerView_list;
      RecyclerView recyclerViewList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewList == null) {
        break missingId;
      }

      id = R.id.tv_check_jump;
      TextView tvCheckJump = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckJump == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new ItemMoreScreeningRightPriceBinding((ConstraintLayout) rootView, rangeSeek,
          recyclerViewList, tvCheckJump, tvPrice, tvTitle);
    }
    // Reached only when a lookup returned null; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
