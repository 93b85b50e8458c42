package com.welbetor.carmarket.event

//首页发布货源/线索消息
class PublishCarSourceEvent {
}
