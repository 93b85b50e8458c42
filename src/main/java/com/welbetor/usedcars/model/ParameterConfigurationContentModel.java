package com.welbetor.usedcars.model;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * Leaf node of the parameter configuration list: a parameter name and its value.
 */
public class ParameterConfigurationContentModel extends BaseNode {
    private final String name;
    private final String content;

    public ParameterConfigurationContentModel(String name, String content) {
        this.name = name;
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
