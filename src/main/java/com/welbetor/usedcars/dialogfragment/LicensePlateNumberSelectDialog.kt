/*
 * Shows a bottom-anchored dialog in which a PopupKeyboard fills the plate input view and hands the
 * confirmed plate number to a registered listener. initData attaches the keyboard to
 * binding.inputView and this fragment's dialog, styles it, binds tvToggle to the energy-type
 * switch and listens for completion. onResume then focuses the first input field. A manual
 * completion hides the keyboard, passes the number to the listener if one is set, and dismisses
 * the dialog. Callers get the instance from show() and chain setOnLicensePlateListener onto it;
 * the listener is only read at completion, so setting it after show is enough.
 */
package com.welbetor.usedcars.dialogfragment

import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.get
import androidx.fragment.app.FragmentManager
import com.parkingwang.keyboard.KeyboardInputController
import com.parkingwang.keyboard.OnInputChangedListener
import com.parkingwang.keyboard.PopupKeyboard
import com.welbetor.usedcars.R
import com.welbetor.usedcars.base.VbDialogFragment
import com.welbetor.usedcars.databinding.DialogLicensePlateNumberBinding
import com.welbetor.usedcars.enums.SingleClick

class LicensePlateNumberSelectDialog :
    VbDialogFragment<DialogLicensePlateNumberBinding>() {

    /**
     * Nullable: with no listener set, a confirmed plate still closes the dialog but is delivered
     * nowhere.
     */
    private var listener: OnLicensePlateListener? = null

    override fun createViewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogLicensePlateNumberBinding {
        return DialogLicensePlateNumberBinding.inflate(inflater, container, false)
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    override fun initView() {

        setOnClickListener(R.id.iv_close)

    }

    /**
     * Created in initData and kept for the dialog's lifetime; every later !! read relies on
     * initData having run first.
     */
    private var mPopupKeyboard: PopupKeyboard? = null

    override fun initData() {
        // The keyboard is attached to binding.inputView and to the fragment's dialog, so this must
        // run once both exist.
        mPopupKeyboard = PopupKeyboard(context)

        //绑定视图
        mPopupKeyboard!!.attach(binding.inputView, dialog)
        // Keeps the OK key shown so the user can confirm the plate explicitly.
        mPopupKeyboard!!.keyboardEngine.setHideOKKey(false)
        mPopupKeyboard!!.keyboardView.setCNTextSize(16f)
        mPopupKeyboard!!.keyboardView.setENTextSize(16f)
        mPopupKeyboard!!.controller!!.setDebugEnabled(false)

        //监听新能源按钮点击状态切换
        mPopupKeyboard!!.controller!!
            .bindLockTypeProxy(object : KeyboardInputController.ButtonProxyImpl(binding.tvToggle), KeyboardInputController.LockNewEnergyProxy {
                // The super call keeps the proxy's own button handling. Then every cell of
                // inputView gets the energy or the regular filled background, and tvToggle's label
                // changes.
                override fun onNumberTypeChanged(isNewEnergyType: Boolean) {
                    super.onNumberTypeChanged(isNewEnergyType)
                    if (isNewEnergyType) {
                        // Restyles however many cells inputView holds at that moment.
                        for (i in 0 until binding.inputView.childCount) {
                            binding.inputView[i].background =
                                context!!.getDrawable(R.drawable.pwk_input_item_bg_highlight_filled_energy)
                        }
                        binding.tvToggle.text = "切换为新能源车"
                    } else {
                        for (i in 0 until binding.inputView.childCount) {
                            binding.inputView[i].background =
                                context!!.getDrawable(R.drawable.pwk_input_item_bg_highlight_filled)
                        }
                        binding.tvToggle.text = "切换为燃油车"

                    }
                }
            })

        // 用于监听确定按钮被点击
        mPopupKeyboard!!.controller!!.addOnInputChangedListener(object : OnInputChangedListener {
            override fun onChanged(number: String, isCompleted: Boolean) {

            }

            // Only non-auto completions act; an auto completion leaves the dialog open for further
            // edits. The keyboard is dismissed against the dialog's window before the dialog
            // itself, and dialog!! expects the dialog to still exist.
            override fun onCompleted(number: String, isAutoCompleted: Boolean) {
                if (!isAutoCompleted) {
                    mPopupKeyboard!!.dismiss(dialog!!.window)
                    if (listener != null) {
                        listener!!.onConfirm(number)
                    }
                    dismiss()
                }

            }


        })
    }


    override fun onResume() {
        super.onResume()

        // Posting defers the focus call to a later main-thread message, after onResume returns, so
        // the first field takes focus once the view is ready.
        Handler().post {
            // 获取焦点
            binding.inputView.performFirstFieldView()
        }
    }


    @SingleClick
    override fun onClick(view: View) {
        if (view.id === R.id.iv_close) {
            dismiss()
        }
    }

    /**
     * Returns this so the call can be chained onto show().
     */
    fun setOnLicensePlateListener(listener: OnLicensePlateListener): LicensePlateNumberSelectDialog {
        this.listener = listener
        return this
    }

    interface OnLicensePlateListener {
        fun onConfirm(licensePlate: String)
    }

    companion object {
        const val TAG = "LicensePlateNumberSelectDialog"
        private fun newInstance(): LicensePlateNumberSelectDialog {
            return LicensePlateNumberSelectDialog()
        }

        @JvmStatic
        fun show(manager: FragmentManager): LicensePlateNumberSelectDialog {
            val dialog = newInstance()
            dialog.show(manager, TAG)
            return dialog
        }
    }

}
