/*
 * Wraps the item_commission_ratio layout so callers reach its views through fields. inflate builds
 * the view tree and hands it to bind, which finds a nested ConstraintLayout and three TextViews by
 * id and passes them to the private constructor. bind is the only way to the constructor and
 * throws on the first missing view, so every public field of an instance is non-null.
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

import com.welbetor.usedcars.R;

public final class ItemCommissionRatioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  private ItemCommissionRatioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommissionRatioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // container until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommissionRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater uses parent only to build fitting layout params
    // and returns the item root. The add happens below, and attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_commission_ratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommissionRatioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still set to the view it was looking for.
    // Only the first missing id in lookup order is reported: if tv_name and tv_tag are both
    // absent, the message names tv_name.
    missingId: {
      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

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

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemCommissionRatioBinding((ConstraintLayout) rootView, layout, tvContent, tvName,
          tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
