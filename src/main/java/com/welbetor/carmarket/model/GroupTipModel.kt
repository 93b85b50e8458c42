/*
 * Data class for one group tip, with title, content and contentReplace, all nullable.
 */
package com.welbetor.carmarket.model

data class GroupTipModel(
    var content: String?,
    var contentReplace: String?,
    var title: String?
)
