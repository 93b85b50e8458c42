/*
 * Shows the user's car-sale applications and runs a four-step flow to add or edit one. The add
 * button or a dialog edit opens BrandActivity for a result. The result chains into a
 * registration-date dialog, then a mileage picker, then an IP lookup that prefills the host
 * activity's city picker. That picker ends in an add or update request. The flow's state piles up
 * across steps in mBrand, mCartSeriesModel, mTime, mMileage and mId, and mId decides add versus
 * update. Every RetrofitUserTinfo result comes back through the OnUserTinfoListener callbacks
 * below, and each of those callbacks hides the loading dialog.
 */
package com.welbetor.usedcars.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnPrivateCarToggleDialogListener
import com.welbetor.usedcars.action.OnTipsDialogListener
import com.welbetor.usedcars.action.OnUserTinfoListener
import com.welbetor.usedcars.adapter.PrivateCarSaleFamiliarAdapter
import com.welbetor.usedcars.adapter.PrivateCarSaleTopAdapter
import com.welbetor.usedcars.base.AppFragment
import com.welbetor.usedcars.databinding.FragementPrivateCarSaleBinding
import com.welbetor.usedcars.dialogfragment.BeCommonTipsDialog
import com.welbetor.usedcars.dialogfragment.PrivateCarToggleDialog
import com.welbetor.usedcars.dialogfragment.YearsMonthDaySelectDialog
import com.welbetor.usedcars.mmkv.MmkvExt
import com.welbetor.usedcars.model.AutomobileBrandModel
import com.welbetor.usedcars.model.CartSellApplyListModel
import com.welbetor.usedcars.model.CartSellApplyModel
import com.welbetor.usedcars.model.CartSeriesModel
import com.welbetor.usedcars.model.CommonToolModel
import com.welbetor.usedcars.model.DataModel
import com.welbetor.usedcars.model.IpAddressModel
import com.welbetor.usedcars.ui.activity.BrandActivity
import com.welbetor.usedcars.ui.activity.MainActivity
import com.welbetor.usedcars.ui.activity.ReservationSuccessfulActivity
import com.welbetor.usedcars.uitl.DensityUtil
import com.welbetor.usedcars.uitl.GlideUtil
import com.welbetor.usedcars.uitl.UiHelper
import com.welbetor.usedcars.work.RetrofitUserTinfo

