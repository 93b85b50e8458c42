/*
 * Mutable holder for one clue record, with text, contact, brand and count details plus nested
 * ShopModel and FriendCarModel lists. Every property except isHot is nullable and starts null, so
 * readers must null-check each one.
 */
package com.welbetor.carmarket.model

class ClueModel {
    var activeTime: String? = null
    var addrStr: String? = null
    var avatarUrl: String? = null
    var buyImgUrl: String? = null
    var cartBrandChildId: Int ?= null
    var cartBrandChildName: String? = null
    var cartBrandId: Int? = null
    var cartBrandName: String? = null
    var cartCount: Int? = null
    var friendCartCount: Int? = null
    var ghId: String? = null
    var ghPath: String? = null
    var city: String? = null
    var copyText: String? = null
    var createTime: String? = null
    var id: Int? = null
    /**
     * Non-null Int defaulting to 0, so it reads 0 when never set.
     */
    var isHot = 0
    var nikeName: String? = null
    var phone: String? = null
    var status: Int? = null
    var syncCount: Int? = null
    var text: String? = null
    var title: String? = null
    var userGeneralId: Int? = null
    var userList: List<ShopModel>?= null
    var versionType: String? = null
    var wechat: String? = null
    var friendCartList : List<FriendCarModel>?= null
}
