/*
 * Shows one car's price-cut details and the comment list for a cut-price record, and lets the user
 * bid through CutPriceDialog. Intent extras supply cutId and cartId. initData loads comments when
 * a cutId exists and car info when a cartId exists, both through UserTinfoCm, whose callbacks
 * arrive here. CutPriceDialog reports through the same listener: onCutPrice shows loading, and
 * onCutPriceSuccess stores the returned record id and reloads the comments. Their arrival then
 * hides the dialog.
 */
package com.welbetor.carmarket.activity

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.hjq.toast.ToastUtils
import com.welbetor.carmarket.adapter.CutPriceListAdapter
import com.welbetor.carmarket.dialog.CutPriceDialog
import com.welbetor.carmarket.model.CutPriceListModel
import com.welbetor.carmarket.model.CutPriceModel
import com.welbetor.carmarket.request.UserTinfoCm
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnUserTinfoListener
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.databinding.ActivityCutPriceBinding
import com.welbetor.usedcars.uitl.GlideUtil

class CutPriceActivity : AppActivity<ActivityCutPriceBinding>(), OnUserTinfoListener {
    /**
     * Replaced in initData by the intent extra, which is null when the caller passed none.
     */
    private var cutId: String? = ""
    private var cartId: String? = ""
    private val userTinfoCm = UserTinfoCm()
    private val adapter = CutPriceListAdapter()

    private var cutModel: CutPriceModel? = null
    override fun getViewBinding(): ActivityCutPriceBinding {
        return ActivityCutPriceBinding.inflate(layoutInflater)
    }

    override fun setTitle(): Int {
        return R.string.cut_price
    }

    override fun setTitleColor(): Int {
        return R.color.color_1A1A1A
    }

    override fun setLeftDrawable(): Int {
        return R.drawable.ic_back
    }

    override fun setListener() {
        setOnClickListener(intArrayOf(R.id.layout_cut_price))
    }

    override fun initData() {
        cutId = intent.getStringExtra(KEY_CUT_ID)
        cartId = intent.getStringExtra(KEY_CART_ID)
        // With no cut record yet, the comment list is not requested; the loading dialog is shown
        // only in this branch.
        if (cutId != null) {
            showDialog()
            loadCutData()
        }
        // Car info is requested without showing a dialog, but onGetCutPriceCarInfo still calls
        // hideDialog.
        cartId?.let {
            userTinfoCm.getCutPriceCarInfo(it)
        }
    }

    override fun initView() {
        super.initView()
        userTinfoCm.setOnUserListener(this)
        val rvAllMsg = mBinding.rvAllMsg
        rvAllMsg.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rvAllMsg.adapter = adapter
    }

    override fun onGetCutPriceCarInfo(model: CutPriceModel?) {
        hideDialog()
        // Kept so the bid dialog can learn whether the viewer is a merchant.
        cutModel = model
        GlideUtil.loadCarManage(context, model?.imgUrl, mBinding.ivCarLogo)
        mBinding.tvCarName.text = model?.cartModelName
        mBinding.tvEmission.text = model?.emissionName
        mBinding.tvPrice.text = model?.price.toString()
    }

    private fun loadCutData() {
        userTinfoCm.getCutPriceCommentList(cutId)
    }

    override fun onClick(view: View) {
        when(view.id){
            R.id.layout_cut_price -> {
                // isMerchant falls back to false if car info has not arrived. Because of ?.apply,
                // nothing is shown when newInstance returns null.
                CutPriceDialog.newInstance(cutId,cartId,cutModel?.isMerchant?:false)?.apply {
                    // The dialog reports bids through this activity's OnUserTinfoListener methods.
                    userListener = this@CutPriceActivity
                    show(supportFragmentManager,"")
                }
            }
        }
    }

    override fun onCutPrice() {
        showDialog()
    }

    override fun onCutPriceSuccess(model: CutPriceModel) {
        // The returned record's id replaces cutId, so later comment loads and dialogs target it.
        // For example, a screen opened with no cutId gets one after the first successful bid and
        // then loads its comments.
        cutId = model.id.toString()
        loadCutData()
        ToastUtils.show("出价成功")
    }

    override fun onCutPriceCommentList(model: CutPriceListModel?) {
        // Closes the loading started either in initData or by onCutPrice.
        hideDialog()
        model?.let {
            // The header shows the server's commentNum rather than the size of the list.
            mBinding.tvAllMsg.text = "全部留言（${it.commentNum}）"
            adapter.submitList(it.commentList)
        }
    }

    override fun onError(code: Int, msg: String?) {
        hideDialog()
        ToastUtils.show(msg)
    }

    override fun isTitleBar(): Boolean {
        return true
    }

    companion object {
        const val KEY_CUT_ID = "KEY_CAR_CUT_PRICE_ID"
        const val KEY_CART_ID = "KEY_CART_ID"
        const val KEY_USER_ID = "KEY_USER_ID"
        /**
         * Either id may be null. A null extra reads back as null in initData, so the matching
         * request is skipped.
         */
        fun start(context: Context, cutId: String?, cartId: String?) {
            val starter = Intent(context, CutPriceActivity::class.java).putExtra(KEY_CUT_ID, cutId)
                .putExtra(KEY_CART_ID, cartId)
            context.startActivity(starter)
        }
    }
}
