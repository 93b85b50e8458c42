/*
 * Groups VipQaItemModel entries under a title; both may be null.
 */
package com.welbetor.carmarket.model

data class VipQaModel(
    var contentList: List<VipQaItemModel>?,
    var title: String?
)
