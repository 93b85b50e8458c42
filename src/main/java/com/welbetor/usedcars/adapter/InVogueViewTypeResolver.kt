/*
 * Returns each InVogueListAdapter item's own dataType as its view type, so dataType must equal
 * TYPE_ZERO, TYPE_ONE or TYPE_TWO.
 */
package com.welbetor.usedcars.adapter

import com.chad.library.adapter4.BaseMultiItemAdapter
import com.welbetor.usedcars.model.InVogueInstantDeathModel

internal object InVogueViewTypeResolver : BaseMultiItemAdapter.OnItemViewTypeListener<InVogueInstantDeathModel> {
    override fun onItemViewType(position: Int, list: List<InVogueInstantDeathModel>): Int {
        return list[position].dataType
    }
}
