/*
 * Binds the pop_price layout, whose ConstraintLayout root holds a RangeSeekBar, a price
 * RecyclerView and five text views, to typed public fields. Inflation through either overload
 * funnels into bind, which resolves the seven required children one at a time and builds the
 * binding only when all are present. The fields are final and set once in the private constructor,
 * so a binding always points at the views of the one root it was bound to.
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

public final class PopPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RangeSeekBar rangeSeek;

  @NonNull
  public final RecyclerView recyclerPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvVerify;

  private PopPriceBinding(@NonNull ConstraintLayout rootView, @NonNull RangeSeekBar rangeSeek,
      @NonNull RecyclerView recyclerPrice, @NonNull TextView tvPrice, @NonNull TextView tvReset,
      @NonNull TextView tvTitle, @NonNull TextView tvUnit, @NonNull TextView tvVerify) {
    this.rootView = rootView;
    this.rangeSeek = rangeSeek;
    this.recyclerPrice = recyclerPrice;
    this.tvPrice = tvPrice;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is false here so the returned view is the pop_price root; when attachToParent is true
    // the root is added to parent afterwards, which therefore must not be null.
    View root = inflater.inflate(R.layout.pop_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPriceBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The seven lookups run in field order, range_seek first and tv_verify last; a break from any
    // of them leaves id on that step's resource, and the code after the block turns it into the
    // error message.
    missingId: {
      id = R.id.range_seek;
      RangeSeekBar rangeSeek = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeek == null) {
        break missingId;
      }

      id = R.id.recycler_price;
      RecyclerView recyclerPrice = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      return new PopPriceBinding((ConstraintLayout) rootView, rangeSeek, recyclerPrice, tvPrice,
          tvReset, tvTitle, tvUnit, tvVerify);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception points
    // at the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
