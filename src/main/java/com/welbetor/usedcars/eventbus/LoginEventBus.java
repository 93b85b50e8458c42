package com.welbetor.usedcars.eventbus;

/**
 * 登录事件
 */
public class LoginEventBus {
}
