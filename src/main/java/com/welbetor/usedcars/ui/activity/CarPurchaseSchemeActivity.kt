/*
 * Shows a car's purchase quote with a full-payment tab and, when configured, an installment tab,
 * then takes a deposit through WeChat Pay or Alipay. initData reads the car and region extras,
 * builds the tabs and binds the adapters. setListener wires the listeners and starts the first
 * quote. Each CarTinfo request shows the loading dialog, and its result comes back through an
 * OnCarTinfoListener callback that hides it. Booking runs as a chain: tv_payment, then
 * getSellStatus, onSellStatus, getPayment, ontPayment, getPayDepositV2 and onPromoterPayOrder, and
 * ends in onMessageEvent or mHandler. isLoan, the ratio and term IDs, the last quote and orderId
 * are shared across these steps.
 */
package com.welbetor.usedcars.ui.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alipay.sdk.app.PayTask
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnCarTinfoListener
import com.welbetor.usedcars.action.OnTimeListener
import com.welbetor.usedcars.action.OnTipsDialogListener
import com.welbetor.usedcars.adapter.CarPurchaseSchemeGuaranteeAdapter
import com.welbetor.usedcars.adapter.CarPurchaseSchemeNumberStagesAdapter
import com.welbetor.usedcars.adapter.CarPurchaseSchemePriceAdapter
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.base.CustomerModel
import com.welbetor.usedcars.databinding.ActivityCarPurchaseSchemeBinding
import com.welbetor.usedcars.decoration.LinearLayoutDecoration
import com.welbetor.usedcars.dialogfragment.PayWaySelectDialog
import com.welbetor.usedcars.dialogfragment.ResultPaymentDialog
import com.welbetor.usedcars.eventbus.WechatPayEventBus
import com.welbetor.usedcars.manager.ActivityManager
import com.welbetor.usedcars.mmkv.MmkvExt
import com.welbetor.usedcars.model.AgreementByPinyinModel
import com.welbetor.usedcars.model.AppParamBean
import com.welbetor.usedcars.model.CalcPayInfoForCartIdModel
import com.welbetor.usedcars.model.ListFeeModel
import com.welbetor.usedcars.model.NoticeInfoModel
import com.welbetor.usedcars.model.PayDepositModel
import com.welbetor.usedcars.model.PaymentListModel
import com.welbetor.usedcars.model.PaymentRatioModel
import com.welbetor.usedcars.model.SellStatusModel
import com.welbetor.usedcars.uitl.DensityUtil
import com.welbetor.usedcars.uitl.GlideUtil
import com.welbetor.usedcars.uitl.GsonTools
import com.welbetor.usedcars.uitl.UiHelper
import com.welbetor.usedcars.work.CarTinfo
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * desc   : 选车经销商方案
 */
