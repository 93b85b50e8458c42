/*
 * Describes one benefit record that can be passed through a Parcel, for example inside an Intent
 * or Bundle.
 */
package com.welbetor.carmarket.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BenefitModel(var frequency2: Int?,//流量
                        var id: Int?,
                        var isTodayExpire: Int?,//流量是否当天失效(1:是, 2:否)
                        var menuId: Int?,//权益id
                        var periodTime: String?,
                        var remark: String?,
                        var status: Int?,
                        var title: String?,
                        var uid: Int?,
                        var useType: Int?) : Parcelable {

    /**
     * USE_TYPE_HOT_CARD is a String while useType is an Int, so comparing them needs a conversion.
     */
    companion object {
        //预约车
        const val USE_TYPE_HOT_CARD: String = "7"
    }


}
