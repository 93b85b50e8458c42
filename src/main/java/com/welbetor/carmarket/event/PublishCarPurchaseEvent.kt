package com.welbetor.carmarket.event

//首页发布采购消息
class PublishCarPurchaseEvent {
}
