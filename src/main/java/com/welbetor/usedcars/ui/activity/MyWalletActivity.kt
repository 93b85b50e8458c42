/*
 * Shows the wallet screen with a white title and back icon. Its list is a fixed list of fifteen
 * identical strings shown through MyWalletAdapter. The withdraw button opens
 * WithdrawalApplicationActivity.
 */
package com.welbetor.usedcars.ui.activity

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.welbetor.usedcars.R
import com.welbetor.usedcars.adapter.MyWalletAdapter
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.databinding.ActivityMyWalletBinding

/**
 * description: 我的钱包
 */
class MyWalletActivity : AppActivity<ActivityMyWalletBinding>() {
    /**
     * Nullable until initData creates it, which is why initData uses !! right after assigning it.
     */
    private var mMyWalletAdapter: MyWalletAdapter? = null
    /**
     * Fifteen identical strings are the only items the list shows.
     */
    private val mOrderList: List<String> = listOf("1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1", "1")

    override fun isTitleBar() = true

    override fun getViewBinding() = ActivityMyWalletBinding.inflate(layoutInflater)

    override fun setListener() {
        setOnClickListener(mBinding.tvWithdraw)
    }

    override fun setTitle(): Int = R.string.my_wallet

    override fun setTitleColor(): Int = R.color.white

    override fun setLeftDrawable(): Int {
        return R.drawable.ic_back_white
    }

    override fun initData() {
        mBinding.recyclerList.layoutManager = LinearLayoutManager(this)
        mMyWalletAdapter = MyWalletAdapter()
        mMyWalletAdapter!!.submitList(mOrderList)
        mBinding.recyclerList.adapter = mMyWalletAdapter
    }

    override fun onClick(view: View) {
        // Withdraw is the only registered view, so every other id is ignored.
        if (view.id == R.id.tv_withdraw){
            startActivity(WithdrawalApplicationActivity::class.java)
        }
    }

}
