/*
 * Shows the hot-card purchase screen. It asks CarTinfoCm for the card list, shows the cards in a
 * three-column grid, and keeps the chosen card in hotModel, whose rounded price1 is shown in tv10.
 * The user's nickname and avatar, and a two-column grid of three fixed promotional entries, are
 * filled in locally. The list comes back through the OnCarTinfoListener callback, which preselects
 * the first card, and tapping a card replaces that choice. The pay button passes the chosen card's
 * id and price to PayHelper only once the agreement box is ticked, and a successful payment opens
 * the order list.
 */
package com.welbetor.carmarket.activity

import android.content.Intent
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.hjq.toast.ToastUtils
import com.welbetor.carmarket.adapter.HotCardAdapter
import com.welbetor.carmarket.adapter.HotCardAdapter2
import com.welbetor.carmarket.helper.GridItemDecoration
import com.welbetor.carmarket.helper.PayHelper
import com.welbetor.carmarket.model.HotCardListModel
import com.welbetor.carmarket.model.HotCardModel
import com.welbetor.carmarket.request.CarTinfoCm
import com.welbetor.carmarket.util.DimenUtil
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnCarTinfoListener
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.databinding.ActivityBuyHotCardBinding
import com.welbetor.usedcars.mmkv.MmkvExt
import com.welbetor.usedcars.model.AdvertisingSpaceModel
import com.welbetor.usedcars.uitl.AppConfig
import com.welbetor.usedcars.uitl.GlideUtil
import kotlin.math.roundToInt

/**
 * 加热卡购买页面
 */
class HotCardActivity : AppActivity<ActivityBuyHotCardBinding>(), OnCarTinfoListener, BaseQuickAdapter.OnItemClickListener<HotCardModel> {

    /**
     * The card that will be paid for; it stays null until the list arrives, or if the list comes
     * back empty.
     */
    private var hotModel: HotCardModel? = null
    private var dataInfo = CarTinfoCm()
    private var payHelper: PayHelper? = null

    override fun getViewBinding(): ActivityBuyHotCardBinding {
        return ActivityBuyHotCardBinding.inflate(layoutInflater)
    }

    override fun setListener() {
        setOnClickListener(R.id.tv6,R.id.tv13)
        // Sends CarTinfoCm's results to onGetHotCardList and onError on this activity.
        dataInfo.setOnCarTinfo(this)
    }

    private val hotAdapter = HotCardAdapter()
    override fun setTitle(): Int {
        return R.string.buy_hot_card
    }

    private val hotAdapter2 = HotCardAdapter2()

    override fun initView() {
        // Created here and released in onDestroy; a failed payment does nothing and leaves the
        // user on this screen.
        payHelper = PayHelper(this, object :PayHelper.OnPayResultListener{
            override fun onPaySuccess() {
                startActivity(Intent(context,MyOrderListActivity::class.java))
            }

            override fun onPayFail() {

            }
        })
        mBinding.tvNickname.text = MmkvExt.getUserInfoModel().nikeName
        GlideUtil.loadAvatar(this, MmkvExt.getUserInfoModel().avatarUrl, mBinding.ivAvatar)
        mBinding.rv1.apply {
            layoutManager = GridLayoutManager(context, 3)
            val hDecoration = DimenUtil.dip2px(context, 14f)
            val vDecoration = DimenUtil.dip2px(context, 14f)
            // Three columns with 14dp gaps both ways, converted to pixels before use.
            addItemDecoration(GridItemDecoration(3, hDecoration, vDecoration))
            adapter = hotAdapter
            isNestedScrollingEnabled = true
        }
        hotAdapter.setOnItemClickListener(this)

        hotAdapter2.add(AdvertisingSpaceModel("车源求购", "智能秒配 闪电成交", R.drawable.icon_buy_car))
        hotAdapter2.add(AdvertisingSpaceModel("发布车源", "极速过审 抢占先机", R.drawable.icon_sell_car))
        hotAdapter2.add(AdvertisingSpaceModel("朋友圈车源", "流量裂变 超级曝光", R.drawable.icon_friend_car))
        mBinding.rv2.apply {
            layoutManager = GridLayoutManager(context, 2)
            val hDecoration = DimenUtil.dip2px(context, 10f)
            val vDecoration = DimenUtil.dip2px(context, 10f)
            addItemDecoration(GridItemDecoration(2, hDecoration, vDecoration))
            adapter = hotAdapter2
            isNestedScrollingEnabled = true
        }
        // The format puts 3 inside a font tag, so only that number is drawn in the accent colour.
        mBinding.tv4.setText(
            Html.fromHtml(
                String.format(
                    "购买可畅享 <font color='#FF4800'>%s</font> 种加热权益",
                    3
                )
            )
        )

    }

    /**
     * Keeps the chosen model, the adapter's highlighted position and the price text in step; the
     * full refresh redraws both the old and the new selection.
     */
    override fun onClick(adapter: BaseQuickAdapter<HotCardModel, *>, view: View, position: Int) {
        hotModel = adapter.getItem(position)
        hotAdapter.selectPos = position
        updatePrice()
        adapter.notifyDataSetChanged()
    }

    override fun initData() {
        dataInfo.getHotCardList()
    }

    override fun onGetHotCardList(models: HotCardListModel?) {
        hotAdapter.submitList(models?.list)
        // Preselects the first card so a price is shown and the pay button has a target without a
        // tap; an empty or null list leaves hotModel null.
        hotModel = models?.list?.firstOrNull()
        updatePrice()
    }

    private fun updatePrice() {
        // price1 is rounded to a whole number for display, e.g. 19.5 shows as 20.
        mBinding.tv10.setText("${hotModel?.price1?.roundToInt()}")
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv6 -> {
                H5Activity(AppConfig.userAgreement)
            }

            R.id.tv13 -> {

                // Payment is blocked until the agreement checkbox is ticked.
                if (!mBinding.iv1.isChecked){
                    ToastUtils.show("请先勾选同意服务协议和支付协议")
                    return
                }

                // Both values go to PayHelper as strings, and the unrounded price1 is sent rather
                // than the displayed value.
                payHelper?.start("${hotModel?.id}","${hotModel?.price1}")
            }
        }
    }



    override fun onError(code: Int, msg: String?) {
        // Only the loading dialog is dismissed; the list and price keep whatever they last showed.
        hideDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        payHelper?.destroy()
    }

    override fun isTitleBar(): Boolean {
        return true
    }
}
