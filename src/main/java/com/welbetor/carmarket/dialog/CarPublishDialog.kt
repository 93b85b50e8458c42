/*
 * Shows a bottom dialog with two publish choices, car source and car purchase. Each choice starts
 * its activity and then closes the dialog, and iv_close just closes it. show takes either a title
 * and type, which go into the argument bundle under TITLE and TYPE, or nothing at all. Before any
 * tap, initView reads the stored config and hides the car-source choice when isShowLoan is true.
 */
package com.welbetor.carmarket.dialog

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.welbetor.carmarket.activity.PublishCarPurchaseActivity
import com.welbetor.carmarket.activity.PublishCarSourceActivity
import com.welbetor.usedcars.R
import com.welbetor.usedcars.base.VbDialogFragment
import com.welbetor.usedcars.databinding.DialogCarPublishBinding
import com.welbetor.usedcars.enums.SingleClick
import com.welbetor.usedcars.mmkv.MmkvExt

class CarPublishDialog : VbDialogFragment<DialogCarPublishBinding>() {

    var time: String = ""

    companion object {
        const val TAG = "CarPublishDialog"

        /**
         * Putting TYPE and TITLE in the bundle lets them survive the fragment being recreated.
         */
        private fun newInstance(title: String, type: Int): CarPublishDialog {
            val dialog = CarPublishDialog()
            val args = Bundle()
            args.putInt("TYPE", type)
            args.putString("TITLE", title)
            dialog.arguments = args
            return dialog
        }

        /**
         * Leaves arguments unset, so this dialog has no bundle.
         */
        private fun newInstance(): CarPublishDialog {
            return CarPublishDialog()
        }

        /**
         * Returns the shown instance so the caller keeps a handle on it.
         */
        fun show(title: String, type: Int, manager: FragmentManager): CarPublishDialog {
            val dialog = newInstance(title, type)
            dialog.show(manager, TAG)
            return dialog
        }

        fun show(manager: FragmentManager): CarPublishDialog {
            val dialog = newInstance()
            dialog.show(manager, TAG)
            return dialog
        }
    }


    override fun createViewBind(
        inflater: LayoutInflater, container: ViewGroup?
    ): DialogCarPublishBinding {
        return DialogCarPublishBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // With isShowLoan true, only the purchase choice and the close icon remain reachable.
        if (MmkvExt.getConfigModel().isShowLoan) {
            binding.layoutCarSource.visibility = View.GONE
        }
    }

    override fun initData() {
        setOnClickListener(R.id.iv_close, R.id.layout_car_source, R.id.layout_car_buy)
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    @SingleClick
    override fun onClick(view: View) {
        // Each branch matches one of the ids registered in initData; any other id does nothing.
        when(view.id){
            R.id.iv_close -> {
                dismiss()
            }
            R.id.layout_car_source -> {
                startActivity(Intent(context, PublishCarSourceActivity::class.java))
                dismiss()

            }
            R.id.layout_car_buy -> {
                startActivity(Intent(context, PublishCarPurchaseActivity::class.java))
                dismiss()
            }
            else ->{}
        }

    }
}
