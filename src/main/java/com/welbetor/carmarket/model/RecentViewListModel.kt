/*
 * Wraps a nullable RecentViewModel list, where null is not the same as an empty list.
 */
package com.welbetor.carmarket.model

data class RecentViewListModel(var userViewList: List<RecentViewModel>?)
