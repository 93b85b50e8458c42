/*
 * Holds one pack's fields, none with a default, so each constructor call must pass all fifteen,
 * null allowed.
 */
package com.welbetor.carmarket.model

data class PackModel(
    var channel: Int?,
    var frequency:Int?,
    var icon:String?,
    var id:Int?,
    var menuChildrenIds:String?,
    var periodDays:Int?,
    var price1:Double?,
    var price2:Double?,
    var remark:String?,
    var remark2:String?,
    var status:Int?,
    var title:String?,
    var useRange:Int?,
    var useType:Int?,
    var vipFlag: Int?
)
