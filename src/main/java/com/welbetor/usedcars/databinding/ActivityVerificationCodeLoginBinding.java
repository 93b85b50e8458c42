/*
 * Gives typed access to the eleven child views of the activity_verification_code_login layout: a
 * CheckBox, two EditTexts, two LinearLayouts and six TextViews. The inflate methods create the
 * layout and hand its root to bind, and bind can also be called on a root that already exists.
 * bind either finds all eleven ids under the root and returns a binding holding them, or throws,
 * naming the first id it could not find.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.usedcars.R;

public final class ActivityVerificationCodeLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox boxSelect;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final LinearLayout layoutCipher;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCouldNotReceive;

  @NonNull
  public final TextView tvLogin;

  /**
   * Only bind calls this private constructor, after each view has been found, so no field is ever
   * null.
   */
  private ActivityVerificationCodeLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox boxSelect, @NonNull EditText edCode, @NonNull EditText edPhone,
      @NonNull LinearLayout layoutCipher, @NonNull LinearLayout layoutPhone,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvAgreement,
      @NonNull TextView tvCode, @NonNull TextView tvCouldNotReceive, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.boxSelect = boxSelect;
    this.edCode = edCode;
    this.edPhone = edPhone;
    this.layoutCipher = layoutCipher;
    this.layoutPhone = layoutPhone;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAgreement = tvAgreement;
    this.tvCode = tvCode;
    this.tvCouldNotReceive = tvCouldNotReceive;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root, which is what
    // bind needs; when attaching is asked for, addView does it, and parent must then not be null.
    View root = inflater.inflate(R.layout.activity_verification_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in order from box_select and ed_code through to tv_login, and the first id not
   * found ends the search.
   */
  @NonNull
  public static ActivityVerificationCodeLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.box_select;
      // A view found under this id that is not a CheckBox fails here with ClassCastException
      // instead of reaching the error path below.
      CheckBox boxSelect = ViewBindings.findChildViewById(rootView, id);
      if (boxSelect == null) {
        break missingId;
      }

      id = R.id.ed_code;
      EditText edCode = ViewBindings.findChildViewById(rootView, id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.layout_cipher;
      LinearLayout layoutCipher = ViewBindings.findChildViewById(rootView, id);
      if (layoutCipher == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      LinearLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_could_not_receive;
      TextView tvCouldNotReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvCouldNotReceive == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // even when all eleven children were found.
      return new ActivityVerificationCodeLoginBinding((ConstraintLayout) rootView, boxSelect, edCode,
          edPhone, layoutCipher, layoutPhone, tv1, tv2, tvAgreement, tvCode, tvCouldNotReceive,
          tvLogin);
    }
    // For example, with box_select and ed_code present but ed_phone missing, id holds
    // R.id.ed_phone here and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
