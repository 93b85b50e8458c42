/*
 * Wraps a nullable list of VipIntroModel entries, left null until assigned.
 */
package com.welbetor.carmarket.model

class VipIntroListModel {
    var list: List<VipIntroModel>?=null
}
