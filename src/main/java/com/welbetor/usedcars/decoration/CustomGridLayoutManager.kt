package com.welbetor.usedcars.decoration

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * GridLayoutManager that survives the IndexOutOfBoundsException a RecyclerView throws when its
 * data changes in the middle of a layout pass, as CustomLinearLayoutManager does for lists.
 */
class CustomGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            setRecycleChildrenOnDetach(false)
            // The pass simply ends; the next data notification lays the grid out again.
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {

        }
    }
}
