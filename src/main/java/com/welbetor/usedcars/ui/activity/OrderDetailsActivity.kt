/*
 * Shows one order's progress and details, with the order's status fields choosing which step page
 * a five-page ViewPager displays. The order id comes from the launching intent,
 * mCarTinfo.getOrderInfo fetches the order, and onOrderInfo stores it in mOrderDetailsModel, picks
 * the page, feeds the step fragments and fills the price lists and header. Step fragments report
 * user actions back through the OnOrderDetailsStepListener methods, which start screens, dialogs
 * or mCarTinfo requests. Most request results end by calling getOrderInfo again, so the page
 * always follows the server state. Many handlers dereference mOrderDetailsModel with !!, so they
 * need a loaded order first.
 */
package com.welbetor.usedcars.ui.activity

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.luck.picture.lib.entity.LocalMedia
import com.qiniu.android.http.ResponseInfo
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnCarTinfoListener
import com.welbetor.usedcars.action.OnCountdownEndListener
import com.welbetor.usedcars.action.OnOrderDetailsStepListener
import com.welbetor.usedcars.action.OnQiNiuInfoListener
import com.welbetor.usedcars.action.OnTipsDialogListener
import com.welbetor.usedcars.adapter.CarPurchaseSchemePriceAdapter
import com.welbetor.usedcars.adapter.PriceListAdapter
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.base.BaseFragment
import com.welbetor.usedcars.base.CustomerModel
import com.welbetor.usedcars.base.FragmentPagerAdapter
import com.welbetor.usedcars.databinding.ActivityOrderDetailsBinding
import com.welbetor.usedcars.dialogfragment.BeCommonTipsDialog
import com.welbetor.usedcars.dialogfragment.InspectionTimeSelectDialog
import com.welbetor.usedcars.dialogfragment.ViewLegendDialog
import com.welbetor.usedcars.model.AccessToken
import com.welbetor.usedcars.model.AgreementByPinyinModel
import com.welbetor.usedcars.model.ContractModel
import com.welbetor.usedcars.model.OrderCartLoanModel
import com.welbetor.usedcars.model.OrderDetailsModel
import com.welbetor.usedcars.model.VoucherVoListModel
import com.welbetor.usedcars.mmkv.MmkvExt
import com.welbetor.usedcars.qiniu.QiNiuManager
import com.welbetor.usedcars.ui.fragment.OrderDetailsStepFiveFragement
import com.welbetor.usedcars.ui.fragment.OrderDetailsStepFourFragement
import com.welbetor.usedcars.ui.fragment.OrderDetailsStepSixFragement
import com.welbetor.usedcars.ui.fragment.OrderDetailsStepThreeFragement
import com.welbetor.usedcars.ui.fragment.OrderDetailsStepTwoFragement
import com.welbetor.usedcars.uitl.GlideUtil
import com.welbetor.usedcars.uitl.SpannableClickSpan
import com.welbetor.usedcars.work.CarTinfo
import com.welbetor.usedcars.work.QiNiuTinfo
import org.json.JSONObject
import java.util.ArrayList

/**
 * Acts as the listener for mCarTinfo results, page changes, step-fragment actions, the step-two
 * countdown and pull-to-refresh, so nearly every flow returns here.
 */
class OrderDetailsActivity:AppActivity<ActivityOrderDetailsBinding>(), OnCarTinfoListener, ViewPager.OnPageChangeListener, OnOrderDetailsStepListener, OnCountdownEndListener, OnRefreshListener {

    /**
     * Keeps the adapter built in initData, whose fragment order fixes the page indices.
     */
    private var pagerAdapter: FragmentPagerAdapter<BaseFragment<*>>? = null

    private var orderId = ""

    /**
     * Sends the order requests; results come back through the OnCarTinfoListener overrides below
     * once setListener registers this activity.
     */
    var mCarTinfo: CarTinfo = CarTinfo()

    /**
     * Used only by uploadListPictures to fetch an upload token.
     */
    private var mQiNiuTinfo:QiNiuTinfo = QiNiuTinfo()

