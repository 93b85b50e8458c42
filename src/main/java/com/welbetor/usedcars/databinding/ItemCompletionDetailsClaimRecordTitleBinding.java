/*
 * Wraps the item_completion_details_claim_record_title layout, a LinearLayout root holding a
 * RecyclerView and two TextViews. inflate builds the tree and passes it to bind, which finds the
 * three views by id and constructs the instance; a missing one raises NullPointerException
 * instead. The RecyclerView is handed out with no adapter or layout manager set here, so those are
 * left to the caller.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.usedcars.R;

public final class ItemCompletionDetailsClaimRecordTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerClaimRecord;

  @NonNull
  public final TextView tvTitleNum;

  @NonNull
  public final TextView tvTitleYear;

  private ItemCompletionDetailsClaimRecordTitleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerClaimRecord, @NonNull TextView tvTitleNum,
      @NonNull TextView tvTitleYear) {
    this.rootView = rootView;
    this.recyclerClaimRecord = recyclerClaimRecord;
    this.tvTitleNum = tvTitleNum;
    this.tvTitleYear = tvTitleYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompletionDetailsClaimRecordTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompletionDetailsClaimRecordTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root, not the parent, which bind
    // requires. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_completion_details_claim_record_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompletionDetailsClaimRecordTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order decides the report: recycler_claim_record is checked first, then tv_title_num, then
    // tv_title_year, and the first missing one ends the block with id set to it.
    missingId: {
      id = R.id.recycler_claim_record;
      RecyclerView recyclerClaimRecord = ViewBindings.findChildViewById(rootView, id);
      if (recyclerClaimRecord == null) {
        break missingId;
      }

      id = R.id.tv_title_num;
      TextView tvTitleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNum == null) {
        break missingId;
      }

      id = R.id.tv_title_year;
      TextView tvTitleYear = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleYear == null) {
        break missingId;
      }

      // Reached only with all three views found; the cast requires the root element to be a
      // LinearLayout.
      return new ItemCompletionDetailsClaimRecordTitleBinding((LinearLayout) rootView,
          recyclerClaimRecord, tvTitleNum, tvTitleYear);
    }
    // Gives a name such as com.welbetor.usedcars:id/tv_title_year instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
