/*
 * Holds the entries of a hot ranking list as a nullable list that starts as null.
 */
package com.welbetor.carmarket.model

/**
 * 热门榜单
 */
class HotCardListModel {


    var list: List<HotCardModel>? = null

}
