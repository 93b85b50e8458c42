/*
 * Gives typed access to the views of R.layout.dialog_validity_select. These are a ConstraintLayout
 * root with an ImageView, a RadioGroup and two RadioButtons, a MyDateWheelLayout from the app's
 * widget package, and three TextViews. inflate produces the root and hands it to bind. bind
 * resolves all eight children in order and constructs the binding only if each one was found, so
 * every public field is non-null.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.usedcars.R;
import com.welbetor.usedcars.widget.bottomtablayout.MyDateWheelLayout;

public final class DialogValiditySelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * radio1 and radio2 are found by id anywhere under the root, independently of radioGroup, so
   * bind does not check that they sit inside it.
   */
  @NonNull
  public final RadioButton radio1;

  @NonNull
  public final RadioButton radio2;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Typed as the app's own wheel layout, so the view under this id must be of that class.
   */
  @NonNull
  public final MyDateWheelLayout timepicker;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all eight lookups have succeeded.
   */
  private DialogValiditySelectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull RadioButton radio1, @NonNull RadioButton radio2, @NonNull RadioGroup radioGroup,
      @NonNull MyDateWheelLayout timepicker, @NonNull TextView tvConfirm, @NonNull TextView tvReset,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.radio1 = radio1;
    this.radio2 = radio2;
    this.radioGroup = radioGroup;
    this.timepicker = timepicker;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogValiditySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogValiditySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root comes back for bind. The parent, if any, only
    // supplies layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.dialog_validity_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogValiditySelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A miss ends the block with id still naming that view. For example, a missing timepicker
    // leaves id at R.id.timepicker, and tv_confirm, tv_reset and tv_title go unchecked.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.radio1;
      RadioButton radio1 = ViewBindings.findChildViewById(rootView, id);
      if (radio1 == null) {
        break missingId;
      }

      id = R.id.radio2;
      RadioButton radio2 = ViewBindings.findChildViewById(rootView, id);
      if (radio2 == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.timepicker;
      MyDateWheelLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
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

      return new DialogValiditySelectBinding((ConstraintLayout) rootView, ivClose, radio1, radio2,
          radioGroup, timepicker, tvConfirm, tvReset, tvTitle);
    }
    // Only reached through a break; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
