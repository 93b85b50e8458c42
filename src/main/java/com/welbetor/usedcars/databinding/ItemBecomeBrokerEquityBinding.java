/*
 * Inflates or wraps the item_become_broker_equity layout and exposes its ivImg and tvContent
 * children as final typed fields. inflate builds the view tree under an optional parent and passes
 * the root to bind. bind resolves both children by ID, first ivImg and then tvContent, and returns
 * a new instance only if both exist; otherwise it throws, naming the first missing ID. getRoot
 * returns the ConstraintLayout root that was passed in.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.usedcars.R;

/**
 * Use this class to access [@+id] elements directly from a view binding class.
 */
public final class ItemBecomeBrokerEquityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvContent;

  /**
   * Reached only through bind, so each field is already known to be non-null when it is stored.
   */
  private ItemBecomeBrokerEquityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBecomeBrokerEquityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBecomeBrokerEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation rather than by the inflater. A true
    // value with a null parent throws, because addView is called on parent.
    View root = inflater.inflate(R.layout.item_become_broker_equity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBecomeBrokerEquityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Lookups run in declaration order, so when several children are missing only the first one,
    // iv_img before tv_content, is reported.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemBecomeBrokerEquityBinding((ConstraintLayout) rootView, ivImg, tvContent);
    }
    // id still holds the last ID tried, and getResourceName turns it into a readable
    // package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
