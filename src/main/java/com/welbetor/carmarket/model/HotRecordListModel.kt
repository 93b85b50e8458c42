/*
 * Wraps a list of HotRecordModel entries.
 */
package com.welbetor.carmarket.model

class HotRecordListModel {
    /**
     * Starts null rather than empty, so callers must handle both.
     */
    var list: List<HotRecordModel>? = null
}
