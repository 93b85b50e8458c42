/*
 * Wraps a nullable list of PackModel entries, null until assigned.
 */
package com.welbetor.carmarket.model

class PackListModel {
    var list: List<PackModel>? = null
}
