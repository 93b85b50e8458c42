/*
 * Drives a form for publishing a car purchase request: a brand from BrandActivity, source regions
 * from a dialog, a phone, a remark and an optional hot card scoped to a city or a province.
 * CarTinfoCm runs the requests and answers through the OnCarTinfoListener callbacks overridden
 * here. Choices sit in fields until save() copies them into carSaveModel, and publish() runs only
 * after save() returns true. With a non-empty "id" extra, onGetClueStatus replaces carSaveModel
 * with the loaded clue and prefills the form.
 */
package com.welbetor.carmarket.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioGroup
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout
import com.hjq.toast.ToastUtils
import com.welbetor.carmarket.dialog.HotCardSelectDialog
import com.welbetor.carmarket.dialog.SelectProvinceDialog
import com.welbetor.carmarket.event.PublishCarPurchaseEvent
import com.welbetor.carmarket.model.BenefitListModel
import com.welbetor.carmarket.model.BenefitModel
import com.welbetor.carmarket.model.CartSaveModelCm
import com.welbetor.carmarket.model.HotSaveModel
import com.welbetor.carmarket.model.Province
import com.welbetor.carmarket.model.PublishModel
import com.welbetor.carmarket.request.CarTinfoCm
import com.welbetor.carmarket.util.CommonUtil
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnCarTinfoListener
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.databinding.ActivityPublishCarPurchaseBinding
import com.welbetor.usedcars.mmkv.MmkvExt
import com.welbetor.usedcars.model.CartSeriesModel
import com.welbetor.usedcars.model.ProvinceModel
import com.welbetor.usedcars.ui.activity.BrandActivity
import com.welbetor.usedcars.uitl.DensityUtil
import org.greenrobot.eventbus.EventBus

/**
 * The activity serves as listener for the checkbox and the radio group through two
 * onCheckedChanged overloads, and for CarTinfoCm results.
 */
