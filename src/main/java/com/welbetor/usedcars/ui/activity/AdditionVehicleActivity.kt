/*
 * Drives the add-vehicle screen, whose view pager holds the AddCartOneFragement. It asks
 * getMCarDealerTinfo for the add-car parameters and damage data, and also for the car's info when
 * the intent carries a cartId. Picked images come back through setLocalMedia. Types 1 to 4 fetch
 * an upload token, send the first image through QiNiuManager and hand the resulting URL to the
 * fragment. Type 5 gives the fragment the whole pick as CartImageModel entries. setListener reads
 * cartId, and the callbacks use mOneFragement with !!, so both depend on initData having run
 * first.
 */
package com.welbetor.usedcars.ui.activity

import android.view.View

import com.luck.picture.lib.entity.LocalMedia
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnAddCartListener
import com.welbetor.usedcars.action.OnCarDealerTinfoListener
import com.welbetor.usedcars.action.OnQiNiuInfoListener
import com.welbetor.usedcars.base.BaseFragment
import com.welbetor.usedcars.base.FragmentPagerAdapter
import com.welbetor.usedcars.databinding.ActivityAdditionVehicleBinding
import com.welbetor.usedcars.model.AccessToken
import com.welbetor.usedcars.model.CartImageModel
import com.welbetor.usedcars.model.CartInfoQueryParaModel
import com.welbetor.usedcars.model.ScreeningCategoryModel
import com.welbetor.usedcars.mmkv.MmkvExt
import com.welbetor.usedcars.qiniu.QiNiuManager
import com.welbetor.usedcars.ui.fragment.AddCartOneFragement
import com.welbetor.usedcars.ui.fragment.OrderDetailsStepFiveFragement
import com.welbetor.usedcars.ui.fragment.OrderDetailsStepFourFragement
import com.welbetor.usedcars.ui.fragment.OrderDetailsStepSixFragement
import com.welbetor.usedcars.ui.fragment.OrderDetailsStepThreeFragement

class AdditionVehicleActivity : AdditionVehicleBaseActivity<ActivityAdditionVehicleBinding>(),OnCarDealerTinfoListener,OnAddCartListener {

    override fun getViewBinding(): ActivityAdditionVehicleBinding{
        return ActivityAdditionVehicleBinding.inflate(layoutInflater)
    }

    override fun isTitleBar(): Boolean {
        return true
    }
    override fun setListener() {
        // Clicks on these views are sent to onClick.
        setOnClickListener(mBinding.tvVehicleInformation,mBinding.tvCarConditionReport,mBinding.tvSaleInformation,mBinding.tvSubmit,mBinding.tvAgreement,mBinding.tvNext)
        // The listener is registered before the requests are made, so their results reach
        // onQueryAddCartPara and onError.
        getMCarDealerTinfo().setOnCarDealerTinfoListener(this)
        getMCarDealerTinfo().getQueryAddCartPara()
        getMCarDealerTinfo().getQueryCartDamage()

        // 编辑已有车辆时加载车辆信息
        if (cartId.isNotEmpty()){
            // The loading dialog stays up until onError or the base class's handling of the info
            // result hides it.
            showDialog()
            getMCarDealerTinfo().getInfo(cartId)
        }
    }

    override fun setTitle(): Int {
        return R.string.addition_vehicle
    }

    private var pagerAdapter: FragmentPagerAdapter<BaseFragment<*>>? = null
    private var mOneFragement : AddCartOneFragement? = null
    private var mThreeFragement : OrderDetailsStepThreeFragement? = null
    private var mFourFragement : OrderDetailsStepFourFragement? = null
    private var mFiveFragement : OrderDetailsStepFiveFragement? = null
    private var mSixFragement : OrderDetailsStepSixFragement? = null

    /**
     * Empty means a new vehicle. initData fills it from the "cartId" extra, and a missing extra
     * becomes "".
     */
    private var cartId = ""

    override fun initData() {
        cartId = intent.getStringExtra("cartId") ?: ""

        mOneFragement = AddCartOneFragement.newInstance()
        mOneFragement!!.setOnAddCartListener(this)

        // The pager holds only the first-step fragment.
        pagerAdapter = FragmentPagerAdapter(this)
        pagerAdapter!!.addFragment(mOneFragement!!)
        mBinding.viewPager.adapter = pagerAdapter
    }

    override fun onClick(view: View) {
        when(view.id){
            R.id.tv_vehicle_information, R.id.tv_car_condition_report ->{
            }
            R.id.tv_sale_information -> {
            }
        }
    }

    /**
     * Passes the fragment's request, with its picture count, on to the base activity's openCamera.
     */
    override fun onOpenCamera(number: Int) {
        openCamera(number)
    }

