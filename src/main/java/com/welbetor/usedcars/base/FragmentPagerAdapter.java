/*
 * Feeds a ViewPager from a list that addFragment appends to. getItem returns the fragment at an
 * index, and getCount returns the list size, so pages keep the order in which they were added.
 */
package com.welbetor.usedcars.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager 的 Fragment 适配器。只有当前页的 Fragment 进入 RESUMED，
 * 所以 BaseFragment.onFragmentResume 表示这一页被切换到前台。
 */
public class FragmentPagerAdapter<F extends Fragment> extends androidx.fragment.app.FragmentPagerAdapter {

    /** Fragment 集合，按添加顺序排列 */
    private final List<F> mFragmentSet = new ArrayList<>();

    public FragmentPagerAdapter(FragmentActivity activity) {
        // Uses the activity's support fragment manager, so the pages belong to the activity
        // itself.
        super(activity.getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * 添加 Fragment，须在设置给 ViewPager 之前添加
     */
    public void addFragment(F fragment) {
        mFragmentSet.add(fragment);
    }

    @NonNull
    @Override
    public F getItem(int position) {
        // A position outside 0 to getCount minus one throws IndexOutOfBoundsException.
        return mFragmentSet.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentSet.size();
    }
}
