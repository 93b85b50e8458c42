/*
 * A data class of three nullable strings, with equality comparing all three.
 */
package com.welbetor.carmarket.model

data class RecentViewModel(var avatarUrl: String?, var nickName: String?, var userGeneralId: String?)
