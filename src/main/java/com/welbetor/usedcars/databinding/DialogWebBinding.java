/*
 * Binds dialog_web to a holder of a TextView, a BrowserView and the LinearLayout root. The inflate
 * overloads inflate the layout, optionally attach it to parent, and call bind. bind looks up
 * tv_title and then webView, and builds the holder only when both are present; otherwise it throws
 * a NullPointerException that names the first id it lacks.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.usedcars.R;
import com.welbetor.usedcars.widget.bottomtablayout.BrowserView;

/**
 * Holds the views of dialog_web that the code reads. Every field is non-null once constructed,
 * since bind throws on any absent id.
 */
public final class DialogWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final BrowserView webView;

  /**
   * The constructor is private, so instances exist only after bind has found both views.
   */
  private DialogWebBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
      @NonNull BrowserView webView) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the root rather than parent, while a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_web, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      // BrowserView is the target type of this assignment, so a view with this id of another class
      // throws ClassCastException here.
      BrowserView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogWebBinding((LinearLayout) rootView, tvTitle, webView);
    }
    // If tv_title is missing, webView is never searched, so the message names tv_title, in the
    // form package:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
