/*
 * Builds the page from Intent extras in initData, then runs payment through CarTinfo, which
 * answers through the OnCarTinfoListener callbacks this activity implements. A tap on submit asks
 * for the pay ways; the chosen way requests the pay order. WeChat Pay then reports back through a
 * WechatPayEventBus event, and Alipay through a worker thread that posts to mHandler. Both routes
 * end in showPayResult, whose dialogs either close the page with a result or restart at the
 * pay-way request. The loading dialog is shown before each CarTinfo call and hidden in every
 * callback, including onError.
 */
package com.welbetor.usedcars.ui.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnCarTinfoListener
import com.welbetor.usedcars.action.OnTipsDialogListener
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.databinding.ActivityConfirmedDepartureBinding
import com.welbetor.usedcars.dialogfragment.PayWaySelectDialog
import com.welbetor.usedcars.dialogfragment.ResultPaymentDialog
import com.welbetor.usedcars.eventbus.WechatPayEventBus
import com.welbetor.usedcars.model.AppParamBean
import com.welbetor.usedcars.model.OrderPrecautionsModel
import com.welbetor.usedcars.model.PayDepositModel
import com.welbetor.usedcars.model.PaymentListModel
import com.welbetor.usedcars.uitl.GlideUtil
import com.welbetor.usedcars.uitl.GsonTools
import com.welbetor.usedcars.work.CarTinfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Confirms the departure of an ordered car: shows the car, the pick-up city and time, the amount
 * due before departure and the notes to read, then pays that amount (order/payShipmentsV2) by
 * WeChat Pay or Alipay. After a successful payment the page closes with the result extra
 * "type" = 1, which makes the order pages reload the order.
 */
class ConfirmedDepartureActivity : AppActivity<ActivityConfirmedDepartureBinding>(), OnCarTinfoListener {

    /**
     * Carries the network calls. This activity registers as its listener in setListener and clears
     * itself in onDestroy, so no callback reaches a destroyed page.
     */
    private val mCarTinfo = CarTinfo()

    private var orderId: String = ""

    /**
     * The amount paid here, shown on the pay-way dialog.
     */
    private var priceShipments: String = ""

    /**
     * Bound to the main looper so the Alipay worker thread can hand its result back to the UI
     * thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    override fun getViewBinding(): ActivityConfirmedDepartureBinding =
        ActivityConfirmedDepartureBinding.inflate(layoutInflater)

    /**
     * The title bar is used only when the layout includes it.
     */
    override fun isTitleBar(): Boolean {
        return findViewById<View>(R.id.iv_back) != null && findViewById<View>(R.id.tv_title) != null &&
                findViewById<View>(R.id.tv_right) != null
    }

    override fun initData() {
        setTitle("确认发车")
        setEventBus()
        orderId = intent.getStringExtra("orderId") ?: ""
        priceShipments = intent.getStringExtra("priceShipments") ?: ""

        GlideUtil.loadCarManage(context, intent.getStringExtra("imageUrl"), mBinding.ivImg)
        mBinding.tvCarName.text = intent.getStringExtra("carName") ?: ""
        val carPrice = intent.getStringExtra("carPrice")
        // A missing or empty price shows nothing rather than a bare unit: "12.5" becomes "12.5万",
        // while null gives "".
        mBinding.tvCarPrice.text = if (carPrice.isNullOrEmpty()) "" else "${carPrice}万"
        mBinding.tvCarInstructions.text = intent.getStringExtra("instructions") ?: ""
        mBinding.tvCity.text = intent.getStringExtra("city") ?: ""
        mBinding.tvPickMode.text = "线下提车"
        mBinding.tvTime.text = intent.getStringExtra("preTransferFinishTime") ?: ""
        mBinding.tvPrice.text = "¥${priceShipments}元"

        // How the amount is made up: the order total and the part due for the notes below.
        val priceAll = intent.getStringExtra("priceAll")
        val precautionsAmount = intent.getStringExtra("precautionsAmount")
        val instructions = StringBuilder()
        // Each part is added only when its extra is non-empty, and the comma only when both are.
        // For example, priceAll "20" and precautionsAmount "1" give "订单总价¥20元，含注意事项费用¥1元"; with
        // only the second, the text is just "含注意事项费用¥1元".
        if (!priceAll.isNullOrEmpty()) instructions.append("订单总价¥").append(priceAll).append("元")
        if (!precautionsAmount.isNullOrEmpty()) {
            if (instructions.isNotEmpty()) instructions.append("，")
            instructions.append("含注意事项费用¥").append(precautionsAmount).append("元")
        }
        mBinding.tvInstructions.text = instructions

        val precautions: OrderPrecautionsModel? = intent.getParcelableExtra("OrderPrecautionsModel")
        // With only content present, the title falls back to the default heading instead of being
        // hidden.
        if (precautions == null || (precautions.title.isNullOrEmpty() && precautions.content.isNullOrEmpty())) {
            mBinding.tvLookOutTitle.visibility = View.GONE
            mBinding.tvContent.visibility = View.GONE
        } else {
            mBinding.tvLookOutTitle.text = precautions.title ?: "注意事项"
            mBinding.tvContent.text = precautions.content ?: ""
        }
    }

