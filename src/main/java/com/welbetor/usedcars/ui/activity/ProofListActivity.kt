/*
 * Shows a proof list screen with a titled bar. The vertical list displays a fixed list of six
 * identical strings through ProofListAdapter. No click listeners are registered.
 */
package com.welbetor.usedcars.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager

import com.welbetor.usedcars.R
import com.welbetor.usedcars.adapter.ProofListAdapter
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.databinding.ActivityProofListBinding

//凭证列表
class ProofListActivity : AppActivity<ActivityProofListBinding>() {

    /**
     * Created along with the activity, so it already exists when initData submits the list.
     */
    private val mProofListAdapter = ProofListAdapter()
    private val mOrderList: List<String> = listOf("1", "1", "1", "1", "1", "1")
    override fun isTitleBar() = true
    override fun getViewBinding(): ActivityProofListBinding = ActivityProofListBinding.inflate(layoutInflater)

    override fun setListener() {
    }

    override fun setTitle() = R.string.proof_list
    override fun initData() {
        mProofListAdapter.submitList(mOrderList)
        mBinding.recyclerList.run {
            // Inside run, this is the RecyclerView, so the label picks the activity's context for
            // the layout manager.
            layoutManager = LinearLayoutManager(this@ProofListActivity.context)
            adapter = mProofListAdapter
        }
    }
}
