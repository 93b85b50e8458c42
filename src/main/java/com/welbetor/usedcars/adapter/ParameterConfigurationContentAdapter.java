/*
 * Provides the content rows of a node-based list. Each node is cast to the content model, and its
 * name and content fill two text views. Rows get alternating background colors by position.
 */
package com.welbetor.usedcars.adapter;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.model.ParameterConfigurationContentModel;

public class ParameterConfigurationContentAdapter extends BaseNodeProvider {

    @Override
    public int getLayoutId() {
        return R.layout.item_parmeter_config_content;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        // Any node handed to this provider must be a ParameterConfigurationContentModel, or the
        // cast throws ClassCastException.
        ParameterConfigurationContentModel entity = (ParameterConfigurationContentModel) data;
        helper.setText(R.id.tv_name,entity.getName());
        helper.setText(R.id.tv_content,entity.getContent());
        // Stripes by layout position across the whole list, title rows included: position 2 gets
        // the light grey and position 3 white.
        if (helper.getLayoutPosition() % 2 == 0) {
            helper.itemView.setBackgroundColor(getContext().getResources().getColor(R.color.color_F7F9FC));
        }else {
            helper.itemView.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        }
    }

    /**
     * View type 1 keeps these rows apart from the title provider's type 0; the two values must
     * stay different.
     */
    @Override
    public int getItemViewType() {
        return 1;
    }
}
