package com.welbetor.usedcars.widget.bottomtablayout;

/**
 * Bottom tab callbacks of {@link BaseBottomTabLayout}.
 */
public interface OnBottomTabSelectListener {

    /**
     * A tab was selected, by a tap or by setCurrentTab.
     */
    void onTabSelect(int position);

    /**
     * The tab that is already selected was tapped again.
     */
    void onTabReselect(int position);
}
