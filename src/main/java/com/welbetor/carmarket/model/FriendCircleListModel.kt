/*
 * Holds one nullable list of friend circle posts, starting as null.
 */
package com.welbetor.carmarket.model

class FriendCircleListModel {
    var list: List<FriendCircleModel>? = null
}
