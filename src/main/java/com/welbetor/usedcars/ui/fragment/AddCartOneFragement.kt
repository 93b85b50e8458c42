/*
 * Collects the first page of a vehicle listing form: VIN, plate, registration date, location,
 * fuel, drive mode, colour, insurance and inspection dates, and several photos. Camera, brand and
 * VIN requests go out through an OnAddCartListener set by the host, and the host pushes images and
 * option lists back through the public setters. When the front licence image is set with OCR
 * requested, CarDealerTinfo reads it and calls onOCRDrivingLicense, which starts a VIN lookup.
 * That lookup's onVinFo callback fills fields, hides rows it has filled, and preselects matching
 * options in the parameter list. Chosen option ids are kept in private string fields, and the
 * fuel, drive and colour pickers only offer what their setters have already loaded.
 */
package com.welbetor.usedcars.ui.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnAddCartListener
import com.welbetor.usedcars.action.OnCarDealerTinfoListener
import com.welbetor.usedcars.adapter.AddCartParaAdapter
import com.welbetor.usedcars.adapter.AdditionVehicleAdapter
import com.welbetor.usedcars.base.AppFragment
import com.welbetor.usedcars.base.BaseActivity
import com.welbetor.usedcars.databinding.FragementAddCartOneBinding
import com.welbetor.usedcars.decoration.DividerItemDecoration
import com.welbetor.usedcars.decoration.GridSpaceDecoration
import com.welbetor.usedcars.dialogfragment.LicensePlateNumberSelectDialog
import com.welbetor.usedcars.dialogfragment.YearsMonthDaySelectDialog
import com.welbetor.usedcars.model.CartImageModel
import com.welbetor.usedcars.model.CategoryDetailsModel
import com.welbetor.usedcars.model.FrontInfoModel
import com.welbetor.usedcars.model.VinFoModel
import com.welbetor.usedcars.ui.activity.MainActivity
import com.welbetor.usedcars.uitl.DensityUtil
import com.welbetor.usedcars.uitl.GlideUtil
import com.welbetor.usedcars.work.BaseTinfo
import com.welbetor.usedcars.work.CarDealerTinfo

/**
 * Also acts as the delete handler for the extra-image grid and as the receiver of OCR and VIN
 * results from CarDealerTinfo.
 */