    /**
     * Pages are added in this order, so step two is index 0, three is 1, four is 2, five is 3 and
     * six is 4; onOrderInfo and onPageSelected rely on these indices.
     */
    private var mTwoFragement: OrderDetailsStepTwoFragement? = null
    private var mThreeFragement:OrderDetailsStepThreeFragement? =null
    private var mFourFragement: OrderDetailsStepFourFragement? = null
    private var mFiveFragement: OrderDetailsStepFiveFragement? = null
    private var mSixFragement: OrderDetailsStepSixFragement? = null
    /**
     * Last order from onOrderInfo. It stays null until the first load and becomes null again if a
     * load returns null, so any handler using !! on it needs a loaded order.
     */
    private var mOrderDetailsModel:OrderDetailsModel? = null

    /**
     * Lists the order's fee rows from listOrderFeesVo.
     */
    private var mPriceListAdapter: PriceListAdapter = PriceListAdapter()
    /**
     * Lists the payment information from orderFeesLableVo; created in initData, so it is non-null
     * after that.
     */
    private var mCarPurchaseSchemePriceAdapter: CarPurchaseSchemePriceAdapter? = null

    override fun getViewBinding(): ActivityOrderDetailsBinding = ActivityOrderDetailsBinding.inflate(layoutInflater)

    override fun setListener() {
        mBinding.viewPager.addOnPageChangeListener(this)
        mBinding.refreshLayout.setOnRefreshListener(this)
        mBinding.refreshLayout.setEnableLoadMore(false)
        setOnClickListener(
            mBinding.tvAmendTransferor,
            mBinding.tvAmendCity,
            mBinding.tvDetail,
            mBinding.tvDetailInstructions,
            mBinding.tvCopy,
            mBinding.tvCancelOrder,
            mBinding.tvCustomerService,
            mBinding.tvProof,
            mBinding.tvViewProgress
        )
        // Registers the callback before the first request so the result reaches onOrderInfo.
        mCarTinfo.setOnCarTinfo(this)
        // Loads the order only when initData has already filled orderId; otherwise the first load
        // waits for a refresh.
        if (orderId.isNotEmpty()) mCarTinfo.getOrderInfo(orderId)
    }

    override fun setTitle(): Int = R.string.order_details

    override fun isTitleBar(): Boolean = true

