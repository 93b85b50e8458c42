/*
 * Holds a nullable list of group tips that code outside this class can only read.
 */
package com.welbetor.carmarket.model

class GroupTipListModel {
    var list: List<GroupTipModel>? = null
        private set
}
