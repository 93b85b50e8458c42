/*
 * Binds the activity_edit_personal_information layout to a name field, an avatar image, a phone
 * text, and save and sign-out texts. inflate creates the view tree from the layout resource,
 * attaches it when asked, and passes the root to bind. bind checks the five ids in order and
 * builds an immutable binding only if every one is found under the root. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyjingfish.shapeimageviewlib.ShapeImageView;
import com.welbetor.usedcars.R;

public final class ActivityEditPersonalInformationBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed ConstraintLayout because bind casts the root view to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edName;

  @NonNull
  public final ShapeImageView ivAvatar;

  /**
   * Here tvPhone is a plain TextView, unlike the EditText name field above it.
   */
  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSignOut;

  private ActivityEditPersonalInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edName, @NonNull ShapeImageView ivAvatar, @NonNull TextView tvPhone,
      @NonNull TextView tvSave, @NonNull TextView tvSignOut) {
    this.rootView = rootView;
    this.edName = edName;
    this.ivAvatar = ivAvatar;
    this.tvPhone = tvPhone;
    this.tvSave = tvSave;
    this.tvSignOut = tvSignOut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller is left to place the detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. Passing false makes the call return the
    // layout root instead of the parent.
    View root = inflater.inflate(R.layout.activity_edit_personal_information, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPersonalInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The block is left at the first missing view; id then still holds that view's id.
    missingId: {
      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_sign_out;
      TextView tvSignOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSignOut == null) {
        break missingId;
      }

      // Reached only when all five views were found. If ed_name is missing, no later lookup runs
      // and ed_name is reported.
      return new ActivityEditPersonalInformationBinding((ConstraintLayout) rootView, edName,
          ivAvatar, tvPhone, tvSave, tvSignOut);
    }
    // The numeric id is resolved to its full resource name, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
