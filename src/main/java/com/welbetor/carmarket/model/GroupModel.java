/*
 * One group entry from GroupListModel.list, with plain public fields and no behavior, filled
 * directly by the response converter.
 */
package com.welbetor.carmarket.model;

import java.util.List;

public class GroupModel {
    public String chatId;
    public String gcreateTime;
    public int gtype;
    public int joinFlag;
    public String classify;
    public String name;
    public String owner;
    public int members;
    public int membersVir;
    public String remark1;
    public String remark2;
    public String lastUser;
    public List<String> avatars;
    public List<String> avatars2;
}
