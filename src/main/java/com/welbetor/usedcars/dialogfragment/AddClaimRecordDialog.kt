/*
 * Shows a bottom-anchored dialog for editing the text and image of one CartMaintainRecordModel.
 * show() packs the model, type and position into the arguments, and initData reads them back and
 * prefills the image and text. Tapping the image asks the listener for a photo through
 * onCamera(1), and setUrl puts the chosen URL back on the model. Save checks that the text is not
 * empty, writes it into the model and hands type, position and model to onSave. The dialog leaves
 * dismissal after a save to whoever handles the callback.
 */
package com.welbetor.usedcars.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.AddClaimRecordDialogListener
import com.welbetor.usedcars.base.VbDialogFragment
import com.welbetor.usedcars.databinding.DialogAddClaimRecordBinding
import com.welbetor.usedcars.enums.SingleClick
import com.welbetor.usedcars.model.CartMaintainRecordModel
import com.welbetor.usedcars.uitl.GlideUtil

class AddClaimRecordDialog : VbDialogFragment<DialogAddClaimRecordBinding>() {

    companion object {
        private fun newInstance(
            type: Int,
            position: Int,
            mCartMaintainRecordModel: CartMaintainRecordModel
        ): AddClaimRecordDialog {
            val bundle = Bundle()
            bundle.putParcelable("CartMaintainRecordModel", mCartMaintainRecordModel)
            bundle.putInt("type", type)
            bundle.putInt("position", position)
            val fragment = AddClaimRecordDialog()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * The dialog never reads type and position itself; they are only echoed back through
         * onSave so the caller can tell which record was edited.
         */
        fun show(
            type: Int = 0,
            position: Int = 0,
            model: CartMaintainRecordModel,
            manager: FragmentManager
        ): AddClaimRecordDialog {
            val fragment = newInstance(type,position,model)
            fragment.show(manager, TAG)
            return fragment
        }
        const val TAG = "ResultPaymentDialog"
    }


    override fun createViewBind(inflater: LayoutInflater, container: ViewGroup?): DialogAddClaimRecordBinding {
        return DialogAddClaimRecordBinding.inflate(inflater, container, false)
    }

    private var mAddClaimRecordDialogListener: AddClaimRecordDialogListener? = null

    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_close -> dismiss()
            R.id.iv_img -> mAddClaimRecordDialogListener?.onCamera(1)
            R.id.tv_save -> {
                var text = binding.edContent.text.toString()
                // If the entry is empty, the field's hint is shown as the toast and the model is
                // left unchanged.
                if (text.isNullOrEmpty()) {
                    toast(binding.edContent.hint.toString())
                    return
                }
                // The text replaces info on the model read from the arguments, so onSave receives
                // that same instance.
                mCartMaintainRecordModel!!.info = text
                mAddClaimRecordDialogListener?.onSave(type, position, mCartMaintainRecordModel)
            }
        }
    }

    override fun cancelable(): Boolean {
        return false
    }

    private var mCartMaintainRecordModel: CartMaintainRecordModel? = null

    override fun initView() {
        setOnClickListener(R.id.iv_close, R.id.iv_img, R.id.tv_save)
    }

    private var type = 0
    private var position = 0

    /**
     * Image and text are prefilled only when they are not empty, so a blank record keeps the
     * layout's defaults.
     */
    override fun initData() {
        type = arguments?.getInt("type", 0)!!
        position = arguments?.getInt("position", 0)!!
        mCartMaintainRecordModel = arguments?.getParcelable("CartMaintainRecordModel")
        mCartMaintainRecordModel?.let {
            if (!it.imgUrl.isNullOrEmpty()) {
                GlideUtil.loadCarManage(context, it.imgUrl, binding.ivImg)
            }
            if (!it.info.isNullOrEmpty()) {
                binding.edContent.setText(it.info)
            }
        }
    }

    fun setAddClaimRecordDialogListener(mAddClaimRecordDialogListener: AddClaimRecordDialogListener) {
        this.mAddClaimRecordDialogListener = mAddClaimRecordDialogListener
    }

    /**
     * Stores the URL on the model so a later save carries it, then displays the image. initData
     * must have run first, because the model is asserted non-null here.
     */
    fun setUrl(url: String) {
        mCartMaintainRecordModel!!.imgUrl = url
        GlideUtil.load(context, url, binding.ivImg)
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }


}
