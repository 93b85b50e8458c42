/*
 * Gives typed access to the item_urgent_sale_top layout. inflate builds the tree from the layout
 * resource, and bind finds the tv_name TextView inside it and keeps it together with the
 * LinearLayout root. A missing tv_name makes bind throw a NullPointerException naming that id
 * instead of returning.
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

public final class ItemUrgentSaleTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  private ItemUrgentSaleTopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUrgentSaleTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must place the returned root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUrgentSaleTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not parent, comes back for bind.
    View root = inflater.inflate(R.layout.item_urgent_sale_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUrgentSaleTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemUrgentSaleTopBinding((LinearLayout) rootView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message joins the fixed prefix with the full resource name returned just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
