/*
 * Extends LinearLayoutManager so that an IndexOutOfBoundsException thrown during a layout pass
 * ends that pass without propagating, and turns off recycling children on detach before every
 * pass.
 */
package com.welbetor.usedcars.decoration

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CustomLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
        //这个方法是防止报错
            setRecycleChildrenOnDetach(false)
            super.onLayoutChildren(recycler,state)
        }catch (e: IndexOutOfBoundsException){

        }
    }
}
