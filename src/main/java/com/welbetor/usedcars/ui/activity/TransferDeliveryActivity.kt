/*
 * Runs a three-page wizard for the delivery details of an order transfer. Each page is a fragment
 * in a ViewPager, and the fragments report user actions back to this activity through
 * OnTransferDeliveryStepListener. All input goes into one OrderTransferModel taken from the
 * launching intent, and that model also pre-fills the fragments shortly after start-up. Photos go
 * through openCamera and come back in setLocalMedia, then are uploaded to Qiniu with a fetched
 * token; ID card sides are then sent to CarDealerTinfo for recognition, whose result arrives in
 * onOCRtIdCard. The bottom button moves forward after per-page checks and, on the last page,
 * submits the model through CarTinfo, after which onOrderTransfer finishes the activity with a
 * result.
 */
package com.welbetor.usedcars.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.luck.picture.lib.entity.LocalMedia
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnCarDealerTinfoListener
import com.welbetor.usedcars.action.OnCarTinfoListener
import com.welbetor.usedcars.action.OnQiNiuInfoListener
import com.welbetor.usedcars.action.OnTransferDeliveryStepListener
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.base.BaseFragment
import com.welbetor.usedcars.base.FragmentPagerAdapter
import com.welbetor.usedcars.databinding.ActivityTransferDeliveryBinding
import com.welbetor.usedcars.dialogfragment.CertificateDescriptionDialog
import com.welbetor.usedcars.dialogfragment.ShootingRequirementDialog
import com.welbetor.usedcars.dialogfragment.ValiditySelectDialog
import com.welbetor.usedcars.model.AccessToken
import com.welbetor.usedcars.model.FrontCardModel
import com.welbetor.usedcars.model.OrderTransferModel
import com.welbetor.usedcars.mmkv.MmkvExt
import com.welbetor.usedcars.qiniu.QiNiuManager
import com.welbetor.usedcars.ui.fragment.TransferDeliveryStepOneFragement
import com.welbetor.usedcars.ui.fragment.TransferDeliveryStepThreeFragement
import com.welbetor.usedcars.ui.fragment.TransferDeliveryStepTwoFragement
import com.welbetor.usedcars.work.BaseTinfo
import com.welbetor.usedcars.work.CarDealerTinfo
import com.welbetor.usedcars.work.CarTinfo
import com.welbetor.usedcars.work.QiNiuTinfo

