/*
 * Holds one entry (id, caption and subtitle), each possibly null.
 */
package com.welbetor.carmarket.model

data class VipQaItemModel(
    var caption: String?,
    var id: Int?,
    var subtitle: String?
)
