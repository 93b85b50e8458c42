/*
 * Holds one address record whose fields are all nullable; latitude and longitude are kept as
 * strings rather than numbers.
 */
package com.welbetor.carmarket.model

/**
 * As a data class, its equality, hashCode and copy cover all ten constructor properties.
 */
data class AddressModel(var allPinyin: String?,
                        var code: String?,
                        var latitude: String?,
                        var longitude: String?,
                        var name: String?,
                        var pcode: String?,
                        var pinyin: String?,
                        var pname: String?,
                        var sort: Any?,
                        var status: Int?
)
