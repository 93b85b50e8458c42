package com.welbetor.carmarket.util

import android.app.Activity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import com.welbetor.usedcars.action.OnPermissionsListener
import com.welbetor.usedcars.permissions.PermissionsNoticeManager

/**
 * Runtime permission requests: while the system asks, a notice explains what the permissions are
 * for; the listener runs once every permission is granted. A refusal only says so.
 */
object CmPermissionUtil {

    fun checkPermissions(activity: Activity, permission: String, listener: OnPermissionsListener) {
        checkPermissions(activity, arrayOf(permission), listener)
    }

    fun checkPermissions(activity: Activity, permissions: Array<String>, listener: OnPermissionsListener) {
        PermissionsNoticeManager.checkPermissions(activity, permissions)
        XXPermissions.with(activity).permission(*permissions).request(object : OnPermissionCallback {
            override fun onGranted(permissions: List<String>, all: Boolean) {
                PermissionsNoticeManager.dismissNotice()
                if (all) listener.onGranted()
            }

            override fun onDenied(permissions: List<String>, never: Boolean) {
                PermissionsNoticeManager.dismissNotice()
                ToastUtils.show(if (never) "权限已被拒绝，请在设置中开启" else "权限获取失败")
            }
        })
    }
}
