/*
 * Binds the settings screen layout to typed fields. inflate builds the view tree from
 * activity_settings and hands its root to bind. bind looks up seventeen descendant views by ID and
 * passes them, with the root cast to ConstraintLayout, to the private constructor. All fields are
 * final and set once, so a binding holds the views of exactly one inflated tree. Callers either
 * inflate a new tree or call bind on one they already have. A missing view makes bind throw
 * instead of returning a partially filled binding.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.usedcars.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances come only
 * from the static factories, because the constructor is private.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows ViewBinding's View return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutAboutSavingMoney;

  @NonNull
  public final LinearLayout layoutAuthentication;

  @NonNull
  public final LinearLayout layoutFake;

  @NonNull
  public final LinearLayout layoutPrivacyClearCache;

  @NonNull
  public final LinearLayout layoutServiceHotline;

  /**
   * Typed as the platform Switch, so the view with this ID must be a Switch or a subclass of it,
   * or the assignment in bind fails with a cast error.
   */
  @NonNull
  public final Switch switchRecommendation;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAuthentication;

  @NonNull
  public final TextView tvCacheNumber;

  @NonNull
  public final TextView tvExitCurrentAccount;

  @NonNull
  public final TextView tvPersonalData;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvServiceHotline;

  @NonNull
  public final TextView tvUsageAgreement;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionNumber;

  @NonNull
  public final TextView viewSafeReport;

  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutAboutSavingMoney, @NonNull LinearLayout layoutAuthentication,
      @NonNull LinearLayout layoutFake, @NonNull LinearLayout layoutPrivacyClearCache,
      @NonNull LinearLayout layoutServiceHotline, @NonNull Switch switchRecommendation,
      @NonNull TextView tvAppName, @NonNull TextView tvAuthentication,
      @NonNull TextView tvCacheNumber, @NonNull TextView tvExitCurrentAccount,
      @NonNull TextView tvPersonalData, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvServiceHotline, @NonNull TextView tvUsageAgreement,
      @NonNull TextView tvVersion, @NonNull TextView tvVersionNumber,
      @NonNull TextView viewSafeReport) {
    // Stores the views exactly as passed, with no lookup or check. bind must already have verified
    // that every argument is non-null.
    this.rootView = rootView;
    this.layoutAboutSavingMoney = layoutAboutSavingMoney;
    this.layoutAuthentication = layoutAuthentication;
    this.layoutFake = layoutFake;
    this.layoutPrivacyClearCache = layoutPrivacyClearCache;
    this.layoutServiceHotline = layoutServiceHotline;
    this.switchRecommendation = switchRecommendation;
    this.tvAppName = tvAppName;
    this.tvAuthentication = tvAuthentication;
    this.tvCacheNumber = tvCacheNumber;
    this.tvExitCurrentAccount = tvExitCurrentAccount;
    this.tvPersonalData = tvPersonalData;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvServiceHotline = tvServiceHotline;
    this.tvUsageAgreement = tvUsageAgreement;
    this.tvVersion = tvVersion;
    this.tvVersionNumber = tvVersionNumber;
    this.viewSafeReport = viewSafeReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is not attached and gets no layout params from a parent,
    // so the caller places it, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater derive layout params for the root from parent
    // without attaching it. The attach is done separately below, so bind always receives the
    // layout's own root view.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Labeled block: each step stores the ID before its lookup, so a break leaves id naming the
    // view that was not found. Only the return at the end leaves the block without reaching the
    // exception.
    missingId: {
      id = R.id.layout_about_saving_money;
      // findChildViewById searches below rootView. Its generic result is cast to LinearLayout on
      // assignment, so a view of another type with this ID throws ClassCastException rather than
      // the missing-view message.
      LinearLayout layoutAboutSavingMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutAboutSavingMoney == null) {
        break missingId;
      }

      id = R.id.layout_authentication;
      LinearLayout layoutAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuthentication == null) {
        break missingId;
      }

      id = R.id.layout_fake;
      LinearLayout layoutFake = ViewBindings.findChildViewById(rootView, id);
      if (layoutFake == null) {
        break missingId;
      }

      id = R.id.layout_privacy_clear_cache;
      LinearLayout layoutPrivacyClearCache = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacyClearCache == null) {
        break missingId;
      }

      id = R.id.layout_service_hotline;
      LinearLayout layoutServiceHotline = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceHotline == null) {
        break missingId;
      }

      id = R.id.switch_recommendation;
      Switch switchRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (switchRecommendation == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_authentication;
      TextView tvAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthentication == null) {
        break missingId;
      }

      id = R.id.tv_cache_number;
      TextView tvCacheNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheNumber == null) {
        break missingId;
      }

      id = R.id.tv_exit_current_account;
      TextView tvExitCurrentAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvExitCurrentAccount == null) {
        break missingId;
      }

      id = R.id.tv_personal_data;
      TextView tvPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalData == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_service_hotline;
      TextView tvServiceHotline = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceHotline == null) {
        break missingId;
      }

      id = R.id.tv_usage_agreement;
      TextView tvUsageAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUsageAgreement == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_version_number;
      TextView tvVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionNumber == null) {
        break missingId;
      }

      id = R.id.view_safe_report;
      TextView viewSafeReport = ViewBindings.findChildViewById(rootView, id);
      if (viewSafeReport == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast still requires the layout's
      // root to be a ConstraintLayout.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, layoutAboutSavingMoney,
          layoutAuthentication, layoutFake, layoutPrivacyClearCache, layoutServiceHotline,
          switchRecommendation, tvAppName, tvAuthentication, tvCacheNumber, tvExitCurrentAccount,
          tvPersonalData, tvPrivacyPolicy, tvServiceHotline, tvUsageAgreement, tvVersion,
          tvVersionNumber, viewSafeReport);
    }
    // Turns the numeric ID into its resource name, for example package:id/tv_version when
    // tv_version is the first one absent. If several views are missing, only the first in lookup
    // order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
