/*
 * Shows a permission explanation panel pinned to the top of an activity's window and removes it on
 * tap or on request. Builder collects the title and content; its show() creates a notice whose
 * view receives them in init, then adds that view to the activity's window manager. dismiss()
 * removes the view only while it is still attached and then drops the activity reference.
 */
package com.welbetor.usedcars.permissions

import android.app.Activity
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.WindowManager

/**
 * 作用： 对于亟待授权的权限
 * 在顶部弹窗中显示一些权限说明的内容
 */

class PermissionsNotice private constructor(
    private var context: Activity?,
    params: Params
) {
    class Params(
        var title: String,
        var content: String
    )

    private var windowManager: WindowManager? = null
    /**
     * Built from context!!, so a null activity throws here; Builder always passes a non-null one.
     */
    private var mNoticeView: PermissionsNoticeView = PermissionsNoticeView(context!!)

    init {
        mNoticeView.setParams(params)
    }

    private fun show() {
        windowManager = context?.windowManager
        val params = WindowManager.LayoutParams()
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.TOP
        params.format = PixelFormat.TRANSPARENT
        // 不获取焦点，并保持屏幕常亮
        params.flags =
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        windowManager?.addView(mNoticeView, params)

        // A tap anywhere on the panel removes it.
        mNoticeView.setOnClickListener {
            dismiss()
        }
    }

    private fun dismiss() {
        // removeView on a view that is not attached throws, so a second dismiss, or one after the
        // window has gone, is skipped.
        if (mNoticeView.isAttachedToWindow) {
            windowManager?.removeView(mNoticeView)
        }
        context = null
    }


    class Builder(private val context: Activity) {
        private var params:Params = Params("","")
        private var mNotice: PermissionsNotice? = null

        fun setNoticeData(params: Params):Builder{
            this.params = params
            return this
        }

        fun show():Builder {
            // Each show() makes a new notice and keeps only the latest, so dismiss() reaches just
            // that one.
            val notice = PermissionsNotice(context,params)
            mNotice = notice
            notice.show()
            return this
        }

        fun dismiss(){
            mNotice?.dismiss()
        }
    }
}
