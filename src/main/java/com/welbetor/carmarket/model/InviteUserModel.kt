package com.welbetor.carmarket.model

// "registerName":"注册用户姓名"
// "registerTime":"注册时间"
data class InviteUserModel(
    var registerName: String?,
    var registerTime: String?,
)
