package com.welbetor.carmarket.util

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.hjq.toast.ToastUtils
import com.welbetor.carmarket.model.CartSaveModelCm
import com.welbetor.usedcars.model.ProvinceModel
import com.welbetor.usedcars.model.VinFoModel
import com.welbetor.usedcars.uitl.GsonTools
import com.welbetor.usedcars.uitl.UiHelper
import java.math.BigDecimal

/**
 * Helpers shared by the car-market pages: the province list, calling and adding a dealer on
 * WeChat, copying text, number display and the VIN lookup result.
 */
object CommonUtil {

    private const val CITY_DATA_FILE = "cityCode.json"
    private const val WECHAT_PACKAGE = "com.tencent.mm"

    private val provinces: MutableList<ProvinceModel> = ArrayList()

    /**
     * Loads the provinces (each with its cities) from the bundled city data; later calls reload it.
     */
    fun readCityData(context: Context) {
        val list: List<ProvinceModel> = try {
            GsonTools.fromJsonList(UiHelper.readJsonString(CITY_DATA_FILE, context), ProvinceModel::class.java)
        } catch (e: RuntimeException) {
            // Unreadable data leaves the list empty.
            emptyList()
        }
        synchronized(provinces) {
            provinces.clear()
            provinces.addAll(list)
        }
    }

    /**
     * The provinces loaded by readCityData, in file order.
     */
    @get:JvmName("getProvinceModelListView")
    val provinceModelList: List<ProvinceModel>
        get() = provinces

    /**
     * A copy of the provinces that the caller may sort or change.
     */
    fun getProvinceModelList(): MutableList<ProvinceModel> = synchronized(provinces) { ArrayList(provinces) }

    /**
     * Copies the WeChat id so it can be pasted into WeChat's "add friend", then opens WeChat.
     */
    fun addWechat(activity: FragmentActivity?, wechat: String?) {
        if (activity == null) return
        if (wechat.isNullOrEmpty()) {
            ToastUtils.show("暂无微信号")
            return
        }
        copy(activity, wechat)
        val intent = activity.packageManager.getLaunchIntentForPackage(WECHAT_PACKAGE)
        if (intent == null) {
            ToastUtils.show("微信号已复制，请先安装微信客户端")
            return
        }
        ToastUtils.show("微信号已复制，请在微信中添加好友")
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            ToastUtils.show("请先安装微信客户端")
        }
    }

    /**
     * Opens the dialer with the number filled in.
     */
    fun invokeCall(activity: FragmentActivity?, phone: String?) {
        if (activity == null) return
        if (phone.isNullOrBlank()) {
            ToastUtils.show("暂无联系电话")
            return
        }
        try {
            activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim())))
        } catch (e: ActivityNotFoundException) {
            ToastUtils.show("无法拨打电话")
        }
    }

    /**
     * Puts text on the clipboard.
     */
    fun copy(context: Context?, text: String?) {
        if (context == null || text == null) return
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    }

    /**
     * A number without trailing zeros: 99.0 shows as "99", 99.50 as "99.5"; null as "".
     */
    fun noZero(value: Double?): String {
        if (value == null) return ""
        return BigDecimal(value.toString()).stripTrailingZeros().toPlainString()
    }

    /**
     * The publish form filled from a VIN lookup: VIN, model name, year, seats, displacement,
     * drive, fuel, gearbox, emission standard, guide price and the brand and series ids.
     */
    fun transfer(model: VinFoModel?): CartSaveModelCm? {
        if (model == null) return null
        val form = CartSaveModelCm()
        form.setmVin(model)
        val result = model.result ?: return form
        form.frameNo = result.vin
        form.name = result.name
        form.cartModelName = result.name
        form.manufactureYear = result.yeartype
        form.seat = result.seatnum
        form.engineCapacity = result.displacement
        form.drive = result.drivemode
        form.energyName = result.fueltype
        form.transmissionName = result.gearbox
        form.emissionName = result.environmentalstandards
        form.taxPrice = result.marketprice
        form.listdate = result.listdate
        form.cartBrandId = result.brandId
        form.cartBrandChildId = result.seriesId
        return form
    }
}
