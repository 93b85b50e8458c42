/*
 * Holds one visitor record as a data class; every field is a mutable, nullable property, so any
 * may be absent.
 */
package com.welbetor.carmarket.model

data class VisitorModel(
    var avatarUrl: String?,
    var buyId: Int?,
    var carId: String?,
    var circleFriendsId: String?,
    var createTime: String?,
    var id: Int?,
    var nikeName: String?,
    var phone: String?,
    var remark: String?,
    var status: Int?,
    var userGeneralId: Int?
)
