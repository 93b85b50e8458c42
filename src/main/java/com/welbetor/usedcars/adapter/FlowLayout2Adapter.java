/*
 * Feeds plain strings into a flow layout, binding each one into tv_tag of the shared tag row
 * layout.
 */
package com.welbetor.usedcars.adapter;

import com.welbetor.usedcars.R;

import ysn.com.view.flowlayout2.base.BaseFlowLayout2Adapter;
import ysn.com.view.flowlayout2.base.BaseFlowLayout2ViewHolder;

public class FlowLayout2Adapter extends BaseFlowLayout2Adapter<String, BaseFlowLayout2ViewHolder> {

    /**
     * The constructor is protected, so only subclasses or classes in this package can create the
     * adapter.
     */
    protected FlowLayout2Adapter() {
        super(R.layout.item_home_winnow_tag);
    }

    @Override
    public void convert(BaseFlowLayout2ViewHolder holder, int position, String s) {
        holder.setText(R.id.tv_tag, s);
    }
}
