package com.welbetor.usedcars.eventbus;

/**
 * 修改用户信息
 */
public class UpdateUserEventBus {
}
