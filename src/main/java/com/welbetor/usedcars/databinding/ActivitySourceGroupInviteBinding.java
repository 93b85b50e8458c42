/*
 * Binds the activity_source_group_invite layout to typed fields, fourteen child views in all. This
 * includes a nested LinearLayout, a RecyclerView, two untyped View fields and several text and
 * image views. inflate builds the tree and passes its root to bind. bind resolves the fourteen ids
 * in order, then hands them with the root, cast to LinearLayout, to the private constructor. Any
 * missing id stops bind with a NullPointerException that names it. A constructed binding therefore
 * holds all fifteen references, the root included.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Holds the views of activity_source_group_invite that the code reads. Every field is non-null once
 * constructed, since bind throws on any absent id.
 */
public final class ActivitySourceGroupInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * A LinearLayout inside the root, separate from rootView. It comes from a child lookup, not from
   * the root cast.
   */
  @NonNull
  public final LinearLayout layoutProgressMiddle;

  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvTip;

  /**
   * Typed as plain View, so any widget carrying the id view1 satisfies the lookup.
   */
  @NonNull
  public final View view1;

  /**
   * Typed as plain View, so any widget carrying the id view2 satisfies the lookup.
   */
  @NonNull
  public final View view2;

  /**
   * The parameter order must match the argument order in bind. Several neighbours share the
   * TextView type, so a swap would still compile but would put the wrong view in a field.
   */
  private ActivitySourceGroupInviteBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv3,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout layoutProgressMiddle,
      @NonNull RecyclerView rv1, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv4, @NonNull TextView tv6, @NonNull TextView tv8, @NonNull TextView tvDesc,
      @NonNull TextView tvNickname, @NonNull TextView tvTip, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.iv3 = iv3;
    this.ivAvatar = ivAvatar;
    this.layoutProgressMiddle = layoutProgressMiddle;
    this.rv1 = rv1;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv4 = tv4;
    this.tv6 = tv6;
    this.tv8 = tv8;
    this.tvDesc = tvDesc;
    this.tvNickname = tvNickname;
    this.tvTip = tvTip;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Returns the LinearLayout root captured in bind, distinct from layoutProgressMiddle.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySourceGroupInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySourceGroupInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent for addView. Either way the root is inflated
    // first and bound after.
    View root = inflater.inflate(R.layout.activity_source_group_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySourceGroupInviteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Fourteen lookups follow, in the same order as the constructor arguments. The first one
      // that returns null decides the reported id.
      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // A view with this id that is not a LinearLayout throws ClassCastException, because the
      // inferred type is checked at the assignment.
      id = R.id.layout_progress_middle;
      LinearLayout layoutProgressMiddle = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressMiddle == null) {
        break missingId;
      }

      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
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

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view1;
      // Being typed as View, this lookup and the next can fail only by returning null, never by
      // ClassCastException.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivitySourceGroupInviteBinding((LinearLayout) rootView, iv3, ivAvatar,
          layoutProgressMiddle, rv1, tv1, tv2, tv4, tv6, tv8, tvDesc, tvNickname, tvTip, view1,
          view2);
    }
    // Example: if tv4 is absent but everything before it resolves, id is R.id.tv4. The message
    // names that id, and tv6 through view2 are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
