package com.welbetor.usedcars.mmkv

import com.welbetor.usedcars.model.ConfigModel
import com.welbetor.usedcars.model.UserInfoModel

/*
 * Top-level forms of the MmkvExt statics for Kotlin callers that import them from this package.
 * Each one only forwards to MmkvExt. Where a value is read both as a function and as a property,
 * the property getter gets another JVM name so the two do not clash.
 */

/** 通用配置，不会为 null */
fun getConfigModel(): ConfigModel = MmkvExt.getConfigModel()

/** 个性化推荐开关，默认开 */
fun getSwitchPersonalityRecommendation(): Boolean = MmkvExt.getSwitchPersonalityRecommendation()

fun setSwitchPersonalityRecommendation(open: Boolean) = MmkvExt.setSwitchPersonalityRecommendation(open)

/** 用户信息，不会为 null */
fun getUserInfoModel(): UserInfoModel = MmkvExt.getUserInfoModel()

/** 用户信息的属性写法 */
val userInfoModel: UserInfoModel
    @JvmName("getUserInfoModelValue") get() = MmkvExt.getUserInfoModel()

/** 是否已登录 */
fun isLogin(): Boolean = MmkvExt.isLogin()

/** 是否已登录的属性写法 */
val isLogin: Boolean
    @JvmName("isLoginValue") get() = MmkvExt.isLogin()

/** 用户 ID，没有时为空字符串 */
val userGeneralId: String
    get() = MmkvExt.getUserGeneralId()

fun setUser(model: UserInfoModel?) = MmkvExt.setUser(model)

/** 清除用户数据（登录状态、用户信息） */
fun userClearAll() = MmkvExt.userClearAll()
