package com.welbetor.carmarket.model

/**
 * QR code image of a dealer group. isShow is false when there is no code to show.
 */
class GroupLiveCodeModel {
    var isShow: Boolean = false
    var url: String? = null
}
