/*
 * Provides the section title rows of the same node list, casting each node to the title model and
 * showing its title.
 */
package com.welbetor.usedcars.adapter;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.model.ParameterConfigurationTitleModel;

public class ParameterConfigurationTitleAdapter extends BaseNodeProvider {


    @Override
    public int getLayoutId() {
        return R.layout.item_parameter_configuration_title;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        ParameterConfigurationTitleModel entity = (ParameterConfigurationTitleModel) data;
        helper.setText(R.id.tv_title,entity.getTitle());
    }

    /**
     * View type 0 marks title nodes, distinct from the content provider's type 1, so each node is
     * given the layout that matches its model cast.
     */
    @Override
    public int getItemViewType() {
        return 0;
    }
}
