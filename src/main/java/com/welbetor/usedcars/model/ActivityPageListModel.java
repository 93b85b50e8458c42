package com.welbetor.usedcars.model;

import java.util.List;

/**
 * One page of an activity's cars (fashion and instant-kill lists).
 */
public class ActivityPageListModel {
    private List<InVogueInstantDeathModel> list;

    public ActivityPageListModel() {
    }

    public List<InVogueInstantDeathModel> getList() {
        return list;
    }

    public void setList(List<InVogueInstantDeathModel> list) {
        this.list = list;
    }
}
