/*
 * Shows a bottom-anchored picker with camera, photo album and cancel options. show() stores num
 * (default 1) and type in the arguments, and initData restores them into mNum and mType. Choosing
 * camera or album passes mNum, mType and a source index (0 for camera, 1 for album) to
 * OnCameraItemClickListener and then dismisses. Cancel only dismisses.
 */
package com.welbetor.usedcars.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnCameraItemClickListener
import com.welbetor.usedcars.base.VbDialogFragment
import com.welbetor.usedcars.databinding.DialogCameraBinding
import com.welbetor.usedcars.enums.SingleClick
import com.welbetor.usedcars.model.CommonToolModel
import java.util.ArrayList
import kotlin.jvm.JvmStatic

class CameraDialog : VbDialogFragment<DialogCameraBinding>() {

    companion object {
        private fun newInstance(num: Int=1, type: Int): CameraDialog {
            val bundle = Bundle()
            bundle.putInt("TYPE", type)
            bundle.putInt("NUM", num)
            val fragment = CameraDialog()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * A shortcut that fixes num at 1 and forwards to the full overload.
         */
        @JvmStatic
        fun show(type: Int = 0, manager: FragmentManager): CameraDialog {
            return show(1,type,manager)
        }

        @JvmStatic
        fun show(num: Int=1,type: Int = 0, manager: FragmentManager): CameraDialog {
            val fragment = newInstance(num, type)
            fragment.show(manager, TAG)
            return fragment
        }

        const val TAG = "DialogCamera"
    }

    override fun createViewBind(inflater: LayoutInflater, container: ViewGroup?): DialogCameraBinding {
        return DialogCameraBinding.inflate(inflater, container, false)
    }

    var mOnItemClickListener: OnCameraItemClickListener? = null

    override fun initView() {
        setOnClickListener(R.id.tv_camera, R.id.tv_photo_album, R.id.tv_cancel)
    }

    /**
     * The dialog does not interpret mType or mNum; it only passes them back in each callback.
     */
    var mType = 0
    var list = ArrayList<CommonToolModel>()
    var mNum = 1

    override fun initData() {
        mType = arguments?.getInt("TYPE", 0)!!
        mNum = arguments?.getInt("NUM", 1)!!
    }

    fun setOnItemClickListener(mOnItemClickListener: OnCameraItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener
    }

    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            // dismiss runs inside let, so with no listener set, tapping camera or album leaves the
            // dialog open.
            R.id.tv_camera -> mOnItemClickListener?.let {
                it.onCameraItemClick(mNum, mType, 0)
                dismiss()
            }

            R.id.tv_photo_album -> mOnItemClickListener?.let {
                it.onCameraItemClick(mNum, mType,1)
                dismiss()
            }

            R.id.tv_cancel -> dismiss()
        }
    }


    override fun gravity(): Int {
        return Gravity.BOTTOM
    }


}
