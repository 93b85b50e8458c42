/*
 * A data class of four mutable nullable fields, so equals and copy cover all four.
 */
package com.welbetor.carmarket.model

data class PublishModel(var cartModelName: String?, var id: String?, var imgCheckStatus: Int?, var imgUrl: String?)
