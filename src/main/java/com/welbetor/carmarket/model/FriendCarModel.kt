package com.welbetor.carmarket.model

/**
 * A friend-circle post shown under a car or clue; id opens the post.
 */
class FriendCarModel {
    var id: Int? = null
    var nikeName: String? = null
    var createTime: String? = null
    var text: String? = null
    var avatarUrl: String? = null
}
