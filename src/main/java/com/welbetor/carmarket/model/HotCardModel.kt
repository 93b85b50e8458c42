/*
 * Holds one card record as nullable, mutable properties with no logic of its own.
 */
package com.welbetor.carmarket.model

/**
 * As a data class, equals, hashCode and copy use all nineteen properties; icon, promoterRule and
 * remark2 accept any type.
 */
data class
HotCardModel(
    var channel: Int?,
    var createTime: String?,
    var frequency: Int?,
    var icon: Any?,
    var id: Int?,
    var menuChildrenIds: String?,
    var periodDays: Int?,
    var price1: Double?,
    var price2: Double?,
    var promoterRule: Any?,
    var remark: String?,
    var remark2: Any?,
    var rule: String?,
    var status: Int?,
    var title: String?,
    var updateTime: String?,
    var useRange: Int?,
    var useType: Int?,
    var vipFlag: Int?
)
