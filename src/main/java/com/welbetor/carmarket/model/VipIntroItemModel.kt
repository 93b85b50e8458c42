/*
 * Holds one VIP intro entry as a data class, so equality, hashing and copy compare all twenty
 * nullable fields.
 */
package com.welbetor.carmarket.model

/**
 * Every field is var, so changing one after use as a hash key changes its hash code.
 */
data class VipIntroItemModel(
var channel:Int?,
var children:Any?,
var createTime:String?,
var frequency:Int?,
var icon:String?,
var id:Int?,
var menuChildrenIds:String?,
var periodDays:Int?,
var price1:Double?,
var price2:Double?,
var promoterRule:String?,
var remark:String?,
var remark2:String?,
var rule:String?,
var status:Int?,
var title:String?,
var updateTime:String?,
var useRange:Int?,
var useType:Int?,
var vipFlag:Int?
)
