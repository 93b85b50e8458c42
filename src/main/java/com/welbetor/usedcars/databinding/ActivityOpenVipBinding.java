/*
 * Gives typed access to the views of the activity_open_vip layout: a check box, an avatar image,
 * two lists and four text views. inflate builds the tree from the layout and passes its root to
 * bind, which looks up the eight ids in a fixed order. The first id that cannot be found ends bind
 * with an exception naming it, so a returned binding holds every view.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.usedcars.R;

/**
 * Holds the views of activity_open_vip that the code reads. Every field is non-null once
 * constructed, since bind throws on any absent id.
 */
public final class ActivityOpenVipBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a CheckBox. bind casts the view found under iv1 to that class.
   */
  @NonNull
  public final CheckBox iv1;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv12;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvNickname;

  /**
   * Private, so every instance comes from bind after all eight lookups succeeded.
   */
  private ActivityOpenVipBinding(@NonNull LinearLayout rootView, @NonNull CheckBox iv1,
      @NonNull ImageView ivAvatar, @NonNull RecyclerView rv1, @NonNull RecyclerView rv2,
      @NonNull TextView tv10, @NonNull TextView tv12, @NonNull TextView tv3,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.ivAvatar = ivAvatar;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.tv10 = tv10;
    this.tv12 = tv12;
    this.tv3 = tv3;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than the parent. The parent
    // only shapes layout params until the add below.
    View root = inflater.inflate(R.layout.activity_open_vip, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenVipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv1;
      // The found view is cast to CheckBox, so a view with id iv1 of another class throws
      // ClassCastException here.
      CheckBox iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // rv1 and rv2 are separate ids. Each must resolve to a RecyclerView or its cast fails.
      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.tv10;
      TextView tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv12;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityOpenVipBinding((LinearLayout) rootView, iv1, ivAvatar, rv1, rv2, tv10,
          tv12, tv3, tvNickname);
    }
    // Example: if rv2 is absent, iv1, iv_avatar and rv1 are found first, id holds R.id.rv2, and
    // the text views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