    override fun setListener() {
        mCarTinfo.setOnCarTinfo(this)
        setOnClickListener(mBinding.tvSubmit)
    }

    override fun onClick(view: View) {
        if (view === mBinding.tvSubmit) {
            if (orderId.isEmpty()) {
                toast("订单信息有误")
                return
            }
            showDialog()
            mCarTinfo.getPayment()
        }
    }

    override fun ontPayment(model: PaymentListModel?) {
        hideDialog()
        // A null model and an empty pay list are treated alike, so the pay-way dialog never opens
        // with nothing to choose.
        if (model == null || model.payments.isNullOrEmpty()) {
            toast("暂无可用的支付方式")
            return
        }
        PayWaySelectDialog.show(priceShipments, model, supportFragmentManager)
            .setOnPayWayListener(object : PayWaySelectDialog.OnPayWayListener {
                override fun onConfirm(payWay: String) {
                    showDialog()
                    // The pay order returns in onPromoterPayOrder, or a failure in onError; both
                    // hide the dialog shown here.
                    mCarTinfo.getPayShipmentsV2(orderId, payWay)
                }
            })
    }

    override fun onPromoterPayOrder(model: PayDepositModel?, channel: String?) {
        hideDialog()
        val pay = model?.pay
        if (pay == null) {
            toast("支付信息获取失败")
            return
        }
        // Channel "1" goes to WeChat Pay; every other channel, including null, takes the Alipay
        // branch.
        if (channel == "1") {
            // 微信: pay is the JSON of the WeChat Pay parameters.
            val bean = GsonTools.fromJson(if (pay is String) pay else GsonTools.fromJson(pay), AppParamBean::class.java)
            val api = WXAPIFactory.createWXAPI(this, bean?.appid)
            // A null bean and a missing WeChat app both end here with the same install prompt,
            // before any request is sent.
            if (bean == null || !api.isWXAppInstalled) {
                toast("请先安装微信客户端")
                return
            }
            val req = PayReq().apply {
                appId = bean.appid
                partnerId = bean.partnerId
                prepayId = bean.prepayId
                nonceStr = bean.nonceStr
                timeStamp = bean.timestamp
                packageValue = bean.packageVal
                sign = bean.sign
            }
            api.registerApp(bean.appid)
            // The outcome does not come back here; it arrives later in onMessageEvent.
            api.sendReq(req)
        } else {
            // 支付宝: payV2 blocks until Alipay returns, so it runs on a worker thread.
            val orderInfo = pay.toString()
            Thread {
                val result: Map<String, String>? = try {
                    // The true argument lets the SDK show its own loading view. An exception
                    // becomes a null result and so counts as a failed payment.
                    PayTask(this).payV2(orderInfo, true)
                } catch (e: Exception) {
                    null
                }
                mHandler.post {
                    // Only resultStatus "9000" counts as success; any other code, or a null map,
                    // shows the failure dialog. The finishing check keeps a dialog from being
                    // shown on a page that is already closing.
                    if (!isFinishing && !isDestroyed) showPayResult(result?.get("resultStatus") == "9000")
                }
            }.start()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WechatPayEventBus) {
        // Only ERR_OK counts as success; a cancel or any error code shows the failure dialog.
        showPayResult(event.errCode == BaseResp.ErrCode.ERR_OK)
    }

    private fun showPayResult(success: Boolean) {
        if (success) {
            ResultPaymentDialog.show(orderId, 1, "您已支付发车款，请等待车辆到达后提车", supportFragmentManager)
                .setOnPayWayListener(object : OnTipsDialogListener {
                    override fun onResultPayment(status: Int, payNo: String?) {
                        // RESULT_OK is set only on this success path; leaving the page any other
                        // way keeps the default result.
                        setResult(RESULT_OK, Intent().putExtra("type", 1))
                        finish()
                    }
                })
        } else {
            // The failure dialog's button reopens the pay-way choice.
            ResultPaymentDialog.show(orderId, 2, "支付失败，请重新选择支付方式", supportFragmentManager)
                .setOnPayWayListener(object : OnTipsDialogListener {
                    override fun onResultPayment(status: Int, payNo: String?) {
                        // Restarts at the pay-way request, so the user can pick another channel
                        // for the same orderId.
                        showDialog()
                        mCarTinfo.getPayment()
                    }
                })
        }
    }

    override fun onError(code: Int, msg: String?) {
        // Every failed CarTinfo call ends the loading state here, whichever request was in flight.
        hideDialog()
        toast(msg)
    }

    override fun onDestroy() {
        // Drops any pending Alipay result post. Detaching the listener afterwards stops late
        // network callbacks from touching this page.
        mHandler.removeCallbacksAndMessages(null)
        mCarTinfo.setOnCarTinfo(null)
        super.onDestroy()
    }
}
