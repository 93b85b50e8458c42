/*
 * A horizontal bottom tab bar whose tab count, labels and icons come from three abstract hooks
 * that a subclass supplies. Construction inflates one item view per tab name and tags each with
 * its index. A tap reads that tag back in onClick, and the index drives setCurrentTab, which
 * repaints every tab and notifies the listener. The selected index is the one piece of shared
 * state: taps, the getter and setter, and saved instance state all read or write it. Badge methods
 * address tabs by child index to show a capped count or a dot.
 */
package com.welbetor.usedcars.widget.bottomtablayout;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.welbetor.usedcars.R;

public abstract class BaseBottomTabLayout extends LinearLayout implements View.OnClickListener {

    /**
     * -1 means no tab has been selected yet; onRestoreInstanceState skips reselection for this
     * value.
     */
    private int mCurrentTabPosition = -1;
    /**
     * Gates only user taps in onClick; setCurrentTab called from code still switches tabs when
     * this is false.
     */
    private boolean isClick = true;

    /**
     * Largest count a badge shows; larger counts are clamped to it in setMessageNum.
     */
    public final static int MESSAGE_MAX_NUM = 99;

    private OnBottomTabSelectListener mBottomTabListener;

    public BaseBottomTabLayout(Context context) {
        super(context);
        init();
    }

    public BaseBottomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseBottomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private boolean centerTabInvisible = false;

    public void setCenterTabInvisible(boolean centerTabInvisible) {
        this.centerTabInvisible = centerTabInvisible;
        // The middle index is length / 2, so five tabs give child 2. INVISIBLE keeps the slot's
        // width, so the other tabs do not shift.
        getChildAt(getTabNames().length / 2).setVisibility(centerTabInvisible ? View.INVISIBLE : View.VISIBLE);
    }

    private void init() {
        // Clears any existing children so the bar is always rebuilt from the current hook data.
        removeAllViews();
        this.setOrientation(LinearLayout.HORIZONTAL);
        // Each tab's index is stored as its tag, and onClick reads it back as an Integer.
        for (int i = 0; i < getTabNames().length; i++) {
            View viewRoot = View.inflate(getContext(), R.layout.item_bottom_tab, null);
            viewRoot.setOnClickListener(this);
            viewRoot.setTag(i);
            if (centerTabInvisible && i == getTabNames().length / 2) { //中间的tab隐藏且不加入布局
                viewRoot.setVisibility(View.INVISIBLE);
            } else {
                ((LottieAnimationView) viewRoot.findViewById(R.id.tab_lottie)).setImageResource(getTabIconUnSel()[i]);
                ((TextView) viewRoot.findViewById(R.id.tv_tab_name)).setText(getTabNames()[i]);
                // Every tab gets weight 1, so the tabs share the row's width equally.
                LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.weight = 1;
                this.addView(viewRoot, params);
            }
        }
    }