class TransferDeliveryActivity : AppActivity<ActivityTransferDeliveryBinding>()
    , OnTransferDeliveryStepListener
    , OnCarDealerTinfoListener
    , ViewPager.OnPageChangeListener
    , OnCarTinfoListener{
    private var pagerAdapter:FragmentPagerAdapter<BaseFragment<*>>?=null//选项卡Adapter
    var mOneFragement:TransferDeliveryStepOneFragement?=null
    private var mTwoFragement:TransferDeliveryStepTwoFragement?=null
    var mThreeFragement:TransferDeliveryStepThreeFragement?=null
    // Initial page index, read from the intent in initData and never updated afterwards; the
    // pager's current item is what tracks the page later.
    private var type=0//0.第一步 1.第二步 2.第三步
    // The single record that every step writes into and that submission sends; initData replaces
    // it with the intent's copy.
    var mOrderTransferModel= OrderTransferModel()//转单信息
    var mCarDealerTinfo= CarDealerTinfo()//车商业务类
    private var mQiNiuTinfo= QiNiuTinfo()//七牛云上传
    private var mCarTinfo= CarTinfo()//转单业务

    override fun getViewBinding(): ActivityTransferDeliveryBinding=ActivityTransferDeliveryBinding.inflate(layoutInflater)

    override fun setListener() {
        setOnClickListener(mBinding.tvLastStep,mBinding.tvSubmit)
        // Routes recognition results and errors from mCarDealerTinfo, and the submit result from
        // mCarTinfo, back into this activity.
        mCarDealerTinfo.setOnCarDealerTinfoListener(this)
        mCarTinfo.setOnCarTinfo(this)
    }

    override fun setTitle(): Int = R.string.transfer_delivery_information

    // The back arrow returns RESULT_OK with type 0, while onOrderTransfer returns type 1, so the
    // caller tells a cancel from a completed transfer by the extra, not by the result code.
    override fun leftOnClick() {
        val intent = Intent()
        intent.putExtra("type", 0)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun initData() {
        //获取传过来的参数
        type=getIntent().getIntExtra("type",0)
        // The caller must pass an OrderTransferModel extra; without it the !! throws and the
        // activity cannot start.
        mOrderTransferModel=getIntent().getParcelableExtra("OrderTransferModel")!!
        //设置选项卡
        mOneFragement=TransferDeliveryStepOneFragement.newInstance()
        mOneFragement!!.setTransferDeliveryStepListener(this)
        mTwoFragement=TransferDeliveryStepTwoFragement.newInstance()
        mTwoFragement!!.setTransferDeliveryStepListener(this)
        mThreeFragement=TransferDeliveryStepThreeFragement.newInstance()
        mThreeFragement!!.setTransferDeliveryStepListener(this)
        mBinding.viewPager.addOnPageChangeListener(this)
        //创建适配器
        val adapter=FragmentPagerAdapter<BaseFragment<*>>(this)
        adapter.addFragment(mOneFragement!!)
        adapter.addFragment(mTwoFragement!!)
        adapter.addFragment(mThreeFragement!!)
        mBinding.viewPager.setAdapter(adapter)
        // All three steps are kept, so the delayed fill-ins below find each step's views.
        mBinding.viewPager.setOffscreenPageLimit(2)
        pagerAdapter=adapter
        //默认不能点击
        mBinding.tvSubmit.getBackground().setAlpha(127)//透明度
        mBinding.tvSubmit.setClickable(false)
        // Pre-fills step one from a model that already carries data, so reopening an order shows
        // earlier input; fields that are empty leave the page untouched.
        mOneFragement!!.postDelayed({
            //人像面图片
            if (!TextUtils.isEmpty(mOrderTransferModel.idCardUrl1)) {
                mOneFragement!!.setImage(1, mOrderTransferModel.idCardUrl1)
            }
            //国徽面图片
            if (!TextUtils.isEmpty(mOrderTransferModel.idCardUrl2)) {
                mOneFragement!!.setImage(2, mOrderTransferModel.idCardUrl2)
            }
            //姓名不为空 将 数据显示
            if (!TextUtils.isEmpty(mOrderTransferModel.name)) {
                mOneFragement!!.setMessage(
                    mOrderTransferModel.name!!,
                    mOrderTransferModel.idCardNo!!,
                    mOrderTransferModel.expiration!!,
                    mOrderTransferModel.phone!!
                )
            }
        }, 500)
        // Both cities are written only when the pick-up city is present, and the licensed city is
        // passed along with it.
        mTwoFragement!!.postDelayed({
            //提车城市不为空 将 数据显示
            if (!TextUtils.isEmpty(mOrderTransferModel.pickupProvinceCity)) {
                mTwoFragement!!.setCity(
                    mOrderTransferModel.cartnoProvinceCity!!,
                    mOrderTransferModel.pickupProvinceCity!!
                )
            }
        }, 500)
        // isIndicator is pushed even when it is 0, so step three always reflects the model's
        // choice.
        mThreeFragement!!.postDelayed({//是否规范
            mThreeFragement!!.isSpecification(mOrderTransferModel.isIndicator)
            //规范图片
            if (!TextUtils.isEmpty(mOrderTransferModel.indicatorUrl)) {
                mThreeFragement!!.setSpecification(mOrderTransferModel.indicatorUrl!!)
            }
        }, 500)

        // Types 1 and 2 get step-two styling here; the rest relies on switchFragment and
        // onPageSelected.
        if (type>=1){
            //显示上一步
            mBinding.tvLastStep.setVisibility(View.VISIBLE)
            //第二步为选中状态
            mBinding.tvStepTwo.setTextColor(getColor(R.color.white))
            mBinding.tvStepTwo.setBackground(getDrawable(R.drawable.circle_007fff))
            mBinding.viewTwo.setBackgroundColor(getColor(R.color.color_007FFF))
            mBinding.viewTwoTwo.setBackgroundColor(getColor(R.color.color_007FFF))

        }
        switchFragment(type)
    }

    // Changing the item fires onPageSelected, which restyles the step indicators and the button
    // text.
    private fun switchFragment(subTabIndex:Int=0) = mBinding.viewPager.setCurrentItem(subTabIndex)

    override fun onClick(view: View) {
        when(view.id){
            // These checks repeat the conditions that enable the button, so a press while data is
            // missing simply returns without moving; for example, on page 0 with no back image URL
            // nothing happens.
            R.id.tv_submit->{
                //下一步
                if (mBinding.viewPager.getCurrentItem()==0){
                    //信息完整才可以下一步
                    if (TextUtils.isEmpty(mOrderTransferModel.idCardUrl1)) return
                    if (TextUtils.isEmpty(mOrderTransferModel.idCardUrl2)) return
                    if (TextUtils.isEmpty(mOrderTransferModel.expiration)) return
                    if (TextUtils.isEmpty(mOrderTransferModel.name)) return
                    if (TextUtils.isEmpty(mOrderTransferModel.idCardNo)) return
                    if (TextUtils.isEmpty(mOrderTransferModel.phone)) return
                    switchFragment(1)
                }else if (mBinding.viewPager.getCurrentItem()==1){
                    //上牌城市不为空才可以点击
                    if (TextUtils.isEmpty(mOrderTransferModel.cartnoCityId))
                        return
                    // Only the licensed city ID gates leaving page 1; the pick-up city is not
                    // checked before moving to page 2.
                    switchFragment(2)
                }else if (mBinding.viewPager.getCurrentItem()==2){
                    //未选择时默认为不规范
                    if (mOrderTransferModel.isIndicator==0){
                        // The default is written back into the model, so the submitted record
                        // carries 2 rather than 0. Trace: isIndicator 0 becomes 2, and with no
                        // indicatorUrl the toast shows and nothing is sent. Any value other than 0
                        // or 2 goes straight to submission.
                        mOrderTransferModel.isIndicator=2
                    }
                    //不规范的话 如果没有上传图片提示上传图片
                    if (mOrderTransferModel.isIndicator==2){
                        if (TextUtils.isEmpty(mOrderTransferModel.indicatorUrl)){
                            toast("请上传指标确认书")
                            return
                        }
                    }
                    //提交
                    showDialog()
                    // The loading dialog shown just before stays up until onOrderTransfer or
                    // onError hides it.
                    mCarTinfo.getOrderTransfer(mOrderTransferModel)

                }
            }
            // Going back never leaves page 0 here; leaving the activity is handled by leftOnClick.
            R.id.tv_last_step->{
                //上一步
                if (mBinding.viewPager.getCurrentItem()==2) switchFragment(1)
                else if (mBinding.viewPager.getCurrentItem()==1) switchFragment(0)
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    // Restyles the three-step indicator to match the page. The submit button's clickability is
    // changed here only for page 1.
    override fun onPageSelected(position: Int) {
        when(position){
            0->{
                //隐藏上一步
                mBinding.tvLastStep.setVisibility(View.GONE)
                //按钮显示下一步
                mBinding.tvSubmit.setText(getString(R.string.next))
                //第二步、第三步恢复未选中状态
                mBinding.tvStepTwo.setTextColor(getColor(R.color.color_828CA0))
                mBinding.tvStepTwo.setBackground(getDrawable(R.drawable.circle_f8f9fb))
                mBinding.viewTwo.setBackgroundColor(getColor(R.color.color_F2F6FB))
                mBinding.viewTwoTwo.setBackgroundColor(getColor(R.color.color_F2F6FB))
                mBinding.tvStepThree.setTextColor(getColor(R.color.color_828CA0))
                mBinding.tvStepThree.setBackground(getDrawable(R.drawable.circle_f8f9fb))
                mBinding.viewThree.setBackgroundColor(getColor(R.color.color_F2F6FB))
            }
            1->{
                //显示上一步
                mBinding.tvLastStep.setVisibility(View.VISIBLE)
                //第二步为选中状态
                mBinding.tvStepTwo.setTextColor(getColor(R.color.white))
                mBinding.tvStepTwo.setBackground(getDrawable(R.drawable.circle_007fff))
                mBinding.viewTwo.setBackgroundColor(getColor(R.color.color_007FFF))
                mBinding.viewTwoTwo.setBackgroundColor(getColor(R.color.color_007FFF))
                //按钮显示下一步
                mBinding.tvSubmit.setText(getString(R.string.next))
                //第三步默认显示
                mBinding.tvStepThree.setTextColor(getColor(R.color.color_828CA0))
                mBinding.tvStepThree.setBackground(getDrawable(R.drawable.circle_f8f9fb))
                mBinding.viewThree.setBackgroundColor(getColor(R.color.color_F2F6FB))
                //未选上牌城市不能点击
                if (TextUtils.isEmpty(mOrderTransferModel.cartnoProvinceCity)) {
                    // This only disables the button; when a licensed city name exists, the button
                    // keeps whatever state onTwoFillIn or the previous page left.
                    mBinding.tvSubmit.getBackground().setAlpha(127)//透明度
                    mBinding.tvSubmit.setClickable(false)
                }
            }
            2->{
                //显示上一步
                mBinding.tvLastStep.setVisibility(View.VISIBLE)
                //第三步为选中状态
                mBinding.tvStepThree.setTextColor(getColor(R.color.white))
                mBinding.tvStepThree.setBackground(getDrawable(R.drawable.circle_007fff))
                mBinding.viewThree.setBackgroundColor(getColor(R.color.color_007FFF))
                //按钮显示提交
                mBinding.tvSubmit.setText(getString(R.string.submit))
            }
        }
    }

    /**
     * 拍摄要求
     */
    override fun onShootingRequirement() {
        //出现提示弹窗
        ShootingRequirementDialog.show(supportFragmentManager)
    }

    /**
     * 查询信息
     */
    override fun onQuery() {
        //出现提示弹窗
        CertificateDescriptionDialog.show(supportFragmentManager)
    }

    /**
     * 拍摄
     */
    override fun onPhotograph(photoType: Int) {
        //拍照
        openCamera(photoType)
    }

    /**
     * 时间选择
     */
    override fun onTime() {
        //时间选择器
        ValiditySelectDialog.show("选择有效期限",1,supportFragmentManager)
            .setOnTimeListener(object : ValiditySelectDialog.OnTimeListener{
                // The expiration is stored as start and end joined by a hyphen (start A and end B
                // give A-B) and shown on step one; a later onFillIn overwrites it with the
                // fragment's own time text.
                override fun onTime(startDate: String, endDate: String) {
                    val ymd=startDate+"-"+endDate
                    mOrderTransferModel.expiration=ymd
                    mOneFragement!!.setTime(ymd)
                }
            })
    }

    /**
     * 上牌城市
     */
    override fun onLicensedCity() {
        //上牌城市
        setCity("上牌城市") { _, cityName, provinceId, cityId ->
            mOrderTransferModel.cartnoProvinceId=provinceId!!
            // The picker values are asserted non-null. The IDs drive the page-1 check in onClick,
            // while the city name drives the check in onPageSelected.
            mOrderTransferModel.cartnoCityId=cityId!!
            mOrderTransferModel.cartnoProvinceCity=cityName
            mTwoFragement!!.setLicensedCity(cityName!!)
        }
    }

    /**
     * 提车城市
     */
    override fun onPickCity() {
        //提车城市
        setCity("提车城市") { _, cityName, provinceId, cityId ->
            mOrderTransferModel.pickupProvinceId=provinceId!!
            // Pick-up values are stored the same way; the pick-up name is what triggers
            // pre-filling step two in initData.
            mOrderTransferModel.pickupCityId=cityId!!
            mOrderTransferModel.pickupProvinceCity=cityName
            mTwoFragement!!.setPickCity(cityName!!)
        }
    }

    /**
     * 是否规范
     */
    override fun onIsSpecification(isSpecification: Int) {
        //是否规范
        mOrderTransferModel.isIndicator=isSpecification
    }

    /**
     * 规范 指标确认书拍照
     */
    override fun onSpecification() {
        // Type 3 makes uploadPictures store the photo in indicatorUrl and show it on step three
        // instead of running ID card recognition.
        openCamera(3)
    }

    override fun onFillIn(
        isFillIn: Boolean,
        name: String,
        num: String,
        time: String,
        phone: String
    ) {
        //根据图片地址是否为空决定 按钮是否可以点击
        mOrderTransferModel.name=name
        // The four text fields are saved even when the form is incomplete, so the model always
        // mirrors what the fragment holds.
        mOrderTransferModel.idCardNo=num
        mOrderTransferModel.expiration=time
        mOrderTransferModel.phone=phone
        // Enabling also needs both ID image URLs and an expiration. For example, isFillIn true
        // with only the front image uploaded leaves the button at alpha 127 and unclickable.
        if (isFillIn){
            //填写完成
            if (TextUtils.isEmpty(mOrderTransferModel.idCardUrl1)) {
                //按钮不可以点击
                mBinding.tvSubmit.getBackground().setAlpha(127)//透明度
                mBinding.tvSubmit.setClickable(false)
                return
            }
            if (TextUtils.isEmpty(mOrderTransferModel.idCardUrl2)) {
                //按钮不可以点击
                mBinding.tvSubmit.getBackground().setAlpha(127)//透明度
                mBinding.tvSubmit.setClickable(false)
                return
            }
            if (TextUtils.isEmpty(mOrderTransferModel.expiration)) {
                //按钮不可以点击
                mBinding.tvSubmit.getBackground().setAlpha(127)//透明度
                mBinding.tvSubmit.setClickable(false)
                return
            }
            //按钮可以点击
            mBinding.tvSubmit.getBackground().setAlpha(255)//透明度
            mBinding.tvSubmit.setClickable(true)
        }else{
            //填写未完成
            //按钮不可以点击
            mBinding.tvSubmit.getBackground().setAlpha(127)//透明度
            mBinding.tvSubmit.setClickable(false)
        }
    }

    override fun onTwoFillIn(isFillIn: Boolean, licensedCity: String?, pickCity: String?) {
        //根据是否填写完成决定 按钮是否可以点击
        if (isFillIn){
            //填写完成
            mBinding.tvSubmit.getBackground().setAlpha(255)//透明度
        }else{
            mBinding.tvSubmit.getBackground().setAlpha(127)//透明度
        }
        // The city arguments are not used here; the picker callbacks fill the model's city fields.
        mBinding.tvSubmit.setClickable(isFillIn)
    }

    override fun setLocalMedia(type: Int, result: ArrayList<LocalMedia>?) {
        // Hands each picked-photo result to the uploader with its type code: 1 front, 2 back, 3
        // indicator document.
        uploadPictures(type, result)
    }

    /**
     * 上传图片
     */
    private fun uploadPictures(type: Int, result: ArrayList<LocalMedia>?){
        // Only the first LocalMedia is uploaded; a null or empty list just shows the failure
        // toast.
        if (result!=null && result.size>0){
            showDialog()
            // The dialog shown here is hidden on the token error path, or when the upload
            // finishes, whatever its outcome.
            mQiNiuTinfo.getAccessToken(2,object :OnQiNiuInfoListener{
                override fun onAccessToken(model: AccessToken?) {
                    val mQiNiuManager= QiNiuManager.getQiNiuManager()
                    mQiNiuManager.qiNiu(model!!)
                    var filePath:String?=null
                    filePath=result[0].getCompressPath()
                    // Prefers the compressed file and falls back to the real path when compression
                    // produced none.
                    if (filePath==null || filePath.length==0){
                        filePath=result[0].getRealPath()
                    }

                    // The storage key comes from MmkvExt.ImageCurrentTime(). The resulting URL is
                    // the token's API host, a slash, then that key, so host H and key K give H/K.
                    mQiNiuManager.upload(filePath,MmkvExt.ImageCurrentTime(),model.getToken()) { key, info, response ->
                        hideDialog()
                        if (info!=null && info.isOK) {
                            val url=model.getApiHost()+"/"+key
                            when(type){
                                1->{//人像面图片
                                    mOrderTransferModel.idCardUrl1=url
                                    // A second dialog covers ID card recognition, which
                                    // onOCRtIdCard or onError closes. The image is shown at once,
                                    // without waiting for recognition to return.
                                    showDialog()
                                    mCarDealerTinfo.getIdCard(url,BaseTinfo.FRONT)
                                    mOneFragement!!.setImage(type,url)
                                }
                                2->{//国徽面图片
                                    mOrderTransferModel.idCardUrl2=url
                                    showDialog()
                                    mCarDealerTinfo.getIdCard(url,BaseTinfo.BACK)
                                    mOneFragement!!.setImage(type,url)
                                }
                                3->{//规范
                                    mOrderTransferModel.indicatorUrl=url
                                    // The indicator photo needs no recognition, so no dialog is
                                    // reopened and the flow ends here.
                                    mThreeFragement!!.setSpecification(url)
                                }
                            }
                        } else {
                            toast(R.string.image_upload_failed_please_upload_again)
                        }
                    }
                }
                override fun onError(code: Int, msg: String?) {
                    hideDialog()
                    toast(R.string.image_upload_failed_please_upload_again)
                }
            })
        }else{
            toast(R.string.image_upload_failed_please_upload_again)
        }
    }

    // Hides the dialog left open by recognition or submission; no message is shown and the page
    // stays as it was.
    override fun onError(code: Int, msg: String?) {
        hideDialog()
    }

    override fun onOCRtIdCard(cardSide: String?, model: FrontCardModel?) {
        //身份证解析成功
        hideDialog()
        // Step one is filled only when both the side and the model are non-null; the dialog is
        // hidden in either case.
        cardSide?.let {
            model?.let {
                mOneFragement!!.setMessage(cardSide, model)
            }
        }

    }

    override fun onOrderTransfer(msg: String?) {
        //转单成功
        hideDialog()
        toast(msg)
        var intent = Intent()
        // Type 1 marks a completed transfer for the caller, as opposed to the 0 sent by
        // leftOnClick.
        intent.putExtra("type",1)
        setResult(RESULT_OK, intent)
        this.finish()
    }

    override fun isTitleBar(): Boolean = true
}
