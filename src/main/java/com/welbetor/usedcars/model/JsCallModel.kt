/*
 * Gson-mapped page address and open type; both are nullable, so a missing JSON field becomes null.
 */
package com.welbetor.usedcars.model

import com.google.gson.annotations.SerializedName

data class JsCallModel(
    /*
    * 需要打开的页面地址
    * */
    @SerializedName("toPageUrl")
    val toPageUrl: String?,
    /*
    * 打开页面的类型
    */
    @SerializedName("openType")
    val openType: Int?
)
