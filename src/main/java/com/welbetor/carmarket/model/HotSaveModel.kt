package com.welbetor.carmarket.model

//{"cityId":0,"nenefitsId":0,"provinceId":0}
data class HotSaveModel( var nenefitsId: Int?,
                         var cityId: String?,
                         var provinceId: String?)
