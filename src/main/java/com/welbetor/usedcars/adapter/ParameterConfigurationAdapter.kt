package com.welbetor.usedcars.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.welbetor.usedcars.model.ParameterConfigurationTitleModel

/**
 * Parameter configuration list: each title node (view type 0) followed by its content rows
 * (view type 1), flattened by the node adapter.
 */
class ParameterConfigurationAdapter : BaseNodeAdapter() {

    init {
        addNodeProvider(ParameterConfigurationTitleAdapter())
        addNodeProvider(ParameterConfigurationContentAdapter())
    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return if (data[position] is ParameterConfigurationTitleModel) 0 else 1
    }
}
