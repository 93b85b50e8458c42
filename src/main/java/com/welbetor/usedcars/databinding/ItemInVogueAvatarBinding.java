/*
 * Binds the item_in_vogue_avatar layout, whose root is a RelativeLayout, to a reference for its
 * one looked-up child, a ShapeImageView. Both inflate overloads end in bind. If iv_avatar is
 * absent, bind throws a NullPointerException naming that id.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyjingfish.shapeimageviewlib.ShapeImageView;
import com.welbetor.usedcars.R;

public final class ItemInVogueAvatarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeImageView ivAvatar;

  @NonNull
  public final RelativeLayout relayout;

  private ItemInVogueAvatarBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeImageView ivAvatar, @NonNull RelativeLayout relayout) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.relayout = relayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInVogueAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInVogueAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_in_vogue_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInVogueAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ShapeImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // relayout is the root view itself, not a child found by id, so it has no null check.
      // relayout and getRoot() return the same object.
      RelativeLayout relayout = (RelativeLayout) rootView;

      // rootView is passed twice, as the root and as relayout, which keeps the two fields
      // identical. The cast throws a ClassCastException if the root is not a RelativeLayout.
      return new ItemInVogueAvatarBinding((RelativeLayout) rootView, ivAvatar, relayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
