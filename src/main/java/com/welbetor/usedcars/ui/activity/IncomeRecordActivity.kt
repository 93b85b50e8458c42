/*
 * Shows a fixed list of entries through an IncomeRecordAdapter and opens the withdrawal
 * application screen from the withdraw button.
 */
package com.welbetor.usedcars.ui.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.welbetor.usedcars.R
import com.welbetor.usedcars.adapter.IncomeRecordAdapter
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.databinding.ActivityIncomeRecordBinding

/**
 *
 * 收益记录
 */
class IncomeRecordActivity :AppActivity<ActivityIncomeRecordBinding>() {
    private lateinit var mIncomeRecordAdapter: IncomeRecordAdapter
    /**
     * Fifteen fixed entries, one row each; the list has no other data source.
     */
    private val mOrderList = listOf(
        "1", "1", "1", "1",
        "1", "1", "1", "1",
        "1", "1", "1", "1",
        "1", "1", "1"
    )

    override fun getViewBinding(): ActivityIncomeRecordBinding {
        return ActivityIncomeRecordBinding.inflate(layoutInflater)
    }

    override fun setListener() {
        setOnClickListener(mBinding.tvWithdraw)
    }

    override fun setTitle(): Int {
        return R.string.income_record
    }

    /**
     * The adapter gets its list before it is attached to the RecyclerView, which lays rows out
     * vertically with the default LinearLayoutManager.
     */
    override fun initData() {
        mBinding.recyclerList.layoutManager = LinearLayoutManager(this)
        mIncomeRecordAdapter = IncomeRecordAdapter()
        mIncomeRecordAdapter.submitList(mOrderList)
        mBinding.recyclerList.adapter = mIncomeRecordAdapter
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Only the withdraw view is registered in setListener, so it is the only id handled
            // here.
            R.id.tv_withdraw->{
                //提现申请
                startActivity(WithdrawalApplicationActivity::class.java)
            }

        }
    }

    override fun isTitleBar(): Boolean = true

}
