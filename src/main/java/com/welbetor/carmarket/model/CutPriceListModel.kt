/*
 * Holds bargain entries; list may be null but commentList never is.
 */
package com.welbetor.carmarket.model

//Bargaining information
class CutPriceListModel {
    var id = 0
    var list: List<CutPriceModel>? = null
    var commentNum = 0
    var commentList: List<CutPriceModel> = emptyList()
}
