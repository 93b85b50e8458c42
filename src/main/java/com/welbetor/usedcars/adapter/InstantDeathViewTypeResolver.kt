/*
 * Gives InstantDeathListAdapter each item's view type straight from its dataType, so banner items
 * need dataType 3 to match TYPE_TWO.
 */
package com.welbetor.usedcars.adapter

import com.chad.library.adapter4.BaseMultiItemAdapter
import com.welbetor.usedcars.model.InVogueInstantDeathModel

internal object InstantDeathViewTypeResolver :
    BaseMultiItemAdapter.OnItemViewTypeListener<InVogueInstantDeathModel> {
    override fun onItemViewType(position: Int, list: List<InVogueInstantDeathModel>): Int {
        return list[position].dataType
    }
}