    override fun setLocalMedia(permissionsType: Int, allResult: java.util.ArrayList<LocalMedia>?) {

        // This list is built from every picked item, but only the type 5 branch uses it.
        val result = java.util.ArrayList<CartImageModel>()
        if (allResult != null){
            if (allResult.size > 0) {
                var index = 0
                val localMedia = allResult.iterator()
                while (localMedia.hasNext()) {
                    index++
                    val media = localMedia.next()
                    val model = CartImageModel()
                    // index goes up before use, so sort is zero-based: the third picked item gets
                    // sort 2.
                    model.sort = (index - 1)
                    model.imgUrl = media.compressPath
                    // The compressed path is preferred, and realPath is used when compressPath is
                    // null or empty.
                    if (model.imgUrl.isNullOrEmpty()) model.imgUrl = media.realPath
                    result.add(model)
                }
            }
        }
        // Types 1 to 4 upload a single image, and type 5 fills the fragment's vehicle image list.
        // Any other type is ignored.
        when(permissionsType){
            1,
            2,
            3,
            4 ->{
                uploadPictures(permissionsType,allResult)
            }
            5 ->{
                mOneFragement!!.additionVehicleAdapter(result)
            }
        }
    }

    /**
     * 选择照片后上传图片
     * permissionsType 上传图片的类型
     * result List集合数据
     */
    private fun uploadPictures(permissionsType:Int,result:ArrayList<LocalMedia>?){
        // A null or empty pick shows the failure toast at once, without asking for a token.
        if (result != null && result.size > 0) {
            showDialog()
            // The dialog shown here is hidden by the upload callback or by onError.
            getMQiNiuTinfo().getAccessToken(2,object : OnQiNiuInfoListener {
                override fun onAccessToken(model: AccessToken?) {
                    val qiNiuManager = QiNiuManager.getQiNiuManager()
                    qiNiuManager.qiNiu(model!!)
                    // Only the first picked item is uploaded, using the same compressed-or-real
                    // path fallback.
                    val imgPath =  if (result[0].compressPath.isNullOrEmpty()) result[0].realPath else result[0].compressPath
                    val key = MmkvExt.ImageCurrentTime()
                    // These are captured so that the upload callback can reach the outer activity
                    // and the requested type.
                    val activity = this@AdditionVehicleActivity
                    val type = permissionsType
                    qiNiuManager.upload(imgPath,key, model.token) { certificate, info, _ ->
                        activity.hideDialog()
                        if (info != null && info.isOK) {
                            // The public URL joins the token's apiHost and the returned
                            // certificate with a slash, so host "h" and certificate "k" give
                            // "h/k".
                            val imgUrl = model.apiHost + "/" + certificate
                            when (type) {
                                // Each type fills a different image slot on the fragment, and only
                                // type 1 passes the extra argument 1.
                                1 -> activity.mOneFragement!!.setDrivingLicenseImgUrl1(imgUrl,1)
                                2 -> activity.mOneFragement!!.setDrivingLicenseImgUrl2(imgUrl)
                                3 -> activity.mOneFragement!!.setImgUrl(imgUrl)
                                4 -> activity.mOneFragement!!.setMileageImgUrl(imgUrl)
                            }
                        } else {
                            activity.toast(R.string.image_upload_failed_please_upload_again)
                        }
                    }
                }

                // A token request that fails also ends the upload, so the dialog is hidden and the
                // failure toast is shown.
                override fun onError(code: Int, msg: String?) {
                    hideDialog()
                    toast(R.string.image_upload_failed_please_upload_again)
                }
            })
        } else {
            toast(R.string.image_upload_failed_please_upload_again)
        }
    }

    /**
     * Sorts the parameter categories by id. Ids 5, 9, 11, 15 and 16 go into list, and ids 14, 6
     * and 17 send their para2list to the fragment as colour, fuel-type and drive options. Other
     * ids are dropped, and a null model throws at the !!.
     */
    override fun onQueryAddCartPara(model: CartInfoQueryParaModel?) {
        val list = ArrayList<ScreeningCategoryModel>()
        model!!.list.forEach {
            when(it.id){
                "5","9","11","15","16" -> list.add(it)
                "14" ->  mOneFragement!!.setColorList(it.para2list)
                "6" -> mOneFragement!!.setFuelTypeList(it.para2list)
                "17" -> mOneFragement!!.setDriveList(it.para2list)
            }
        }
    }

    /**
     * Hides any dialog left by getInfo, without showing a message.
     */
    override fun onError(code: Int, msg: String?) {
        hideDialog()
    }
}
