package com.welbetor.carmarket.model

// "frequency": "达标次数",
// "periodDays": "统计天数",
// "price": "奖励金额",
// "registerUsers": [   邀请好友名单
// {
// "registerName":"注册用户姓名"
// "registerTime":"注册时间"
// }
// ],
// "taskNewUsers": "任务期新增用户",
// "taskStatus": "任务状态(0:进行中;1:立即领取;2:已达标)",
// "title": "使用" ,
//"useRange": "使用期，0：一周"
data class InviteProgressModel(
    var frequency: Int?,
    var periodDays: Int?,
    var price: Double?,
    var registerUsers: MutableList<InviteUserModel>?,
    var taskNewUsers: Int?,
    var taskStatus: Int?,
    var title: String?,
    var useRange: Int?,
)
