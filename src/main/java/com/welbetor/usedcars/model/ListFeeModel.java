package com.welbetor.usedcars.model;

import java.util.List;

/**
 * A fee line of a purchase plan or order; children are its sub-lines. remark may be an H5 address.
 * feeClassify 6 marks the line that opens the fee explanation.
 */
public class ListFeeModel {
    private String name;
    private String amount;
    private String remark;
    private String label;
    private int feeClassify;
    private List<ListFeeModel> children;

    public ListFeeModel() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getFeeClassify() {
        return feeClassify;
    }

    public void setFeeClassify(int feeClassify) {
        this.feeClassify = feeClassify;
    }

    public List<ListFeeModel> getChildren() {
        return children;
    }

    public void setChildren(List<ListFeeModel> children) {
        this.children = children;
    }
}
