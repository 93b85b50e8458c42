/*
 * Finds which of the given permissions are still denied and, if any are, shows a top notice whose
 * text explains what they are used for. Each denied permission maps to an explanation string, and
 * empty strings and duplicates are dropped. The rest are joined with the enumeration comma 、, and
 * the generic fallback text is used when nothing remains. The builder of the shown notice is
 * stored so dismissNotice() can remove the panel later.
 */
package com.welbetor.usedcars.permissions

import android.app.Activity
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import timber.log.Timber

/**
 * 作用： 对于亟待授权的权限
 * 显示一些权限说明的内容
 */
object PermissionsNoticeManager {

    /**
     * Set by checkPermissions when a notice is shown and cleared by dismissNotice; a denied-free
     * check leaves it unchanged.
     */
    private var noticeBuilder: PermissionsNotice.Builder? = null

    /**
     * 检查权限，对未授权的权限显示说明
     * @param activity
     * @param permissions 权限
     */
    fun checkPermissions(activity: Activity, permissions: Array<String>) {
        Timber.e("=== requestPermissions 切点 ： 获取没有授权的权限")
        val denied = XXPermissions.getDenied(activity, permissions)
        var deniedStr = ""
        // Builds a string for logging only, with a trailing comma; two denied permissions a and b
        // log as "a,b,".
        for (item in denied){
            deniedStr += "$item,"
        }
        Timber.e("=== requestPermissions 切点 ： 没授权的权限有 ：$deniedStr")
        // No denied permission means no panel is shown.
        if (denied.isEmpty()) return
        Timber.e("=== requestPermissions 切点 : 含有没授权的权限， 添加说明")
        val content = getPermissionTips(denied)
        noticeBuilder = PermissionsNotice.Builder(activity)
            .setNoticeData(PermissionsNotice.Params("权限使用说明", content))
            .show()
    }

    /**
     * 清理通知
     */
    fun dismissNotice(){
        noticeBuilder?.dismiss()
        noticeBuilder = null
    }

    /**
     * 获取多个权限的弹窗说明
     * @param permissions 权限
     * @return 输出
     */
    private fun getPermissionTips(permissions: List<String>): String{
        val permissionTips = ArrayList<String>()
        for (permission in permissions) {
            val permissionTip = getPermissionTip(permission)
            // Unmapped permissions give an empty tip and are skipped; the three location
            // permissions share one text, so that text is added once.
            if (permissionTip.isNotEmpty() && !permissionTips.contains(permissionTip)) {
                permissionTips.add(permissionTip)
            }
        }

        if (permissionTips.isNotEmpty()) {
            val builder = StringBuilder()
            for (permissionTip in permissionTips) {
                // No separator goes before the first tip; CAMERA plus RECORD_AUDIO yields the
                // camera tip, then 、, then the microphone tip, then one trailing space.
                if (builder.isEmpty()) {
                    builder.append(permissionTip)
                } else {
                    builder.append("、").append(permissionTip)
                }
            }
            return builder.append(" ").toString()
        }
        // Fallback when every denied permission was unmapped, so the notice never shows empty
        // content.
        return "当前功能需要使用到相应的权限哦"
    }

    /**
     * 获取对应权限的弹窗说明
     * @param permission 权限
     * @return 输出
     */
    private fun getPermissionTip(permission: String):String {
        // Many permissions share the same text on purpose, which lets getPermissionTips collapse
        // them into one entry.
        return when (permission) {
            Permission.ACCESS_BACKGROUND_LOCATION -> "定位权限将用于自动定位等功能"
            Permission.ACCESS_COARSE_LOCATION -> "定位权限将用于自动定位等功能"
            Permission.ACCESS_FINE_LOCATION -> "定位权限将用于自动定位等功能"
            Permission.READ_MEDIA_IMAGES -> "存储权限将用于照片上传等功能"
            Permission.READ_MEDIA_AUDIO -> "存储权限将用于照片上传等功能"
            Permission.REQUEST_INSTALL_PACKAGES -> "安装应用权限将用于版本更新等帮助用户安装更新"
            Permission.READ_EXTERNAL_STORAGE -> "存储权限将用于照片上传等功能"
            Permission.WRITE_EXTERNAL_STORAGE -> "存储权限将用于照片上传等功能"
            Permission.MANAGE_EXTERNAL_STORAGE -> "存储权限将用于照片上传等功能"
            Permission.BODY_SENSORS -> "身体传感器权限将用于当前场景"
            Permission.CALL_PHONE -> "帮助用户直接拨打电话"
            Permission.ADD_VOICEMAIL -> "电话权限将用于读取手机唯一标识码等"
            Permission.USE_SIP -> "电话权限将用于读取手机唯一标识码等"
            Permission.READ_PHONE_STATE -> "电话权限将用于读取手机唯一标识码等"
            Permission.READ_PHONE_NUMBERS -> "电话权限将用于读取手机唯一标识码等"
            Permission.ANSWER_PHONE_CALLS -> "电话权限将用于读取手机唯一标识码等"
            Permission.GET_ACCOUNTS -> "通讯录权限将用于当前场景"
            Permission.READ_CONTACTS -> "通讯录权限将用于当前场景"
            Permission.WRITE_CONTACTS -> "通讯录权限将用于当前场景"
            Permission.ACTIVITY_RECOGNITION -> "健身运动权限将用于当前场景"
            Permission.CAMERA -> "相机权限将用于拍摄照片等功能"
            Permission.RECORD_AUDIO -> "麦克风权限将用于发送语音等功能"
            Permission.SEND_SMS -> "短信权限将用于当前场景"
            Permission.RECEIVE_SMS -> "短信权限将用于当前场景"
            Permission.RECEIVE_MMS -> "短信权限将用于当前场景"
            Permission.RECEIVE_WAP_PUSH -> "短信权限将用于当前场景"
            Permission.READ_SMS -> "短信权限将用于当前场景"
            Permission.SYSTEM_ALERT_WINDOW -> "悬浮窗权限权限将用于当前场景"
            Permission.NOTIFICATION_SERVICE -> "通知栏权限将用于新消息，活动推送等场景的使用"
            Permission.WRITE_SETTINGS -> "系统设置权限将用于当前场景"
            Permission.READ_CALENDAR -> "日历权限将用于当前场景"
            Permission.WRITE_CALENDAR->"日历权限将用于当前场景"
            else -> ""
        }
    }
}
