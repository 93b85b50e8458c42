/*
 * Binds the six child views of the activity_with_regard layout, a ShapeImageView, a LinearLayout
 * and four TextViews, under a ConstraintLayout root. inflate produces the root and passes it to
 * bind, or bind is called on a root that already exists. bind returns a binding only when all six
 * ids are found beneath the root.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyjingfish.shapeimageviewlib.ShapeImageView;
import com.welbetor.usedcars.R;

public final class ActivityWithRegardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeImageView ivIcon;

  @NonNull
  public final LinearLayout layoutVersionUpdate;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvEdition;

  @NonNull
  public final TextView tvICP;

  @NonNull
  public final TextView tvVersion;

  /**
   * Only bind calls this, so every field it sets is non-null.
   */
  private ActivityWithRegardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeImageView ivIcon, @NonNull LinearLayout layoutVersionUpdate,
      @NonNull TextView tvAgreement, @NonNull TextView tvEdition, @NonNull TextView tvICP,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutVersionUpdate = layoutVersionUpdate;
    this.tvAgreement = tvAgreement;
    this.tvEdition = tvEdition;
    this.tvICP = tvICP;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithRegardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithRegardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is done by addView so that bind gets
    // the layout's root, and a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_with_regard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithRegardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.iv_icon;
      // A view with this id that is not a ShapeImageView fails with ClassCastException at this
      // assignment.
      ShapeImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_version_update;
      LinearLayout layoutVersionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (layoutVersionUpdate == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_edition;
      TextView tvEdition = ViewBindings.findChildViewById(rootView, id);
      if (tvEdition == null) {
        break missingId;
      }

      id = R.id.tv_ICP;
      TextView tvICP = ViewBindings.findChildViewById(rootView, id);
      if (tvICP == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so any other root type throws ClassCastException
      // even with all six children present.
      return new ActivityWithRegardBinding((ConstraintLayout) rootView, ivIcon, layoutVersionUpdate,
          tvAgreement, tvEdition, tvICP, tvVersion);
    }
    // For example, if only tv_version is missing, the five earlier lookups succeed, id holds
    // R.id.tv_version, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
