/*
 * Runs a form for entering a used-car listing and submitting it: user edits go both into the
 * activity's own fields and into mCartSaveModel, and save() validates them and copies them into
 * that model before publish() sends it. Data arrives asynchronously through listener callbacks
 * from CarTinfoCm, CarDealerTinfo and QiNiuTinfo. initData asks for default info first, and an
 * existing source is requested only after onGetDefaultCarInfo or onError, so the source's values
 * overwrite the defaults. Picked photos go through setLocalMedia to uploads whose URLs fill the
 * image grid. setInfo is the shared path that fills the form from a whole model, and it is used
 * for loaded sources, VIN results and the reset after publishing.
 */
package com.welbetor.carmarket.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout
import com.jakewharton.rxbinding4.widget.textChanges
import com.luck.picture.lib.entity.LocalMedia
import com.welbetor.carmarket.dialog.HotCardSelectDialog
import com.welbetor.carmarket.dialog.PublishSuccessDialog
import com.welbetor.carmarket.event.PublishCarSourceEvent
import com.welbetor.carmarket.model.BenefitListModel
import com.welbetor.carmarket.model.BenefitModel
import com.welbetor.carmarket.model.CartSaveModelCm
import com.welbetor.carmarket.model.DefaultCarModel
import com.welbetor.carmarket.model.HotSaveModel
import com.welbetor.carmarket.model.PublishModel
import com.welbetor.carmarket.request.CarTinfoCm
import com.welbetor.carmarket.util.CommonUtil
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnCarDealerTinfoListener
import com.welbetor.usedcars.action.OnCarTinfoListener
import com.welbetor.usedcars.action.OnQiNiuInfoListener
import com.welbetor.usedcars.adapter.AdditionVehicleAdapter2
import com.welbetor.usedcars.adapter.CartDamageAdapter
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.databinding.ActivityPublishCarSourceBinding
import com.welbetor.usedcars.decoration.DividerItemDecoration
import com.welbetor.usedcars.decoration.GridSpaceDecoration
import com.welbetor.usedcars.dialogfragment.YearsMonthDaySelectDialog
import com.welbetor.usedcars.model.AccessToken
import com.welbetor.usedcars.model.CartInfoQueryParaModel
import com.welbetor.usedcars.model.CartSeriesModel
import com.welbetor.usedcars.model.CategoryDetailsModel
import com.welbetor.usedcars.model.DamageModel
import com.welbetor.usedcars.model.DamageVoListModel
import com.welbetor.usedcars.model.FrontInfoModel
import com.welbetor.usedcars.model.ProvinceCityModel
import com.welbetor.usedcars.model.ProvinceModel
import com.welbetor.usedcars.model.ScreeningCategoryModel
import com.welbetor.usedcars.model.ShareModel
import com.welbetor.usedcars.model.VinFoModel
import com.welbetor.usedcars.ui.activity.BrandActivity
import com.welbetor.usedcars.uitl.DensityUtil
import com.welbetor.usedcars.uitl.GsonTools
import com.welbetor.usedcars.uitl.ShareSmallProgramUtils
import com.welbetor.usedcars.uitl.UiHelper
import com.welbetor.usedcars.work.CarDealerTinfo
import com.welbetor.usedcars.work.QiNiuTinfo
import com.welbetor.usedcars.mmkv.MmkvExt
import com.welbetor.usedcars.qiniu.QiNiuManager
import com.welbetor.usedcars.work.BaseTinfo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

/**
 * 发布车源
 */
class PublishCarSourceActivity : AppActivity<ActivityPublishCarSourceBinding>(), OnCarDealerTinfoListener, OnCarTinfoListener, OnItemChildClickListener, CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener {

    /**
     * The model that gets published. setInfo replaces it wholesale, so values set earlier from
     * pickers, such as brand ids or insurance dates, are lost unless the new model carries them.
     * save() then writes its validated values back into it.
     */
    private var mCartSaveModel: CartSaveModelCm = CartSaveModelCm()
    /**
     * Kept so that onDestroy can dispose the VIN watcher and stop its callbacks once the activity
     * is gone.
     */
    private var mVinDisposable: Disposable? = null


    override fun getViewBinding(): ActivityPublishCarSourceBinding =
        ActivityPublishCarSourceBinding.inflate(layoutInflater)

