/*
 * Binds the inflated fragment_parameter_configuration layout, whose root is a ConstraintLayout, to
 * typed references for two RecyclerViews and a tip TextView. Both inflate overloads inflate the
 * layout detached, add the root to the parent only when asked, and then pass it to bind. bind
 * looks up each required child by id and builds the instance only when all three are found;
 * otherwise it throws.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.usedcars.R;

public final class FragmentParameterConfigurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final RecyclerView recyclerTitle;

  @NonNull
  public final TextView tvTips;

  private FragmentParameterConfigurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerContent, @NonNull RecyclerView recyclerTitle,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.recyclerContent = recyclerContent;
    this.recyclerTitle = recyclerTitle;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParameterConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParameterConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so bind always receives the layout's own
    // root rather than the parent; attaching is done separately by addView.
    View root = inflater.inflate(R.layout.fragment_parameter_configuration, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParameterConfigurationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a failed lookup breaks out of this block with
    // id naming the missing view; when all three are found, the return inside the block skips the
    // throw below.
    missingId: {
      id = R.id.recycler_content;
      RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.recycler_title;
      RecyclerView recyclerTitle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentParameterConfigurationBinding((ConstraintLayout) rootView, recyclerContent,
          recyclerTitle, tvTips);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
