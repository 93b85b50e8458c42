/*
 * Wraps the list of UserModel entries returned by getUserList in ApiServiceCm.
 */
package com.welbetor.carmarket.model;

import java.util.List;

public class UserListModel {
    public List<UserModel> list;
}
