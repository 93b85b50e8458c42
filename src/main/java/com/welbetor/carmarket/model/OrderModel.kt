/*
 * Holds one order's fields, each nullable and defaulting to null, so it can be built empty.
 */
package com.welbetor.carmarket.model

/**
 * Equality and hash cover all fifteen mutable fields, so editing one alters a stored key's hash.
 */
data class OrderModel(
    var accountsPayable: Double? = null,
    var actualPayable: Double? = null,
    var cancelTime: Int? = null,
    var createTime: String? = null,
    var id: Int? = null,
    var orderNo: String? = null,
    var payNo: String? = null,
    var productId: String? = null,
    var remark: String? = null,
    var status: Int? = null,
    var statusColor: String? = null,
    var statusName: String? = null,
    var title: String? = null,
    var uid: Int? = null,
    var payChannel: String? = null
) {
    companion object {
        const val TYPE_NEW_PAY = 0// 新订单支付
        const val TYPE_REPAY = 1// 继续支付 原有订单
    }
}
