package com.welbetor.carmarket.model

//获取砍价完成情况
data class CutStatusModel(
    var count1: Int?,
    var count2: Int?
    )