class CarPurchaseSchemeActivity : AppActivity<ActivityCarPurchaseSchemeBinding>(),
    OnCarTinfoListener, BaseQuickAdapter.OnItemClickListener<NoticeInfoModel>, BaseQuickAdapter.OnItemChildClickListener<ListFeeModel>,
    OnTimeListener, TabLayout.OnTabSelectedListener {
    /**
     * Read from the "type" extra; 1 makes setListener open on the installment tab, and any other
     * value opens on full payment.
     */
    var type = 0
    var id: String = ""
    var price: String = ""
    var imUrl: String = ""
    var taxPrice: String = ""
    var instructions: String = ""
    var carName: String = ""
    var provinceId: String = ""
    var cityId: String = ""
    var activityId: String = ""
    var orderId: String = ""
    /**
     * Set only by the two quote methods; a city change uses it to pick which quote to rerun, and
     * getPayDepositV2 sends it.
     */
    private var isLoan = 1    // 1全款2分期
    /**
     * Last quote received; booking is ignored while it is null, and ontPayment reads
     * shipmentsPrice from it.
     */
    private var mCalcPayInfoForCartIdModel: CalcPayInfoForCartIdModel? = null
    /**
     * Sends the network requests; results return to this activity's callbacks once setOnCarTinfo
     * runs in setListener.
     */
    var mCarTinfo: CarTinfo = CarTinfo()

    // 分期选项
    private var paymentRatioId = ""        // 首付比例id
    /**
     * Both IDs start empty, so the first installment quote goes out with no choice;
     * onCalcPayInfoForCartId then stores the IDs in effect.
     */
    private var installmentNumId = ""        // 分期期限id
    private val mDownPaymentAdapter = CarPurchaseSchemeNumberStagesAdapter()  // 选择首付
    private val mByStagesAdapter = CarPurchaseSchemeNumberStagesAdapter()    // 选择期限
    private val mCarPurchaseSchemePriceAdapter = CarPurchaseSchemePriceAdapter()  // 价格信息
    private val mCarPurchaseSchemeGuaranteeAdapter = CarPurchaseSchemeGuaranteeAdapter()  // 经销商保障
    /**
     * Index 0 is full payment; index 1 exists only when initData adds the installment title.
     */
    private val mTabLayoutList: MutableList<String> = ArrayList()

    override fun getViewBinding(): ActivityCarPurchaseSchemeBinding {
        return ActivityCarPurchaseSchemeBinding.inflate(
            layoutInflater
        )
    }

    override fun setListener() {
        setOnClickListener(
            mBinding.tvPayment,
            mBinding.tvCity,
            mBinding.tvRule,
            mBinding.counselorView,
            mBinding.ivBack
        )
        mCarPurchaseSchemeGuaranteeAdapter.setOnItemClickListener(this)
        mCarPurchaseSchemePriceAdapter.setOnTimeListener(this)
        // Taps on the question-mark icon in a price row reach onItemClick with that ListFeeModel.
        mCarPurchaseSchemePriceAdapter.addOnItemChildClickListener(R.id.iv_question_mark, this)

        mDownPaymentAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<PaymentRatioModel>{
            override fun onClick(
                adapter: BaseQuickAdapter<PaymentRatioModel, *>,
                view: View,
                i: Int
            ) {
                val item = adapter.getItem(i)
                // Stores the tapped ratio and requests a new installment quote; the term choice is
                // kept.
                paymentRatioId = item!!.id
                getCalcLoanPayInfoForCartId()
            }
        })

        mByStagesAdapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<PaymentRatioModel> {
            override fun onClick(
                adapter: BaseQuickAdapter<PaymentRatioModel, *>,
                view: View,
                i: Int
            ) {
                val item = adapter.getItem(i)
                // Stores the tapped term and requests a new installment quote; the ratio choice is
                // kept.
                installmentNumId = item!!.id
                getCalcLoanPayInfoForCartId()
            }
        })
        // Registered before any quote request so that the first result has a receiver.
        mCarTinfo.setOnCarTinfo(this)
        mBinding.mTabLayout.addOnTabSelectedListener(this)
        // type 1 starts on the installment tab, and selecting it triggers the quote through
        // onTabSelected. If that tab is absent, the full-payment quote is requested here.
        if (type == 1) {
            val tabAt = mBinding.mTabLayout.getTabAt(1)
            if (tabAt != null) {
                tabAt.select()
            } else {
                getCalcPayInfoForCartId()
            }
        } else {
            getCalcPayInfoForCartId()
        }
    }

    override fun initData() {
        setEventBus()
        // A missing extra becomes the text "null" through toString, and that text is sent in the
        // requests.
        id = intent.getStringExtra("cartId").toString()
        price = intent.getStringExtra("carPrice").toString()
        imUrl = intent.getStringExtra("imUrl").toString()
        taxPrice = intent.getStringExtra("taxPrice").toString()
        instructions = intent.getStringExtra("instructions").toString()
        carName = intent.getStringExtra("carName").toString()
        provinceId = intent.getStringExtra("provinceId").toString()
        cityId = intent.getStringExtra("cityId").toString()
        activityId = intent.getStringExtra("activityId").toString()
        // Defaults to 0, which selects full payment.
        type = intent.getIntExtra("type", 0)

        mTabLayoutList.add("全款购车")
        // The installment title is added only when the config's isShowLoan is false; otherwise
        // there is a single tab.
        if (!MmkvExt.getConfigModel().isShowLoan) mTabLayoutList.add("分期购车")
        UiHelper.addTabLayout(context, mTabLayoutList, mBinding.mTabLayout)

        GlideUtil.loadCarManage(context, imUrl, mBinding.ivImg)
        mBinding.tvName.text = carName
        mBinding.tvInstructions.text = instructions
        mBinding.tvNewCarPrice.text = taxPrice
        mBinding.recyclerPrice.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerPrice.adapter = mCarPurchaseSchemePriceAdapter
        // 经销商保障
        mBinding.recyclerCarDealerSupply.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerCarDealerSupply.adapter = mCarPurchaseSchemeGuaranteeAdapter
        mBinding.recyclerCarDealerSupply.addItemDecoration(
            LinearLayoutDecoration(
                context, 0, DensityUtil.dp2px(
                    context, 1f
                ), getColor(R.color.color_E7EFF8)
            )
        )
        // 首付
        mBinding.recyclerDownPayment.layoutManager = GridLayoutManager(this, 5)
        mBinding.recyclerDownPayment.adapter = mDownPaymentAdapter
        // 期限
        mBinding.recyclerByStages.layoutManager = GridLayoutManager(this, 5)
        mBinding.recyclerByStages.adapter = mByStagesAdapter
    }

    override fun onClick(view: View) {
        // This local id shadows the cart-id field, which is why the booking branch uses this.id.
        val id = view.id
        if (id == R.id.iv_back) {
            finish()
        } else if (id == R.id.tv_city) {  // 地区--value
            // Stores the picked province and city for later requests, then reruns the quote for
            // the current mode, so the installment choices survive a city change.
            setCity("选择城市") { province: String?, city: String?, provinceId: String?, cityId: String? ->
                mBinding.tvCity.text = city!!
                this@CarPurchaseSchemeActivity.provinceId = provinceId!!
                this@CarPurchaseSchemeActivity.cityId = cityId!!
                if (this@CarPurchaseSchemeActivity.isLoan == 1) {
                    getCalcPayInfoForCartId()
                } else {
                    getCalcLoanPayInfoForCartId()
                }
            }
        } else if (id == R.id.tv_rule) { // 协议
            showDialog()
            // The second argument comes back as type in onAgreementByPinyin, which does not use
            // it.
            mCarTinfo.queryAgreementByPinyin(listOf("shengzhuanershouchejiaoyiguize"), 1)
        } else if (id == R.id.counselorView) {
            showDialog()
            mCarTinfo.getCustomerServiceUrl()
        } else if (id == R.id.tv_payment) {  // 我要定车
            // Booking is ignored until a quote has arrived, because ontPayment needs its
            // shipmentsPrice.
            if (mCalcPayInfoForCartIdModel == null) return
            if (!mBinding.box.isChecked) {
                toast("请同意底部" + mBinding.tvRule.text + ",点击可查看")
                return
            }
            showDialog()
            // Checks whether the car is still free before payment channels are fetched.
            mCarTinfo.getSellStatus(this.id)
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // The tab is posted, so the scroll and the request run after the selection finishes;
        // position 0 requests the full-payment quote and every other position the installment
        // quote.
        mBinding.mTabLayout.post {
            mBinding.nestedScrollView.smoothScrollTo(0, 0)
            UiHelper.getTabText(context, tab, 0)
            if (tab!!.position == 0) {
                getCalcPayInfoForCartId()
            } else {
                getCalcLoanPayInfoForCartId()
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        UiHelper.getTabText(context, tab, 1)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}

    // 经销商保障，协议查看
    override fun onClick(adapter: BaseQuickAdapter<NoticeInfoModel, *>, view: View, position: Int) {
        // Only rows with a non-empty url open the web dialog.
        val item = adapter.getItem(position)
        if (!TextUtils.isEmpty(item!!.url)) {
            H5Dialog(item.url)
        }
    }

    // 价格信息，请看问号
    override fun onItemClick(adapter: BaseQuickAdapter<ListFeeModel, *>, view: View, position: Int) {
        // The fee's remark text, not a link, is shown in the web dialog.
        val item = adapter.getItem(position)
        if (!TextUtils.isEmpty(item!!.remark)) {
            H5Dialog(item.remark)
        }
    }

    // 多少时间
    override fun onTime(time: String) {
        // The time text reported by the price adapter is shown in the same web dialog.
        H5Dialog(time)
    }

    /***************************************** CarTinfo 的回调  */
    override fun onCalcPayInfoForCartId(model: CalcPayInfoForCartIdModel?) {
        // Ends the loading dialog started by either quote method.
        hideDialog()
        model?.apply {
            mCalcPayInfoForCartIdModel = this
            // Ratio and term lists exist only in installment mode; full mode has already hidden
            // layoutLoan.
            if (isLoan == 2) {
                mBinding.run {
                    tvFirstPaymentStr.text = firstPaymentStr
                    // Each adapter gets its selected ID before its new list is submitted.
                    mDownPaymentAdapter.setSelect(paymentRatioId)   // 设置item选中
                    mDownPaymentAdapter.submitList(paymentRatioList)
                    mByStagesAdapter.setSelect(installmentNumId)  // 设置item选中
                    mByStagesAdapter.submitList(installmentNumList)
                    tvMonthPaymentStr.text = monthPaymentStr
                    tvLoanRemark.text = loanRemark

                    // 获取选中的
                    this@CarPurchaseSchemeActivity.paymentRatioId = paymentRatioId
                    this@CarPurchaseSchemeActivity.installmentNumId = installmentNumId
                }
            }
            // 1.价格信息
            mCarPurchaseSchemePriceAdapter.submitList(listFee)
            //2.服务须知
            mBinding.tvRuleInfo.text = ruleInfo.name + "\n\n" + ruleInfo.remark
            // 公告
            mBinding.tvNoticeTitle.text = noticeInfo.name
            mBinding.tvNoticeContent.text = noticeInfo.remark
            mBinding.tvShipmentsPrice.text = shipmentsPrice
            // 经销商保障
            if (serveInfo.detail != null && serveInfo.detail.size > 0) {
                mCarPurchaseSchemeGuaranteeAdapter.submitList(serveInfo.detail)
                mBinding.layoutDealerSupply.visibility = View.VISIBLE
            } else {
                mBinding.layoutDealerSupply.visibility = View.GONE
            }
        }
    }


    // 查看协议
    override fun onAgreementByPinyin(model: AgreementByPinyinModel?, type: Int) {
        hideDialog()
        // Opens the agreement page from the model's agreement field.
        model?.run { H5Activity(model.shengzhuanershouchejiaoyiguize) }
    }

    // 联系客服
    override fun onCustomerService(model: CustomerModel?) {
        CustomerServiceUrl(model)
    }


    // 满意后，我要定车
    override fun onSellStatus(model: SellStatusModel?) {
        hideDialog()
        model?.run {
            // Continues when sellStatus is 0, or when it is 1 and the locking user is the current
            // user; sellStatus 1 with another user's lockerUid shows the locked toast.
            if (sellStatus == 0 || (sellStatus == 1 && lockerUid.equals(MmkvExt.getUserGeneralId()))) {
                // 渠道列表  /配置支付渠道（微信、支付宝）
                showDialog()
                mCarTinfo.getPayment()
            } else {
                toast("车辆已被锁定")
            }
        }
    }

    // 获取支付渠道回调
    override fun ontPayment(model: PaymentListModel?) {
        hideDialog()
        model?.run {
            // The deposit shown in the dialog is the shipmentsPrice from the last quote.
            val leftMoney: String = mCalcPayInfoForCartIdModel!!.shipmentsPrice
            supportFragmentManager.run {
                PayWaySelectDialog.show(leftMoney, model, this)
                    .setOnPayWayListener(object : PayWaySelectDialog.OnPayWayListener {
                        override fun onConfirm(payWay: String) {
                            showDialog()
                            // 支付定金
                            var depositChannel = "1" // 1微信2支付宝3苹果
                            if (payWay == "2") {
                                depositChannel = "2"
                            } else if (payWay == "3") {
                                depositChannel = "1"
                            }
                            // The ratio and term IDs are sent even in full-payment mode and hold
                            // whatever was last set.
                            mCarTinfo.getPayDepositV2(
                                this@CarPurchaseSchemeActivity.id,
                                isLoan,
                                provinceId,
                                cityId,
                                paymentRatioId,
                                installmentNumId,
                                activityId,
                                depositChannel
                            )
                        }
                    })
            }
        }
    }

    // 支付回调
    override fun onPromoterPayOrder(model: PayDepositModel?, channel: String?) {
        hideDialog()
        model?.run {
            // Kept for the result dialogs and for opening OrderDetailsActivity after a WeChat
            // payment succeeds.
            this@CarPurchaseSchemeActivity.orderId = model.orderId
            // Channel "1" goes to WeChat Pay; any other channel is treated as Alipay.
            if (channel == "1") {
                // 1 微信
                val chargeBean = GsonTools.fromJson(GsonTools.fromJson(model.pay), AppParamBean::class.java)
                val mWeChatApi = WXAPIFactory.createWXAPI(this@CarPurchaseSchemeActivity, chargeBean.appid)
                // Without the WeChat app only a toast is shown and no order result dialog opens.
                if (mWeChatApi.isWXAppInstalled) {
                    val req = PayReq().apply {
                        appId = chargeBean.appid
                        nonceStr = chargeBean.nonceStr
                        partnerId = chargeBean.partnerId
                        prepayId = chargeBean.prepayId
                        packageValue = chargeBean.packageVal
                        timeStamp = chargeBean.timestamp
                        sign = chargeBean.sign
                    }
                    // The outcome arrives later as a WechatPayEventBus event, handled in
                    // onMessageEvent.
                    mWeChatApi.registerApp(chargeBean.appid)
                    mWeChatApi.sendReq(req)
                } else {
                    toast("请先安装微信客户端")
                }
            } else {
                // 2 支付宝
                val orderInfo = model.pay as String
                // PayTask.payV2 blocks until the user finishes, so it runs on a new thread and
                // posts its result map to mHandler.
                val runnable = Runnable {
                    val payTask = PayTask(this@CarPurchaseSchemeActivity)
                    val result = payTask.payV2(orderInfo, true)
                    val msg = Message()
                    msg.what = 1
                    msg.obj = result
                    mHandler.sendMessage(msg)
                }
                Thread(runnable).start()
            }
        }
    }

    // 微信支付回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventBus: WechatPayEventBus) {
        hideDialog()
        // Success opens the result dialog with status 1 and a follow-up action; any other code
        // opens status 2 without one.
        if (eventBus.errCode == BaseResp.ErrCode.ERR_OK) {
            ResultPaymentDialog.show(
                orderId,
                1,
                "您已支付定金，请前往下一步完成购车流程",
                supportFragmentManager
            ).setOnPayWayListener(object : OnTipsDialogListener {
                override fun onResultPayment(status: Int, payNo: String?) {
                    // Closes the earlier car screens so that leaving the order details does not
                    // return to them.
                    ActivityManager.getInstance().finishActivity(VehicleDetailsBigPictureActivity::class.java)
                    ActivityManager.getInstance().finishActivity(VehicleDetailsImageListActivity::class.java)
                    ActivityManager.getInstance().finishActivity(CompleteInformationActivity::class.java)
                    ActivityManager.getInstance().finishActivity(VehicleDetailsActivity::class.java)
                    this@CarPurchaseSchemeActivity.finish()
                    val intent =
                        Intent(this@CarPurchaseSchemeActivity, OrderDetailsActivity::class.java)
                    intent.putExtra("orderId", orderId)
                    startActivity(intent)
                }
            })
        } else {
            ResultPaymentDialog.show(
                orderId,
                2,
                "支付失败，请重新选择支付方式",
                supportFragmentManager
            )
        }
    }

    // 支付宝回调 Handler
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        // Runs on the main looper; every message is treated as an Alipay result, and msg.what is
        // not checked.
        override fun handleMessage(msg: Message) {
            val map: Map<*, *> = (msg.obj as Map<*, *>)
            // resultStatus is parsed as an integer; only 9000 counts as success, and every other
            // status shows the failure dialog.
            val resultCode = Integer.valueOf((map as Map<String, String>)["resultStatus"])
            if (resultCode == 9000) {
                // 支付成功
                ResultPaymentDialog.show(orderId, 1, "支付成功", supportFragmentManager)
            } else {
                // 支付失败
                ResultPaymentDialog.show(orderId, 2, "支付失败，请重新选择支付方式", supportFragmentManager)
            }
        }
    }

    /**
     * Any request failure only closes the loading dialog; the screen keeps its last quote.
     */
    override fun onError(code: Int, msg: String?) {
        hideDialog()
    }

    // 全款
    private fun getCalcPayInfoForCartId() {
        showDialog()
        // isLoan is switched before the request, so a city change made while it is pending reruns
        // the full-payment quote.
        isLoan = 1
        mBinding.layoutLoan.visibility = View.GONE
        mCarTinfo.getCalcPayInfoForCartId(id, isLoan, provinceId, cityId, activityId)
    }

    // 分期
    private fun getCalcLoanPayInfoForCartId() {
        showDialog()
        // Sends the current ratio and term IDs, which are empty until a choice or a response sets
        // them.
        isLoan = 2
        mBinding.layoutLoan.visibility = View.VISIBLE
        mCarTinfo.getCalcLoanPayInfoForCartId(
            id, isLoan, provinceId, cityId, paymentRatioId, installmentNumId, activityId
        )
    }
}
