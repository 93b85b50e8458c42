/*
 * Wraps the group list that getGroupList and getRecommendGroupList deserialize into.
 */
package com.welbetor.carmarket.model;

import java.util.List;

public class GroupListModel {
    public List<GroupModel> list;
}
