/*
 * Wraps a nullable list of orders, so null and empty are separate cases.
 */
package com.welbetor.carmarket.model

class OrdersListModel {
    var list: List<OrderModel>? = null
}
