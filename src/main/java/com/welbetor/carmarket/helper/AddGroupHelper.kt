/*
 * Handles a user's request to join a car-market group, checking login and VIP state before asking
 * for the group's code picture. It registers itself as the listener of its own CarTinfoCm in init.
 * The picture request's reply arrives in onGetGroupChatPic, which opens AddGroupCodeDialog, and
 * failures arrive in onError as a toast. The activity reference is nullable, and every UI step
 * checks it first and silently does nothing when it is null.
 */
package com.welbetor.carmarket.helper

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.hjq.toast.ToastUtils
import com.welbetor.carmarket.activity.SourceGroupInviteActivity
import com.welbetor.carmarket.dialog.AddGroupCodeDialog
import com.welbetor.carmarket.model.GroupLiveCodeModel
import com.welbetor.carmarket.model.GroupModel
import com.welbetor.carmarket.request.CarTinfoCm
import com.welbetor.usedcars.action.OnCarTinfoListener
import com.welbetor.usedcars.action.OnTipsDialogListener
import com.welbetor.usedcars.dialogfragment.BeCommonTipsDialog
import com.welbetor.usedcars.eventbus.LoginEventBus
import com.welbetor.usedcars.mmkv.MmkvExt
import com.welbetor.usedcars.uitl.GlideUtil
import org.greenrobot.eventbus.EventBus

class AddGroupHelper(var context: FragmentActivity?) : OnCarTinfoListener {
    /**
     * Created once per helper; its replies come back to this object only because init registers it
     * as the listener.
     */
    private val carInfo = CarTinfoCm()

    init {
        carInfo.setOnCarTinfo(this)
    }

    /**
     * Shows the server's message as given; no retry or state reset follows.
     */
    override fun onError(code: Int, msg: String?) {
        ToastUtils.show(msg)
    }

    fun joinGroup(model: GroupModel?) {
        // A logged-out user only triggers a LoginEventBus post for other code to handle; no
        // request is made.
        if (!MmkvExt.isLogin()) {
            EventBus.getDefault().post(LoginEventBus())
            return
        }
        if (MmkvExt.getUserInfoModel().isVip) {
            // A negative count means joining is unlimited
            if (MmkvExt.getUserInfoModel().joinGroupCount <= -1) {
                showGroupChatPic(model)
            } else if (MmkvExt.getUserInfoModel().joinGroupCount > 0) {
                if (context != null) {
                    val supportFragmentManager = context!!.supportFragmentManager
                    if (supportFragmentManager != null) {
                        BeCommonTipsDialog.show(
                            "确定加入该群？将消耗1次免费加群名额",
                            "确定加群", "取消", supportFragmentManager
                        )
                            .setOnTipsDialogListener(object : OnTipsDialogListener {
                                override fun onCancel() {
                                    showGroupChatPic(model)
                                }
                            })
                    }
                }
            } else {
                // Reached only when the count is exactly 0; for example, joinGroupCount = 0 fails
                // both "<= -1" and "> 0" and lands here.
                ToastUtils.show("暂无加群名额")
            }
        } else {
            // Non-VIP users never get the picture. They see a share-for-VIP prompt whose onCancel
            // callback opens SourceGroupInviteActivity.
            if (context != null) {
                val supportFragmentManager = context!!.supportFragmentManager
                if (supportFragmentManager != null) {
                    BeCommonTipsDialog.show(
                        "分享免费获取VIP功能",
                        "去分享", "取消", supportFragmentManager
                    )
                        .setOnTipsDialogListener(object : OnTipsDialogListener {
                            override fun onCancel() {
                                if (context != null) {
                                    context!!.startActivity(
                                        Intent(
                                            context,
                                            SourceGroupInviteActivity::class.java
                                        )
                                    )
                                }
                            }
                        })
                }
            }
        }
    }

    private fun showGroupChatPic(model: GroupModel?) {
        carInfo.getGroupChatPic(model)
    }

    /**
     * groupModel is non-null, so its name is read directly. The picture URL is null-safe, so a
     * null model still opens the dialog with a null URL.
     */
    override fun onGetGroupChatPic(model: GroupLiveCodeModel?, groupModel: GroupModel) {
        if (context != null) {
            val supportFragmentManager = context!!.supportFragmentManager
            if (supportFragmentManager != null) {
                AddGroupCodeDialog.show(model?.url, groupModel.name, supportFragmentManager)
                    .livecodeLongClicklistener = View.OnLongClickListener { view ->
                        GlideUtil.saveImage(context, model?.url)
                        true
                    }
            }
        }
    }
}
