/*
 * Supplies the trailing footer row for a paged list, built from the empty-state layout, with a tap
 * action on its image. Binding checks the load state but changes no views, so the footer looks the
 * same in every state.
 */
package com.welbetor.usedcars.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.welbetor.usedcars.databinding.LayoutEmptyBinding

class CustomLoadMoreAdapter: TrailingLoadStateAdapter<CustomLoadMoreAdapter.CustomVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): CustomVH {
        val vb = LayoutEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return  CustomVH(vb).apply {
            vb.image.setOnClickListener {
                invokeFailRetry()
            }
            // A view keeps only one click listener, so this second assignment is the one a tap
            // runs, and it asks the library to load the next page.
            vb.image.setOnClickListener {
                invokeLoadMore()
            }
        }
    }

    override fun onBindViewHolder(holder: CustomVH, loadState: LoadState) {
        with(holder.viewBinding) {
            when(loadState) {
                is LoadState.NotLoading -> {
                    if (loadState.endOfPaginationReached){
                    }else {
                    }
                }

                is LoadState.Loading -> {
                }

                is LoadState.Error -> {
                }

                is LoadState.None -> {
                }


            }
        }

    }

    class CustomVH(val viewBinding: LayoutEmptyBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
