/*
 * Wraps a VisitorModel list that stays null until assigned after construction.
 */
package com.welbetor.carmarket.model

class VisitorListModel {

    var list: List<VisitorModel>? = null
}
