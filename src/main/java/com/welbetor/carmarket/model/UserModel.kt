/*
 * Holds twenty nullable, mutable properties in one data class and has no behaviour of its own.
 */
package com.welbetor.carmarket.model

/**
 * Every constructor argument must be passed, even as null, since none has a default; generated
 * equals, hashCode and copy cover all twenty properties.
 */
data class UserModel(
    var activeTime: String?,
    var avatarUrl: String?,
    var beAddCount: Int?,
    var buyCartCount: Int?,
    var city: String?,
    var followCount: Int?,
    var friendCartCount: Int?,
    var friendCount: Int?,
    var memberLevel: Int?,
    var nikeName: String?,
    var phone: String?,
    var publishCartCount: Int?,
    var remark: String?,
    var unionid: String?,
    var userGeneralId: String?,
    var viewToday: Int?,
    var viewTotal: Int?,
    var viewUserAvatarUrlList: List<String>?,
    var merchantLevel: Int?,
    var vipPeriod: String?
)
