/*
 * Holds one record as fifteen nullable, mutable String or Int properties, with no logic.
 */
package com.welbetor.carmarket.model

/**
 * As a data class, equals, hashCode and copy compare or copy all fifteen values.
 */
data class HotRecordModel(
        var address: String?,
        var createTime: String?,
        var endTime: String?,
        var id: Int?,
        var idName: String?,
        var infoId: Int?,
        var infoType: Int?,
        var nenefitsId: Int?,
        var startTime: String?,
        var status: Int?,
        var statusColor: String?,
        var statusName: String?,
        var title: String?,
        var titleName: String?,
        var userGeneralId: Int?
)