class PersonalCarPurchaseFragement :
    AppFragment<FragementPrivateCarSaleBinding, MainActivity>(),
    OnUserTinfoListener, OnPrivateCarToggleDialogListener {

    /**
     * Single request client for the fragment; initData registers this fragment as its listener, so
     * every response lands in the on* callbacks.
     */
    private var mRetrofitUserTinfo: RetrofitUserTinfo = RetrofitUserTinfo()
    /**
     * Set from the BrandActivity result; city() and onCartSellApplyAdd dereference it and
     * mCartSeriesModel with !!, so they rely on brand selection having run first.
     */
    private var mBrand: AutomobileBrandModel? = null
    private var mCartSeriesModel: CartSeriesModel? = null
    private val mPrivateCarSaleTopAdapter: PrivateCarSaleTopAdapter = PrivateCarSaleTopAdapter()
    private val mTopList: MutableList<CommonToolModel> = arrayListOf()

    private val mPrivateCarSaleFamiliarAdapter: PrivateCarSaleFamiliarAdapter =
        PrivateCarSaleFamiliarAdapter()
    private val mFamiliarList: MutableList<CommonToolModel> = arrayListOf()
    /**
     * Filled once in initView; a picker position indexes straight into this list.
     */
    private var mMileageList: MutableList<String> = arrayListOf()

    /**
     * Latest list from the server; the toggle dialog is built from its list.
     */
    private var mCartSellApplyListModel: CartSellApplyListModel? = null
    /**
     * Application shown in the car card: the one with currentSelect == 2, or else the first.
     */
    private var mCartSellApplyModel: CartSellApplyModel? = null
    /**
     * Kept so delete, select and edit callbacks can reach the open toggle dialog.
     */
    private var mDialog: PrivateCarToggleDialog? = null
    /**
     * Date string from the step-2 dialog, sent unchanged.
     */
    private var mTime: String = ""
    /**
     * Picked mileage label with its 万 suffix; the suffix is stripped only when the value is sent.
     */
    private var mMileage: String = ""

    private var provinceId: String = ""
    private var cityId: String = ""
    private var provinceName: String = ""
    private var cityName: String = ""
    /**
     * Empty means the flow ends in an add request; a non-empty id means an update of that
     * application. The add button clears it and revamp sets it.
     */
    private var mId: String = ""

    companion object {
        /**
         * Arguments bundle is attached but holds no entries.
         */
        fun newInstance(): PersonalCarPurchaseFragement {
            val args = Bundle()
            val fragment = PersonalCarPurchaseFragement()
            fragment.arguments = args
            return fragment
        }
    }

    override fun createViewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragementPrivateCarSaleBinding {
        return FragementPrivateCarSaleBinding.inflate(inflater, container, false)
    }

    /**
     * Both lists are filled by UiHelper before being submitted to their adapters; the top list
     * uses a four-column grid.
     */
    override fun initView() {
        //私人定制Top
        UiHelper.PrivateCarSaleList(mTopList)
        mPrivateCarSaleTopAdapter.submitList(mTopList)
        binding.recyclerTitle.layoutManager = GridLayoutManager(context, 4)
        binding.recyclerTitle.adapter = mPrivateCarSaleTopAdapter

        //私人定制熟悉车型
        UiHelper.PrivateCarSaleFamiliarList(mFamiliarList)
        mPrivateCarSaleFamiliarAdapter.submitList(mFamiliarList)
        binding.recyclerFamiliar.layoutManager = LinearLayoutManager(context)
        binding.recyclerFamiliar.adapter = mPrivateCarSaleFamiliarAdapter

        //里程
        for (i in 1..99) {
            mMileageList.add("${i}万")
        }

    }

    override fun initData() {
        // Only these two views are routed to onClick.
        setOnClickListener(binding.ivAdd, binding.tvToggle)
        mRetrofitUserTinfo.setOnUserTinfoListener(this)
    }

    override fun onFragmentResume(first: Boolean) {
        // Every resume reloads the application list behind the loading dialog, which
        // onCartSellApplyList hides.
        showDialog()
        mRetrofitUserTinfo.cartSellApplyList()
        // For a logged-in user whose sell-car flag is true, the flag is reset to false under the
        // user's general id; onActivityResume does the same.
        if (MmkvExt.isLogin()) {
            val sellCar = MmkvExt.getSellCar()
            if (sellCar == true) {
                MmkvExt.setSellCar(MmkvExt.getUserGeneralId(), false)
            }
        }
    }

    /**更新购车状态*/
    override fun onActivityResume() {
        if (MmkvExt.isLogin()) {
            val sellCar = MmkvExt.getSellCar()
            if (sellCar == true) {
                MmkvExt.setSellCar(MmkvExt.getUserGeneralId(), false)
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            //添加预约
            R.id.iv_add -> {
                // Guests are sent to login and the flow does not start.
                if (!MmkvExt.isLogin()) {
                    login()
                    return
                }
                // Clearing mId makes this run end in an add request.
                mId = ""
                val intent = Intent(context, BrandActivity::class.java)
                intent.putExtra("type", 1)
                // Request code 0 is the only code onActivityResult handles.
                startActivityForResult(intent, 0, null)
            }
            //切换预约车辆
            R.id.tv_toggle -> {
                // The server list is cast to ArrayList for the dialog, and this fragment receives
                // the dialog's delete, revamp, add and currentSelect calls.
                mDialog = PrivateCarToggleDialog
                    .show(
                        mCartSellApplyListModel!!.list as ArrayList<CartSellApplyModel>,
                        requireActivity().supportFragmentManager
                    )
                    .setOnListener(this)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code is accepted as long as data is present and the request code is 0; both
        // extras are read, and then step 2 starts.
        if (data != null && requestCode == 0) {
            mBrand = data!!.getParcelableExtra<AutomobileBrandModel>("automobileBrand")
            mCartSeriesModel = data!!.getParcelableExtra<CartSeriesModel>("CartSeriesModel")
            registrationTime()
        }
    }

    /**上牌时间*/
    private fun registrationTime() {
        // Step 2: the chosen date is stored and the mileage picker opens at once, so the steps run
        // strictly in sequence.
        YearsMonthDaySelectDialog.show(
            "2/4请选择上牌时间",
            0,
            requireActivity().supportFragmentManager
        ).setOnTimeListener(object : YearsMonthDaySelectDialog.OnTimeListener {
            override fun onTime(time: String) {
                mTime = time.toString()
                mileagePicker()
            }
        })
    }

    /**行驶里程*/
    private fun mileagePicker() {
        // Step 3: a wheel picker over mMileageList, with its title, button and wheel text styled
        // here.
        val picker = OptionPicker(requireActivity())
        picker.setTitle("3/4请选择行驶里程")
        picker.setData(mMileageList)
        picker.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f) // 标题字号
        picker.titleView.setTextColor(
            requireActivity().getColor(R.color.color_141E34)
        ) // 标题颜色
        picker.okView.setTextColor(
            requireActivity().getColor(R.color.color_007FFF)
        ) // 确定按钮文字颜色
        val wheelLayout = picker.wheelLayout
        wheelLayout.setTextSize(DensityUtil.dp2px(context, 17f))
        wheelLayout.setSelectedTextColor(
            requireActivity().getColor(R.color.color_141E34)
        ) // 选中项文字颜色
        // Position indexes the label list, e.g. position 4 gives "5万"; the IP lookup then starts
        // in order to prefill step 4.
        picker.setOnOptionPickedListener { position, item ->
            mMileage = mMileageList[position]
            // 获取ip
            showDialog()
            mRetrofitUserTinfo.getIpAddress()
        }
        picker.show()
    }

    /**
     * A null model, or a missing province or city, is routed to the error path with code 600.
     */
    override fun onIpAddress(model: IpAddressModel?) {
        hideDialog()
        if (model == null || model.city.isNullOrEmpty() || model.province.isNullOrEmpty()) {
            onIpAddressError(600, "")
            return
        }
        city(model.province, model.city)
    }

    /**
     * On failure the city picker still opens, just with no prefill.
     */
    override fun onIpAddressError(code: Int, msg: String?) {
        hideDialog()
        city()
    }

    /**
     * Step 4: empty defaults mean no prefilled location. If the fragment has no attached activity,
     * nothing opens and the flow stops here.
     */
    private fun city(province: String = "", city: String = "") {
        val baseActivity = getAttachActivity()
        if (baseActivity != null) {
            // 所在城市
            baseActivity!!.setCity(
                "4/4请选择车辆所在地",
                province,
                city
            ) { p, c, pid, cid ->
                provinceName = p //省名
                cityName = c //城市名
                provinceId = pid //省id
                cityId = cid //城市id
                showDialog()
                // The add or update request is chosen by mId; the mileage sent is the bare number,
                // e.g. "5万" becomes "5".
                if (mId.isNullOrEmpty()) {
                    mRetrofitUserTinfo.cartSellApplyAdd(
                        provinceId,
                        cityId,
                        mTime,
                        mMileage.replace("万", ""),
                        mCartSeriesModel!!.cartBrandId,
                        mCartSeriesModel!!.id
                    )
                } else {
                    mRetrofitUserTinfo.cartSellApplyUpdate(
                        mId,
                        provinceId,
                        cityId,
                        mTime,
                        mMileage.replace("万", ""),
                        mCartSeriesModel!!.cartBrandId,
                        mCartSeriesModel!!.id
                    )
                }
            }
        }
    }

    /**
     * The UI is first reset to the empty "add" state, and the card and schedule are shown only
     * when the list has entries.
     */
    override fun onCartSellApplyList(dataModel: CartSellApplyListModel?) {
        hideDialog()
        mCartSellApplyListModel = dataModel
        mCartSellApplyModel = null
        binding.layoutAdd.visibility = View.VISIBLE
        binding.layoutCar.visibility = View.GONE
        binding.layoutSchedule.visibility = View.GONE
        if (dataModel != null && dataModel.list != null && dataModel.list.size > 0) {
            // The loop does not break, so if several entries have currentSelect == 2, the last one
            // wins.
            for (model in dataModel.list) {
                if (model.currentSelect == 2) {
                    mCartSellApplyModel = model
                }
            }

            if (mCartSellApplyModel == null) {
                // When none is marked, the first entry is marked locally only; no request is sent.
                mCartSellApplyModel = dataModel.list[0]
                dataModel.list[0].currentSelect = 2
            }

            GlideUtil.loadCarManage(
                context,
                mCartSellApplyModel!!.cartBrandUrl,
                binding.ivCarImg
            )
            binding.tvCarName.text =
                mCartSellApplyModel!!.cartBrand + " " + mCartSellApplyModel!!.cartBrandChild
            binding.tvCarSeries.text = mCartSellApplyModel!!.cartModelName

            binding.layoutAdd.visibility = View.GONE
            binding.layoutCar.visibility = View.VISIBLE
            binding.layoutSchedule.visibility = View.VISIBLE

            // Status 1, 2 and 3 light one, two and three schedule steps; any other status leaves
            // the images as they were.
            if (mCartSellApplyModel!!.status == 1) {
                binding.ivPrivateCarSaleSchedule1.setImageResource(R.drawable.ic_private_car_sale_schedule1)
                binding.icPrivateCarSaleScheduleRight1.setImageResource(R.drawable.ic_private_car_sale_schedule_right_unchecked)
                binding.ivPrivateCarSaleSchedule2.setImageResource(R.drawable.ic_private_car_sale_schedule2_unchecked)
                binding.icPrivateCarSaleScheduleRight2.setImageResource(R.drawable.ic_private_car_sale_schedule_right_unchecked)
                binding.ivPrivateCarSaleSchedule3.setImageResource(R.drawable.ic_private_car_sale_schedule3_unchecked)
            } else if (mCartSellApplyModel!!.status == 2) {
                binding.ivPrivateCarSaleSchedule1.setImageResource(R.drawable.ic_private_car_sale_schedule1)
                binding.icPrivateCarSaleScheduleRight1.setImageResource(R.drawable.ic_private_car_sale_schedule_right)
                binding.ivPrivateCarSaleSchedule2.setImageResource(R.drawable.ic_private_car_sale_schedule2)
                binding.icPrivateCarSaleScheduleRight2.setImageResource(R.drawable.ic_private_car_sale_schedule_right_unchecked)
                binding.ivPrivateCarSaleSchedule3.setImageResource(R.drawable.ic_private_car_sale_schedule3_unchecked)
            } else if (mCartSellApplyModel!!.status == 3) {
                binding.ivPrivateCarSaleSchedule1.setImageResource(R.drawable.ic_private_car_sale_schedule1)
                binding.icPrivateCarSaleScheduleRight1.setImageResource(R.drawable.ic_private_car_sale_schedule_right)
                binding.ivPrivateCarSaleSchedule2.setImageResource(R.drawable.ic_private_car_sale_schedule2)
                binding.icPrivateCarSaleScheduleRight2.setImageResource(R.drawable.ic_private_car_sale_schedule_right)
                binding.ivPrivateCarSaleSchedule3.setImageResource(R.drawable.ic_private_car_sale_schedule3)
            }
        }
    }

    /**
     * After an add, the list is refreshed and the success screen gets the values collected during
     * this flow.
     */
    override fun onCartSellApplyAdd(dataModel: DataModel?) {
        hideDialog()
        mRetrofitUserTinfo.cartSellApplyList()
        val intent = Intent(context, ReservationSuccessfulActivity::class.java)
        intent.putExtra("city", cityName)
        intent.putExtra("carName", mBrand!!.brandName)
        intent.putExtra("imageUrl", mBrand!!.logo)
        intent.putExtra("car_series", mCartSeriesModel!!.series)
        intent.putExtra("mileage", mMileage)
        intent.putExtra("time", mTime)
        startActivity(intent)
    }

    /**
     * Errors only hide the loading dialog and give no message.
     */
    override fun onError(code: Int, msg: String?) {
        hideDialog()
    }

    /**
     * The confirmation's onCancel callback is where the delete request is sent, carrying the id
     * and row position back to onCartSellApplyDelete.
     */
    override fun delete(id: String?, position: Int) {
        BeCommonTipsDialog
            .show(
                getString(R.string.are_you_sure_want_delete),
                getString(R.string.affirm),
                getString(R.string.cancel),
                requireActivity().supportFragmentManager
            )
            .setOnTipsDialogListener(object : OnTipsDialogListener {
                override fun onCancel() {
                    showDialog()
                    mRetrofitUserTinfo.cartSellApplyDelete(id, position)
                }
            })
    }

    /**
     * Confirming closes the toggle dialog, stores the id so the flow ends in an update, and
     * restarts from brand selection.
     */
    override fun revamp(id: String?) {
        BeCommonTipsDialog
            .show(
                "确定要修改所选车辆吗",
                getString(R.string.affirm),
                getString(R.string.cancel),
                requireActivity().supportFragmentManager
            )
            .setOnTipsDialogListener(object : OnTipsDialogListener {
                override fun onCancel() {
                    mDialog!!.dismiss()
                    mId = id!!
                    val intent = Intent(context, BrandActivity::class.java)
                    intent.putExtra("type", 1)
                    startActivityForResult(intent, 0, null)
                }

            })
    }

    override fun add() {
        // Reuses the add button path, including the login check and the mId reset.
        binding.ivAdd.performClick()
    }

    override fun onCartSellApplyUpdate(id: String?) {
        // An update only hides the loading dialog; the list is not reloaded here.
        hideDialog()
    }

    override fun onCartSellApplyDelete(id: String?, position: Int) {
        hideDialog()
        // Reloads the list and, if the toggle dialog is still open, removes the row at this
        // position from it.
        mRetrofitUserTinfo.cartSellApplyList()
        if (isDialogFragmentShowing(mDialog)) {
            mDialog!!.delete(id!!, position)
        }
    }

    override fun currentSelect(id: String?) {
        showDialog()
        mRetrofitUserTinfo.cartSellApplyCurrent(id)
    }

    override fun onCartSellApplyCurrent(id: String?) {
        hideDialog()
        // Reloads the list so the card shows the new selection, and updates the open toggle
        // dialog.
        mRetrofitUserTinfo.cartSellApplyList()
        if (isDialogFragmentShowing(mDialog)) {
            mDialog!!.currentSelect(id!!)
        }
    }

    private fun isDialogFragmentShowing(dialogFragment: DialogFragment?): Boolean {
        // True only when the dialog fragment exists, has created its dialog, and that dialog is
        // showing.
        return dialogFragment?.dialog != null && dialogFragment.dialog?.isShowing == true
    }

}