class PublishCarPurchaseActivity : AppActivity<ActivityPublishCarPurchaseBinding>(),
    OnCarTinfoListener, CompoundButton.OnCheckedChangeListener,
    RadioGroup.OnCheckedChangeListener {

    companion object {
        /**
         * Matched in onActivityResult to read the chosen series.
         */
        const val REQUEST_CODE_BRAND = 1000
        const val REQUEST_CODE_SELECT_CITY = 1001
        /**
         * The id defaults to empty, and initData treats null or empty as a new request, so nothing
         * is loaded.
         */
        fun start(context: Context, id: String? = "") {
            context.startActivity(
                Intent(context, PublishCarPurchaseActivity::class.java)
                    .putExtra("id", id)
            )
        }
    }

    private val carInfo: CarTinfoCm = CarTinfoCm()
    /**
     * Fields that save() does not write keep whatever the loaded clue held, because
     * onGetClueStatus swaps in the whole model.
     */
    private var carSaveModel: CartSaveModelCm = CartSaveModelCm()
    /**
     * Both brand ids come from the loaded clue or the brand result and may stay null; save()
     * copies them as they are.
     */
    private var cartBrandId: String? = null
    private var cartBrandChildId: String? = null
    private var addrList = ArrayList<Province>()//选中的地区
    /**
     * save() builds a hot form from this card only while checkbox1 is checked.
     */
    private var selectHotCard: BenefitModel? = null
    /**
     * Set by the current-location result, the city picker or the province picker; save() sends its
     * code only under radio1, its pcode whenever it is non-null.
     */
    private var selectProvince: ProvinceModel? = null
    override fun getViewBinding(): ActivityPublishCarPurchaseBinding {
        return ActivityPublishCarPurchaseBinding.inflate(layoutInflater)
    }

    override fun setListener() {
        setOnClickListener(
            R.id.layout_brand,
            R.id.layout_car_source,
            R.id.tv_publish, R.id.layout_add, R.id.layout2, R.id.layout3
        )
        // Listeners are attached before check(radio1), so selecting the default option goes
        // through the same radio handler.
        mBinding.checkbox1.setOnCheckedChangeListener(this)
        mBinding.radio.setOnCheckedChangeListener(this)
        mBinding.radio.check(R.id.radio1)
        // carInfo results reach this activity only after this registration.
        carInfo.setOnCarTinfo(this)
    }

    override fun setTitle(): Int {
        return R.string.publish_car_purchase
    }

    override fun setTitleColor(): Int {
        return R.color.color_1A1A1A
    }

    override fun setLeftDrawable(): Int {
        return R.drawable.ic_back
    }

    override fun initData() {
        // A loaded clue's phone overwrites this stored value when onGetClueStatus arrives.
        mBinding.etPhone.setText(MmkvExt.getUserInfoModel()?.phone)
        val id = intent.getStringExtra("id")
        if (id != null && id.isNotEmpty()) {
            carInfo.getClueStatus(id)
        }
        // Requested whether or not a clue is loaded; the answer fills the hot-card region label.
        carInfo.getCurrentLocation()
    }

    override fun onCurrentCity(model: ProvinceModel?) {
        selectProvince = model
        updateSelectAddHotAddr()
    }

    override fun onGetClueStatus(model: CartSaveModelCm) {
        carSaveModel = model
        cartBrandId = model.cartBrandId
        cartBrandChildId = model.cartBrandChildId
        // A null list leaves addrList as it was; a non-null one must be an ArrayList for the cast.
        if (model.addrList != null) {
            addrList = model.addrList as ArrayList<Province>
        }
        mBinding.tvBrand.text = model.series
        mBinding.etCarRemark.setText(model.text)
        mBinding.etPhone.setText(model.phone)
        mBinding.tvCity.text = "已选${model.addrList?.size}个地区"
        // The existing hot log is shown read-only and never put into selectHotCard, so save()
        // builds no new hot form from it.
        if (model.userHotLogVo != null) {
            mBinding.layoutHotLog.visibility = View.VISIBLE
            mBinding.layoutAddHot.visibility = View.GONE
            mBinding.tv33.text = model.userHotLogVo?.nenefitsId.toString()
            mBinding.tv35.text = model.userHotLogVo?.title
            mBinding.tv37.text = model.userHotLogVo?.address
            mBinding.tv39.text = model.userHotLogVo?.startTime
            mBinding.tv41.text = model.userHotLogVo?.endTime
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.layout_brand -> {
                startActivityForResult(Intent(this, BrandActivity::class.java), REQUEST_CODE_BRAND, null)
            }

            R.id.layout_car_source -> {
                // The dialog opens with the current regions; its result replaces addrList, e.g.
                // three picks show 已选3个地区.
                SelectProvinceDialog.show(addrList, supportFragmentManager)
                    .onSelectProvinceListener = object :
                        SelectProvinceDialog.OnSelectProvinceListener {
                        override fun onSelect(provinces: ArrayList<Province>) {
                            mBinding.tvCity.text = "已选${provinces.size}个地区"
                            addrList = provinces
                        }
                    }
            }

            R.id.tv_publish -> {
                // save() has already shown a toast naming the missing field when it returns false.
                if (!save()) {
                    return
                }
                publish()
            }

            R.id.layout_add, R.id.layout2 -> {
                // The list comes back in onGetBenefitList, which opens the card dialog.
                carInfo.getBenefitList("7")
            }

            R.id.layout3 -> {
                selectHotCardAddr()
            }
        }
    }

    private fun selectHotCardAddr() {
        // Under radio1 a city is picked; the callback's names and ids go into ProvinceModel in the
        // order city, cityId, province, provinceId.
        if (mBinding.radio.checkedRadioButtonId == R.id.radio1) {
            setCity("") { province, city: String?, provinceId, cityId ->
                val provinceModel = ProvinceModel(city, cityId, province, provinceId)
                selectProvince = provinceModel
                updateSelectAddHotAddr()
            }
        } else {
            // Otherwise only a province is picked
            val list = ArrayList<String>()
            // Entries with an empty pname are skipped, and the pick listener reapplies the same
            // filter so the wheel position indexes that list: if entry 0 is empty, position 0
            // selects entry 1.
            for (model in CommonUtil.provinceModelList!!) {
                if (!TextUtils.isEmpty(model.pname)) {
                    list.add(model.pname)
                }
            }
            val picker = OptionPicker(this)
            picker.setTitle("")
            picker.setData(list)
            picker.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            picker.titleView.setTextColor(getColor(R.color.color_141E34))
            picker.okView.setTextColor(getColor(R.color.color_FF4800))
            val wheelLayout: OptionWheelLayout = picker.wheelLayout
            // The wheel text size is passed in pixels, converted from 17dp.
            wheelLayout.setTextSize(DensityUtil.dp2px(getContext(), 17f))
            wheelLayout.setSelectedTextColor(getColor(R.color.color_141E34))
            picker.setOnOptionPickedListener { position, item ->
                selectProvince = CommonUtil.provinceModelList!!.filter { !TextUtils.isEmpty(it.pname) }[position]
                updateSelectAddHotAddr()
            }
            picker.show()
        }
    }

    override fun onGetBenefitList(models: BenefitListModel?) {
        // Picking a card swaps the add button for its panel, showing the title, remaining count
        // and expiry date.
        HotCardSelectDialog.show(models?.list, supportFragmentManager)
            .onSelectListener = object : HotCardSelectDialog.OnSelectListener {
                override fun onSelect(model: BenefitModel?) {
                    selectHotCard = model
                    mBinding.layoutHotCarInfo.visibility = View.VISIBLE
                    mBinding.layoutAdd.visibility = View.GONE
                    mBinding.tv11.text = "" + model?.title
                    mBinding.tv12.text = "剩余${model?.frequency2}次"
                    mBinding.tv13.text = "有效期至${model?.periodTime}"
                }
            }
    }

    private fun publish() {
        // onError hides this dialog; on success the activity finishes.
        showDialog()
        carInfo.publishCarPurchase(carSaveModel)
    }

    override fun onPublishCarPurchase(model: PublishModel?) {
        ToastUtils.show("发布成功")
        CarClueDetailActivity.start(getContext(), model?.id)
        finish()
        // Posted after finish() so subscribers learn a request was published.
        EventBus.getDefault().post(PublishCarPurchaseEvent())
    }

    private fun save(): Boolean {
        // 所在地
        if (addrList.isNullOrEmpty()) {
            toast("请选择车源地")
            return false
        }
        carSaveModel.addrList = addrList
        val phone = mBinding.etPhone.text.toString()
        // Any non-empty text is accepted as the phone, with no format check.
        if (phone.isNotEmpty()) {
            carSaveModel.phone = phone
        } else {
            toast("请输入联系方式")
            return false
        }
        carSaveModel.cartBrandId = cartBrandId
        carSaveModel.cartBrandChildId = cartBrandChildId
        carSaveModel.text = mBinding.etCarRemark.text.toString()
        //是否添加热门卡
        carSaveModel.addHotForm = null
        if (mBinding.checkbox1.isChecked) {
            if (selectHotCard != null) {
                // With a card chosen and selectProvince known, radio1 sends both pcode and code,
                // while the other option sends pcode and a null sid; with no selectProvince both
                // are null, but the card id is still sent.
                val pcode = selectProvince?.pcode
                var sid: String? = null
                if (selectProvince != null && mBinding.radio.checkedRadioButtonId == R.id.radio1) {
                    sid = selectProvince?.code
                }
                val hotForm = HotSaveModel(selectHotCard?.id, sid, pcode)
                carSaveModel.addHotForm = hotForm
            }
        }
        return true
    }

    override fun isTitleBar(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker leaves the previous brand; the child id is read from the series
        // model's id.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_BRAND -> {
                    val model = data?.getParcelableExtra<CartSeriesModel>("CartSeriesModel")
                    mBinding.tvBrand.text = model?.series
                    cartBrandId = model?.cartBrandId
                    cartBrandChildId = model?.id
                }
            }
        }

    }

    override fun onError(code: Int, msg: String?) {
        // Only hides the loading dialog and shows no message.
        hideDialog()
    }

    /**
     * Unchecking hides both views but keeps selectHotCard, so checking again restores the card
     * panel.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            val hasHotCard = selectHotCard != null
            mBinding.layoutAdd.visibility = if (hasHotCard) View.GONE else View.VISIBLE
            mBinding.layoutHotCarInfo.visibility = if (hasHotCard) View.VISIBLE else View.GONE
        } else {
            mBinding.layoutAdd.visibility = View.GONE
            mBinding.layoutHotCarInfo.visibility = View.GONE
        }
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // A scope change only relabels: a city picked under radio1 shows its province name under
        // the other option.
        updateSelectAddHotAddr()
    }

    /**
     * Does nothing until a region has been set.
     */
    private fun updateSelectAddHotAddr() {
        selectProvince?.let {
            if (mBinding.radio.checkedRadioButtonId == R.id.radio1) {
                mBinding.tv22.text = it.name
            } else {
                mBinding.tv22.text = it.pname
            }
        }
    }

}
