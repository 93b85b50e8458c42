package com.welbetor.carmarket.model

//addr String	地址
//creditCode	String	统一社会信用代码
//endDate	String	营业期限结束日期
//hallUrls	Array[string]	营业大厅图片
//id	int	商家Id
//latitude	String	纬度
//licenseUrl	String	营业执照图片地址
//longitude	String	经度
//name	String	申请此次优惠券领取的商家名称
//registerAddress	String	住所
//startDate	String	营业期限开始日期
//storeName String 门店名称
//storeUrl String 门店照
data class MerchantModel(var addr:String? = null,
                         var creditCode: String? = null,
                         var endDate: String? = null,
                         var hallUrls: MutableList<String>? = null,
                         var id:Int? =null,
                         var latitude:String? = null,
                         var licenseUrl:String? = null,
                         var longitude:String? = null,
                         var name:String? = null,
                         var registerAddress:String? = null,
                         var startDate:String? = null,
                         var storeName:String? = null,
                         var storeUrl: String? = null
)
