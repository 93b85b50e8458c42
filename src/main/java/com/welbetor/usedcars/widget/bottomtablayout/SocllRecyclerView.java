package com.welbetor.usedcars.widget.bottomtablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that scrolls itself slowly once started, for the recent deals ticker. Reaching the end
 * stops nothing: the screen's scroll listener sends it back to the first row.
 */
public class SocllRecyclerView extends RecyclerView {

    /**
     * Pixels per step and the pause between steps.
     */
    private static final int STEP_PX = 2;
    private static final long STEP_DELAY = 30;

    private boolean mRunning;

    private final Runnable mScrollTask = new Runnable() {
        @Override
        public void run() {
            if (!mRunning) {
                return;
            }
            scrollBy(0, STEP_PX);
            postDelayed(this, STEP_DELAY);
        }
    };

    public SocllRecyclerView(Context context) {
        super(context);
    }

    public SocllRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SocllRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Starts the auto scroll; calling it again restarts it.
     */
    public void start() {
        stop();
        mRunning = true;
        postDelayed(mScrollTask, STEP_DELAY);
    }

    public void stop() {
        mRunning = false;
        removeCallbacks(mScrollTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
