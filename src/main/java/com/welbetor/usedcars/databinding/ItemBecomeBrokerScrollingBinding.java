/*
 * Inflates or wraps the item_become_broker_scrolling layout and holds typed references to its
 * avatar image and two text views. inflate builds the view tree and always ends in bind, which
 * performs every child lookup. bind checks ivAvatar, tvContent and tvName in that order and gives
 * up at the first one that is absent, so a complete instance exists only when the layout contains
 * all three IDs. The ConstraintLayout root is kept private and returned by getRoot.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyjingfish.shapeimageviewlib.ShapeImageView;
import com.welbetor.usedcars.R;

/**
 * Use this class to access [@+id] elements directly from a view binding class.
 */
public final class ItemBecomeBrokerScrollingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeImageView ivAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  /**
   * Private constructor; bind is the single entry point, which means no field is ever stored as
   * null.
   */
  private ItemBecomeBrokerScrollingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeImageView ivAvatar, @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBecomeBrokerScrollingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBecomeBrokerScrollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and then added by hand when requested; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_become_broker_scrolling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBecomeBrokerScrollingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Any null lookup breaks out of this block to the shared error path below, skipping the
    // constructor.
    missingId: {
      id = R.id.iv_avatar;
      ShapeImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Reached only after ivAvatar was found, so a failure here reports tv_content.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root view itself must be a ConstraintLayout for this cast to succeed; the three
      // children may sit anywhere beneath it.
      return new ItemBecomeBrokerScrollingBinding((ConstraintLayout) rootView, ivAvatar, tvContent,
          tvName);
    }
    // For example, with iv_avatar and tv_content present but tv_name missing, id equals
    // R.id.tv_name, and the message reads "Missing required view with ID: " followed by its
    // package:id/tv_name name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
