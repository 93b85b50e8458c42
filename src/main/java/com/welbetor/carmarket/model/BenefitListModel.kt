/*
 * Wraps a nullable list of BenefitModel entries.
 */
package com.welbetor.carmarket.model

class BenefitListModel {
    /**
     * Stays null until it is assigned.
     */
    var list: ArrayList<BenefitModel>? = null
}
