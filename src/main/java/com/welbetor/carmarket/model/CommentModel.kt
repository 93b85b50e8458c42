/*
 * Describes one comment; children holds nested replies of the same type, so comments form a tree
 * of any depth.
 */
package com.welbetor.carmarket.model

data class CommentModel(
    var avatarUrl: String?,
    var children: List<CommentModel>?,
    var circleFriendsId: Int?,
    var content: String?,
    var createTime: String?,
    var id: Int?,
    var nickName: String?,
    var parentId: Int?,
    var parentNickName: Any?,
    var province: String?,
    var pubTime: String?,
    var sourceId: Int?,
    var userGeneralId: String?
)
