/*
 * Binds dialog_version_update to a holder of seven child views and its LinearLayout root. Each
 * inflate overload inflates the layout unattached, adds it to parent only when asked, and calls
 * bind. bind runs seven lookups in a fixed order, each of which can break out early. A holder
 * comes back only when every lookup succeeds; otherwise a NullPointerException names the first id
 * that was not found. The holder stores the views it was given and nothing else, and getRoot
 * returns the same view that was passed to bind.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.usedcars.R;

/**
 * Holds the views of dialog_version_update that the code reads. Every field is non-null once
 * constructed, since bind throws on any absent id.
 */
public final class DialogVersionUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final LinearLayout layoutTap;

  @NonNull
  public final ProgressBar pbUpdateProgress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvUpdate;

  /**
   * The constructor is private, so every instance comes from bind with all seven lookups already
   * successful.
   */
  private DialogVersionUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutProgress, @NonNull LinearLayout layoutTap,
      @NonNull ProgressBar pbUpdateProgress, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvSchedule, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.layoutProgress = layoutProgress;
    this.layoutTap = layoutTap;
    this.pbUpdateProgress = pbUpdateProgress;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSchedule = tvSchedule;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself; with true, inflate would
    // return parent. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_version_update, parent, false);
    if (attachToParent) {
      // Asking to attach with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionUpdateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_progress;
      // findChildViewById searches below rootView and returns its result as the assignment's type.
      // Here that type is LinearLayout, so a view with this id of another class throws
      // ClassCastException instead of counting as missing.
      LinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.layout_tap;
      LinearLayout layoutTap = ViewBindings.findChildViewById(rootView, id);
      if (layoutTap == null) {
        break missingId;
      }

      id = R.id.pb_update_progress;
      // The result is cast to ProgressBar at this assignment, with the same ClassCastException
      // rule as the other lookups.
      ProgressBar pbUpdateProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbUpdateProgress == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_schedule;
      TextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      // This is the last of the seven checks. Reaching the return below means none of them broke
      // out.
      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogVersionUpdateBinding((LinearLayout) rootView, layoutProgress, layoutTap,
          pbUpdateProgress, tvCancel, tvContent, tvSchedule, tvUpdate);
    }
    // For example, if tv_cancel is the first absent id, id was set to tv_cancel just before that
    // failed lookup. The later ids are never searched, so only tv_cancel is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
