/*
 * Supplies the bottom bar's data: one of two tab-name sets, chosen by a config flag, plus fixed
 * selected and unselected icon arrays.
 */
package com.welbetor.usedcars.widget.bottomtablayout;

import android.content.Context;
import android.util.AttributeSet;

import com.welbetor.usedcars.mmkv.MmkvExt;

public class BottomTabLayout extends BaseBottomTabLayout {

    public BottomTabLayout(Context context) {
        super(context);
    }

    public BottomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    String[] getTabNames() {
        // This is read on every call, and the base constructor calls it to decide how many tabs to
        // build. A flag change after construction therefore changes the names, not the tabs
        // already inflated.
        if (MmkvExt.getConfigModel().isShowLoan()) {
            return TabData.ITEM_TAB_NAMES_VERIFY;
        } else {
            return TabData.ITEM_TAB_NAMES;
        }
    }

    @Override
    int[] getTabIconSel() {
        return TabData.ICON_SELECTION;
    }

    @Override
    int[] getTabIconUnSel() {
        return TabData.ICON_UN_SELECTION;
    }
}
