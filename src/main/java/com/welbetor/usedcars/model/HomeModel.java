/*
 * Holds one entry used in the home lists: an id, two parameter ids, a parameter name, a logo, an
 * integer target type and a sort type name. Each is exposed through a plain getter and setter with
 * no checks.
 */
package com.welbetor.usedcars.model;

public class HomeModel {

    private String id;

    private String para1Id;

    private String para2Id;

    private String logo;

    /**
     * Stays 0 if never set; this class gives no meaning to particular values.
     */
    private int targetType;

    /**
     * Public as well as having accessors, so it can change without going through setSortTypeName.
     */
    public String sortTypeName;

    private String para2Name;

    public String getPara1Id() {
        return para1Id;
    }

    public void setPara1Id(String para1Id) {
        this.para1Id = para1Id;
    }

    public String getPara2Id() {
        return para2Id;
    }

    public void setPara2Id(String para2Id) {
        this.para2Id = para2Id;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getTargetType() {
        return targetType;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public String getSortTypeName() {
        return sortTypeName;
    }

    public void setSortTypeName(String sortTypeName) {
        this.sortTypeName = sortTypeName;
    }

    public String getPara2Name() {
        return para2Name;
    }

    public void setPara2Name(String para2Name) {
        this.para2Name = para2Name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
