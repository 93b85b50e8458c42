/*
 * Mutable holder for a single friend circle post, with author fields, text, image URLs, counters,
 * a comment list, and the ghPath and ghId values. Every field starts as null.
 */
package com.welbetor.carmarket.model

class FriendCircleModel {
    var id: String? = null
    var pubTime: String? = null
    var nickName: String? = null
    var txtContent: String? = null
    var imageUrls2: List<String>? = null
    var userGeneralId: String? = null
    var totalView: String? = null//浏览
    var city: String? = null
    var phone: String? = null
    var avatarUrl: String? = null
    /**
     * commentCount is a nullable Int, but count and totalView are Strings.
     */
    var commentCount: Int? = null
    var count: String? = null
    var wxAccount: String? = null
    var copyText: String? = null

    var commentList: List<CommentModel>? = null
    var ghPath: String? = null
    var ghId: String? = null

}
