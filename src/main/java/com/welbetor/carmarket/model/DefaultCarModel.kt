package com.welbetor.carmarket.model

/**
 * 默认车辆数据
 */
data class DefaultCarModel(
    var addr: AddressModel?,
    //车辆性质
    var carNatureId: String?,
    var carNatureName: String?,
    //车辆所在地
    var cityId: String?,
    //能源类型
    var energyId: String?,
    var energyName: String?,
    var phone: String?,
    var plateAddr: AddressModel?,
    //上牌地
    var plateCityId: String?,
    var plateProvinceId:String?,
    //车辆所在地
    var provinceId: String?,
    var transferNumber: Int

)
