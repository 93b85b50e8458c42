/*
 * Pairs a nullable label with a nullable Int value, and the generated equality compares both.
 */
package com.welbetor.carmarket.model

data class TypeModel(var label: String?, var value: Int?)
