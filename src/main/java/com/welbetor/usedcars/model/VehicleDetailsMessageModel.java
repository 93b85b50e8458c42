package com.welbetor.usedcars.model;

import java.util.List;

/**
 * A row of the car details: a name and its content, or a titled group whose rows are in list.
 */
public class VehicleDetailsMessageModel {
    private String name;
    private String content;
    private List<VehicleDetailsMessageModel> list;

    public VehicleDetailsMessageModel() {
    }

    public VehicleDetailsMessageModel(String name, String content) {
        this.name = name;
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<VehicleDetailsMessageModel> getList() {
        return list;
    }

    public void setList(List<VehicleDetailsMessageModel> list) {
        this.list = list;
    }
}
