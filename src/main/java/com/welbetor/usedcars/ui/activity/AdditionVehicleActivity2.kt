/*
 * Runs a three-step form for listing a vehicle (vehicle information, condition report, sale
 * information) and builds the result in mCartSaveModel. Loading is a chain of server answers:
 * option lists first, then the damage checklist, then, when a cartId extra is given, the saved
 * car, which setInfo maps back onto those lists. Tab clicks and the next and submit buttons move
 * between steps, and each step's save function checks the widgets and copies their values into the
 * model first. Picked pictures return through setLocalMedia. Price edits and commission choices
 * ask for fees, which onCalcPrice stores in the model's priceForm.
 */
package com.welbetor.usedcars.ui.activity

import android.content.Intent
import android.net.Uri
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter4.BaseQuickAdapter
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout
import com.jakewharton.rxbinding4.widget.textChanges
import com.luck.picture.lib.entity.LocalMedia
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnCarDealerTinfoListener
import com.welbetor.usedcars.adapter.AddCartParaAdapter
import com.welbetor.usedcars.adapter.AdditionVehicleAdapter
import com.welbetor.usedcars.adapter.AdditionVehicleClaimRecordAdapter
import com.welbetor.usedcars.adapter.CartDamageAdapter
import com.welbetor.usedcars.adapter.CommissionRatioAdapter
import com.welbetor.usedcars.adapter.FeeVoListAdapter
import com.welbetor.usedcars.databinding.ActivityAdditionVehicle2Binding
import com.welbetor.usedcars.decoration.DividerItemDecoration
import com.welbetor.usedcars.decoration.GridSpaceDecoration
import com.welbetor.usedcars.dialogfragment.LicensePlateNumberSelectDialog
import com.welbetor.usedcars.dialogfragment.UploadReportDialog
import com.welbetor.usedcars.dialogfragment.YearsMonthDaySelectDialog
import com.welbetor.usedcars.mmkv.MmkvExt
import com.welbetor.usedcars.model.AgreementByPinyinModel
import com.welbetor.usedcars.model.AutomobileBrandModel
import com.welbetor.usedcars.model.CartClaimRecordModel
import com.welbetor.usedcars.model.CartImageModel
import com.welbetor.usedcars.model.CartInfoQueryParaModel
import com.welbetor.usedcars.model.CartSaveModel
import com.welbetor.usedcars.model.CategoryDetailsModel
import com.welbetor.usedcars.model.DamageModel
import com.welbetor.usedcars.model.DamageVoListModel
import com.welbetor.usedcars.model.FrontInfoModel
import com.welbetor.usedcars.model.MerchantAuditModel
import com.welbetor.usedcars.model.PaymentRatioModel
import com.welbetor.usedcars.model.ProvinceCityModel
import com.welbetor.usedcars.model.ScreeningCategoryModel
import com.welbetor.usedcars.model.ServiceFeeModel
import com.welbetor.usedcars.model.VinFoModel
import com.welbetor.usedcars.uitl.DensityUtil
import com.welbetor.usedcars.uitl.GlideUtil
import com.welbetor.usedcars.uitl.GsonTools
import com.welbetor.usedcars.uitl.UiHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Server answers arrive in the on... callbacks below through OnCarDealerTinfoListener. The
 * activity also takes child clicks from the photo grid and item clicks from the claim record list.
 */
