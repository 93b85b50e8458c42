package com.welbetor.usedcars.eventbus;

/**
 * 申诉订单刷新事件
 */
public class AppealEventBus {
}
