package com.welbetor.carmarket.helper

import android.os.Handler
import android.os.Looper
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.welbetor.carmarket.request.CarTinfoCm
import com.welbetor.usedcars.action.OnCarTinfoListener
import com.welbetor.usedcars.base.BaseActivity
import com.welbetor.usedcars.dialogfragment.PayWaySelectDialog
import com.welbetor.usedcars.eventbus.WechatPayEventBus
import com.welbetor.usedcars.model.AppParamBean
import com.welbetor.usedcars.model.PayDepositModel
import com.welbetor.usedcars.model.PaymentListModel
import com.welbetor.usedcars.uitl.GsonTools
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Pays for a car-market product (VIP plan, heat card, clue pack) from an activity.
 *
 * start(): fetches the pay channels, lets the user pick one in PayWaySelectDialog and creates the
 * order (orderMenu/payOrderForApp). rePayOrder(): asks for new pay parameters of an unpaid order
 * (orderMenu/rePayOrder) on the channel it was created with. Either way the parameters go to
 * WeChat Pay (channel "1") or Alipay (any other channel), and the outcome reaches the listener.
 * The WeChat outcome arrives as a WechatPayEventBus; the Alipay one from PayTask.payV2, which
 * runs on a worker thread. Call destroy() from the activity's onDestroy.
 */
class PayHelper(
    private val activity: BaseActivity,
    private var listener: OnPayResultListener? = null,
) : OnCarTinfoListener {

    interface OnPayResultListener {
        fun onPaySuccess()
        fun onPayFail()
    }

    private val carTinfo = CarTinfoCm()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var productId: String? = null
    private var price: String? = null
    private var destroyed = false

    init {
        carTinfo.setOnCarTinfo(this)
        EventBus.getDefault().register(this)
    }

    /**
     * Buys the product: pick a pay channel for price, then pay.
     */
    fun start(productId: String?, price: String?) {
        this.productId = productId
        this.price = price
        activity.showDialog()
        carTinfo.getPayment(PAY_TYPE_NEW_ORDER)
    }

    /**
     * Pays an existing unpaid order again on its channel.
     */
    fun rePayOrder(orderNo: String?, payChannel: String?) {
        activity.showDialog()
        carTinfo.rePayOrder(orderNo, payChannel)
    }

    fun destroy() {
        destroyed = true
        listener = null
        carTinfo.setOnCarTinfo(null)
        mainHandler.removeCallbacksAndMessages(null)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun ontPayment(model: PaymentListModel?, payType: Int) {
        activity.hideDialog()
        if (model == null || model.payments.isNullOrEmpty()) {
            activity.toast("暂无可用的支付方式")
            return
        }
        PayWaySelectDialog.show(price ?: "", model, activity.supportFragmentManager)
            .setOnPayWayListener(object : PayWaySelectDialog.OnPayWayListener {
                override fun onConfirm(payWay: String) {
                    activity.showDialog()
                    carTinfo.payOrder(productId, payWay)
                }
            })
    }

    override fun onPayOrder(model: PayDepositModel?, channel: String?) {
        pay(model, channel)
    }

    override fun onRePayOrder(model: PayDepositModel?, channel: String?) {
        pay(model, channel)
    }

    override fun onError(code: Int, msg: String?) {
        activity.hideDialog()
        if (!msg.isNullOrEmpty()) activity.toast(msg)
    }

    private fun pay(model: PayDepositModel?, channel: String?) {
        activity.hideDialog()
        val pay = model?.pay
        if (pay == null) {
            activity.toast("支付信息获取失败")
            listener?.onPayFail()
            return
        }
        if (channel == CHANNEL_WECHAT) {
            payByWeChat(pay)
        } else {
            payByAlipay(pay.toString())
        }
    }

    private fun payByWeChat(pay: Any) {
        // pay is a JSON object; Gson reads it back as a map, so it is written out and re-read.
        val bean = GsonTools.fromJson(if (pay is String) pay else GsonTools.fromJson(pay), AppParamBean::class.java)
        if (bean == null) {
            activity.toast("支付信息获取失败")
            listener?.onPayFail()
            return
        }
        val api = WXAPIFactory.createWXAPI(activity, bean.appid)
        if (!api.isWXAppInstalled) {
            activity.toast("请先安装微信客户端")
            listener?.onPayFail()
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
        if (!api.sendReq(req)) {
            activity.toast("微信支付启动失败")
            listener?.onPayFail()
        }
    }

    private fun payByAlipay(orderInfo: String) {
        // payV2 blocks until the Alipay flow ends, so it runs off the main thread.
        Thread {
            val result: Map<String, String>? = try {
                PayTask(activity).payV2(orderInfo, true)
            } catch (e: Exception) {
                null
            }
            mainHandler.post {
                if (!destroyed) onPayResult(result?.get("resultStatus") == ALIPAY_SUCCESS)
            }
        }.start()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WechatPayEventBus) {
        onPayResult(event.errCode == BaseResp.ErrCode.ERR_OK)
    }

    private fun onPayResult(success: Boolean) {
        if (success) {
            activity.toast("支付成功")
            listener?.onPaySuccess()
        } else {
            activity.toast("支付失败")
            listener?.onPayFail()
        }
    }

    companion object {
        private const val PAY_TYPE_NEW_ORDER = 1
        private const val CHANNEL_WECHAT = "1"
        private const val ALIPAY_SUCCESS = "9000"
    }
}