    override fun initData() {
        orderId = intent.getStringExtra("orderId").toString()

        // Without LinkMovementMethod the clickable span set below would not receive taps.
        mBinding.tvTrainChart.movementMethod = LinkMovementMethod.getInstance()

        val mSpannableString = SpannableString(getString(R.string.view_legend))
        // The clickable range covers characters 30 to 34 of the view_legend string, so the string
        // must have at least 34 characters or setSpan throws.
        mSpannableString.setSpan(SpannableClickSpan(false) { ViewLegendDialog.show(supportFragmentManager) },30,34,Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        mBinding.tvTrainChart.text = mSpannableString
        // Makes the tap highlight fully transparent, so pressing the span shows no background.
        mBinding.tvTrainChart.highlightColor = Color.parseColor("#00000000")

        mTwoFragement = OrderDetailsStepTwoFragement.newInstance()
        // Step two also reports the end of its countdown, which triggers a reload in
        // onCountdownEndFinish.
        mTwoFragement!!.setOrderDetailsStepListener(this)
        mTwoFragement!!.setOnCountdownEndListener(this)

        mThreeFragement = OrderDetailsStepThreeFragement.newInstance()
        mThreeFragement!!.setOrderDetailsStepListener(this)

        mFourFragement = OrderDetailsStepFourFragement.newInstance()
        mFiveFragement = OrderDetailsStepFiveFragement.newInstance()
        mSixFragement= OrderDetailsStepSixFragement.newInstance()
        // Only steps two, three and four get the step listener; steps five and six send no actions
        // back here.
        mFourFragement!!.setOrderDetailsStepListener(this)

        // The addFragment order below gives the page indices used by switchFragment.
        val adapter = FragmentPagerAdapter<BaseFragment<*>>(this)
        adapter.addFragment(mTwoFragement!!)
        adapter.addFragment(mThreeFragement!!)
        adapter.addFragment(mFourFragement!!)
        adapter.addFragment(mFiveFragement!!)
        adapter.addFragment(mSixFragement!!)
        mBinding.viewPager.adapter = adapter
        pagerAdapter = adapter

        mBinding.recyclerCarPrice.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = mPriceListAdapter
        }

        mCarPurchaseSchemePriceAdapter = CarPurchaseSchemePriceAdapter()
        mBinding.recyclerDetailPrice.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = mCarPurchaseSchemePriceAdapter
        }

    }

    override fun onClick(view: View) {
        when(view.id){
            R.id.tv_amend_transferor->{ //修改过户城市
                skipTransferDeliveryActivity()
            }

            R.id.tv_amend_city->{ //修改交车城市
                skipTransferDeliveryActivity(1)
            }

            // Toggles the fee detail section and swaps the label and arrow icon to match the new
            // state.
            R.id.tv_detail->{
                if (mBinding.layoutDetail.visibility == View.VISIBLE){
                    mBinding.layoutDetail.visibility = View.GONE
                    mBinding.tvDetail.text = getString(R.string.expand_detail)
                    val drawable: Drawable = getDrawable(R.drawable.ic_arrow_down)!!
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    mBinding.tvDetail.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                }else{
                    mBinding.layoutDetail.visibility = View.VISIBLE
                    mBinding.tvDetail.text = getString(R.string.put_away)
                    val drawable: Drawable = getDrawable(R.drawable.ic_put_away)!!
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    mBinding.tvDetail.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                }
            }

            R.id.tv_detail_instructions->{ //订单详细说明

                // The fee remark opens in an H5 dialog only when it is non-empty.
                if (mOrderDetailsModel!!.feeRmark != null && mOrderDetailsModel!!.feeRmark.isNotEmpty()){
                    H5Dialog(mOrderDetailsModel!!.feeRmark)
                }
            }

            R.id.tv_copy->{ //复制订单号
                copy(mBinding.tvOrderNumber)
            }

            R.id.tv_cancel_order->{ //取消订单
                onCancelOrder()
            }
            R.id.tv_proof->{ //协议凭证
                showDialog()
                // Looks up the agreement under this key with type 1; onAgreementByPinyin hides the
                // dialog and opens the returned page.
                mCarTinfo.queryAgreementByPinyin(listOf("xieyipingzheng"),1)
            }

            R.id.tv_view_progress->{
            }

            R.id.tv_customer_service->{ //联系客服
                onCustomerService()
            }
        }
    }

    /**
     * The spinner stops in onOrderInfo or onError, whichever answers.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mCarTinfo.getOrderInfo(orderId)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    /**
     * Fires on swipes and on the page changes made by switchFragment. It updates the header and
     * progress icons: page 0 shows cancel, header and proof; 1 marks departure done and delivery
     * under way; 2 marks both done, sets apply under way and hides cancel; 3 and 4 hide the
     * header, cancel, proof and transfer and order rows.
     */
    override fun onPageSelected(position: Int) {
        when(position){
            0->{//第一段
                mBinding.tvCancelOrder.visibility = View.VISIBLE
                mBinding.layoutTop.visibility = View.VISIBLE
                mBinding.tvProof.visibility = View.VISIBLE
            }
            1->{//第二段
                mBinding.ivDepart.setImageResource(R.drawable.ic_schedule)
                mBinding.ivDelivery.setImageResource(R.drawable.ic_under_way)
                mBinding.viewDepart.setBackgroundColor(getColor(R.color.color_141E34))
                mBinding.tvCancelOrder.visibility = View.VISIBLE

                mBinding.layoutTop.visibility = View.VISIBLE
                mBinding.tvProof.visibility = View.VISIBLE
            }

            2->{
                mBinding.layoutTop.visibility = View.VISIBLE
                mBinding.ivDepart.setImageResource(R.drawable.ic_schedule)
                mBinding.ivDelivery.setImageResource(R.drawable.ic_schedule)
                mBinding.ivApply.setImageResource(R.drawable.ic_under_way)
                mBinding.viewDepart.setBackgroundColor(getColor(R.color.color_141E34))
                mBinding.viewDelivery.setBackgroundColor(getColor(R.color.color_141E34))
                //隐藏取消订单
                mBinding.tvCancelOrder.visibility = View.GONE
            }
            3,4->{
                mBinding.layoutTop.visibility = View.GONE
                mBinding.tvCancelOrder.visibility = View.GONE
                mBinding.tvProof.visibility = View.GONE
                //隐藏交车信息
                mBinding.layoutTransferor.visibility = View.GONE
                mBinding.layoutCity.visibility = View.GONE
                mBinding.layoutDetailHeading.visibility = View.GONE
                mBinding.layoutOrderNumber.visibility = View.GONE
                mBinding.viewPager.onRefresh()
            }

        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * 跳转到过户交车页面
     * type 修改的时候type为1
     */
    private fun skipTransferDeliveryActivity(type:Int = 0) {
        val intent = Intent(this,TransferDeliveryActivity::class.java)
        // Writes the order id into the transfer model before it is parcelled, so the next screen
        // receives it.
        mOrderDetailsModel!!.orderTransferVo.orderId = orderId
        intent.putExtra("OrderTransferModel",mOrderDetailsModel!!.orderTransferVo as Parcelable)
        intent.putExtra("type",type)
        // Request code 1 is shared with ConfirmedDepartureActivity, so both results follow the
        // same reload rule in onActivityResult.
        startActivityForResult(intent,1)
    }

    /**
     * Shows the transferor and city rows, tells step two that transfer data exists, and fills the
     * rows from orderTransferVo.
     */
    private fun setDeliveryInformation(){
        mBinding.layoutTransferor.visibility = View.VISIBLE
        mBinding.layoutCity.visibility = View.VISIBLE

        mTwoFragement!!.setTransfer()
        mBinding.tvTransferorName.text = mOrderDetailsModel!!.orderTransferVo.name
        mBinding.tvTransferorIdentificationCard.text = mOrderDetailsModel!!.orderTransferVo.idCardNo
        mBinding.tvTransferorContactInformation.text = mOrderDetailsModel!!.orderTransferVo.phone
        mBinding.tvTransferorCity.text = mOrderDetailsModel!!.orderTransferVo.cartnoProvinceCity
        mBinding.tvTransferorPickCity.text = mOrderDetailsModel!!.orderTransferVo.pickupProvinceCity
    }

    /**
     * Reloads only for request 1 when the returned intent carries type 1; resultCode is not
     * checked. For example, a result with type 0 or no data leaves the page as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null){
            if (requestCode == 1){
                val type = data.getIntExtra("type",0)
                if (type == 1){
                    showDialog()
                    mCarTinfo.getOrderInfo(orderId)
                }

            }
        }

    }

    /**
     * The response arrives in the onCustomerService(model) overload, which hides the loading
     * dialog.
     */
    override fun onCustomerService() {
        showDialog()
        mCarTinfo.getCustomerServiceUrl()
    }

    /**
     * After confirmation, opens the cancel screen with the id, car name, price and image. It is
     * started without a result, so nothing here reloads when it closes.
     */
    override fun onCancelOrder() {
        BeCommonTipsDialog.show(getString(R.string.are_you_sure_cancel_order),supportFragmentManager).setOnTipsDialogListener(object :
            OnTipsDialogListener {
            override fun onSubmit() {
                val intent = Intent(context,CancelOrderActivity::class.java)
                intent.putExtra("orderId",orderId)
                intent.putExtra("carName",mOrderDetailsModel!!.orderCartVo.cartModelName)
                intent.putExtra("carPrice",mOrderDetailsModel!!.orderCartVo.price)
                intent.putExtra("imageUrl",mOrderDetailsModel!!.orderCartVo.imgUrl)
                startActivity(intent)
            }
        })
    }

    override fun onFullPayment() {
        // This overload passes the verify and think_again labels as the dialog's button texts.
        BeCommonTipsDialog.show(getString(R.string.are_you_sure_about_full_payment),getString(R.string.verify),getString(R.string.think_again),supportFragmentManager)
            .setOnTipsDialogListener(object : OnTipsDialogListener{
                override fun onCancel() {
                    showDialog()
                    // The payment request is sent from the listener's onCancel callback. Its
                    // result arrives in onCartTotalPayment, which shows the message and reloads.
                    mCarTinfo.cartTotalPayment(orderId)
                }

            })
    }

    override fun onMakeAppointment() {
        // Passes the merchant's online times to the picker; the chosen date goes to
        // setPreVideoTime, and onPreVideoTime confirms and reloads.
        val list = mOrderDetailsModel!!.orderWarnVo.merchantOnline
        InspectionTimeSelectDialog.show(list,supportFragmentManager).setOnTimeListener { date ->
            mCarTinfo.setPreVideoTime(orderId,date)
        }
    }
    override fun onNeedNow() {
        BeCommonTipsDialog.show(getString(R.string.need_vehicle_detection),supportFragmentManager).setOnTipsDialogListener(object :
            OnTipsDialogListener {
            override fun onSubmit() {
                // Sends confirm value 2 only after the dialog is confirmed, while onRequires sends
                // 1 without asking. Both answers reload through onOrderCheckConfirm.
                mCarTinfo.setOrderCheckConfirm(orderId, 2)
            }
        })
    }
    override fun onRequires() {
        mCarTinfo.setOrderCheckConfirm(orderId, 1)
    }

    override fun onTransferOwnershipSubmit() {
        skipTransferDeliveryActivity()
    }

    /**
     * Reloads when step two's countdown ends, so the status-driven page can move on.
     */
    override fun onCountdownEndFinish() {
        mCarTinfo.getOrderInfo(orderId)
    }

    override fun onReport() {
        // Opens the report page only when a non-empty report URL exists.
        if (mOrderDetailsModel!!.orderCartVo.reporth5 != null && mOrderDetailsModel!!.orderCartVo.reporth5.isNotEmpty()){
            H5Activity(mOrderDetailsModel!!.orderCartVo.reporth5)
        }
    }

    override fun onDepart() {
        skipConfirmedDepartureActivity()
    }

    /**
     * Passes the car, price, city, precaution and shipment data to the departure screen, using
     * request code 1 like the transfer screen.
     */
    private fun skipConfirmedDepartureActivity(){
        val intent = Intent(this, ConfirmedDepartureActivity::class.java)
        intent.putExtra("orderId",orderId)
        intent.putExtra("cartId",mOrderDetailsModel!!.orderCartVo.cartId)
        intent.putExtra("carName",mOrderDetailsModel!!.orderCartVo.cartModelName)
        intent.putExtra("carPrice",mOrderDetailsModel!!.orderCartVo.price)
        intent.putExtra("imageUrl",mOrderDetailsModel!!.orderCartVo.imgUrl)
        intent.putExtra("preTransferFinishTime",mOrderDetailsModel!!.orderCartVo.preArrivalTimeStr)
        intent.putExtra("precautionsAmount",mOrderDetailsModel!!.precautionsAmount)
        intent.putExtra("city",mOrderDetailsModel!!.orderTransferVo.pickupProvinceCity)
        intent.putExtra("instructions",mOrderDetailsModel!!.orderCartVo.instructions)
        intent.putExtra("priceAll",mOrderDetailsModel!!.orderCartVo.priceAll)
        intent.putExtra("OrderPrecautionsModel",mOrderDetailsModel!!.precautions)
        intent.putExtra("priceShipments",mOrderDetailsModel!!.priceShipments)
        startActivityForResult(intent,1)
    }

    override fun onRingUp() {

        // Acts only when the delivery contact is non-empty. ACTION_CALL places the call directly,
        // so the intent is started only inside the CALL_PHONE permission block.
        if (mOrderDetailsModel!!.orderTransferVo.deliveryInfo.contact != null && mOrderDetailsModel!!.orderTransferVo.deliveryInfo.contact.isNotEmpty()){
            Permissions(Manifest.permission.CALL_PHONE){
                val intent = Intent(Intent.ACTION_CALL)
                val data = Uri.parse("tel:${mOrderDetailsModel!!.orderTransferVo.deliveryInfo.contact}")
                intent.setData(data)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            }
        }
    }

    /**
     * Opens a map for the delivery point through a geo URI and returns early if either coordinate
     * is null or empty. For example, latitude "31.2", longitude "121.4" and address "A" give
     * "geo:31.2,121.4?q=A".
     */
    override fun onMakeCall() {
        if (mOrderDetailsModel!!.orderTransferVo.deliveryInfo.latitude == null || mOrderDetailsModel!!.orderTransferVo.deliveryInfo.latitude.isEmpty()){
            return
        }
        if (mOrderDetailsModel!!.orderTransferVo.deliveryInfo.longitude == null || mOrderDetailsModel!!.orderTransferVo.deliveryInfo.longitude.isEmpty()){
            return
        }
        try {
            val mLatitude = mOrderDetailsModel!!.orderTransferVo.deliveryInfo.latitude
            val mLongitude = mOrderDetailsModel!!.orderTransferVo.deliveryInfo.longitude
            val mCity = mOrderDetailsModel!!.orderTransferVo.deliveryInfo.deliveryAddress

            val intent = Intent("android.intent.action.VIEW")
            val url   = "geo:$mLatitude,$mLongitude?q=$mCity"
            intent.data = Uri.parse(url)
            startActivity(intent)

        }catch (e:Exception){
            // Reached when startActivity throws, for example when no installed app handles geo
            // URIs.
            toast("请安装第三地图软件")
        }
    }

    override fun onSignContract() {
        showDialog()
        // The resulting signing URL opens in onCreateFlowByTemplate.
        mCarTinfo.createFlowByTemplate(orderId)
    }

    override fun onCopy(orderNumber: String) {
        copy(orderNumber)
    }

    override fun onAddProof() {
        openCamera(1)
    }

    override fun onViewLargerImage(position: Int, list: List<VoucherVoListModel>) {
        ViewLargerImage(position, list)
    }

    override fun onCompleteTransfer(list: List<VoucherVoListModel>) {
        // Uploads any local images and then submits every URL as the transfer voucher.
        uploadListPictures(list)
    }

    override fun onHandbook() {
        H5Dialog(mOrderDetailsModel!!.transferH5)
    }

    override fun onOrderInfo(model: OrderDetailsModel?) {
        hideDialog()
        // Stops the pull-to-refresh spinner when this load came from a refresh.
        if (mBinding.refreshLayout.isRefreshing){
            mBinding.refreshLayout.finishRefresh()
        }
        mOrderDetailsModel = model
        // A null result clears the stored order and leaves every view unchanged.
        if (model == null)return
        // The status checks run in priority order, so later steps win. For example,
        // balancePayStatus 2 together with shipmentsPayStatus 2 shows page 2, not 1. A
        // shipmentsPayStatus other than 0, 1 or 2 with no earlier match changes no page but still
        // fills the lists and header below.
        if (model.orderCartVo.status == 2){
            switchFragment(4)
        }else if(model.orderCartVo.transferFinishStatus ==2){
            switchFragment(3)
        }else if (model.orderCartVo.balancePayStatus == 2){
            switchFragment(2)
            mFourFragement!!.setOwnershipStatus(model.orderCartVo.transferFinishStatus,model.transferRemark)
        }else if (model.orderCartVo.shipmentsPayStatus == 2){
            switchFragment(1)
            mThreeFragement!!.setDeliveryStatus(model.orderCartVo.logisticsStatus,model.offlineGetCartVo,model.orderTransferVo,model.orderCartVo.contractStatus,model.orderCartVo.balancePayStatus,model.priceShipments,model.priceBalancePaymentStr,model.voucherStr,model.bankVoucherVo)
        }else if (model.orderCartVo.shipmentsPayStatus == 1 || model.orderCartVo.shipmentsPayStatus == 0){
            // Sets the page-0 header itself because switchFragment does not fire onPageSelected
            // when the pager is already on page 0, as it is on first load.
            switchFragment(0)
            mBinding.tvCancelOrder.visibility = View.VISIBLE
            mBinding.layoutTop.visibility = View.VISIBLE
            mBinding.tvProof.visibility = View.VISIBLE
            // transferStatus 0 hides the delivery rows; any other value fills them, and 2 also
            // hides both amend buttons.
            if (model.orderCartVo.transferStatus == 0){
                //隐藏交车信息
                mBinding.layoutTransferor.visibility = View.GONE
                mBinding.layoutCity.visibility = View.GONE
            }else{
                setDeliveryInformation()
                if (model.orderCartVo.transferStatus == 2){
                    //隐藏按钮
                    mBinding.tvAmendCity.visibility = View.GONE
                    mBinding.tvAmendTransferor.visibility = View.GONE

                }
            }

            // Null or empty times are passed to step two as empty strings.
            var preCheckFinishTime = ""
            var preTransferFinishTime = ""
            if (model.orderCartVo.preCheckFinishTime != null && model.orderCartVo.preCheckFinishTime.isNotEmpty()){
                preCheckFinishTime = model.orderCartVo.preCheckFinishTime
            }
            if (model.orderCartVo.preTransferFinishTime != null && model.orderCartVo.preTransferFinishTime.isNotEmpty()){
                preTransferFinishTime = model.orderCartVo.preTransferFinishTime
            }

            // Puts an empty loan model on the stored order so a non-null value can be passed to
            // step two.
            if (model.orderCartLoanVo == null){
                model.orderCartLoanVo = OrderCartLoanModel()
            }
            mTwoFragement!!.setDepartureStatus(model.orderCartVo.isLoan,model.orderCartVo.loanAuditStatus,model.orderCartVo.shipmentsPayStatus,model.orderCartVo.videoStatus,model.orderCartVo.checkStatus,model.orderCartVo.transferStatus,model.orderWarnVo,model.orderCartLoanVo!!,preCheckFinishTime,preTransferFinishTime)
        }

        //价格列表
        mPriceListAdapter.setTransferFinishStatus(model.orderCartVo.transferFinishStatus)
        mPriceListAdapter.submitList(model.listOrderFeesVo)
        //支付信息
        mCarPurchaseSchemePriceAdapter!!.submitList(model.orderFeesLableVo)


        mBinding.tvOrderNumber.text = model.orderCartVo.orderNo
        mBinding.tvOrderTime.text = model.orderCartVo.createTime
        //车辆信息
        mBinding.tvCarName.text = model.orderCartVo.cartModelName
        mBinding.tvCarPrice.text = model.price
        // Shows the total price with the yuan suffix appended, for example 85000 becomes "85000元".
        mBinding.tvPrice.text = "${model.orderCartVo.priceAll}元"

        GlideUtil.loadCarManage(context,model.orderCartVo.imgUrl,mBinding.ivCarImg)
    }



    /**
     * ViewPager calls onPageSelected only when the index actually changes, so reloading onto the
     * same page does not rerun the header setup.
     */
    private fun switchFragment(subTabIndex: Int = 0) {
        mBinding.viewPager.currentItem = subTabIndex
    }

    /**
     * Hides the loading dialog and hands the model to CustomerServiceUrl.
     */
    override fun onCustomerService(model: CustomerModel?) {
        hideDialog()
        CustomerServiceUrl(model)
    }

    override fun onCartTotalPayment(msg: String?) {
        toast(msg)
        mCarTinfo.getOrderInfo(orderId)
    }

    override fun onPreVideoTime(preVideoTime: String, data: String?) {
        toast("预约成功")
        mCarTinfo.getOrderInfo(orderId)
    }

    override fun onOrderCheckConfirm(msg: String?) {
        mCarTinfo.getOrderInfo(orderId)
    }

    override fun onCreateFlowByTemplate(model: ContractModel?) {
        hideDialog()
        if (model != null){
            H5Activity(model.urlSign)
        }
    }

    override fun onAgreementByPinyin(model: AgreementByPinyinModel?,type: Int) {
        hideDialog()
        if (model != null){
            H5Activity(model.xieyipingzheng)
        }
    }


    override fun onUploadOrderVoucher(msg: String?) {
        toast(msg)
        mCarTinfo.getOrderInfo(orderId)
    }

    /**
     * Clears the loading dialog and refresh spinner without showing the error message.
     */
    override fun onError(code: Int, msg: String?) {
        hideDialog()
        if (mBinding.refreshLayout.isRefreshing){
            mBinding.refreshLayout.finishRefresh()
        }
    }

    /**
     * Turns picked media into voucher models for step three's proof list. It prefers the
     * compressed path and falls back to realPath when that is null or empty. The type argument is
     * ignored, and a null or empty result does nothing.
     */
    override fun setLocalMedia(type: Int, result: java.util.ArrayList<LocalMedia>?) {
        if (result == null || result.size <= 0){
            return
        }
        val listModel:MutableList<VoucherVoListModel> = ArrayList()
        for (item in result){
            var url = item.compressPath
            if (url == null || url.isEmpty()){
                url = item.realPath
            }
            listModel.add(VoucherVoListModel().apply {
                this.url = url
            })
        }

        mThreeFragement!!.setProofList(listModel)
    }

    /**
     * 图片上传
     * @param result List<VoucherVoListModel>?
     */
    private fun uploadListPictures(result: List<VoucherVoListModel>?) {
        // An empty or null list shows the upload-failed toast instead of uploading.
        if (result != null && result.size > 0){
            showDialog()
            // Fetches an upload token of type 2; the URLs are submitted only after every item has
            // a remote URL.
            mQiNiuTinfo.getAccessToken(2,object :OnQiNiuInfoListener{
                override fun onAccessToken(model: AccessToken) {
                    val mQiNiuManager = QiNiuManager.getQiNiuManager()
                    mQiNiuManager.qiNiu(model)

                    val list = ArrayList<String>()
                    for (item in result){
                        // A URL that already contains apiHost is treated as uploaded and kept as
                        // it is. Other items are uploaded as local files, and apiHost + "/" + key
                        // is recorded for each.
                        if (item.url.contains(model.apiHost)){
                            list.add(item.url)
                            // Submits only when the collected count equals the input count. For
                            // example, with 3 items of which 1 is already hosted, the list reaches
                            // 3 only after both uploads succeed. When every item is already
                            // hosted, submission happens inside this loop.
                            if (list.size == result.size){
                                subMit(list)
                            }
                        }else{
                            mQiNiuManager.upload(item.url,MmkvExt.ImageCurrentTime(),model.token) {
                                    key: String, info: ResponseInfo?, jsonObject: JSONObject? ->
                                if (info != null && info.isOK){
                                    list.add(model.apiHost + "/" + key)
                                    if (list.size == result.size){
                                        subMit(list)
                                    }
                                }else{
                                    // A failed upload shows a toast and never adds its URL, so the
                                    // list cannot reach full size and nothing is submitted.
                                    hideDialog()
                                    toast(R.string.image_upload_failed_please_upload_again)
                                }
                            }
                        }
                    }
                }

                override fun onError(code: Int, msg: String?) {
                    hideDialog()
                    toast(R.string.image_upload_failed_please_upload_again)
                }

            })
        }else{
            hideDialog()
            toast(R.string.image_upload_failed_please_upload_again)
        }
    }

    /**
     * Sends the voucher URLs for this order; onUploadOrderVoucher shows the message and reloads.
     */
    fun subMit(list: MutableList<String>) {
        mCarTinfo.uploadOrderVoucher(orderId,list)
    }

}
