/*
 * Shows the become-broker page: horizontal scrolling lists, an equity list and a button labelled
 * with a sales amount. setListener registers this activity with RetrofitUserTinfo and requests the
 * amount at once. onSalesAmount stores the amount and relabels the button. Tapping the button
 * repeats the request only while no amount has arrived, and onError only closes the dialog.
 */
package com.welbetor.usedcars.ui.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnUserTinfoListener
import com.welbetor.usedcars.adapter.BecomeBrokerEquityAdapter
import com.welbetor.usedcars.adapter.BecomeBrokerScrollingAdapter
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.databinding.ActivityBecomeBrokerBinding
import com.welbetor.usedcars.model.CommonToolModel
import com.welbetor.usedcars.uitl.UiHelper
import com.welbetor.usedcars.work.RetrofitUserTinfo

class MyBecomeBrokerActivity : AppActivity<ActivityBecomeBrokerBinding>(),
    OnUserTinfoListener {

    private var mRetrofitUserTinfo = RetrofitUserTinfo()

    private val mList = listOf("1", "1")
    /**
     * Stays null until onSalesAmount first runs; the button tap uses this to decide whether to ask
     * again.
     */
    private var amount: String? = null

    private var mTopAdapter: BecomeBrokerScrollingAdapter? = null

    /**
     * Starts empty and is filled by UiHelper.setEquityList before it is handed to the equity
     * adapter.
     */
    val mEquityList: MutableList<CommonToolModel> = ArrayList<CommonToolModel>()
    private var mBecomeBrokerEquityAdapter: BecomeBrokerEquityAdapter? = null

    override fun getViewBinding(): ActivityBecomeBrokerBinding {
        return ActivityBecomeBrokerBinding.inflate(layoutInflater)
    }

    override fun setListener() {
        setOnClickListener(mBinding.ivBack, mBinding.tvLiberal)
        mRetrofitUserTinfo.setOnUserTinfoListener(this)
        mRetrofitUserTinfo.getSalesAmount()
    }

    override fun initData() {
        mTopAdapter = BecomeBrokerScrollingAdapter()
        mTopAdapter!!.submitList(mList)
        mBinding.recyclerTop.setLayoutManager(LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false))
        mBinding.recyclerTop.setAdapter(mTopAdapter)

        mBinding.recyclerList.setLayoutManager(LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false))
        mBinding.recyclerList.setAdapter(mTopAdapter)

        // The list must be filled here because submitList below receives this same list object.
        UiHelper.setEquityList(mEquityList)

        mBecomeBrokerEquityAdapter = BecomeBrokerEquityAdapter()
        mBecomeBrokerEquityAdapter!!.submitList(mEquityList)
        mBinding.recyclerEquity.setLayoutManager(LinearLayoutManager(getContext()))
        mBinding.recyclerEquity.setAdapter(mBecomeBrokerEquityAdapter)
    }


    override fun onClick(view: View) {
        if (view.id == R.id.iv_back) {
            finish()
        } else if (view.id == R.id.tv_liberal) {
            // Once an amount is known, tapping the button does nothing more here.
            if (amount.isNullOrEmpty()) {
                mRetrofitUserTinfo.getSalesAmount()
            }
        }
    }

    override fun onSalesAmount(amount: String) {
        this.amount = amount
        // The amount is formatted into the open_become_broker string resource as its argument.
        mBinding.tvLiberal.text = getString(R.string.open_become_broker, amount)
        hideDialog()
    }

    override fun onError(code: Int, msg: String?) {
        // amount stays null after a failure, so the next tap on the button retries the request.
        hideDialog()
    }
}
