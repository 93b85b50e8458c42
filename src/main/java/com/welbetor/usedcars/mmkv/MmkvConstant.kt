/*
 * Holds the string keys as compile-time constants in a companion object, so callers read
 * MmkvConstant.KEY_... without an instance; all eight values are distinct.
 */
package com.welbetor.usedcars.mmkv

class MmkvConstant {
    companion object{
    const val KEY_AGREED = "key.agreed"
    const val KEY_TOKEN = "key.token"
    const val KEY_USER = "key.user"
    const val KEY_SEARCH = "key.search"
    const val KEY_SHOW_UPDATE_TIME_MILLIS= "key.show.update.time.millis"
    /**
     * 请求配置
     */
    const val KEY_CONFIG = "key.config"

    /**
     * 收货地址
     */
    const val KEY_ADDRESS = "key.address"

    /**
     * 个性化推荐
     */
    const val KEY_PERSONALITY_RECOMMENDATION = "key.personality_recommendation"
    }
}
