package com.welbetor.usedcars.widget.bottomtablayout;

import com.welbetor.usedcars.R;

/**
 * Names and icons of the five bottom tabs: home, dealer groups (peers while loans are shown),
 * the centre publish tab, the car market and mine. The three arrays are indexed alike.
 */
public final class TabData {

    public static final String[] ITEM_TAB_NAMES = {"首页", "车商群", "发布", "车市", "我的"};

    /**
     * Used while ConfigModel.isShowLoan() is on; tab 1 then shows the peers list.
     */
    public static final String[] ITEM_TAB_NAMES_VERIFY = {"首页", "同行", "发布", "车市", "我的"};

    public static final int[] ICON_SELECTION = {
            R.drawable.cm_tab_home_selected,
            R.drawable.cm_tab_chat_selected,
            R.drawable.cm_tab_publish,
            R.drawable.cm_tab_market_selected,
            R.drawable.cm_tab_mine_selected
    };

    public static final int[] ICON_UN_SELECTION = {
            R.drawable.cm_tab_home_unselected,
            R.drawable.cm_tab_chat_unselected,
            R.drawable.cm_tab_publish,
            R.drawable.cm_tab_market_unselected,
            R.drawable.cm_tab_mine_unselected
    };

    private TabData() {
    }
}
