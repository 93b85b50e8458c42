package com.welbetor.usedcars.model;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * Section title node of the parameter configuration list; its children are the content rows.
 */
public class ParameterConfigurationTitleModel extends BaseNode {
    private final String title;
    private final List<BaseNode> childNode;

    public ParameterConfigurationTitleModel(String title, List<BaseNode> childNode) {
        this.title = title;
        this.childNode = childNode;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }
}
