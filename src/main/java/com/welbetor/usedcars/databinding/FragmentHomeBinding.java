/*
 * Wraps the fragment_home layout with twenty-eight required children: a banner and app bar, six
 * lists, a tab layout, a refresh container, two sets of hour, minute and second texts, several
 * rows, and some plain View entries. Both inflate overloads build the tree from the resource and
 * pass it to bind, which checks every child in a fixed order before calling the private
 * constructor. A finished instance therefore never holds a null field, and every field is final,
 * so the references stay tied to the tree they were found in.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welbetor.usedcars.R;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final AppBarLayout barLayout;

  /**
   * Declared as plain View, so only View methods are reachable without a cast; the same holds for
   * viewInVogue and viewSecondsKill.
   */
  @NonNull
  public final View ivBg;

  @NonNull
  public final ImageView ivIcHomeTop;

  @NonNull
  public final ImageView ivSecondsKill;

  /**
   * Filled from R.id.layout, not from an id spelled like the field, so renaming that id in the
   * layout also means changing the lookup in bind.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final LinearLayout layoutInVogue;

  @NonNull
  public final LinearLayout layoutInVogueTime;

  @NonNull
  public final LinearLayout layoutInstantDeath;

  @NonNull
  public final LinearLayout layoutInstantDeathTime;

  /**
   * Typed as ConstraintLayout while the other layout fields are LinearLayouts; the element with
   * this id must be a ConstraintLayout or the lookup's cast fails.
   */
  @NonNull
  public final ConstraintLayout layoutSecondsKill;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final RecyclerView recyclerCarLogo;

  @NonNull
  public final RecyclerView recyclerCartTab;

  @NonNull
  public final RecyclerView recyclerContent;

  @NonNull
  public final RecyclerView recyclerScreeningCondition;

  @NonNull
  public final RecyclerView recyclerSecondsKill;

  @NonNull
  public final RecyclerView recyclerTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The in-vogue and instant-death sections each get three separate TextViews for hour, minutes
   * and seconds; nothing in this class formats or updates them, so callers set each one.
   */
  @NonNull
  public final TextView tvInVogueHour;

  @NonNull
  public final TextView tvInVogueMins;

  @NonNull
  public final TextView tvInVogueSecs;

  @NonNull
  public final TextView tvInstantDeathHour;

  @NonNull
  public final TextView tvInstantDeathMins;

  @NonNull
  public final TextView tvInstantDeathSecs;

  /**
   * Despite the tv prefix this is a LinearLayout, so TextView calls such as setText are not
   * available on it.
   */
  @NonNull
  public final LinearLayout tvSearch;

  @NonNull
  public final View viewInVogue;

  @NonNull
  public final View viewSecondsKill;

  /**
   * Private so that instances come only from bind, after all twenty-eight children have been
   * found; the argument order must match the call at the end of bind exactly.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull AppBarLayout barLayout, @NonNull View ivBg, @NonNull ImageView ivIcHomeTop,
      @NonNull ImageView ivSecondsKill, @NonNull LinearLayout layout2,
      @NonNull LinearLayout layoutInVogue, @NonNull LinearLayout layoutInVogueTime,
      @NonNull LinearLayout layoutInstantDeath, @NonNull LinearLayout layoutInstantDeathTime,
      @NonNull ConstraintLayout layoutSecondsKill, @NonNull TabLayout mTabLayout,
      @NonNull RecyclerView recyclerCarLogo, @NonNull RecyclerView recyclerCartTab,
      @NonNull RecyclerView recyclerContent, @NonNull RecyclerView recyclerScreeningCondition,
      @NonNull RecyclerView recyclerSecondsKill, @NonNull RecyclerView recyclerTitle,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvInVogueHour,
      @NonNull TextView tvInVogueMins, @NonNull TextView tvInVogueSecs,
      @NonNull TextView tvInstantDeathHour, @NonNull TextView tvInstantDeathMins,
      @NonNull TextView tvInstantDeathSecs, @NonNull LinearLayout tvSearch,
      @NonNull View viewInVogue, @NonNull View viewSecondsKill) {
    this.rootView = rootView;
    this.banner = banner;
    this.barLayout = barLayout;
    this.ivBg = ivBg;
    this.ivIcHomeTop = ivIcHomeTop;
    this.ivSecondsKill = ivSecondsKill;
    // The parameter layout2 lands in the field layout_2; the two names differ only in spelling.
    this.layout_2 = layout2;
    this.layoutInVogue = layoutInVogue;
    this.layoutInVogueTime = layoutInVogueTime;
    this.layoutInstantDeath = layoutInstantDeath;
    this.layoutInstantDeathTime = layoutInstantDeathTime;
    this.layoutSecondsKill = layoutSecondsKill;
    this.mTabLayout = mTabLayout;
    this.recyclerCarLogo = recyclerCarLogo;
    this.recyclerCartTab = recyclerCartTab;
    this.recyclerContent = recyclerContent;
    this.recyclerScreeningCondition = recyclerScreeningCondition;
    this.recyclerSecondsKill = recyclerSecondsKill;
    this.recyclerTitle = recyclerTitle;
    this.refreshLayout = refreshLayout;
    this.tvInVogueHour = tvInVogueHour;
    this.tvInVogueMins = tvInVogueMins;
    this.tvInVogueSecs = tvInVogueSecs;
    this.tvInstantDeathHour = tvInstantDeathHour;
    this.tvInstantDeathMins = tvInstantDeathMins;
    this.tvInstantDeathSecs = tvInstantDeathSecs;
    this.tvSearch = tvSearch;
    this.viewInVogue = viewInVogue;
    this.viewSecondsKill = viewSecondsKill;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout parameters and stays unattached until
    // the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment happens on the next line and
    // only if requested, so a null parent with attachToParent true ends in a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path, and id is
    // assigned before each search so it names the view being sought. For example, if everything up
    // to recycler_content is present but recycler_screening_condition is absent, the break leaves
    // id at R.id.recycler_screening_condition and later lookups never run.
    missingId: {
      id = R.id.banner;
      // The generic lookup result is cast to the declared local type, so an element with this id
      // but an incompatible class throws ClassCastException rather than breaking out.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bar_layout;
      AppBarLayout barLayout = ViewBindings.findChildViewById(rootView, id);
      if (barLayout == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      View ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_ic_home_top;
      ImageView ivIcHomeTop = ViewBindings.findChildViewById(rootView, id);
      if (ivIcHomeTop == null) {
        break missingId;
      }

      id = R.id.iv_seconds_kill;
      ImageView ivSecondsKill = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondsKill == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_in_vogue;
      LinearLayout layoutInVogue = ViewBindings.findChildViewById(rootView, id);
      if (layoutInVogue == null) {
        break missingId;
      }

      id = R.id.layout_in_vogue_time;
      LinearLayout layoutInVogueTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutInVogueTime == null) {
        break missingId;
      }

      id = R.id.layout_instant_death;
      LinearLayout layoutInstantDeath = ViewBindings.findChildViewById(rootView, id);
      if (layoutInstantDeath == null) {
        break missingId;
      }

      id = R.id.layout_instant_death_time;
      LinearLayout layoutInstantDeathTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutInstantDeathTime == null) {
        break missingId;
      }

      id = R.id.layout_secondsKill;
      ConstraintLayout layoutSecondsKill = ViewBindings.findChildViewById(rootView, id);
      if (layoutSecondsKill == null) {
        break missingId;
      }

      // The fragment_extend binding uses the same mTabLayout id; each binding searches only its
      // own root, so the shared id does not clash.
      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.recycler_car_logo;
      RecyclerView recyclerCarLogo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCarLogo == null) {
        break missingId;
      }

      id = R.id.recycler_cart_tab;
      RecyclerView recyclerCartTab = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCartTab == null) {
        break missingId;
      }

      id = R.id.recycler_content;
      RecyclerView recyclerContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerContent == null) {
        break missingId;
      }

      id = R.id.recycler_screening_condition;
      RecyclerView recyclerScreeningCondition = ViewBindings.findChildViewById(rootView, id);
      if (recyclerScreeningCondition == null) {
        break missingId;
      }

      id = R.id.recycler_seconds_kill;
      RecyclerView recyclerSecondsKill = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSecondsKill == null) {
        break missingId;
      }

      id = R.id.recycler_title;
      RecyclerView recyclerTitle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTitle == null) {
        break missingId;
      }

      // refreshLayout is checked after all six lists; when several views are missing, only the
      // earliest in this sequence is reported.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_in_vogue_hour;
      TextView tvInVogueHour = ViewBindings.findChildViewById(rootView, id);
      if (tvInVogueHour == null) {
        break missingId;
      }

      id = R.id.tv_in_vogue_mins;
      TextView tvInVogueMins = ViewBindings.findChildViewById(rootView, id);
      if (tvInVogueMins == null) {
        break missingId;
      }

      id = R.id.tv_in_vogue_secs;
      TextView tvInVogueSecs = ViewBindings.findChildViewById(rootView, id);
      if (tvInVogueSecs == null) {
        break missingId;
      }

      id = R.id.tv_instant_death_hour;
      TextView tvInstantDeathHour = ViewBindings.findChildViewById(rootView, id);
      if (tvInstantDeathHour == null) {
        break missingId;
      }

      id = R.id.tv_instant_death_mins;
      TextView tvInstantDeathMins = ViewBindings.findChildViewById(rootView, id);
      if (tvInstantDeathMins == null) {
        break missingId;
      }

      id = R.id.tv_instant_death_secs;
      TextView tvInstantDeathSecs = ViewBindings.findChildViewById(rootView, id);
      if (tvInstantDeathSecs == null) {
        break missingId;
      }

      id = R.id.tv_search;
      LinearLayout tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.view_in_vogue;
      View viewInVogue = ViewBindings.findChildViewById(rootView, id);
      if (viewInVogue == null) {
        break missingId;
      }

      id = R.id.view_seconds_kill;
      // Last lookup; only when it succeeds does control reach the constructor call below.
      View viewSecondsKill = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondsKill == null) {
        break missingId;
      }

      // Many arguments share a type, six RecyclerViews and six TextViews among them, so swapping
      // two here would still compile but bind the wrong views; keep constructor order. The cast
      // assumes the layout root is a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, banner, barLayout, ivBg,
          ivIcHomeTop, ivSecondsKill, layout2, layoutInVogue, layoutInVogueTime, layoutInstantDeath,
          layoutInstantDeathTime, layoutSecondsKill, mTabLayout, recyclerCarLogo, recyclerCartTab,
          recyclerContent, recyclerScreeningCondition, recyclerSecondsKill, recyclerTitle,
          refreshLayout, tvInVogueHour, tvInVogueMins, tvInVogueSecs, tvInstantDeathHour,
          tvInstantDeathMins, tvInstantDeathSecs, tvSearch, viewInVogue, viewSecondsKill);
    }
    // Reached only by a break; getResourceName turns the integer id into its readable resource
    // name so the NullPointerException message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
