/*
 * Carries a nullable province id, parcelable via @Parcelize for Bundles and Intents.
 */
package com.welbetor.carmarket.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Province(var provinceId: String?) : Parcelable