    override fun setListener() {
        // Sends every listed view to onClick, which dispatches on the view id.
        setOnClickListener(
            R.id.tv_publish,
            R.id.iv_scan_license,
            R.id.tv_brand,
            R.id.tv_registration_time,
            R.id.layout_other_info,
            R.id.tv_city,
            R.id.layout_fuel_type,
            R.id.layout_other_option,
            R.id.layout_damage,
            R.id.layout_insurance,
            R.id.layout_inspection,
            R.id.layout_use_type,
            R.id.layout_plate_addr,
            R.id.layout_add,
            R.id.layout2,
            R.id.layout3,
            R.id.tv_identify,
        )
        mBinding.checkbox1.setOnCheckedChangeListener(this)
        mBinding.radio.setOnCheckedChangeListener(this)
        // Because the group listener is already set, this check triggers
        // onCheckedChanged(RadioGroup) once. That calls updateSelectAddHotAddr, which changes
        // nothing while selectProvince is still null.
        mBinding.radio.check(R.id.radio1)
        // The replies to every request issued below come back through the listener interfaces this
        // activity implements.
        mCarDealerTinfo.setOnCarDealerTinfoListener(this)
        mCarTinfo.setOnCarTinfo(this)
        // skipInitialValue ignores the text present at subscription, and debounce lets only text
        // that has stayed unchanged for 500 ms reach onNext on the main thread, so each burst of
        // typing gives one update.
        mBinding.edVin.textChanges()
            .skipInitialValue()
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                io.reactivex.rxjava3.core.Observer<CharSequence> {
                override fun onSubscribe(d: Disposable) {
                    mVinDisposable = d
                }

                override fun onNext(text: CharSequence) {
                    // Empty or whitespace-only text shows the license scan button and hides
                    // identify. Any other text does the reverse, so exactly one of the two is
                    // visible after each settled edit.
                    val noInput = TextUtils.isEmpty(text.trim())
                    mBinding.ivScanLicense.visibility = if (noInput) View.VISIBLE else View.GONE
                    mBinding.tvIdentify.visibility = if (noInput) View.GONE else View.VISIBLE
                }


                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }

            })
    }

    override fun setTitle(): Int = R.string.publish_car_source

    override fun setTitleColor(): Int = R.color.color_1A1A1A

    override fun setLeftDrawable(): Int = R.drawable.ic_back

    override fun isTitleBar(): Boolean = true
    override fun initView() {
        // Lists damage categories vertically with a 1 dp divider. Items are supplied later by
        // onQueryCartDamage.
        val rvDamage = mBinding.rvDamage
        rvDamage.layoutManager = LinearLayoutManager(context)
        rvDamage.adapter = mCartDamageAdapter
        rvDamage.addItemDecoration(
            DividerItemDecoration(
                context,
                0,
                DensityUtil.dp2px(context, 1f),
                getColor(R.color.color_F8F9FB)
            )
        )

    }

    override fun initData() {
        val sourceId = intent.getStringExtra("id")
        // Loads an existing source only when an id was passed, but default info is always
        // requested too. The source is requested once default info has arrived, so its values
        // are applied last.
        pendingSourceId = sourceId
        mCarTinfo.getDefaultCarInfo()

        // The reply fills mFuelTypeList and mUseTypeList in onQueryAddCartPara. Until it arrives,
        // the fuel and use pickers open with empty lists.
        mCarDealerTinfo.getQueryAddCartPara()
        // Damage options arrive in onQueryCartDamage. setInfo ticks only items already in the
        // adapter, so a source applied before this reply shows no ticked damages.
        mCarDealerTinfo.getQueryCartDamage()

        // The reply in onCurrentCity seeds selectProvince, the default area for the hot-card
        // option.
        mCarTinfo.getCurrentLocation()

        // The footer is the add-photo tile. footerViewAsFlow places it in the grid as the next
        // cell after the photos rather than on a row of its own.
        val footerView = layoutInflater.inflate(R.layout.layout_addition_vehicle_image, null)
        mAdditionVehicleAdapter = AdditionVehicleAdapter2()
        mAdditionVehicleAdapter!!.addFooterView(footerView)
        mAdditionVehicleAdapter!!.footerViewAsFlow = true
        val recyclerImage = mBinding.recyclerImage
        recyclerImage.layoutManager = GridLayoutManager(context, 4)
        recyclerImage.adapter = mAdditionVehicleAdapter
        recyclerImage.addItemDecoration(GridSpaceDecoration(DensityUtil.dp2px(context, 10f)))

        // Only the delete icon of a photo cell raises onItemChildClick.
        mAdditionVehicleAdapter!!.addChildClickViewIds(R.id.iv_delete)
        mAdditionVehicleAdapter!!.setOnItemChildClickListener(this)
        // Asks only for as many photos as remain under maxNum. For example, with 6 already added,
        // 9 - 6 = 3 more may be picked.
        footerView.setOnClickListener {
            if (mAdditionVehicleAdapter!!.data != null && mAdditionVehicleAdapter!!.data.size >= 1) {
                openCamera(maxNum - mAdditionVehicleAdapter!!.data.size, TYPE_CAR_IMAGE)
            } else {
                openCamera(maxNum, TYPE_CAR_IMAGE)
            }
        }
    }

    /**
     * Holds a source id that is waiting to be loaded. loadPendingSource clears it before
     * requesting, so the source is fetched at most once even though both onGetDefaultCarInfo and
     * onError call it.
     */
    private var pendingSourceId: String? = null

    private fun loadPendingSource() {
        // Returns at once when no id was passed or when the id has already been used.
        val id = pendingSourceId ?: return
        pendingSourceId = null
        mCarTinfo.getCarSourceInfo(id)
    }

    /**
     * The area for the hot-card option. It holds a city when radio1 is checked and a province
     * otherwise, and updateSelectAddHotAddr shows name or pname to match.
     */
    private var selectProvince: ProvinceModel? = null
    override fun onCurrentCity(model: ProvinceModel?) {
        // The located area overwrites selectProvince, including any choice the user made before
        // this reply arrived.
        selectProvince = model
        updateSelectAddHotAddr()
    }

    override fun onGetCarSource(model: CartSaveModelCm?) {
        // A null reply leaves the form with whatever defaults are already shown.
        model?.let {
            setInfo(model)
        }
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            R.id.iv_delete -> {
                // The adapter's data list is also the list save() hands to the model, so a removed
                // photo is not published.
                mAdditionVehicleAdapter!!.removeAt(position)
            }

            else -> {}
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_publish -> publish()
            R.id.iv_scan_license -> openCamera(TYPE_LICENSE_IMAGE)
            R.id.tv_brand -> {
                // The chosen series comes back in onActivityResult under REQUEST_CODE_BRAND.
                startActivityForResult(Intent(this, BrandActivity::class.java), REQUEST_CODE_BRAND, null)
            }

            R.id.tv_registration_time -> {
                YearsMonthDaySelectDialog.show("首次上牌时间", 1, supportFragmentManager,true)
                    .setOnTimeListener(object : YearsMonthDaySelectDialog.OnTimeListener {
                        override fun onTime(time: String) {
                            mBinding.tvRegistrationTime.text = time
                            // save() validates registerTime but never copies it, which is why the
                            // model copy is set here as well.
                            registerTime = time
                            mCartSaveModel.registerTime = time
                        }
                    })
            }

            // Each of the three sections below toggles its detail layout and swaps the label text
            // and arrow icon to match the new state.
            R.id.layout_other_info -> {
                if (mBinding.layoutOtherInfoDetail.visibility == View.VISIBLE) {
                    mBinding.layoutOtherInfoDetail.visibility = View.GONE
                    mBinding.tvExpand.text = "展开"
                    mBinding.ivOtherArrow.setImageResource(R.drawable.ic_arrow_down_1)
                } else {
                    mBinding.layoutOtherInfoDetail.visibility = View.VISIBLE
                    mBinding.tvExpand.text = "收起"
                    mBinding.ivOtherArrow.setImageResource(R.drawable.ic_arrow_up)
                }
            }

            R.id.layout_other_option -> {
                if (mBinding.layoutOtherOptionDetail.visibility == View.VISIBLE) {
                    mBinding.layoutOtherOptionDetail.visibility = View.GONE
                    mBinding.tvExpand1.text = "展开"
                    mBinding.ivOtherArrow1.setImageResource(R.drawable.ic_arrow_down_1)
                } else {
                    mBinding.layoutOtherOptionDetail.visibility = View.VISIBLE
                    mBinding.tvExpand1.text = "收起"
                    mBinding.ivOtherArrow1.setImageResource(R.drawable.ic_arrow_up)
                }
            }

            R.id.layout_damage -> {
                if (mBinding.layoutDamageDetail.visibility == View.VISIBLE) {
                    mBinding.layoutDamageDetail.visibility = View.GONE
                    mBinding.tvExpand2.text = "展开"
                    mBinding.ivOtherArrow2.setImageResource(R.drawable.ic_arrow_down_1)
                } else {
                    mBinding.layoutDamageDetail.visibility = View.VISIBLE
                    mBinding.tvExpand2.text = "收起"
                    mBinding.ivOtherArrow2.setImageResource(R.drawable.ic_arrow_up)
                }
            }

            R.id.layout_plate_addr -> {
                setCity("车牌所在地") { province: String?, city: String?, provinceId: String?, cityId: String? ->
                    mBinding.tvPlateAddr.text = "$province $city"
                    // The ids go to both the model and the activity fields. save() checks the
                    // activity fields and copies them back into the model, so both stay in step.
                    mCartSaveModel.plateProvinceId = provinceId
                    mCartSaveModel.plateCityId = cityId
                    this@PublishCarSourceActivity.plateProvinceId = provinceId!!
                    this@PublishCarSourceActivity.plateCityId = cityId!!

                }
            }

            R.id.tv_city -> {
                setCity("车辆所在地") { province: String?, city: String?, provinceId: String?, cityId: String? ->
                    mBinding.tvCity.text = "$province $city"
                    // Only the activity fields are set here. save() later copies provinceId,
                    // cityId and the displayed text into the model.
                    this@PublishCarSourceActivity.provinceId = provinceId!!
                    this@PublishCarSourceActivity.cityId = cityId!!
                }
            }

            R.id.layout_fuel_type -> {
                // Picker rows follow the order of mFuelTypeList, so the picked position indexes
                // straight back into that list.
                val stringList = ArrayList<String>()
                for (model: CategoryDetailsModel in mFuelTypeList) {
                    stringList.add(model.para2Name)
                }

                val picker = OptionPicker(this)
                picker.setTitle("能源类型")
                picker.setData(stringList)
                picker.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                picker.titleView.setTextColor(getColor(R.color.color_141E34))
                picker.okView.setTextColor(getColor(R.color.color_FF4800))
                val wheelLayout: OptionWheelLayout = picker.wheelLayout
                wheelLayout.setTextSize(DensityUtil.dp2px(context, 17f))
                wheelLayout.setSelectedTextColor(getColor(R.color.color_141E34))
                picker.setOnOptionPickedListener { position: Int, item: Any? ->
                    val model = mFuelTypeList[position]
                    mBinding.tvFuelType.text = model.para2Name
                    // Only the id is stored. save() reads the fuel name back from tvFuelType.
                    energyId = model.para2Id

                }
                picker.show()
            }

            R.id.layout_use_type -> {
                val stringList = ArrayList<String>()
                for (model: CategoryDetailsModel in mUseTypeList) {
                    stringList.add(model.para2Name)
                }

                val picker = OptionPicker(this)
                picker.setTitle("使用性质")
                picker.setData(stringList)
                picker.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                picker.titleView.setTextColor(getColor(R.color.color_141E34))
                picker.okView.setTextColor(getColor(R.color.color_FF4800))
                val wheelLayout: OptionWheelLayout = picker.wheelLayout
                wheelLayout.setTextSize(DensityUtil.dp2px(context, 17f))
                wheelLayout.setSelectedTextColor(getColor(R.color.color_141E34))
                picker.setOnOptionPickedListener { position: Int, item: Any? ->
                    val model = mUseTypeList[position]
                    mBinding.tvNature.text = model.para2Name
                    // save() refuses to publish without carNatureId and copies both values into
                    // the model.
                    carNatureId = model.para2Id
                    carNatureName = model.para2Name

                }
                picker.show()
            }

            R.id.layout_add, R.id.layout2 -> {
                // The reply opens the card selection dialog in onGetBenefitList.
                mCarTinfo.getBenefitList("7")
            }

            R.id.layout3 -> selectHotCardAddr()
            R.id.layout_insurance -> {
                // Unlike the registration date, this date goes straight into the model, and save()
                // does not check it.
                YearsMonthDaySelectDialog.show("保险到期时间", 1, supportFragmentManager)
                    .setOnTimeListener(object : YearsMonthDaySelectDialog.OnTimeListener {
                        override fun onTime(time: String) {
                            mBinding.tvCompulsoryTrafficInsurance.text = time
                            mCartSaveModel.forceInsuranceTime = time

                        }
                    })
            }

            R.id.layout_inspection -> {
                YearsMonthDaySelectDialog.show("年检到期时间", 1, supportFragmentManager)
                    .setOnTimeListener(object : YearsMonthDaySelectDialog.OnTimeListener {
                        override fun onTime(time: String) {
                            mBinding.tvAnnualInspection.text = time
                            mCartSaveModel.annualInspectionTime = time
                        }
                    })
            }

            R.id.tv_identify -> {
                // The reply arrives in onInfo, or in onError, and both of these hide the progress
                // dialog.
                val vin = mBinding.edVin.text.toString().trim()
                showDialog()
                mCarTinfo.getQueryByVin(vin)
            }

        }
    }

    private fun selectHotCardAddr() {
        // With radio1 checked, a province and city are picked through setCity and wrapped in a new
        // ProvinceModel. Otherwise only a province is chosen from the bundled list.
        if (mBinding.radio.checkedRadioButtonId == R.id.radio1) {
            setCity("") { province: String?, city: String?, provinceId: String?, cityId: String? ->
                selectProvince = ProvinceModel(city, cityId, province, provinceId)
                updateSelectAddHotAddr()
            }
        } else {
            val stringList = ArrayList<String>()
            // 与选项一一对应的省份，跳过没有名称的项
            val modelList = ArrayList<ProvinceModel>()
            val cityList = CommonUtil.getProvinceModelList()!!
            for (model: ProvinceModel? in cityList) {
                if (model!!.pname == null || model.pname.isEmpty()) continue
                stringList.add(model.pname)
                modelList.add(model)
            }

            val picker = OptionPicker(this)
            picker.setTitle("")
            picker.setData(stringList)
            picker.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            picker.titleView.setTextColor(getColor(R.color.color_141E34))
            picker.okView.setTextColor(getColor(R.color.color_FF4800))
            val wheelLayout: OptionWheelLayout = picker.wheelLayout
            wheelLayout.setTextSize(DensityUtil.dp2px(context, 17f))
            wheelLayout.setSelectedTextColor(getColor(R.color.color_141E34))
            picker.setOnOptionPickedListener { position: Int, item: Any? ->
                selectProvince = modelList[position]
                updateSelectAddHotAddr()
            }
            picker.show()
        }
    }

    private fun updateSelectAddHotAddr() {
        // Shows the city name for radio1 and the province name otherwise. When nothing has been
        // chosen yet, the label is left as it is.
        selectProvince?.let {
            if (mBinding.radio.checkedRadioButtonId == R.id.radio1) {
                mBinding.tv22.text = it.name
            } else {
                mBinding.tv22.text = it.pname
            }
        }

    }

    override fun onGetBenefitList(models: BenefitListModel?) {
        // The chosen card replaces the add button with its title, remaining count and expiry date.
        // save() attaches the card only while checkbox1 is checked.
        HotCardSelectDialog.show(models?.list, supportFragmentManager)
            .onSelectListener = object : HotCardSelectDialog.OnSelectListener {
                override fun onSelect(model: BenefitModel?) {
                    selectHotCard = model
                    mBinding.layoutHotCarInfo.visibility = View.VISIBLE
                    mBinding.layoutAdd.visibility = View.GONE
                    mBinding.tv11.text = model?.title.toString()
                    mBinding.tv12.text = "剩余" + model?.frequency2 + "次"
                    mBinding.tv13.text = "有效期至" + model?.periodTime
                }
            }
    }

    /**
     * Set only by the card dialog. onCheckedChanged reads it to decide between the add button and
     * the card details.
     */
    private var selectHotCard: BenefitModel? = null
    private var minNum = 1
    /**
     * Upper bound on car photos, used both for picker counts and for the check in save().
     */
    private var maxNum = 9
    /**
     * The plate and location ids below are filled from defaults or pickers, and provinceId and
     * cityId also from setInfo. save() refuses to publish while plateProvinceId or provinceId is
     * empty.
     */
    private var plateProvinceId: String? = null
    private var plateCityId: String? = null
    private var frameNo: String? = null
    private var cartBrandId: String? = null
    private var cartBrandChildId: String? = null
    private var cartModelName: String? = null
    private var price: String? = null
    private var mileage: String? = null
    private var registerTime: String? = null
    private var taxPrice: String? = null
    private var engineCapacity: String? = null
    private var transmissionType: String? = null
    private var text: String? = null
    private var provinceId: String? = null
    private var cityId: String? = null
    private var transferNumber: Int = 0
    private var phone: String? = null
    private var energyName: String? = null
    private var energyId: String? = null
    private var emissionName: String? = null
    private var listdate: String? = null

    private fun publish() {
        // Nothing is sent unless every check in save() passes. The reply arrives in
        // onPublishCarSource.
        if (!save()) return
        mCarTinfo.publishCarSource(mCartSaveModel)
    }

    override fun onPublishCarSource(model: PublishModel?) {
        // Posts PublishCarSourceEvent on the default EventBus before showing the success dialog.
        EventBus.getDefault().post(PublishCarSourceEvent())
        PublishSuccessDialog.show(supportFragmentManager)
            .publishSuccessDialogListener = object :
                PublishSuccessDialog.PublishSuccessDialogListener {
                override fun onShare() {
                    showDialog()
                    // Shares the newly published id. The reply comes to onShare, which hides the
                    // progress dialog.
                    mCarTinfo.getShare("${model?.id}", ShareModel.ShareType.CAR)
                }

                override fun onPublishAgain() {
                    // An empty model clears the previous listing's values, and the default info
                    // request refills location, nature, transfer count, fuel and phone. setInfo
                    // leaves activity fields such as plate ids and carNatureId untouched until
                    // those defaults arrive.
                    setInfo(CartSaveModelCm())
                    mCarTinfo.getDefaultCarInfo()
                    // setInfo never sets the remark or clears damage ticks, so both are reset here
                    // by hand.
                    mBinding.etCarRemark.setText("")
                    try {
                        mCartDamageAdapter.items.forEach { it.damageList.forEach { it.isBox = false } }
                    } catch (e: Exception) {

                    }
                    mCartDamageAdapter.notifyDataSetChanged()
                }
            }
    }

    override fun onShare(model: ShareModel?) {
        hideDialog()
        ShareSmallProgramUtils.shareSmallProgram(this, model)
    }

    /**
     * Checks values in a fixed order, toasting the first missing one and returning false, and
     * copies each value into mCartSaveModel as it passes. Fields checked earlier are therefore
     * already copied when a later check fails.
     */
    private fun save(): Boolean {
        frameNo = mBinding.edVin.text.toString()
        if (frameNo.isNullOrEmpty()) {
            toast("请输入车架号")
            return false
        }
        mCartSaveModel.frameNo = frameNo


        // The brand text is checked but not copied. Brand ids reach the model from
        // onActivityResult or from the model given to setInfo.
        cartModelName = mBinding.tvBrand.text.toString()
        if (cartModelName.isNullOrEmpty()) {
            toast("请输入车辆品牌")
            return false
        }

        price = mBinding.edPrice.text.toString()
        if (price.isNullOrEmpty()) {
            toast("请输入车辆价格")
            return false
        }
        mCartSaveModel.price = price

        mileage = mBinding.edMileage.text.toString()
        if (mileage.isNullOrEmpty()) {
            toast("请输入表显里程")
            return false
        }
        mCartSaveModel.mileage = mileage

        // registerTime is set by the date picker or setInfo, and both of those also write the
        // model's copy.
        if (registerTime.isNullOrEmpty()) {
            toast("请选择初次上牌日")
            return false
        }

        // The photo count must lie in 1..maxNum. With maxNum at 9, 0 or 10 photos are refused.
        if (mAdditionVehicleAdapter!!.data.size < 1) {
            toast("至少上传1张车辆图片")
            return false
        }
        if (mAdditionVehicleAdapter!!.data.size > maxNum) {
            toast("最多上传9张车辆图片")
            return false
        }
        // The cast passes the adapter's own list without copying it.
        mCartSaveModel.cartImageList = mAdditionVehicleAdapter!!.data as ArrayList<String>


        if (plateProvinceId.isNullOrEmpty()) {
            toast("请选择车牌所在地")
            return false
        }
        mCartSaveModel.plateProvinceId = plateProvinceId
        mCartSaveModel.plateCityId = plateCityId

        // provinceName receives the displayed "province city" text rather than a separate lookup.
        val provinceName = mBinding.tvCity.text.toString()
        if (provinceId.isNullOrEmpty()) {
            toast("请选择车辆所在地")
            return false
        }
        mCartSaveModel.provinceName = provinceName
        mCartSaveModel.provinceId = provinceId
        mCartSaveModel.cityId = cityId

        if (carNatureId.isNullOrEmpty()) {
            toast("请选择车辆使用性质")
            return false
        }
        mCartSaveModel.carNatureId = carNatureId
        mCartSaveModel.carNatureName = carNatureName

        val transferNumberStr = mBinding.tvTransferNum.text.toString().trim()
        // An empty text or one that does not parse as an Int (e.g. too many digits) is refused.
        if (transferNumberStr.toIntOrNull() == null) {
            toast("请填写过户次数")
            return false
        }
        mCartSaveModel.transferNumber = transferNumberStr.toInt()

        val phoneStr = mBinding.tvPhone.text.toString().trim()
        if (phoneStr.isEmpty()) {
            toast("请填写联系电话")
            return false
        }
        mCartSaveModel.phone = phoneStr

        // When the fuel text is empty, the field's hint is shown as the message.
        val energyNameStr = mBinding.tvFuelType.text.toString()
        if (energyNameStr.isEmpty()) {
            toast(mBinding.tvFuelType.hint.toString())
            return false
        }
        mCartSaveModel.energyName = energyNameStr
        mCartSaveModel.energyId = energyId

        // Builds one entry for each damage category that has at least one ticked option, listing
        // only the ticked ones. For example, a category with options A, B and C where only B is
        // ticked gives one entry holding B. A category with nothing ticked is left out.
        val damageVOList = ArrayList<DamageVoListModel>()
        mCartDamageAdapter.items.forEach { model1 ->
            val damageList = ArrayList<DamageVoListModel>()
            val model = DamageVoListModel()
            model1.damageList.forEach {
                if (it.isBox) damageList.add(it)
            }
            if (damageList.size > 0) {
                model.id = model1.id
                model.name = model1.name
                model.damageList = damageList
                damageVOList.add(model)
            }
        }
        // The damage object is always set, even with an empty list, so a remark is sent on its
        // own.
        val damageModel = DamageModel()
        damageModel.damageVoList = damageVOList
        damageModel.remark = mBinding.etDamageRemark.text.toString()
        mCartSaveModel.damage = damageModel

        // Cleared first so that an earlier attempt leaves no form behind. The city code is added
        // only for radio1, so in the other mode only the province code is sent, and both are null
        // if no area was chosen.
        mCartSaveModel.addHotForm = null
        if (mBinding.checkbox1.isChecked && selectHotCard != null) {
            val provinceId = selectProvince?.pcode
            var cityId: String? = null
            if (mBinding.radio.checkedRadioButtonId == R.id.radio1) {
                cityId = selectProvince?.code
            }
            val hotFormModel = HotSaveModel(selectHotCard?.id, cityId, provinceId)
            mCartSaveModel.addHotForm = hotFormModel
        }

        mCartSaveModel.text = mBinding.etCarRemark.text.toString()
        return true

    }

    override fun onError(code: Int, msg: String?) {
        // Handles errors from these requests. It also starts the pending source load, so a failed
        // default-info request does not stop the source from loading. Once the id has been used,
        // later errors do nothing more here.
        hideDialog()
        toast(msg)
        loadPendingSource()
    }

    override fun onInfo(vin: String?, model: CartSaveModelCm?) {
        hideDialog()
        // A stored car for the VIN fills the form. When none comes back, the VIN is looked up
        // through CarDealerTinfo and onVinFo fills the form instead.
        model?.let {
            setInfo(it)
        } ?: mCarDealerTinfo.getVinFo(vin)
    }

    override fun onVinFo(model: VinFoModel?) {
        hideDialog()
        // CommonUtil.transfer turns the VIN data into a form model, which then takes the same
        // setInfo path.
        setInfo(CommonUtil.transfer(model))
    }

    private fun setInfo(model: CartSaveModelCm?) {
        // Makes model the new mCartSaveModel and mirrors it into the views and activity fields.
        // Location and fuel change only when their ids match known entries, so unmatched ids leave
        // the earlier choice on screen.
        model?.let {
            mCartSaveModel = model
            updateVin(it.frameNo)
            mBinding.tvBrand.text = it.name
            mBinding.edPrice.setText(it.price)
            mBinding.edMileage.setText(it.mileage)
            mBinding.tvRegistrationTime.text = it.registerTime
            registerTime = it.registerTime
            mBinding.tvNewCarPrice.text = it.taxPrice?.toString()
            mBinding.edDisplacement.setText(it.engineCapacity)
            mBinding.tvEmissionId.text = it.emissionName
            // Keeps at most 9 images. A source with 12 images shows the first 9.
            if (it.cartImageList != null && it.cartImageList.size > 9) {
                val list = ArrayList(it.cartImageList.subList(0, 9))
                mAdditionVehicleAdapter!!.setList(list)
            } else {
                mAdditionVehicleAdapter!!.setList(it.cartImageList)
            }

            mBinding.etDamageRemark.setText(it.damage?.remark)

            mBinding.tvCompulsoryTrafficInsurance.text = it.forceInsuranceTime
            mBinding.tvAnnualInspection.text = it.annualInspectionTime

            // Reads and parses the bundled address.json each time setInfo runs.
            val data: List<ProvinceCityModel> = GsonTools.fromJsonList(
                UiHelper.readJsonString("address.json", context),
                ProvinceCityModel::class.java
            )
            // provinceId is taken on a province match alone. cityId and the label change only when
            // the city code also matches, so a matched province with an unknown city keeps the
            // previous city.
            for (provinceCityModel in data) {
                if (provinceCityModel.code == it.provinceId) {
                    if (!it.provinceId.isNullOrEmpty()) {
                        provinceId = it.provinceId
                        for (model2: ProvinceCityModel in provinceCityModel.children) {
                            if (model2.code == it.cityId) {
                                if (!it.cityId.isNullOrEmpty()) {
                                    cityId = it.cityId
                                    mBinding.tvCity.text = provinceCityModel.name + " " + model2.name
                                    break
                                }
                            }
                        }
                    }
                }
            }

            // Matches against mFuelTypeList, which is empty until onQueryAddCartPara returns.
            // Before that, the fuel fields stay as they were.
            for (model: CategoryDetailsModel in mFuelTypeList) {
                if (model.para2Id == it.energyId) {
                    if (!it.energyId.isNullOrEmpty()) {
                        energyId = it.energyId
                        mBinding.tvFuelType.text = model.para2Name
                    }
                }
            }

            // Ticks each option whose category id and option id both appear in the saved damage
            // list. Existing ticks are never cleared here.
            try {
                it.damage?.let { damage ->
                    damage.damageVoList?.let { damageVoList ->
                        mCartDamageAdapter.items.forEach { model1 ->
                            damageVoList.forEach { model2 ->
                                if (model1.id == model2.id) {
                                    model1.damageList.forEach { model3 ->
                                        model2.damageList.forEach { model4 ->
                                            if (model3.id == model4.id) {
                                                model3.isBox = true
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            } catch (e: Exception) {

            }
            mCartDamageAdapter.notifyDataSetChanged()

            // A source that already has a hot-card log shows its details in place of the section
            // for adding one.
            it.userHotLogVo?.let { hotLogVoModel ->
                mBinding.layoutHotLog.visibility = View.VISIBLE
                mBinding.layoutAddHot.visibility = View.GONE
                mBinding.tv33.text = "${hotLogVoModel.nenefitsId}"
                mBinding.tv35.text = hotLogVoModel.title
                mBinding.tv37.text = hotLogVoModel.address
                mBinding.tv39.text = hotLogVoModel.startTime
                mBinding.tv41.text = hotLogVoModel.endTime
            }
        }
    }


    /**
     * Filled by onQueryAddCartPara. addAll appends without clearing, so each reply adds its
     * options after any already present.
     */
    private var mFuelTypeList = ArrayList<CategoryDetailsModel>()
    private var mUseTypeList = ArrayList<CategoryDetailsModel>()
    override fun onQueryAddCartPara(model: CartInfoQueryParaModel?) {
        model!!.list.let {
            val list = ArrayList<ScreeningCategoryModel>()
            for (categoryModel: ScreeningCategoryModel in it) {
                if (categoryModel.id == "5"
                    || categoryModel.id == "9"
                    || categoryModel.id == "11"
                    || categoryModel.id == "15"
                    || categoryModel.id == "16"
                ) {
                    list.add(categoryModel)
                }
                // Fuel options come from the category with id 6 and use options from id 13.
                if (categoryModel.id.toString() == "6") mFuelTypeList.addAll(categoryModel.para2list)
                else if (categoryModel.id.toString() == "13") mUseTypeList.addAll(categoryModel.para2list)
            }
        }
    }

    override fun onQueryCartDamage(model: DamageVoListModel?) {
        // Replaces the damage categories shown. Ticks applied by setInfo before this reply are
        // lost with the old items.
        mCartDamageAdapter.submitList(model!!.damageList)
    }


    override fun onGetDefaultCarInfo(model: DefaultCarModel?) {
        // Defaults fill the labels and activity fields only, not mCartSaveModel. save() copies
        // them into the model later.
        model?.let {
            mBinding.tvPlateAddr.text = "${it.plateAddr?.pname} ${it.plateAddr?.name}"
            plateProvinceId = it.plateProvinceId
            plateCityId = it.plateCityId
            mBinding.tvCity.text = "${it.addr?.pname} ${it.addr?.name}"
            provinceId = it.provinceId
            cityId = it.cityId
            mBinding.tvNature.text = it.carNatureName
            carNatureId = it.carNatureId
            carNatureName = it.carNatureName
            mBinding.tvTransferNum.setText("${it.transferNumber}")
            transferNumber = it.transferNumber
            mBinding.tvFuelType.text = it.energyName
            energyId = it.energyId
            energyName = it.energyName
            mBinding.tvPhone.setText(it.phone)
            phone = it.phone
        }
        // Runs even for a null reply, so the source still loads.
        loadPendingSource()
    }

    override fun setLocalMedia(type: Int, list: ArrayList<LocalMedia>?) {
        // Takes each item's compressed path and falls back to the real path when there is none.
        // License images go to the single upload and car images to the batch upload.
        val result = ArrayList<String>()
        list?.let {
            if (it.size > 0) {
                for (localMedia: LocalMedia in it) {
                    var path = localMedia.compressPath
                    if (path.isNullOrEmpty()){
                        path = localMedia.realPath
                    }
                    result.add(path)
                }
            }
        }
        when (type) {
            TYPE_LICENSE_IMAGE -> uploadPictures(type, result)
            TYPE_CAR_IMAGE -> uploadListPictures(result)
        }
    }

    private fun uploadPictures(type: Int, result: ArrayList<String>?) {
        // Uploads only the first path. On success the URL is apiHost + "/" + key, which is sent to
        // getDrivingLicense as the front side. Null or empty input only shows the failure toast.
        result?.let {
            if (it.size > 0) {
                showDialog()
                mQiNiuTinfo.getAccessToken(2, object : OnQiNiuInfoListener {
                    override fun onAccessToken(model: AccessToken?) {
                        val qiNiuManager = QiNiuManager.getQiNiuManager()
                        qiNiuManager.qiNiu(model!!)
                        qiNiuManager.upload(
                            result[0],
                            MmkvExt.ImageCurrentTime(),
                            model.token
                        ) { key, info, jsonObject ->
                            hideDialog()
                            if (info != null && info.isOK) {
                                val imageUrl = model.apiHost + "/" + key
                                // onOCRDrivingLicense handles the recognition result.
                                when (type) {
                                    TYPE_LICENSE_IMAGE -> mCarDealerTinfo.getDrivingLicense(
                                        imageUrl,
                                        BaseTinfo.FRONT
                                    )
                                }
                            } else {
                                Log.e("11111111失败", "失败：" + info.error + ":::" + info.message)
                                toast(R.string.image_upload_failed_please_upload_again)
                            }
                        }
                    }

                    override fun onError(code: Int, msg: String?) {
                        hideDialog()
                        toast(R.string.image_upload_failed_please_upload_again)
                    }

                })
            } else toast(R.string.image_upload_failed_please_upload_again)
        } ?: toast(R.string.image_upload_failed_please_upload_again)

    }

    private fun uploadListPictures(result: ArrayList<String>?) {
        // Starts one upload per path, all with the same token. Each success appends its URL to the
        // grid in completion order, and the dialog closes when the success count equals the number
        // of paths. For example, with 3 paths it closes after the third success, while any failure
        // hides it and shows a toast.
        result?.let {
            if (it.size > 0) {
                showDialog()
                mQiNiuTinfo.getAccessToken(2, object : OnQiNiuInfoListener {
                    override fun onAccessToken(model: AccessToken?) {
                        val qiNiuManager = QiNiuManager.getQiNiuManager()
                        qiNiuManager.qiNiu(model!!)
                        val list = ArrayList<String>()
                        for (imagePath: String in result) {
                            qiNiuManager.upload(
                                imagePath,
                                MmkvExt.ImageCurrentTime(),
                                model.token
                            ) { key, info, jsonObject ->
                                if (info != null && info.isOK) {
                                    val imageUrl = model.apiHost + "/" + key
                                    mAdditionVehicleAdapter?.addData(imageUrl)
                                    list.add(imageUrl)
                                    if (list.size == result.size) {
                                        hideDialog()
                                    }
                                } else {
                                    hideDialog()
                                    toast(R.string.image_upload_failed_please_upload_again)
                                }
                            }
                        }
                    }

                    override fun onError(code: Int, msg: String?) {
                        hideDialog()
                        toast(R.string.image_upload_failed_please_upload_again)
                    }

                })
            } else toast(R.string.image_upload_failed_please_upload_again)
        } ?: toast(R.string.image_upload_failed_please_upload_again)

    }

    /**
     * Holds car photo URLs. It is created in initData, and the !! uses elsewhere rely on that
     * having run.
     */
    var mAdditionVehicleAdapter: AdditionVehicleAdapter2? = null

    /**
     * Fetches the upload token used by both upload methods.
     */
    private var mQiNiuTinfo: QiNiuTinfo = QiNiuTinfo()

    private fun updateVin(vin: String?) {
        // The new text also passes through the debounced watcher, which then switches between the
        // scan and identify buttons.
        mBinding.edVin.setText(vin)

    }

    override fun onOCRDrivingLicense(cardSide: String?, model: FrontInfoModel?) {
        // Fills the VIN and queries it, so the form is filled through onInfo or onVinFo.
        model?.let {
            updateVin(model.vin)
            frameNo = model.vin
            mCarTinfo.getQueryByVin(model.vin)
        }
    }

    /**
     * Sends parameter, damage, VIN and license requests, and replies through
     * OnCarDealerTinfoListener.
     */
    var mCarDealerTinfo: CarDealerTinfo = CarDealerTinfo()

    /**
     * Sends default info, location, source, benefit, publish and share requests, and replies
     * through OnCarTinfoListener.
     */
    private var mCarTinfo: CarTinfoCm = CarTinfoCm()
    /**
     * Its items carry the isBox ticks that save() reads and that setInfo and onPublishAgain
     * change.
     */
    private var mCartDamageAdapter: CartDamageAdapter = CartDamageAdapter()


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the brand result is handled. A cancelled pick leaves the previous brand in place.
        when (requestCode) {
            REQUEST_CODE_BRAND -> {
                if (resultCode == Activity.RESULT_OK) {
                    val model: CartSeriesModel? = data?.getParcelableExtra("CartSeriesModel")
                    // Shows the series name, while the model gets the brand id and the series id
                    // as cartBrandChildId.
                    mBinding.tvBrand.text = model?.series
                    mCartSaveModel.cartBrandId = model?.cartBrandId
                    mCartSaveModel.cartBrandChildId = model?.id
                }
            }
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Turning the box on shows either the add button or the chosen card. Turning it off hides
        // both but keeps selectHotCard, so checking it again shows the card.
        if (isChecked) {
            val hasCar = selectHotCard != null
            mBinding.layoutAdd.visibility = if (hasCar) View.GONE else View.VISIBLE
            mBinding.layoutHotCarInfo.visibility = if (hasCar) View.VISIBLE else View.GONE
        } else {
            mBinding.layoutAdd.visibility = View.GONE
            mBinding.layoutHotCarInfo.visibility = View.GONE

        }

    }

    private var carNatureId: String? = null
    private var carNatureName: String? = null

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Switching mode only relabels the current selectProvince. It does not pick a new area.
        updateSelectAddHotAddr()
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy so that the watcher cannot touch views during teardown.
        mVinDisposable?.dispose()
        super.onDestroy()
    }

    companion object {
        /**
         * REQUEST_CODE_BRAND ties startActivityForResult to onActivityResult, and the TYPE values
         * tell setLocalMedia which upload to run.
         */
        const val REQUEST_CODE_BRAND = 1000
        const val TYPE_LICENSE_IMAGE = 1
        const val TYPE_CAR_IMAGE = 2

        /**
         * 启动发布车源页面，id 不为空时加载该车源信息。
         */
        fun start(context: Context, id: String? = null) {
            val intent = Intent(context, PublishCarSourceActivity::class.java)
            // A null id is still put in the extras, and initData then reads null and loads no
            // source.
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }
}
