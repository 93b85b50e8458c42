/*
 * Holds view counts as nullable strings, plus a nullable TypeModel list.
 */
package com.welbetor.carmarket.model

data class VisitorDetailModel(
    var list: List<TypeModel>?,
    var monthView: String?,
    var repeatView: String?,
    var todayView: String?,
    var tryContact: String?,
    var yesterdayView: String?
)
