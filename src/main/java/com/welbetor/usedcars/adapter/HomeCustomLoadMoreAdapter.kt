/*
 * Supplies the trailing footer row for a paged list as a single text label, and each bind sets the
 * label's text from the library's load state. A tap on the label asks the library to load the next
 * page.
 */
package com.welbetor.usedcars.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.welbetor.usedcars.databinding.LayoutLoadMoreBinding

class HomeCustomLoadMoreAdapter: TrailingLoadStateAdapter<HomeCustomLoadMoreAdapter.CustomVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): CustomVH {
        val vb = LayoutLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return  CustomVH(vb).apply {
            vb.tvName.setOnClickListener {
                invokeFailRetry()
            }
            // A view keeps only one click listener, so this assignment replaces the retry handler
            // set just above.
            vb.tvName.setOnClickListener {
                invokeLoadMore()
            }
        }
    }

    override fun onBindViewHolder(holder: CustomVH, loadState: LoadState) {
        with(holder.viewBinding) {
            when(loadState) {
                is LoadState.NotLoading -> {
                    if (loadState.endOfPaginationReached){
                        tvName.text = ""
                    }else {
                        tvName.text = ""
                    }
                }

                is LoadState.Loading -> {
                    // Only the Loading state shows text, and every other state clears the label,
                    // so the footer is blank unless a page is being fetched.
                    tvName.text = "加载中..."
                }

                is LoadState.Error -> {
                    tvName.text = ""
                }

                is LoadState.None -> {
                    tvName.text = ""
                }


            }
        }

    }

    class CustomVH(val viewBinding: LayoutLoadMoreBinding) : RecyclerView.ViewHolder(viewBinding.root)
}
