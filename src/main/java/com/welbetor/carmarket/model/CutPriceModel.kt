package com.welbetor.carmarket.model

/**
 * A bargaining record or a bargaining comment. List rows carry the car and the buyer's nickname;
 * comments carry nickName, text and the bid in price. source 1 marks a comment by the seller.
 * Every field starts null, so each value needs a null check before use.
 */
class CutPriceModel {
    var id: Int? = null
    var cartId: Int? = null
    var isMerchant: Boolean? = null
    var imgUrl: String? = null
    var cartModelName: String? = null
    var emissionName: String? = null
    var mileage: String? = null
    var price: Double? = null
    var expectPrice: String? = null
    var updateTime: String? = null
    var avatarUrl: String? = null
    var nickname: String? = null
    var nickName: String? = null
    var source: Int? = null
    var userGeneralId: String? = null
    var text: String? = null
    var createTime: String? = null
}
