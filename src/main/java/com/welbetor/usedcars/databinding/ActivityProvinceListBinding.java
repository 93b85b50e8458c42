/*
 * Wraps the province-list layout: it inflates that resource or takes an inflated root, then looks
 * up six required child views, among them a search field, a list and a letter side bar, and stores
 * them in final fields. Inflating always goes through bind, which checks the ids one after another
 * and either builds the holder or throws with the name of the first id it could not find. The
 * private constructor means every instance comes from bind with all six views present.
 */
package com.welbetor.usedcars.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetor.usedcars.R;
import com.welbetor.usedcars.widget.bottomtablayout.LetterSideBarView;

public final class ActivityProvinceListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText edSearch;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final RecyclerView recyclerProvince;

    /**
     * Its declared type is the app's own side-bar view, so the view with this id in the layout
     * must be of that class or a subclass.
     */
    @NonNull
    public final LetterSideBarView sbvLetter;

    @NonNull
    public final TextView tvCurrentLocationCity;

    @NonNull
    public final TextView tvWholeCountry;

    /**
     * Only bind calls this, and only after all six lookups succeeded.
     */
    private ActivityProvinceListBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edSearch,
            @NonNull LinearLayout layout, @NonNull RecyclerView recyclerProvince,
            @NonNull LetterSideBarView sbvLetter, @NonNull TextView tvCurrentLocationCity,
            @NonNull TextView tvWholeCountry) {
        this.rootView = rootView;
        this.edSearch = edSearch;
        this.layout = layout;
        this.recyclerProvince = recyclerProvince;
        this.sbvLetter = sbvLetter;
        this.tvCurrentLocationCity = tvCurrentLocationCity;
        this.tvWholeCountry = tvWholeCountry;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProvinceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProvinceListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false here so the returned root is the inflated view; the parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.activity_province_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProvinceListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order ed_search, layout, recycler_province, sbv_letter,
        // tv_current_location_city, tv_whole_country; if, say, both layout and tv_whole_country
        // are missing, the break happens at layout and only that id is reported.
        missingId: {
            id = R.id.ed_search;
            EditText edSearch = ViewBindings.findChildViewById(rootView, id);
            if (edSearch == null) {
                break missingId;
            }

            id = R.id.layout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.recycler_province;
            RecyclerView recyclerProvince = ViewBindings.findChildViewById(rootView, id);
            if (recyclerProvince == null) {
                break missingId;
            }

            id = R.id.sbv_letter;
            // The found view is assigned to a LetterSideBarView variable without a check, so a
            // view of another type under this id would fail with a cast error rather than return
            // null.
            LetterSideBarView sbvLetter = ViewBindings.findChildViewById(rootView, id);
            if (sbvLetter == null) {
                break missingId;
            }

            id = R.id.tv_current_location_city;
            TextView tvCurrentLocationCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentLocationCity == null) {
                break missingId;
            }

            id = R.id.tv_whole_country;
            TextView tvWholeCountry = ViewBindings.findChildViewById(rootView, id);
            if (tvWholeCountry == null) {
                break missingId;
            }

            // The root cast is unchecked until this point, so a root that is not a
            // ConstraintLayout throws here even when every child was found.
            return new ActivityProvinceListBinding((ConstraintLayout) rootView, edSearch, layout,
                    recyclerProvince, sbvLetter, tvCurrentLocationCity, tvWholeCountry);
        }
        // Uses the id left by the last lookup attempt, which is the one that returned null, to
        // build the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