class AdditionVehicleActivity2 :
    AdditionVehicleBaseActivity<ActivityAdditionVehicle2Binding>(),
    OnCarDealerTinfoListener, OnItemChildClickListener,
    BaseQuickAdapter.OnItemClickListener<CartClaimRecordModel> {

    /**
     * Whether the seller opted into guarantee selling. The checkbox handler flips it only while
     * priceForm.isSatisfyRule is non-zero. save3 writes it to priceForm.isGuaranteeSell as 1 or 0.
     */
    private var isGuaranteeSell = false


    /**
     * Review state of the uploaded test report. It is read from a loaded car's priceForm, written
     * back in save3 and drawn by setUploadReport. The upload dialog opens for any value except 2.
     */
    var guaranteeSellCheckStatus = 0

    /**
     * Photo grid adapter. It is created in initData and dereferenced with !!, so nothing may touch
     * it before initData runs. save1 checks its data size against minNum and maxNum.
     */
    private var mAdditionVehicleAdapter: AdditionVehicleAdapter? = null

    /**
     * vin查询车型model
     */
    private var mVin: VinFoModel? = null

    /**
     * Upper bound on grid photos, replaced in initData by the config value unless that value is 0.
     * Example: with 16 and 10 photos already in the grid, the add tile asks the camera for 6 more.
     */
    private var maxNum = 16

    /**
     * Lower bound on grid photos, checked in save1. As with maxNum, a config value of 0 keeps this
     * default.
     */
    private var minNum = 6

    /**
     * Taken from the launching intent. Empty means a new car; non-empty makes onQueryCartDamage
     * load that car for editing. It is also sent with every price calculation.
     */
    private var cartId: String = ""
    /**
     * Subscription to the debounced price field, kept so onDestroy can dispose it.
     */
    private var mPriceDisposable: Disposable? = null

    override fun getViewBinding(): ActivityAdditionVehicle2Binding =
        ActivityAdditionVehicle2Binding.inflate(layoutInflater)

    /**
     * Sends every listed view to onClick and registers this activity for server callbacks before
     * the load chain starts, so the first answer already has a listener.
     */
    override fun setListener() {
        setOnClickListener(
            mBinding.tvVehicleInformation,
            mBinding.tvCarConditionReport,
            mBinding.tvSaleInformation,
            mBinding.tvLicensePlateNumber,
            mBinding.tvSubmit,
            mBinding.ivDrivingLicense,
            mBinding.ivLicenseReverse,
            mBinding.tvCamera,
            mBinding.layoutFuelType,
            mBinding.layoutDrivingMode,
            mBinding.ivFirstMap,
            mBinding.ivMileage,
            mBinding.tvLicensePlate,
            mBinding.tvRegistrationTime,
            mBinding.tvCity,
            mBinding.ivCompulsoryTrafficInsuranceRemove,
            mBinding.ivAnnualInspectionRemove,
            mBinding.tvCompulsoryTrafficInsurance,
            mBinding.tvAnnualInspection,
            mBinding.layoutAddClaims,
            mBinding.tvServiceFee,
            mBinding.imageArrow,
            mBinding.tvAgreement,
            mBinding.checkboxHomai,
            mBinding.tvHomaiAgreement,
            mBinding.tvGiveExample,
            mBinding.ivUploadReport,
            mBinding.tvUploadReport,
            mBinding.tvNext,
            mBinding.layoutName,
        )
        // Registration must come before getQueryAddCartPara below, because the answers come back
        // through this listener.
        getMCarDealerTinfo().setOnCarDealerTinfoListener(this)
        mAdditionVehicleClaimRecordAdapter.setOnItemClickListener(this)
        // The damage list follows the option lists, and the car to edit follows both, since setInfo
        // matches the car's values against them.
        getMCarDealerTinfo().getQueryAddCartPara()
        // Picking a commission recalculates with the price stored in priceForm rather than the
        // field text. It therefore needs an earlier onCalcPrice to have set priceForm, and it also
        // sends the ratio's id and value.
        mCommissionRatioAdapter.setOnItemClickListener(object :
            BaseQuickAdapter.OnItemClickListener<PaymentRatioModel> {
            override fun onClick(
                adapter: BaseQuickAdapter<PaymentRatioModel, *>,
                view: View,
                position: Int
            ) {
                val model = adapter.getItem(position)
                setCalcPrice(mCartSaveModel!!.priceForm.price, model!!.id, model.ratio, frameNo)
            }
        })
    }

    override fun setTitle(): Int {
        return R.string.addition_vehicle
    }

    override fun isTitleBar(): Boolean {
        return true
    }

    /**
     * Reads the cartId extra and the picture limits from config, then attaches each list to its
     * adapter and wires the add-photo tile, price watcher and VIN send key.
     */
    override fun initData() {
        cartId = intent.getStringExtra("cartId") ?: ""
        val configModel = MmkvExt.getConfigModel()
        // A config value of 0 means unset, so the defaults of 16 and 6 stay in force.
        if (configModel.maxPicNum != 0)
            maxNum = configModel.maxPicNum
        if (configModel.minPicNum != 0)
            minNum = configModel.minPicNum
        mBinding.recyclerList.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerList.adapter = mAddCartParaAdapter
        mBinding.recyclerList.addItemDecoration(
            DividerItemDecoration(
                context, 0, DensityUtil.dp2px(
                    context, 1f
                ), getColor(R.color.color_F8F9FB)
            )
        )

        mBinding.recyclerCartDamage.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerCartDamage.adapter = mCartDamageAdapter
        mBinding.recyclerCartDamage.addItemDecoration(
            DividerItemDecoration(
                context, 0, DensityUtil.dp2px(
                    context, 1f
                ), getColor(R.color.color_F8F9FB)
            )
        )

        mBinding.recyclerClaims.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerClaims.adapter = mAdditionVehicleClaimRecordAdapter

        mBinding.recyclerFeeVo.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerFeeVo.adapter = mFeeVoListAdapter


        // The add-photo tile is the grid's footer. A click opens the camera with picture type 5,
        // whose results setLocalMedia appends to this grid.
        val view = layoutInflater.inflate(R.layout.layout_addition_vehicle_image, null)
        mAdditionVehicleAdapter = AdditionVehicleAdapter()
        mAdditionVehicleAdapter!!.addFooterView(view)
        mAdditionVehicleAdapter!!.footerViewAsFlow = true
        mBinding.recyclerImage.layoutManager = GridLayoutManager(context, 3)
        mBinding.recyclerImage.adapter = mAdditionVehicleAdapter
        mBinding.recyclerImage.addItemDecoration(
            GridSpaceDecoration(
                DensityUtil.dp2px(
                    context, 10F
                )
            )
        )
        // Only the delete icon reports child clicks; onItemChildClick removes that photo.
        mAdditionVehicleAdapter!!.addChildClickViewIds(R.id.iv_delete)
        mAdditionVehicleAdapter!!.setOnItemChildClickListener(this)
        view.setOnClickListener {
            // Asks only for the remaining slots. Example: maxNum 16 with 11 photos passes 5; an
            // empty grid passes the full 16.
            if (mAdditionVehicleAdapter!!.data != null && mAdditionVehicleAdapter!!.data.isNotEmpty()) {
                openCamera(
                    (maxNum - mAdditionVehicleAdapter!!.data.size),
                    5
                )
            } else {
                openCamera(maxNum, 5)
            }
        }
        // Commission ratios are shown three per row. The click listener for them is set in
        // setListener.
        mBinding.recyclerCommissionRatio.layoutManager = GridLayoutManager(this, 3)
        mBinding.recyclerCommissionRatio.adapter = mCommissionRatioAdapter
        // Recalculates fees one second after the last change to the price text. skipInitialValue
        // stops a call at subscription, and onNext runs on the main thread, where setCalcPrice
        // reads tvName. Commission id and ratio are sent empty, so a typed price does not carry a
        // chosen ratio.
        mBinding.edPrice.textChanges().skipInitialValue()
            .debounce(1000, TimeUnit.MILLISECONDS).observeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<CharSequence> {
                override fun onSubscribe(d: Disposable) {
                    mPriceDisposable = d
                }
                override fun onNext(charSequence: CharSequence) {
                    setCalcPrice(charSequence.toString(), "", "", frameNo)
                }

                // Once onError is called the stream is finished, and later price edits no longer
                // trigger a calculation.
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
        // The keyboard's send action starts a VIN lookup. The listener returns false in every
        // branch, so the editor's default handling still runs.
        mBinding.edVin.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                val edVin = mBinding.edVin.text.toString()
                // An empty VIN shows the field's hint as the toast and sends no request.
                if (edVin.isNullOrEmpty()) {
                    toast(mBinding.edVin.hint.toString())
                    return@setOnEditorActionListener false
                }
                getMCarDealerTinfo().getQueryByVin(edVin)
                showDialog()
            }
            false
        }
    }

    /**
     * Single handler for every view registered in setListener. Most branches dereference
     * mCartSaveModel with !!, so it must be set before the user can click.
     */
    override fun onClick(view: View) {
        when (view.id) {
            // Going back to step 1 needs no validation. The current tab is the one whose indicator
            // icon is visible, so tapping it again does nothing.
            R.id.tv_vehicle_information -> {
                if (mBinding.ivVehicleInformation.visibility == View.VISIBLE) return
                // procedure and the button labels change only for a new car, meaning an empty
                // model id. A loaded car keeps the step-3 state that onInfo set.
                if (mCartSaveModel!!.id.isNullOrEmpty()) {
                    procedure = 1
                    mBinding.tvNext.visibility = View.GONE
                    mBinding.layoutStatement.visibility = View.GONE
                    mBinding.tvSubmit.text = getString(R.string.next)
                }
                setTabVisibility1(View.VISIBLE, R.color.color_141E34)
                setTabVisibility2(View.GONE, R.color.color_828CA0)
                setTabVisibility3(View.GONE, R.color.color_828CA0)
            }
            // Step 2 opens only after save1 accepts step 1. For a new car it sets procedure to 2
            // and shows the secondary button as the last_step label.
            R.id.tv_car_condition_report -> {
                if (mBinding.ivCarConditionReport.visibility == View.VISIBLE) return
                if (!save1()) return
                if (mCartSaveModel!!.id.isNullOrEmpty()) {
                    procedure = 2
                    mBinding.tvSubmit.text = getString(R.string.next)
                    mBinding.tvNext.text = getString(R.string.last_step)
                    mBinding.tvNext.visibility = View.VISIBLE
                    mBinding.layoutStatement.visibility = View.GONE
                }
                setTabVisibility2(View.VISIBLE, R.color.color_141E34)
                mBinding.nestedScrollView.smoothScrollTo(0, 0)
                setTabVisibility1(View.GONE, R.color.color_828CA0)
                setTabVisibility3(View.GONE, R.color.color_828CA0)
            }
            // Step 3 also requires step 1 to pass. It stores the damage choices through save2
            // before the price fields, report area and statement are shown.
            R.id.tv_sale_information -> {
                if (mBinding.ivSaleInformation.visibility == View.VISIBLE) return
                if (!save1()) return
                save2()
                if (mCartSaveModel!!.id.isNullOrEmpty()) {
                    procedure = 3
                    mBinding.tvSubmit.text = getString(R.string.submit_review)
                    mBinding.tvNext.text = getString(R.string.preview)
                    mBinding.tvNext.visibility = View.VISIBLE
                    mBinding.layoutStatement.visibility = View.VISIBLE
                }
                setTabVisibility3(View.VISIBLE, R.color.color_141E34)
                setTabVisibility2(View.GONE, R.color.color_828CA0)
                setTabVisibility1(View.GONE, R.color.color_828CA0)
            }

            // These picture codes match the type cases in setLocalMedia. 6 uploads with no target
            // view; 1 to 4 upload into the licence, licence reverse, first picture and mileage
            // views.
            R.id.tv_camera -> {
                openCamera(6)
            }
            R.id.iv_driving_license -> {
                openCamera(1)
            }
            R.id.iv_license_reverse -> {
                openCamera(2)
            }
            // Brand chooser on request code 0. onActivityResult copies the chosen brand name into
            // tvName.
            R.id.layout_name -> {
                startActivityForResult(
                    Intent(
                        this,
                        BrandActivity::class.java
                    ), 0, null
                )
            }
            R.id.iv_first_map -> {
                openCamera(3)
            }
            R.id.iv_mileage -> {
                openCamera(4)
            }
            // Only the plate text is set here; save1 reads it back from the view.
            R.id.tv_license_plate_number -> {
                LicensePlateNumberSelectDialog.show(supportFragmentManager)
                    .setOnLicensePlateListener(object :
                        LicensePlateNumberSelectDialog.OnLicensePlateListener {
                        override fun onConfirm(licensePlate: String) {
                            mBinding.tvLicensePlateNumber.text = licensePlate
                        }
                    })
            }
            // The registration date lives only in the view text until save1 copies it.
            R.id.tv_registration_time -> {
                YearsMonthDaySelectDialog.show(
                    "首次上牌时间", 1, supportFragmentManager
                ).setOnTimeListener(object : YearsMonthDaySelectDialog.OnTimeListener {
                    override fun onTime(time: String) {
                        mBinding.tvRegistrationTime.text = time
                    }
                })
            }
            // The callback stores both ids with !!, so it relies on setCity always supplying them.
            // save1 later stores the shown text as provinceName.
            R.id.tv_city -> {
                setCity("车辆所在地", { province, city, provinceId, cityId ->
                    mBinding.tvCity.text = "$province  $city"
                    this.provinceId = provinceId!!
                    this.cityId = cityId!!
                })
            }
            // Names are listed in mFuelTypeList order, so the picked position indexes straight
            // back into that list for the id. The list is filled by onQueryAddCartPara; before
            // that answer the picker has no options.
            R.id.layout_fuel_type -> {
                val list = ArrayList<String?>()
                for (model in mFuelTypeList) {
                    list.add(model.para2Name)
                }
                val picker = OptionPicker(this)
                picker.setTitle("燃油类型")
                picker.setData(list)
                picker.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                picker.getTitleView().setTextColor(getColor(R.color.color_141E34))
                picker.getOkView().setTextColor(getColor(R.color.color_007FFF))
                val wheelLayout: OptionWheelLayout = picker.wheelLayout
                wheelLayout.setTextSize(DensityUtil.dp2px(context, 17f).toFloat())
                wheelLayout.setSelectedTextColor(getColor(R.color.color_141E34))
                picker.setOnOptionPickedListener(object : OnOptionPickedListener {
                    override fun onOptionPicked(position: Int, item: Any?) {
                        val model = mFuelTypeList[position]
                        mBinding.tvFuelType.text = model.para2Name
                        energyId = model.para2Id
                    }
                })
                picker.show()
            }
            // Unlike fuel and colour, only the name is kept. save1 saves the edit text as drive,
            // with no id.
            R.id.layout_driving_mode -> {
                val list = ArrayList<String?>()
                for (model in mDriveList) {
                    list.add(model.para2Name)
                }
                val picker = OptionPicker(this)
                picker.setTitle("驱动方式")
                picker.setData(list)
                picker.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                picker.getTitleView().setTextColor(getColor(R.color.color_141E34))
                picker.getOkView().setTextColor(getColor(R.color.color_007FFF))
                val wheelLayout: OptionWheelLayout = picker.wheelLayout
                wheelLayout.setTextSize(DensityUtil.dp2px(context, 17f).toFloat())
                wheelLayout.setSelectedTextColor(getColor(R.color.color_141E34))
                picker.setOnOptionPickedListener(object : OnOptionPickedListener {
                    override fun onOptionPicked(position: Int, item: Any?) {
                        val model = mDriveList[position]
                        mBinding.edDrivingMode.setText(model.para2Name)
                    }
                })
                picker.show()
            }
            // Colour picker with the same position mapping as fuel. It stores colorId for save1.
            R.id.tv_license_plate -> {
                val list = ArrayList<String?>()
                for (model in mColorList) {
                    list.add(model.para2Name)
                }
                val picker = OptionPicker(this)
                picker.setTitle("车身颜色")
                picker.setData(list)
                picker.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                picker.getTitleView().setTextColor(getColor(R.color.color_141E34))
                picker.getOkView().setTextColor(getColor(R.color.color_007FFF))
                val wheelLayout: OptionWheelLayout = picker.wheelLayout
                wheelLayout.setTextSize(DensityUtil.dp2px(context, 17f).toFloat())
                wheelLayout.setSelectedTextColor(getColor(R.color.color_141E34))
                picker.setOnOptionPickedListener(object : OnOptionPickedListener {
                    override fun onOptionPicked(position: Int, item: Any?) {
                        val model = mColorList[position]
                        mBinding.tvLicensePlate.text = model.para2Name
                        colorId = model.para2Id
                    }
                })
                picker.show()
            }
            // The insurance date is written to the model at pick time because save1 does not copy
            // it. The remove icon is shown only while a date is set.
            R.id.tv_compulsory_traffic_insurance -> {
                YearsMonthDaySelectDialog.show(
                    "交强险到期时间", 1, supportFragmentManager
                ).setOnTimeListener(object : YearsMonthDaySelectDialog.OnTimeListener {
                    override fun onTime(time: String) {
                        mBinding.tvCompulsoryTrafficInsurance.text = time
                        forceInsuranceTime = time
                        mCartSaveModel!!.forceInsuranceTime = forceInsuranceTime
                        mBinding.ivCompulsoryTrafficInsuranceRemove.visibility = View.VISIBLE
                    }
                })
            }
            // Removing empties the shown text and the model field.
            R.id.iv_compulsory_traffic_insurance_remove -> {
                mBinding.tvCompulsoryTrafficInsurance.text = ""
                mCartSaveModel!!.forceInsuranceTime = ""
                mBinding.ivCompulsoryTrafficInsuranceRemove.visibility = View.GONE
            }
            // Same pattern as the insurance date: the model is updated at pick time and the remove
            // icon is shown.
            R.id.tv_annual_inspection -> {
                YearsMonthDaySelectDialog.show(
                    "年检到期时间", 1,
                    supportFragmentManager
                ).setOnTimeListener(object : YearsMonthDaySelectDialog.OnTimeListener {
                    override fun onTime(time: String) {
                        mBinding.tvAnnualInspection.text = time
                        annualInspectionTime = time
                        mCartSaveModel!!.annualInspectionTime = annualInspectionTime
                        mBinding.ivAnnualInspectionRemove.visibility = View.VISIBLE
                    }
                })
            }
            R.id.iv_annual_inspection_remove -> {
                mBinding.tvAnnualInspection.text = ""
                mCartSaveModel!!.annualInspectionTime = ""
                mBinding.ivAnnualInspectionRemove.visibility = View.GONE
            }
            // Opens the claim form on request code 1 with a blank record. onActivityResult then
            // adds, replaces or removes a row using the type and position that come back.
            R.id.layout_add_claims -> {
                val intent = Intent(this, ClaimRecordActivity::class.java)
                intent.putExtra("CartClaimRecordModel", CartClaimRecordModel())
                startActivityForResult(intent, 1)
            }
            // Both the fee label and its arrow toggle the fee breakdown list and swap the arrow
            // icon.
            R.id.tv_serviceFee, R.id.image_arrow -> {
                if (mBinding.recyclerFeeVo.visibility == View.VISIBLE) {
                    mBinding.recyclerFeeVo.visibility = View.GONE
                    mBinding.imageArrow.setImageResource(R.drawable.ic_arrow_down_unfold)
                } else {
                    mBinding.recyclerFeeVo.visibility = View.VISIBLE
                    mBinding.imageArrow.setImageResource(R.drawable.ic_put_away_back)
                }
            }
            // The opt-in toggles only after a calculation has produced priceForm and its
            // isSatisfyRule is non-zero. Otherwise the tap is ignored.
            R.id.checkbox_homai -> {
                if (mCartSaveModel == null || mCartSaveModel!!.priceForm == null) return
                if (mCartSaveModel!!.priceForm.isSatisfyRule == 0) return
                isGuaranteeSell = !isGuaranteeSell
                if (isGuaranteeSell) {
                    mBinding.checkboxHomai.setImageResource(R.drawable.ic_homai_exclaim_over_checked)
                } else {
                    mBinding.checkboxHomai.setImageResource(R.drawable.ic_homai_unchecked)
                }
            }
            // Both links open pages whose addresses come from priceForm.guaranteeSellInfo, so they
            // need a calculation first.
            R.id.tv_homai_agreement -> {
                if (mCartSaveModel == null || mCartSaveModel!!.priceForm == null) return
                H5Activity(mCartSaveModel!!.priceForm.guaranteeSellInfo.guaranteeSellProtocol)
            }
            R.id.tv_give_example -> {
                if (mCartSaveModel == null || mCartSaveModel!!.priceForm == null) return
                H5Dialog(mCartSaveModel!!.priceForm.guaranteeSellInfo.guaranteeSellH5)
            }
            // No upload is offered once the report is approved (status 2). The code the dialog
            // returns picks the source: 6 opens a file chooser and 7 goes through setPermissions.
            R.id.tv_upload_report, R.id.iv_upload_report -> {
                if (guaranteeSellCheckStatus != 2) {
                    UploadReportDialog.show(supportFragmentManager)
                        .setOnUploadReportClickListener { view ->
                            when (view) {
                                6 -> {
                                    initFileChooser(view)
                                }

                                7 -> {
                                    setPermissions(1, view, 1)
                                }

                            }
                        }
                }
            }
            // Secondary button. In step 2 it returns to step 1. In step 3 it validates like submit
            // and opens the preview on request code 2 with the model. It is hidden in step 1.
            R.id.tv_next -> {
                if (procedure == 2) {
                    mBinding.tvVehicleInformation.performClick()
                } else if (procedure == 3) {
                    // save1 and save3 must both pass before save2 stores the damage data; any
                    // failure stops before the preview.
                    if (!save1()) return
                    if (!save3()) return
                    save2()
                    val intent = Intent(this, VehiclePreviewActivity::class.java)
                    intent.putExtra("cartId", "")
                    intent.putExtra("add_vehicle", mCartSaveModel)
                    startActivityForResult(intent, 2)
                }
            }
            // Primary button. In steps 1 and 2 it clicks the next tab, so that tab's validation
            // decides whether to move. In step 3 it validates everything and hands the grid photos
            // to uploadListPictures.
            R.id.tv_submit -> {
                if (procedure == 1) {
                    mBinding.tvCarConditionReport.performClick()
                } else if (procedure == 2) {
                    mBinding.tvSaleInformation.performClick()
                } else if (procedure == 3) {
                    if (!save1()) return
                    if (!save3()) return
                    save2()
                    uploadListPictures(mAdditionVehicleAdapter!!.data)
                }
            }
            // Fetches the publishing rules agreement under request type 2; onAgreementByPinyin
            // opens it.
            R.id.tv_agreement -> {
                showDialog()
                getMCarDealerTinfo().queryAgreementByPinyin(listOf("shangpinxinxifabuguize"), 2)
            }
            else -> {}
        }
    }

    /**
     * Checks step 1 in screen order and copies each value into mCartSaveModel as it goes. At the
     * first empty field it shows that field's hint and returns false, and fields copied before it
     * stay copied. Option rows, the two required photos and the photo count are checked last.
     */
    private fun save1(): Boolean {
        // The licence image URLs are copied without a check and may be empty.
        mCartSaveModel!!.drivingLicenseImgUrl1 = drivingLicenseImgUrl1
        mCartSaveModel!!.drivingLicenseImgUrl2 = drivingLicenseImgUrl2
        frameNo = mBinding.edVin.text.toString()
        if (frameNo.isNullOrEmpty()) {
            toast(mBinding.edVin.hint.toString())
            return false
        }
        mCartSaveModel!!.frameNo = frameNo
        cartModelName = mBinding.tvName.text.toString()
        if (cartModelName.isNullOrEmpty()) {
            toast(mBinding.tvName.hint.toString())
            return false
        }
        mCartSaveModel!!.cartModelName = cartModelName
        plateNo = mBinding.tvLicensePlateNumber.text.toString()
        if (plateNo.isNullOrEmpty()) {
            toast(mBinding.tvLicensePlateNumber.hint.toString())
            return false
        }
        mCartSaveModel!!.plateNo = plateNo
        registerTime = mBinding.tvRegistrationTime.text.toString()
        if (registerTime.isNullOrEmpty()) {
            toast(mBinding.tvRegistrationTime.hint.toString())
            return false
        }
        mCartSaveModel!!.registerTime = registerTime
        // The place text is stored as provinceName, next to the ids the city picker or setInfo
        // set.
        val city = mBinding.tvCity.text.toString()
        if (city.isNullOrEmpty()) {
            toast(mBinding.tvCity.hint.toString())
            return false
        }
        mCartSaveModel!!.provinceName = city
        mCartSaveModel!!.provinceId = provinceId
        mCartSaveModel!!.cityId = cityId
        val fuelType = mBinding.tvFuelType.text.toString()
        if (fuelType.isNullOrEmpty()) {
            toast(mBinding.tvFuelType.hint.toString())
            return false
        }
        mCartSaveModel!!.energyName = fuelType
        mCartSaveModel!!.energyId = energyId
        engineNo = mBinding.edEngineNo.text.toString()
        if (engineNo.isNullOrEmpty()) {
            toast(mBinding.edEngineNo.hint.toString())
            return false
        }
        mCartSaveModel!!.engineNo = engineNo
        drive = mBinding.edDrivingMode.text.toString()
        if (drive.isNullOrEmpty()) {
            toast(mBinding.edDrivingMode.hint.toString())
            return false
        }
        mCartSaveModel!!.drive = drive
        mileage = mBinding.edMileage.text.toString()
        if (mileage.isNullOrEmpty()) {
            toast(mBinding.edMileage.hint.toString())
            return false
        }
        mCartSaveModel!!.mileage = mileage
        val colorName = mBinding.tvLicensePlate.text.toString()
        if (colorName.isNullOrEmpty()) {
            toast(mBinding.tvLicensePlate.hint.toString())
            return false
        }
        mCartSaveModel!!.colorName = colorName
        mCartSaveModel!!.colorId = colorId
        engineCapacity = mBinding.edDisplacement.text.toString()
        if (engineCapacity.isNullOrEmpty()) {
            toast(mBinding.edDisplacement.hint.toString())
            return false
        }
        mCartSaveModel!!.engineCapacity = engineCapacity
        // Option rows are matched by category id: 5 transmission, 11 emission, 9 transfer, 16
        // owner nature, 15 seat. An empty selection keeps the field's earlier value, such as one
        // set by onVinFo. Seat is copied but never required.
        for (model in mAddCartParaAdapter.items) {
            if (model.id.equals("5")) {
                if (model.select.isNullOrEmpty().not()) {
                    transmissionId = model.select
                    mCartSaveModel!!.transmissionId = transmissionId
                    mCartSaveModel!!.transmissionName = model.selectName
                }
            } else if (model.id.equals("11")) {
                if (model.select.isNullOrEmpty().not()) {
                    emissionId = model.select
                    mCartSaveModel!!.emissionId = emissionId
                    mCartSaveModel!!.emissionName = model.selectName
                }
            } else if (model.id.equals("9")) {
                if (model.select.isNullOrEmpty().not()) {
                    transferId = model.select
                    mCartSaveModel!!.transferId = transferId
                    mCartSaveModel!!.transferName = model.selectName
                }
            } else if (model.id.equals("16")) {
                if (model.select.isNullOrEmpty().not()) {
                    ownerNatureId = model.select
                    mCartSaveModel!!.ownerNatureId = ownerNatureId
                    mCartSaveModel!!.ownerNatureName = model.selectName
                }
            } else if (model.id.equals("15")) {
                if (model.select.isNullOrEmpty().not()) {
                    seatId = model.select
                    mCartSaveModel!!.seatId = seatId
                }
            }
        }
        // The ids are checked after the loop, so a value kept from a VIN decode or loaded car
        // passes even if its row shows nothing.
        if (transmissionId.isNullOrEmpty()) {
            toast("请选择变速箱类型")
            return false
        }
        if (emissionId.isNullOrEmpty()) {
            toast("请选择排放标准")
            return false
        }
        if (transferId.isNullOrEmpty()) {
            toast("请选择过户次数")
            return false
        }
        if (ownerNatureId.isNullOrEmpty()) {
            toast("请选择所有人性质")
            return false
        }
        // For a new car, imgUrl and mileageImgUrl must be set before step 1 passes; setInfo fills
        // them for a loaded car.
        if (imgUrl.isNullOrEmpty()) {
            toast("请上传车辆首图")
            return false
        } else {
            mCartSaveModel!!.imgUrl = imgUrl
        }

        if (mileageImgUrl.isNullOrEmpty()) {
            toast("请上传里程图片")
            return false
        } else {
            mCartSaveModel!!.mileageImgUrl = mileageImgUrl
        }
        //图片的最少张数
        if (mAdditionVehicleAdapter!!.data.size < minNum) {
            toast("至少上传${minNum}张图片")
            return false
        }
        //图片的最大张数
        if (mAdditionVehicleAdapter!!.data.size > maxNum) {
            toast("最多上传${maxNum}张图片")
            return false
        }
        mCartSaveModel!!.cartImageList = mAdditionVehicleAdapter!!.data as ArrayList<CartImageModel>
        return true
    }

    /**
     * Builds the damage record from the checklist, keeping only checked items and only categories
     * that have at least one. Example: category A with 3 items, 1 checked, and category B with
     * none give one entry, A, holding that single item. It also stores the remark text and the
     * claim rows.
     */
    private fun save2() {
        val list = ArrayList<DamageVoListModel>()
        for (model in mCartDamageAdapter.items) {
            val models = ArrayList<DamageVoListModel>()
            val model1 = DamageVoListModel()
            for (model2 in model.damageList) {
                if (model2.isBox) {
                    models.add(model2)
                }
            }
            if (models.size > 0) {
                model1.id = model.id
                model1.name = model.name
                model1.damageList = models
                list.add(model1)
            }
        }
        val model = DamageModel()
        model.setDamageVoList(list)
        model.remark = mBinding.edOtherQuestions.text.toString()
        mCartSaveModel!!.damage = model
        mCartSaveModel!!.cartClaimRecordList = mAdditionVehicleClaimRecordAdapter.items
    }

    /**
     * Checks step 3 and writes the sale fields into priceForm and the model. A missing priceForm
     * fails without a toast, so a price must have been calculated first.
     */
    private fun save3(): Boolean {
        price = mBinding.edPrice.text.toString()
        if (price.isNullOrEmpty()) {
            toast(mBinding.edPrice.hint.toString())
            return false
        }
        if (mCartSaveModel!!.priceForm == null) return false
        // The guarantee checks apply only when the car meets the rule (isSatisfyRule 1) and the
        // seller opted in. Then the agreement box and a report URL are both required.
        if (mCartSaveModel!!.priceForm.isSatisfyRule == 1) {
            if (isGuaranteeSell) {
                if (!mBinding.checkboxHomaiAgreement.isChecked) {
                    toast("勾选车辆保卖协议")
                    return false
                }
            }
        }
        if (mCartSaveModel!!.priceForm.isSatisfyRule == 1) {
            if (isGuaranteeSell) {
                if (userCartReportUrl.isNullOrEmpty()) {
                    toast("请上传第三方检测报告")
                    return false
                }
            }
        }
        // The personal information statement must be ticked in every case.
        if (mBinding.box.isChecked.not()) {
            toast("请勾选个人信息保护声明")
            return false
        }
        // The review status, opt-in flag, report URL and check id go into priceForm, the object
        // last replaced by onCalcPrice or loaded by setInfo.
        mCartSaveModel!!.priceForm.guaranteeSellCheckStatus = guaranteeSellCheckStatus
        if (isGuaranteeSell) {
            mCartSaveModel!!.priceForm.isGuaranteeSell = 1
        } else {
            mCartSaveModel!!.priceForm.isGuaranteeSell = 0
        }
        mCartSaveModel!!.priceForm.userCartReportUrl = userCartReportUrl
        mCartSaveModel!!.priceForm.checkId = checkId
        mCartSaveModel!!.price = price
        // The estimated price is taken as shown, including the " 万元" suffix that onCalcPrice and
        // setInfo add.
        mCartSaveModel!!.estimatePrice =
            mBinding.tvEstimatePrice.text.toString()
        return true
    }

    /**
     * Each tab helper shows or hides its indicator, underline and content sections together and
     * colours its label. Every tab branch in onClick calls all three so that one tab is visible.
     */
    private fun setTabVisibility1(visibility: Int, color: Int) {
        mBinding.ivVehicleInformation.visibility = visibility
        mBinding.viewVehicleInformation.visibility = visibility
        mBinding.tvVehicleInformation.setTextColor(getColor(color))
        mBinding.layoutVehicleInformation.visibility = visibility
        mBinding.layoutImage.visibility = visibility
    }

    private fun setTabVisibility2(visibility: Int, color: Int) {
        mBinding.ivCarConditionReport.visibility = visibility
        mBinding.viewCarConditionReport.visibility = visibility
        mBinding.layoutCarConditionReport.visibility = visibility
        mBinding.layoutSettlementClaims.visibility = visibility
        mBinding.tvCarConditionReport.setTextColor(getColor(color))
    }

    private fun setTabVisibility3(visibility: Int, color: Int) {
        mBinding.ivSaleInformation.visibility = visibility
        mBinding.viewSaleInformation.visibility = visibility
        mBinding.layoutSaleInformation.visibility = visibility
        mBinding.layoutEstimatePrice.visibility = visibility
        mBinding.layoutReport.visibility = visibility
        mBinding.tvSaleInformation.setTextColor(getColor(color))
    }

    /**
     * Switches to edit layout. It retitles the screen, sets the option adapter's add flag, and
     * shows again every row that onVinFo or OCR may have hidden, plus the statement.
     */
    private fun setTabVisibility4() {
        setTitle(getString(R.string.compile))
        mAddCartParaAdapter.setAdd(true)
        mBinding.layoutTopText.visibility = View.GONE
        mBinding.viewEdEngineNo.visibility = View.VISIBLE
        mBinding.layoutEdEngineNo.visibility = View.VISIBLE
        mBinding.layoutFuelType.visibility = View.VISIBLE
        mBinding.viewFuelType.visibility = View.VISIBLE
        mBinding.layoutDrivingMode.visibility = View.VISIBLE
        mBinding.viewDrivingMode.visibility = View.VISIBLE
        mBinding.layoutDisplacement.visibility = View.VISIBLE
        mBinding.viewDisplacement.visibility = View.VISIBLE
        mBinding.layoutName.visibility = View.VISIBLE
        mBinding.viewName.visibility = View.VISIBLE
        mBinding.layoutStatement.visibility = View.VISIBLE
    }

    /**
     * Receives picked media for the given picture type. Only type 5 uses the list built here:
     * local paths (compressed path, or the real path if that is empty) with sort numbers from 0 in
     * pick order. Other types upload the raw result into their matching view.
     */
    override fun setLocalMedia(type: Int, result: ArrayList<LocalMedia>?) {
        val list = ArrayList<CartImageModel>()
        if (result != null) {
            if (result.size > 0) {
                var i = 0
                for (media in result) {
                    val model = CartImageModel()
                    model.sort = i++
                    model.imgUrl = media.compressPath
                    if (model.imgUrl.isNullOrEmpty()) {
                        model.imgUrl = media.realPath
                    }
                    list.add(model)
                }
            }
        }
        // Types 1 to 4 and 7 name the image view to fill. Type 6 passes none, and type 5 only
        // appends to the grid; those photos go to uploadListPictures on submit.
        when (type) {
            1 -> {
                uploadPictures(type, mBinding.ivDrivingLicense, result)
            }
            2 -> {
                uploadPictures(type, mBinding.ivLicenseReverse, result)
            }
            3 -> {
                uploadPictures(type, mBinding.ivFirstMap, result)
            }
            4 -> {
                uploadPictures(type, mBinding.ivMileage, result)
            }
            5 -> {
                mAdditionVehicleAdapter!!.addData(list)
            }
            6 -> {
                uploadPictures(type, null, result)
            }
            7 -> {
                uploadPictures(type, mBinding.ivUploadReport, result)
            }

        }
    }

    /**
     * Each upload first asks for an access token. The callback receives the media, this activity,
     * the type and the target view. A null or empty result only shows the upload-failed toast.
     */
    private fun uploadPictures(
        type: Int, ivImage: ImageView? = null,
        result: ArrayList<LocalMedia>?
    ) {
        if (result.isNullOrEmpty().not()) {
            showDialog()
            getMQiNiuTinfo().getAccessToken(2, UploadPicturesCallback(result!!, this, type, ivImage))
        } else {
            toast(R.string.image_upload_failed_please_upload_again)
        }
    }

    /**
     * Same token step for a single Uri, used for a file returned on request code 6.
     */
    private fun uploadFile(file: Uri?) {
        if (file != null) {
            showDialog()
            getMQiNiuTinfo().getAccessToken(2, UploadFileCallback(file, this))
        } else {
            toast(R.string.image_upload_failed_please_upload_again)
        }
    }

    /**
     * Only tab clicks for a new car move this through 1 to 3; onInfo sets 3 directly for a loaded
     * car. Both bottom buttons branch on it.
     */
    private var procedure = 1// 1--车辆信息 2--车况库 3--售卖信息

    /**
     * Removes the photo whose delete icon was tapped.
     */
    override fun onItemChildClick(
        adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        if (view.id == R.id.iv_delete) {
            mAdditionVehicleAdapter!!.removeAt(position)
        }
    }


    /**
     * Final save answer: closes this form and opens the result screen with type 1 and the returned
     * merchant status.
     */
    override fun onSave(model: MerchantAuditModel?) {
        hideDialog()
        finish()
        val intent = Intent(this, SubmitResultActivity::class.java)
        intent.putExtra("type", 1)
        intent.putExtra("merchantStatus", model)
        startActivity(intent)
    }

    /**
     * First answer of the load chain, and model must not be null. Categories 5, 9, 11, 15 and 16
     * become option rows; 14, 6 and 17 are appended to the colour, fuel and drive lists that the
     * pickers, onVinFo and setInfo read. It then asks for the damage checklist.
     */
    override fun onQueryAddCartPara(model: CartInfoQueryParaModel?) {
        val list = ArrayList<ScreeningCategoryModel>()
        for (screeningCategoryModel in model!!.list) {
            when (screeningCategoryModel.getId()) {
                "5", "9", "11", "15", "16" -> {
                    list.add(screeningCategoryModel)
                }
                "14" -> mColorList.addAll(screeningCategoryModel.para2list)
                "6" -> mFuelTypeList.addAll(screeningCategoryModel.para2list)
                "17" -> mDriveList.addAll(screeningCategoryModel.para2list)
            }
        }
        mAddCartParaAdapter.submitList(list)
        getMCarDealerTinfo().getQueryCartDamage()
    }

    /**
     * Second answer. It fills the checklist, and only then loads the car being edited, so setInfo
     * finds both the option rows and the checklist items ready.
     */
    override fun onQueryCartDamage(model: DamageVoListModel?) {
        mCartDamageAdapter.submitList(model!!.damageList)
        if (cartId.isNotEmpty()) {
            showDialog()
            getMCarDealerTinfo().getInfo(cartId)
        }
    }

    /**
     * Fee answer to setCalcPrice. It shows the fee, estimate, fee parts and commission choices. It
     * then stamps the model with the current price text and makes it the new priceForm, so save3
     * and the guarantee controls see the latest rule result. isSatisfyRule 0 draws the guarantee
     * panel in grey.
     */
    override fun onCalcPrice(model: ServiceFeeModel?) {
        if (model == null) return
        mBinding.tvServiceFee.text = "${model.serviceFee} 元"
        mBinding.tvEstimatePrice.text = "${model.estimatePrice2} 万元"
        mFeeVoListAdapter.submitList(model.feeVoList)
        // With no commissions only the label is hidden; the adapter is not updated.
        if (model.commissionList == null || model.commissionList.size <= 0) {
            mBinding.tvCommissionRatio.visibility = View.GONE
        } else {
            mBinding.tvCommissionRatio.visibility = View.VISIBLE
            // The server's chosen commission is marked only when its id is among the offered ones.
            for (paymentRatioModel in model.commissionList) {
                if (paymentRatioModel.id.equals(model.commissionId)) {
                    mCommissionRatioAdapter.setSelect(model.commissionId)
                }
            }
            mCommissionRatioAdapter.submitList(model.commissionList)
        }
        model.price = mBinding.edPrice.text.toString()
        // Replacing priceForm also replaces any opt-in, report and check values stored on the
        // previous form, until save3 writes them again.
        mCartSaveModel!!.priceForm = model
        mBinding.tvContentHomai.text = model.guaranteeSellInfo.remark1
        mBinding.tvHomaiContent.text = model.guaranteeSellInfo.ruleContent
        mBinding.tvTitleConditions.text = model.guaranteeSellInfo.remark2
        if (model.isSatisfyRule == 0) {
            mBinding.ivGuaranteeSellInfo.setImageResource(R.drawable.bg_guarantee_sell_info_unchecked)
            mBinding.ivHomaiExclaimOver.setImageResource(R.drawable.ic_homai_exclaim_over_unchecked)
            mBinding.tvTitleHomai.setTextColor(getColor(R.color.color_676D7D))
            mBinding.tvContentHomai.setTextColor(getColor(R.color.color_676D7D))
            mBinding.tvTitleConditions.setTextColor(getColor(R.color.color_676D7D))
            mBinding.tvHomaiName.setTextColor(getColor(R.color.color_676D7D))
            mBinding.tvHomaiContent.setTextColor(getColor(R.color.color_676D7D))
            mBinding.tvHomaiAgreement.setTextColor(getColor(R.color.color_676D7D))
        } else {
            mBinding.ivGuaranteeSellInfo.setImageResource(R.drawable.bg_guarantee_sell_info_checked)
            mBinding.ivHomaiExclaimOver.setImageResource(R.drawable.ic_homai_exclaim_over_checked)
            mBinding.tvTitleHomai.setTextColor(getColor(R.color.color_492800))
            mBinding.tvContentHomai.setTextColor(getColor(R.color.color_845D33))
            mBinding.tvTitleConditions.setTextColor(getColor(R.color.color_492800))
            mBinding.tvHomaiName.setTextColor(getColor(R.color.color_492800))
            mBinding.tvHomaiContent.setTextColor(getColor(R.color.color_845D33))
            mBinding.tvHomaiAgreement.setTextColor(getColor(R.color.color_845D33))
        }
    }

    /**
     * OCR answer that fills the engine number and plate. When an engine number was read its row is
     * hidden; setTabVisibility4 shows it again.
     */
    override fun onOCRDrivingLicense(cardSide: String?, model: FrontInfoModel?) {
        hideDialog()
        if (model == null) return
        mBinding.edEngineNo.setText(model.engineNo)
        if (model.engineNo.isNullOrEmpty().not()) {
            mBinding.viewEdEngineNo.visibility = View.GONE
            mBinding.layoutEdEngineNo.visibility = View.GONE
        }
        mBinding.tvLicensePlateNumber.setText(model.plateNo)
    }

    /**
     * OCR answer that carries the VIN. It puts the VIN in the field and starts the same lookup as
     * the send key.
     */
    override fun onOCRDrivingLicense(type: Int, cardSide: String?, model: FrontInfoModel?) {
        hideDialog()
        if (model == null) return
        mBinding.edVin.setText(model.vin)
        showDialog()
        getMCarDealerTinfo().getQueryByVin(model.vin)
    }

    /**
     * Fills the form from the VIN decode and keeps the result in mVin, whose name setCalcPrice
     * then prefers. Rows the decode filled are hidden. Options are matched by text containment, so
     * when several match, the later one in the list wins.
     */
    override fun onVinFo(model: VinFoModel?) {
        hideDialog()
        if (model == null) return
        mVin = model
        // Seat count and model year are stored straight on the model; save1 does not touch them.
        mCartSaveModel!!.setmVin(mVin)
        mCartSaveModel!!.seat = model.result.seatnum
        mCartSaveModel!!.manufactureYear = model.result.yeartype
        mBinding.tvFuelType.text = model.result.fueltype
        mBinding.edDrivingMode.setText(model.result.drivemode)
        mBinding.edDisplacement.setText(model.result.displacement)
        mBinding.tvName.setText(model.result.name)
        if (model.result.fueltype.isNullOrEmpty().not()) {
            mBinding.layoutFuelType.visibility = View.GONE
            mBinding.viewFuelType.visibility = View.GONE
        }
        if (model.result.drivemode.isNullOrEmpty().not()) {
            mBinding.layoutDrivingMode.visibility = View.GONE
            mBinding.viewDrivingMode.visibility = View.GONE
        }
        if (model.result.displacement.isNullOrEmpty().not()) {
            mBinding.layoutDisplacement.visibility = View.GONE
            mBinding.viewDisplacement.visibility = View.GONE
        }
        if (model.result.name.isNullOrEmpty().not()) {
            mBinding.layoutName.visibility = View.GONE
            mBinding.viewName.visibility = View.GONE
        }
        for (model1 in mAddCartParaAdapter.items) {
            if (model1.id.equals("5")) {
                for (model2 in model1.para2list) {
                    // Transmission matches when the decoded gearbox text contains the option name.
                    // Example: options "A" then "AB" against gearbox "AB..." both match, and "AB",
                    // coming later, is kept.
                    if (model.result.gearbox.contains(model2.para2Name)) {
                        model1.select = model2.para2Id
                        model1.selectName = model2.para2Name
                        transmissionId = model2.para2Id
                    }
                }
            } else if (model1.id.equals("11")) {
                // Emission and seat reverse the test: the option name must contain the decoded
                // value. An empty decoded value skips matching.
                if (model.result.environmentalstandards.isNullOrEmpty().not()) {
                    for (model2 in model1.para2list) {
                        if (model2.para2Name.contains(model.result.environmentalstandards)) {
                            model1.select = model2.para2Id
                            emissionId = model2.para2Id
                            model1.selectName = model2.para2Name
                        }
                    }
                }
            } else if (model1.id.equals("15")) {
                if (model.result.seatnum.isNullOrEmpty().not()) {
                    var isSeat = true
                    for (model2 in model1.para2list) {
                        if (model2.para2Name.contains(model.result.seatnum)) {
                            model1.select = model2.para2Id
                            seatId = model2.para2Id
                            model1.selectName = model2.para2Name
                            isSeat = false
                        }
                    }
                    // When no seat option contains the decoded count, the last option is chosen.
                    if (isSeat) {
                        seatId = model1.para2list[model1.para2list.size - 1].para2Id
                        model1.select = seatId
                        model1.selectName =
                            model1.para2list[model1.para2list.size - 1].para2Name
                    }
                }
            }
        }
        // The rows were changed in place, so the whole list is redrawn.
        mAddCartParaAdapter.notifyDataSetChanged()
        // Only the fuel id is matched here; the fuel text was already set from the decode.
        if (model.result.fueltype.isNullOrEmpty().not()) {
            for (model3 in mFuelTypeList) {
                if (model3.para2Name.contains(model.result.fueltype)) {
                    energyId = model3.para2Id
                }
            }
        }
    }

    /**
     * Answer to getInfo for the car being edited. It goes straight to step 3 in edit layout with
     * the statement ticked, then loads the values through setInfo.
     */
    override fun onInfo(model: CartSaveModel?) {
        hideDialog()
        if (model == null) return
        procedure = 3
        setTabVisibility4()
        mBinding.tvSubmit.text = getString(R.string.submit_review)
        mBinding.box.isChecked = true
        isGuaranteeSell = !isGuaranteeSell
        setInfo(model)
    }

    /**
     * Answer to a VIN lookup. A known car fills the form; otherwise the VIN is sent to getVinFo.
     * Unlike onInfo, this leaves procedure and the layout unchanged.
     */
    override fun onInfo(vin: String?, model: CartSaveModel?) {
        hideDialog()
        if (model != null) {
            setInfo(model)
        } else {
            showDialog()
            getMCarDealerTinfo().getVinFo(vin)
        }
    }

    /**
     * Copies a saved car into the widgets and into the fields that save1 to save3 read back. Ids
     * are matched against the lists from onQueryAddCartPara and the damage checklist, so both must
     * already be loaded. Apart from seat, an id with no match leaves its widget and field as they
     * were. priceForm is dereferenced without a null check.
     */
    private fun setInfo(model: CartSaveModel?) {
        if (model != null) {
            mCartSaveModel = model
            isGuaranteeSell = model.priceForm.isGuaranteeSell == 0
            mBinding.checkboxHomaiAgreement.isChecked = !isGuaranteeSell
            // performClick reuses the checkbox handler. That handler flips isGuaranteeSell and
            // sets the checkbox icon, so the value starts inverted. It does nothing when priceForm
            // is null or isSatisfyRule is 0, so the icon is only updated for cars that meet the
            // rule. The saved value is then assigned again.
            mBinding.checkboxHomai.performClick()
            isGuaranteeSell = model.priceForm.isGuaranteeSell != 0
            guaranteeSellCheckStatus = model.priceForm.guaranteeSellCheckStatus
            // The report URL and check id are taken only when present, so values already held are
            // not cleared.
            if (model.priceForm.userCartReportUrl.isNullOrEmpty().not()) {
                userCartReportUrl = model.priceForm.userCartReportUrl
            }
            if (model.priceForm.checkId.isNullOrEmpty().not()) {
                checkId = model.priceForm.checkId
            }
            // Redraws the report area for the status just read.
            setUploadReport()
            if (model.drivingLicenseImgUrl1.isNullOrEmpty().not()) {
                GlideUtil.load(context, model.drivingLicenseImgUrl1, mBinding.ivDrivingLicense)
                drivingLicenseImgUrl1 = model.drivingLicenseImgUrl1
            }
            if (model.drivingLicenseImgUrl2.isNullOrEmpty().not()) {
                GlideUtil.load(context, model.drivingLicenseImgUrl2, mBinding.ivLicenseReverse)
                drivingLicenseImgUrl2 = model.drivingLicenseImgUrl2
            }
            if (model.imgUrl.isNullOrEmpty().not()) {
                GlideUtil.load(context, model.imgUrl, mBinding.ivFirstMap)
                imgUrl = model.imgUrl
            }
            if (model.mileageImgUrl.isNullOrEmpty().not()) {
                GlideUtil.load(context, model.mileageImgUrl, mBinding.ivMileage)
                mileageImgUrl = model.mileageImgUrl
            }
            mBinding.edVin.setText(model.frameNo)
            mBinding.tvName.setText(model.cartModelName)
            mBinding.tvLicensePlateNumber.text = model.plateNo
            mBinding.tvRegistrationTime.text = model.registerTime
            mBinding.edEngineNo.setText(model.engineNo)
            mBinding.edDrivingMode.setText(model.drive)
            mBinding.edMileage.setText(model.mileage)
            // The photo grid is replaced by the saved image list.
            mAdditionVehicleAdapter!!.setList(model.cartImageList)
            mBinding.edOtherQuestions.setText(model.damage?.remark)
            if (model.forceInsuranceTime.isNullOrEmpty().not()) {
                mBinding.tvCompulsoryTrafficInsurance.text = model.forceInsuranceTime
                mBinding.ivCompulsoryTrafficInsuranceRemove.visibility = View.VISIBLE
            }
            if (model.annualInspectionTime.isNullOrEmpty().not()) {
                mBinding.tvAnnualInspection.text = model.annualInspectionTime
                mBinding.ivAnnualInspectionRemove.visibility = View.VISIBLE
            }
            mBinding.edDisplacement.setText(model.engineCapacity)
            // The place text is rebuilt from the bundled address.json by matching the province
            // code, then the city code. The ids are kept only when non-empty. This text uses one
            // space where the city picker writes two.
            for (provinceCityModel in GsonTools.fromJsonList(
                UiHelper.readJsonString("address.json", context),
                ProvinceCityModel::class.java
            )) {
                if (provinceCityModel.code.equals(model.provinceId)) {
                    if (model.provinceId.isNullOrEmpty().not()) {
                        provinceId = model.provinceId
                        for (children in provinceCityModel.children) {
                            if (children.code.equals(model.cityId)) {
                                if (model.cityId.isNullOrEmpty().not()) {
                                    cityId = model.cityId
                                    mBinding.tvCity.text =
                                        "${provinceCityModel.name} ${children.name}"
                                    break
                                }
                            }
                        }
                    }
                }
            }
            // Fuel and colour names come from lists filled by onQueryAddCartPara.
            for (model1 in mFuelTypeList) {
                if (model1.para2Id.equals(model.energyId)) {
                    if (model.energyId.isNullOrEmpty().not()) {
                        energyId = model.energyId
                        mBinding.tvFuelType.text = model1.para2Name
                    }
                }
            }
            for (model1 in mColorList) {
                if (model1.para2Id.equals(model.colorId)) {
                    if (model.colorId.isNullOrEmpty().not()) {
                        colorId = model.colorId
                        mBinding.tvLicensePlate.text = model1.para2Name
                    }
                }
            }

            // Option rows are matched by exact id here, unlike the text matching in onVinFo.
            for (model1 in mAddCartParaAdapter.items) {
                if (model1.id.equals("5")) {
                    if (model.transmissionId.isNullOrEmpty().not()) {
                        for (model2 in model1.para2list) {
                            if (model.transmissionId.equals(model2.para2Id)) {
                                model1.select = model2.para2Id
                                model1.selectName = model2.para2Name
                                transmissionId = model2.para2Id
                            }
                        }
                    }
                } else if (model1.id.equals("11")) {
                    if (model.emissionId.isNullOrEmpty().not()) {
                        for (model2 in model1.para2list) {
                            if (model.emissionId.equals(model2.para2Id)) {
                                model1.select = model2.para2Id
                                emissionId = model2.para2Id
                                model1.selectName = model2.para2Name
                            }
                        }
                    }
                } else if (model1.id.equals("16")) {
                    if (model.ownerNatureId.isNullOrEmpty().not()) {
                        for (model2 in model1.para2list) {
                            if (model.ownerNatureId.equals(model2.para2Id)) {
                                model1.select = model2.para2Id
                                ownerNatureId = model2.para2Id
                                model1.selectName = model2.para2Name
                            }
                        }
                    }
                } else if (model1.id.equals("9")) {
                    if (model.transferId.isNullOrEmpty().not()) {
                        for (model2 in model1.para2list) {
                            if (model.transferId.equals(model2.para2Id)) {
                                model1.select = model2.para2Id
                                transferId = model2.para2Id
                                model1.selectName = model2.para2Name
                            }
                        }
                    }
                } else if (model1.id.equals("15")) {
                    // Seat: a saved id that matches moves on to the next row. A non-empty id with
                    // no match falls back to the last option. An empty id leaves the row alone.
                    var isSeat = true
                    if (model.seatId.isNullOrEmpty().not()) {
                        if (model.seatId.isNullOrEmpty().not()) {
                            for (model2 in model1.para2list) {
                                if (model.seatId.equals(model2.para2Id)) {
                                    model1.select = model2.para2Id
                                    seatId = model2.para2Id
                                    model1.selectName = model2.para2Name
                                    isSeat = false
                                }
                            }
                            if (isSeat.not()) {
                                continue
                            }
                        }
                        seatId = model1.para2list[model1.para2list.size - 1].para2Id
                        model1.select = seatId
                        model1.selectName =
                            model1.para2list[model1.para2list.size - 1].para2Name
                    }
                }
            }
            mAddCartParaAdapter.notifyDataSetChanged()

            // Ticks each checklist item whose category id and item id both appear in the saved
            // damage list. Other items keep their current state.
            if (model.damage != null) {
                if (model.damage.damageVoList != null) {
                    for (model1 in mCartDamageAdapter.items) {
                        for (model2 in model.damage.damageVoList) {
                            if (model1.id.equals(model2.id)) {
                                for (model3 in model1.damageList) {
                                    for (model4 in model2.damageList) {
                                        if (model3.id.equals(model4.id)) {
                                            model3.setBox(true)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            mCartDamageAdapter.notifyDataSetChanged()
            if (mCartSaveModel!!.cartClaimRecordList != null && mCartSaveModel!!.cartClaimRecordList.size < 0) {
                mAdditionVehicleClaimRecordAdapter.submitList(
                    ArrayList()
                )
            } else {
                mAdditionVehicleClaimRecordAdapter.submitList(mCartSaveModel!!.cartClaimRecordList)
            }
            // Setting edPrice triggers the debounced watcher, so a fresh calculation follows about
            // a second later and replaces the loaded priceForm.
            mBinding.tvServiceFee.text = model.priceForm.serviceFee
            mBinding.tvEstimatePrice.text = "${model.priceForm.estimatePrice2} 万元"
            mFeeVoListAdapter.submitList(model.priceForm.feeVoList)
            mBinding.edPrice.setText(model.priceForm.price)
            mCartSaveModel!!.price = model.priceForm.price
        }
    }

    /**
     * Opens the agreement page from the returned model.
     */
    override fun onAgreementByPinyin(model: AgreementByPinyinModel?, type: Int) {
        hideDialog()
        if (model == null) return
        H5Activity(model.shangpinxinxifabuguize)
    }

    /**
     * Every server error only closes the progress dialog; nothing is shown to the user here.
     */
    override fun onError(code: Int, msg: String?) {
        hideDialog()
    }

    /**
     * Request codes: 0 brand chooser, 1 claim form, 2 preview, 6 report file (only with
     * RESULT_OK).
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Preview result. Result code 3 leaves the form as it is; any other switches to edit
        // layout and returns to step 1.
        if (requestCode == 2) {
            if (resultCode == 3) return
            setTabVisibility4()
            mBinding.tvVehicleInformation.performClick()
        } else if (requestCode == 1) {
            if (data == null) return
            // The two-argument getParcelableExtra needs API 33, and the record must be present or
            // the !! throws. Missing type or position extras default to 0, so such a result is
            // treated as an add.
            val model: CartClaimRecordModel =
                data.getParcelableExtra("CartClaimRecordModel", CartClaimRecordModel::class.java)!!
            val type = data.getIntExtra("type", 0)
            val position = data.getIntExtra("position", 0)
            // Ensures there is a list before add, set or removeAt.
            if (mAdditionVehicleClaimRecordAdapter.items == null) {
                mAdditionVehicleClaimRecordAdapter.submitList(
                    ArrayList()
                )
            }
            // Type 0 appends, 1 replaces the row at position, 3 removes it, and any other type is
            // ignored.
            when (type) {
                0 -> mAdditionVehicleClaimRecordAdapter.add(model)
                1 -> mAdditionVehicleClaimRecordAdapter.set(position, model)
                3 -> mAdditionVehicleClaimRecordAdapter.removeAt(position)
            }
        } else if (requestCode == 0) {
            if (data == null) return
            val model = data.getParcelableExtra<AutomobileBrandModel>("automobileBrand")
            // Picking the "unlimited" entry keeps the current name.
            if (model!!.brandName.equals(getString(R.string.unlimited))) return
            mBinding.tvName.setText(model.brandName)
        } else if (requestCode == 6 && resultCode == RESULT_OK) {
            if (data == null) return
            val file = data.data
            if (file != null) {
                uploadFile(file)
            }
        }
    }

    /**
     * Tapping a claim row opens it for editing with its position and type 1. onActivityResult uses
     * these to replace that row.
     */
    override fun onClick(adapter: BaseQuickAdapter<CartClaimRecordModel, *>, view: View, position: Int) {
        val intent = Intent(this, ClaimRecordActivity::class.java)
        intent.putExtra("CartClaimRecordModel", adapter.getItem(position))
        intent.putExtra("position", position)
        intent.putExtra("type", 1)
        startActivityForResult(intent, 1)
    }

    /**
     * Form values kept in fields. save1 and save3 fill them from the widgets, while pickers,
     * onVinFo and setInfo fill the ids that the widgets only show as names. The image and report
     * URL fields are public.
     */
    var drivingLicenseImgUrl1 = ""
    var drivingLicenseImgUrl2 = ""
    private var frameNo: String = ""
    private var cartModelName: String = ""
    private var plateNo: String = ""
    private var registerTime: String = ""
    private var provinceId: String = ""
    private var cityId: String = ""
    private var energyId: String = ""
    private var engineNo: String = ""
    private var drive: String = ""
    private var mileage: String = ""
    private var colorId: String = ""
    private var forceInsuranceTime: String = ""
    private var annualInspectionTime: String = ""
    private var engineCapacity: String = ""
    private var transmissionId: String = ""
    private var emissionId: String = ""
    private var ownerNatureId: String = ""
    private var transferId: String = ""
    private var seatId: String = ""
    var imgUrl = ""
    var mileageImgUrl = ""
    private var price: String = ""

    var userCartReportUrl = ""
    private var checkId = ""
    /**
     * The adapters are built with the activity, so they exist before initData attaches them and
     * before any server answer fills them.
     */
    private val mAddCartParaAdapter = AddCartParaAdapter()
    private val mCartDamageAdapter = CartDamageAdapter()
    private val mAdditionVehicleClaimRecordAdapter = AdditionVehicleClaimRecordAdapter()
    private val mCommissionRatioAdapter = CommissionRatioAdapter()
    private val mFeeVoListAdapter = FeeVoListAdapter()

    /**
     * Picker option lists. onQueryAddCartPara appends to them, and onVinFo and setInfo search
     * them.
     */
    private var mDriveList: MutableList<CategoryDetailsModel> = ArrayList<CategoryDetailsModel>()
    private var mFuelTypeList: MutableList<CategoryDetailsModel> =
        ArrayList<CategoryDetailsModel>()
    private var mColorList: MutableList<CategoryDetailsModel> = ArrayList<CategoryDetailsModel>()

    /**
     * 检测报告状态：0未上传 1审核中 2审核通过 3审核失败
     */
    fun setUploadReport() {
        if (guaranteeSellCheckStatus == 0) {
            mBinding.tvUploadReport.visibility = View.GONE
            mBinding.ivUploadReport.visibility = View.VISIBLE
            mBinding.ivReport.visibility = View.GONE
            mBinding.tvContentReport.setTextColor(getColor(R.color.color_676D7D))
            mBinding.tvContentReport.text =
                getString(R.string.upload_test_report_more_traffic)
        } else {
            mBinding.tvUploadReport.visibility = View.VISIBLE
            mBinding.ivUploadReport.visibility = View.GONE
            mBinding.tvUploadReport.text = "重新上传"
            var content: String = getString(R.string.test_report_under_review)
            var color_856C4D: Int = R.color.color_676D7D
            if (guaranteeSellCheckStatus == 1) { // 审核中
                content = getString(R.string.test_report_under_review)
                color_856C4D = R.color.color_676D7D
                mBinding.ivReport.visibility = View.GONE
            } else if (guaranteeSellCheckStatus == 2) { //审核通过
                content = getString(R.string.was_approved_market)
                color_856C4D = R.color.color_02B870
                mBinding.tvUploadReport.visibility = View.GONE
                mBinding.ivReport.visibility = View.VISIBLE
                mBinding.ivReport.setImageResource(R.drawable.ic_pass_test)
            } else if (guaranteeSellCheckStatus == 3) { // 审核失败
                color_856C4D = R.color.color_FF4800
                content = getString(R.string.audit_failed_please_upload_latest_test_report)
                mBinding.ivReport.visibility = View.VISIBLE
                mBinding.ivReport.setImageResource(R.drawable.ic_exclamation_mark)
            }
            mBinding.tvContentReport.text = content
            mBinding.tvContentReport.setTextColor(getColor(color_856C4D))
        }
    }


    /**
     * Asks the server for fees at this price; the answer arrives in onCalcPrice. The model name
     * comes from the VIN decode when one is held, otherwise from the name field. cartId, frame
     * number and ratio go along, and the last argument is always 1.
     */
    private fun setCalcPrice(
        price: String,
        commissionId: String,
        ratio: String,
        frameNo: String,
    ) {
        if (mVin != null) {
            if (mVin!!.getResult() != null) {
                getMCarDealerTinfo().getCalcPrice(
                    price,
                    commissionId,
                    mVin!!.getResult().getName(),
                    cartId,
                    frameNo,
                    ratio,
                    1
                )
                return
            }
        }
        getMCarDealerTinfo().getCalcPrice(
            price,
            commissionId,
            mBinding.tvName.text.toString(),
            cartId,
            frameNo,
            ratio,
            1
        )
    }

    /**
     * Disposing cancels any debounced price change still waiting, so no calculation starts after
     * the activity is destroyed.
     */
    override fun onDestroy() {
        mPriceDisposable?.dispose()
        super.onDestroy()
    }
}