    /**
     * The position is matched against child indices. The matching child gets the selected icon and
     * color and fires onTabSelect; every other child is reset. The listener fires on each call,
     * even when the tab is already selected.
     */
    public void setCurrentTab(final int tabPosition) {
        if (mCurrentTabPosition != tabPosition) {
            mCurrentTabPosition = tabPosition;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View tabView = getChildAt(i);
            LottieAnimationView imageView = tabView.findViewById(R.id.tab_lottie);
            TextView textView = tabView.findViewById(R.id.tv_tab_name);
            if (tabPosition != i) { //其它Tab全部设置为未选中状态
                // Stops any running Lottie animation so it does not keep playing after the static
                // icon is set.
                if (imageView.isAnimating()){
                    imageView.cancelAnimation();
                }
                imageView.setImageDrawable(ContextCompat.getDrawable(getContext(),getTabIconUnSel()[i]));
                imageView.setImageResource(getTabIconUnSel()[i]);
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_141E34));
            } else { //指定的Item Tab设置为选中状态
                imageView.setImageDrawable(ContextCompat.getDrawable(getContext(),getTabIconSel()[i]));
                imageView.setImageResource(getTabIconSel()[i]);
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FF4800));
                // Notification happens only inside the matching branch, so a position with no
                // matching child reverts all tabs and notifies no one.
                if (mBottomTabListener != null) {
                    mBottomTabListener.onTabSelect(tabPosition);
                }
            }
        }
    }

    /**
     * 设置是否可以切换
     */
    public void setClick(boolean click) {
        isClick = click;
    }

    @Override
    public void onClick(View view) {
        // When switching is disabled, every tap is dropped, including taps that would count as a
        // reselect.
        if (!isClick) {
            return;
        }
        // Tapping the tab that is already current reports a reselect and skips the repaint.
        if (mCurrentTabPosition == (Integer) view.getTag()) {
            if (mBottomTabListener != null) {
                mBottomTabListener.onTabReselect(mCurrentTabPosition);
            }
        } else {
            // The new index is stored first, then the repaint fires onTabSelect for it.
            mCurrentTabPosition = (Integer) view.getTag();
            setCurrentTab(mCurrentTabPosition);
        }
    }

    /**
     * All three hooks are read during construction and again on each repaint. The icon arrays are
     * indexed by tab position, so they need at least as many entries as there are names.
     */
    abstract String[] getTabNames();

    abstract int[] getTabIconSel();

    abstract int[] getTabIconUnSel();

    /**
     * 设置数量
     */
    public void setMessageNum(int msgNum, int position) {
        // A count of zero hides the badge, and counts above the cap are clamped, so 150 shows
        // "99". Any other value, including a negative one, is shown as given.
        if (msgNum == 0) {
            setMessageVisibility(position, false);
        } else {
            View tabView = this.getChildAt(position);
            TextView textView = tabView.findViewById(R.id.tab_mes_num);
            if (textView.getVisibility() != View.VISIBLE) {
                textView.setVisibility(View.VISIBLE);
            }
            if (msgNum > MESSAGE_MAX_NUM) {
                textView.setText(String.valueOf(MESSAGE_MAX_NUM));
            } else {
                textView.setText(String.valueOf(msgNum));
            }
        }
    }

    /**
     * This only ever shows the dot; hiding it again needs setMsgPointVisibility.
     */
    public void setMessagePoint(int position) {
        View tabView = this.getChildAt(position);
        View pointView = tabView.findViewById(R.id.tab_mes_point);
        if (pointView.getVisibility() != View.VISIBLE) {
            pointView.setVisibility(View.VISIBLE);
        }
    }

    public void setMsgPointVisibility(int position,boolean visibility){
        View tabView = this.getChildAt(position);
        View pointView = tabView.findViewById(R.id.tab_mes_point);
        pointView.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    public void setMessageVisibility(int position, boolean visibility) {
        View tabView = getChildAt(position);
        TextView tab_mes_num = tabView.findViewById(R.id.tab_mes_num);
        tab_mes_num.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    public void setOnTabSelectListener(OnBottomTabSelectListener listener) {
        this.mBottomTabListener = listener;
    }

    public int getCurrentTabPosition() {
        return mCurrentTabPosition;
    }

    /**
     * Changes only the stored index, with no repaint and no listener call, so a later tap on that
     * index is treated as a reselect.
     */
    public void setCurrentTabPosition(int currentTabPosition) {
        this.mCurrentTabPosition = currentTabPosition;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        // The superclass state is wrapped in a Bundle under "instanceState", next to the selected
        // index under "mCurrentTab".
        Bundle bundle = new Bundle();
        bundle.putParcelable("instanceState", super.onSaveInstanceState());
        bundle.putInt("mCurrentTab", mCurrentTabPosition);
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            // The stored selection is reapplied, which also fires onTabSelect. Then the unwrapped
            // inner state, not the Bundle, is passed to the superclass.
            mCurrentTabPosition = bundle.getInt("mCurrentTab");
            state = bundle.getParcelable("instanceState");
            if (mCurrentTabPosition != -1){
                setCurrentTab(mCurrentTabPosition);
            }
        }
        super.onRestoreInstanceState(state);
    }

}
