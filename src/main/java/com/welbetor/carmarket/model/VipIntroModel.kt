/*
 * Holds one record with nested child items, two prices, a period, rule text and status codes.
 */
package com.welbetor.carmarket.model

data class VipIntroModel(
    var channel: Int?,
    var children: List<VipIntroItemModel>?,
    var createTime: String?,
    var frequency: Int?,
    var icon: String?,
    var id: Int?,
    var menuChildrenIds: String?,
    var periodDays: Int?,
    var price1: Double?,
    var price2: Double?,
    var promoterRule: Any?,
    var remark: String?,
    var remark2: String?,
    var rule: String?,
    var status: Int?,
    var title: String?,
    var updateTime: String?,
    var useRange: Int?,
    var useType: Int?,
    var vipFlag: Int?
)