class AddCartOneFragement : AppFragment<FragementAddCartOneBinding, MainActivity>(),
    OnItemChildClickListener, OnCarDealerTinfoListener {

    /**
     * Stays null until setOnAddCartListener is called; until then every camera, brand and VIN
     * action in onClick does nothing because of the safe calls.
     */
    private var mOnAddCartListener: OnAddCartListener? = null
    /**
     * Holds the most recent VIN lookup result; it is written only in onVinFo.
     */
    private var mVin: VinFoModel? = null


    /**
     * Form values and chosen option ids are held as strings. Ids such as energyId, colorId,
     * transmissionId, emissionId and seatId are copied from the para2Id of a picked or matched
     * CategoryDetailsModel.
     */
    private var drivingLicenseImgUrl1 = ""
    private var drivingLicenseImgUrl2 = ""
    private var frameNo = ""
    private var cartModelName = ""
    private var plateNo = ""
    private var registerTime = ""
    private var provinceId = ""
    private var cityId = ""
    private var energyId = ""
    private var engineNo = ""
    private var drive = ""
    private var mileage = ""
    private var colorId = ""
    private var forceInsuranceTime = ""
    private var annualInspectionTime = ""
    private var engineCapacity = ""
    private var transmissionId = ""
    private var emissionId = ""
    private var ownerNatureId = ""
    private var transferId = ""
    private var seatId = ""
    private var imgUrl = ""
    private var mileageImgUrl = ""
    /**
     * These lists are the sources for the drive, fuel and colour pickers. Each picker maps the
     * picked position straight back into its list, so a list's contents must not change while its
     * picker is open.
     */
    private val mDriveList: MutableList<CategoryDetailsModel> = mutableListOf()
    private val mFuelTypeList: MutableList<CategoryDetailsModel> = mutableListOf()
    private val mColorList: MutableList<CategoryDetailsModel> = mutableListOf()

    override fun createViewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragementAddCartOneBinding {
        // The view is not attached to the container here, because the fragment manager adds the
        // returned root itself.
        return FragementAddCartOneBinding.inflate(inflater, container, false)
    }

    /**
     * Its rows carry an id, a para2list of options, and the select/selectName pair; onVinFo
     * preselects the rows whose ids are "5", "11" and "15".
     */
    private val mAddCartParaAdapter: AddCartParaAdapter by lazy { AddCartParaAdapter() }
    /**
     * This is replaced in initView, so each view creation gets a fresh adapter with exactly one
     * footer.
     */
    private var mAdditionVehicleAdapter = AdditionVehicleAdapter()

    /**
     * The client is created lazily; initData registers this fragment as its listener, so OCR, VIN
     * and error results arrive at the overrides below.
     */
    private val mCarDealerTinfo: CarDealerTinfo by lazy { CarDealerTinfo() }

    companion object {
        fun newInstance(): AddCartOneFragement {
            // No arguments are put into the bundle; it only makes sure arguments is non-null.
            val args = Bundle()
            val fragment = AddCartOneFragement()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView() {
        binding.recyclerList.layoutManager = LinearLayoutManager(context)
        binding.recyclerList.adapter = mAddCartParaAdapter
        // A 1dp divider in the page background colour separates the parameter rows.
        binding.recyclerList.addItemDecoration(
            DividerItemDecoration(
                context, 0,
                DensityUtil.dp2px(context, 1f), requireContext().getColor(R.color.color_F8F9FB)
            )
        )

        // The footer is inflated without a parent, and footerViewAsFlow makes it sit as one more
        // cell after the images in the 3-column grid rather than as a full-width row.
        val view = layoutInflater.inflate(R.layout.layout_addition_vehicle_image, null)
        mAdditionVehicleAdapter = AdditionVehicleAdapter()
        mAdditionVehicleAdapter.addFooterView(view)
        mAdditionVehicleAdapter.footerViewAsFlow = true
        binding.recyclerImage.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerImage.adapter = mAdditionVehicleAdapter
        binding.recyclerImage.addItemDecoration(GridSpaceDecoration(DensityUtil.dp2px(context, 10f)))
        // Only the delete icon inside an image cell forwards clicks to onItemChildClick.
        mAdditionVehicleAdapter.addChildClickViewIds(R.id.iv_delete)
        mAdditionVehicleAdapter.setOnItemChildClickListener(this)

    }

    override fun initData() {
        // Only the views listed here reach onClick; a branch there whose view is not listed never
        // runs.
        setOnClickListener(
            binding.tvLicensePlateNumber,
            binding.ivDrivingLicense,
            binding.ivLicenseReverse,
            binding.tvAffirm,
            binding.layoutFuelType,
            binding.layoutDrivingMode,
            binding.ivFirstMap,
            binding.ivMileage,
            binding.tvLicensePlate,
            binding.tvRegistrationTime,
            binding.tvCity, binding.ivCompulsoryTrafficInsuranceRemove, binding.layoutName,
            binding.ivAnnualInspectionRemove, binding.tvCompulsoryTrafficInsurance, binding.tvAnnualInspection
        )
        // This must run before any OCR or VIN request, or the results have nowhere to go.
        mCarDealerTinfo.setOnCarDealerTinfoListener(this)
    }


    override fun onClick(view: View) {
        when (view.id) {
            // The number tells the host which photo slot to fill. Slots 1 to 4 line up with the
            // images shown by setDrivingLicenseImgUrl1, setDrivingLicenseImgUrl2, setImgUrl and
            // setMileageImgUrl.
            R.id.iv_driving_license -> {
                mOnAddCartListener?.onOpenCamera(1)
            }
            R.id.iv_license_reverse -> {
                mOnAddCartListener?.onOpenCamera(2)
            }
            R.id.layout_name -> {
                mOnAddCartListener?.onBrand()
            }
            R.id.iv_first_map -> {
                mOnAddCartListener?.onOpenCamera(3)
            }
            R.id.iv_mileage -> {
                mOnAddCartListener?.onOpenCamera(4)
            }
            R.id.tv_affirm -> {
                val text: String = binding.edVin.text.toString()
                // For an empty VIN the field's hint is shown as a toast and nothing is sent. The
                // text is not trimmed, so input made only of spaces still reaches the host.
                if (text.isEmpty()) {
                    toast(binding.edVin.hint.toString())
                    return
                }
                mOnAddCartListener?.onVinFo(text)

            }
            R.id.tv_license_plate_number -> {
                // The dialog result only updates the label text.
                LicensePlateNumberSelectDialog.show(requireActivity().supportFragmentManager)
                    .setOnLicensePlateListener(object :
                        LicensePlateNumberSelectDialog.OnLicensePlateListener {
                        override fun onConfirm(licensePlate: String) {
                            binding.tvLicensePlateNumber.text = licensePlate
                        }
                    })
            }
            R.id.tv_registration_time -> {
                YearsMonthDaySelectDialog.show(
                    "首次上牌时间", 0,
                    requireActivity().supportFragmentManager
                ).setOnTimeListener(object : YearsMonthDaySelectDialog.OnTimeListener {
                    override fun onTime(time: String) {
                        binding.tvRegistrationTime.text = time
                    }
                })
            }
            R.id.tv_city -> {
                (requireActivity() as BaseActivity).setCity("车辆所在地") { province, city, provinceId, cityId ->
                    binding.tvCity.text = "$province  $city"
                    this.provinceId = provinceId!!
                    this.cityId = cityId!!
                }
            }

            R.id.layout_fuel_type -> {
                // Display names are built in the same order as mFuelTypeList, which is what lets
                // the picked position index straight back into it.
                val list: MutableList<String> = ArrayList()
                for (model in mFuelTypeList) {
                    list.add(model.para2Name)
                }
                val picker = OptionPicker(requireActivity())
                picker.setTitle("燃油类型")
                picker.setData(list)
                picker.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                picker.titleView.setTextColor(requireContext().getColor(R.color.color_141E34))
                picker.okView.setTextColor(requireContext().getColor(R.color.color_007FFF))
                val wheelLayout = picker.wheelLayout
                wheelLayout.setTextSize(DensityUtil.dp2px(context, 17f).toFloat())
                wheelLayout.setSelectedTextColor(requireContext().getColor(R.color.color_141E34))

                picker.setOnOptionPickedListener { position, item ->
                    val model = mFuelTypeList[position]
                    binding.tvFuelType.text = model.para2Name
                    // The id stored here is what the form keeps; the label only shows the name.
                    energyId = model.para2Id
                }
                picker.show()
            }
            R.id.layout_driving_mode -> {
                val list: MutableList<String> = ArrayList()
                for (model in mDriveList) {
                    list.add(model.para2Name)
                }
                val picker = OptionPicker(requireActivity())
                picker.setTitle("驱动方式")
                picker.setData(list)
                picker.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                picker.titleView.setTextColor(requireContext().getColor(R.color.color_141E34))
                picker.okView.setTextColor(requireContext().getColor(R.color.color_007FFF))
                val wheelLayout = picker.wheelLayout
                wheelLayout.setTextSize(DensityUtil.dp2px(context, 17f).toFloat())
                wheelLayout.setSelectedTextColor(requireContext().getColor(R.color.color_141E34))

                picker.setOnOptionPickedListener { position, item ->
                    val model = mDriveList[position]
                    // The drive mode goes into the editable field as text only, so the user can
                    // still change it by hand.
                    binding.edDrivingMode.setText(model.para2Name)

                }
                picker.show()

            }
            R.id.tv_license_plate -> {
                // This view opens the picker filled from mColorList, and the picked option's name
                // and id go to this label and colorId.
                val list: MutableList<String> = ArrayList()
                for (model in mColorList) {
                    list.add(model.para2Name)
                }
                val picker = OptionPicker(requireActivity())
                picker.setTitle("车身颜色")
                picker.setData(list)
                picker.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                picker.titleView.setTextColor(requireContext().getColor(R.color.color_141E34))
                picker.okView.setTextColor(requireContext().getColor(R.color.color_007FFF))
                val wheelLayout = picker.wheelLayout
                wheelLayout.setTextSize(DensityUtil.dp2px(context, 17f).toFloat())
                wheelLayout.setSelectedTextColor(requireContext().getColor(R.color.color_141E34))

                picker.setOnOptionPickedListener { position, item ->
                    val model = mColorList[position]
                    binding.tvLicensePlate.text = model.para2Name
                    colorId = model.para2Id
                }
                picker.show()
            }
            R.id.tv_compulsory_traffic_insurance -> {
                // A picked date is shown and stored, and the remove icon appears so the date can
                // be cleared.
                YearsMonthDaySelectDialog.show(
                    "交强险到期时间", 1,
                    requireActivity().supportFragmentManager
                ).setOnTimeListener(object : YearsMonthDaySelectDialog.OnTimeListener {
                    override fun onTime(time: String) {
                        binding.tvCompulsoryTrafficInsurance.text = time
                        forceInsuranceTime = time
                        binding.ivCompulsoryTrafficInsuranceRemove.visibility = View.VISIBLE
                    }
                })
            }
            R.id.iv_compulsory_traffic_insurance_remove -> {
                // Clearing empties the label and hides the remove icon.
                binding.tvCompulsoryTrafficInsurance.text = ""
                binding.ivCompulsoryTrafficInsuranceRemove.visibility = View.GONE
            }
            R.id.tv_annual_inspection -> {
                YearsMonthDaySelectDialog.show(
                    "年检到期时间", 1,
                    requireActivity().supportFragmentManager
                ).setOnTimeListener(object : YearsMonthDaySelectDialog.OnTimeListener {
                    override fun onTime(time: String) {
                        binding.tvAnnualInspection.text = time
                        annualInspectionTime = time
                        binding.ivAnnualInspectionRemove.visibility = View.VISIBLE
                    }
                })

            }
            R.id.iv_annual_inspection_remove -> {
                binding.tvAnnualInspection.text = ""
                binding.ivAnnualInspectionRemove.visibility = View.GONE
            }
        }
    }


    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.iv_delete -> {
                // The tapped image is removed from the grid; the footer cell has no delete icon,
                // so it never gets here.
                mAdditionVehicleAdapter.removeAt(position)
            }
        }
    }

    /**
     *接口
     */
    fun setOnAddCartListener(mOnAddCartListener: OnAddCartListener) {
        // Calling this again replaces the previous listener.
        this.mOnAddCartListener = mOnAddCartListener
    }

    /**
     *驾驶证正面
     */
    fun setDrivingLicenseImgUrl1(drivingLicenseImgUrl1: String, is_ocr: Int = 0) {
        // Any is_ocr value other than 1, the default 0 included, only stores and shows the image.
        // A value of 1 also opens the loading dialog and starts front-side OCR, and that dialog is
        // closed in onOCRDrivingLicense or onError.
        this.drivingLicenseImgUrl1 = drivingLicenseImgUrl1
        GlideUtil.load(context, drivingLicenseImgUrl1, binding.ivDrivingLicense)
        if (is_ocr == 1) {
            showDialog()
            mCarDealerTinfo.getDrivingLicense(
                drivingLicenseImgUrl1,
                BaseTinfo.FRONT
            )
        }
    }

    /**
     *驾驶证背面
     */
    fun setDrivingLicenseImgUrl2(drivingLicenseImgUrl2: String) {
        // The back image is only stored and shown; it is never sent for OCR.
        this.drivingLicenseImgUrl2 = drivingLicenseImgUrl2
        GlideUtil.load(context, drivingLicenseImgUrl2, binding.ivLicenseReverse)
    }

    fun setImgUrl(imgUrl: String) {
        // The image is stored and shown in the first-photo slot, which onClick requests with
        // camera code 3.
        this.imgUrl = imgUrl
        GlideUtil.load(context, imgUrl, binding.ivFirstMap)
    }

    /**
     *仪表盘图
     */
    fun setMileageImgUrl(mileageImgUrl: String) {
        // The dashboard image is stored and shown in the mileage slot, which onClick requests with
        // camera code 4.
        this.mileageImgUrl = mileageImgUrl
        GlideUtil.load(context, mileageImgUrl, binding.ivMileage)
    }

    /**
     *车辆附加图
     */
    fun additionVehicleAdapter(result: MutableList<out CartImageModel>?) {
        // A null result is ignored. Otherwise the images are appended after those already in the
        // grid, not swapped in for them, and stay ahead of the flow footer.
        if (result != null) {
            mAdditionVehicleAdapter.addData(result!!)
        }
    }

    fun setColorList(mColorList: MutableList<out CategoryDetailsModel>?) {
        // A null list keeps the current options. Otherwise the contents are copied in, so the
        // caller's list object itself is not kept.
        mColorList?.let {
            this.mColorList.clear()
            this.mColorList.addAll(it)
        }
    }

    fun setFuelTypeList(mFuelTypeList: MutableList<out CategoryDetailsModel>?) {
        // Works like setColorList: null keeps the current fuel options, otherwise they are
        // replaced by a copy.
        mFuelTypeList?.let {
            this.mFuelTypeList.clear()
            this.mFuelTypeList.addAll(it)
        }
    }


    fun setDriveList(mDriveList: MutableList<out CategoryDetailsModel>?) {
        // Works like setColorList: null keeps the current drive options, otherwise they are
        // replaced by a copy.
        mDriveList?.let {
            this.mDriveList.clear()
            this.mDriveList.addAll(it)
        }
    }


    fun setText(
        frameNo: String,
        cartModelName: String,
        plateNo: String,
        registerTime: String,
        engineNo: String,
        drive: String,
        mileage: String,
        forceInsuranceTime: String,
        annualInspectionTime: String
    ) {
        // Values are written only to the views, not to the matching fields.
        binding.edVin.setText(frameNo)
        binding.tvName.setText(cartModelName)
        binding.tvLicensePlateNumber.text = plateNo
        binding.tvRegistrationTime.text = registerTime
        binding.edEngineNo.setText(engineNo)
        binding.edDrivingMode.setText(drive)
        binding.edMileage.setText(mileage)
        // An empty date leaves the label and its remove icon as they were, so one shown earlier
        // stays on screen.
        if (forceInsuranceTime.isNotEmpty()) {
            binding.tvCompulsoryTrafficInsurance.text = forceInsuranceTime
            binding.ivCompulsoryTrafficInsuranceRemove.visibility = View.VISIBLE
        }
        if (annualInspectionTime.isNotEmpty()) {
            binding.tvAnnualInspection.text = annualInspectionTime
            binding.ivAnnualInspectionRemove.visibility = View.VISIBLE
        }
    }

    override fun onOCRDrivingLicense(cardSide: String?, model: FrontInfoModel?) {
        // The OCR dialog is closed first. With a model, the fields are filled, and the dialog is
        // reopened for the chained VIN lookup. A null model ends the chain here with no dialog
        // showing.
        hideDialog()
        model?.let {
            binding.edVin.setText(it.vin)
            binding.edEngineNo.setText(it.engineNo)
            // When OCR supplies an engine number, the engine row and its divider are hidden, so
            // the recognised value can no longer be edited.
            if (!it.engineNo.isNullOrEmpty()) {
                binding.viewEdEngineNo.visibility = View.GONE
                binding.layoutEdEngineNo.visibility = View.GONE
            }
            binding.tvLicensePlateNumber.text = it.plateNo
            showDialog()
            // The result of this lookup arrives in onVinFo, which closes the dialog reopened
            // above.
            mCarDealerTinfo.getVinFo(it.vin)
        }
    }

    override fun onVinFo(model: VinFoModel?) {
        // Closing the dialog here ends the OCR-then-VIN chain whether or not a model came back.
        hideDialog()
        model?.let {
            mVin = model
            binding.tvFuelType.text = model.result.fueltype
            binding.edDrivingMode.setText(model.result.drivemode)
            binding.edDisplacement.setText(model.result.displacement)
            binding.tvName.setText(model.result.name)

            // Each value the lookup supplies hides its input row and divider. Nothing here makes
            // them visible again, so a later lookup that lacks the value cannot show the row once
            // more.
            if (!model.result.fueltype.isNullOrEmpty()) {
                binding.layoutFuelType.visibility = View.GONE
                binding.viewFuelType.visibility = View.GONE
            }
            if (!model.result.drivemode.isNullOrEmpty()) {
                binding.layoutDrivingMode.visibility = View.GONE
                binding.viewDrivingMode.visibility = View.GONE
            }
            if (!model.result.displacement.isNullOrEmpty()) {
                binding.layoutDisplacement.visibility = View.GONE
                binding.viewDisplacement.visibility = View.GONE
            }
            if (!model.result.name.isNullOrEmpty()) {
                binding.layoutName.visibility = View.GONE
                binding.viewName.visibility = View.GONE
            }

            // Matching runs over every option with no break, so when several options match, the
            // last one wins. Example: seatnum "5" against options "5 seats", "7 seats", "15 seats"
            // matches the first and the third, so "15 seats" is selected.
            for (modelt in mAddCartParaAdapter.items) {
                if (modelt.id == "5") {
                    for (para in modelt.para2list) {
                        // For the gearbox the test is reversed: the lookup text must contain the
                        // option name, while emission and seat options must contain the lookup
                        // text.
                        if (model.result.gearbox.contains(para.para2Name)) {
                            modelt.select = para.para2Id
                            modelt.selectName = para.para2Name
                            transmissionId = para.para2Id
                        }
                    }
                } else if (modelt.id == "11") {
                    if (!model.result.environmentalstandards.isNullOrEmpty()) {
                        for (para in modelt.para2list) {
                            if (para.para2Name.contains(model.result.environmentalstandards)) {
                                modelt.select = para.para2Id
                                emissionId = para.para2Id
                                modelt.selectName = para.para2Name
                            }
                        }
                    }
                } else if (modelt.id == "15") {

                    if (!model.result.seatnum.isNullOrEmpty()) {
                        var showSelectName = true
                        for (para in modelt.para2list) {
                            if (para.para2Name.contains(model.result.seatnum)) {
                                modelt.select = para.para2Id
                                seatId = para.para2Id
                                modelt.selectName = para.para2Name
                                showSelectName = false
                            }
                        }
                        // No option matched the seat count: fall back to the last option
                        if (showSelectName) {
                            // If the seat row has no options, this index is -1 and the lookup
                            // throws.
                            seatId = modelt.para2list[modelt.para2list.size - 1].para2Id
                            modelt.select = seatId
                            modelt.selectName=modelt.para2list[modelt.para2list.size - 1].para2Name
                        }

                    }

                }
            }
            // The rows above were changed in place, so the adapter has to be told to redraw them.
            mAddCartParaAdapter.notifyDataSetChanged()

            // energyId is resolved against mFuelTypeList by the same contains rule, with the last
            // match winning. If that list has not been loaded yet, energyId keeps its previous
            // value even though the label shows the new fuel type.
            if (!model.result.fueltype.isNullOrEmpty()) {
                for (modelt in mFuelTypeList) {
                    if (modelt.para2Name.contains(model.result.fueltype)) {
                        energyId = modelt.para2Id
                    }
                }
            }


        }

    }

    override fun onError(code: Int, msg: String?) {
        // Any OCR or VIN failure only closes the loading dialog. The message is not shown and the
        // form is left as it was.
        hideDialog()
    }
}
