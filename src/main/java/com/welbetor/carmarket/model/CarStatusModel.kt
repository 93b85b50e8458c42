/*
 * Carries two nullable status counts.
 */
package com.welbetor.carmarket.model

/**
 * Either count may be null, so give it a default before doing arithmetic.
 */
data class CarStatusModel(
    var statusCount1: Int?,
    var statusCount2: Int?//配车状态，待配车
)
