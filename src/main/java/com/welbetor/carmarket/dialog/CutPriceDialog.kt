/*
 * Shows a bottom dialog where the user enters a price and a comment and submits a price cut
 * through UserTinfoCm. A merchant flag from the arguments chooses the submission: the merchant one
 * uses the cut id, and the user one uses the cart id. The dialog registers itself as UserTinfoCm's
 * listener in initView and passes results on to userListener. Success closes the dialog, while an
 * error leaves it open.
 */
package com.welbetor.carmarket.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.welbetor.carmarket.model.CutPriceModel
import com.welbetor.carmarket.request.UserTinfoCm
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnUserTinfoListener
import com.welbetor.usedcars.base.VbDialogFragment
import com.welbetor.usedcars.databinding.DialogCutPriceBinding
import com.welbetor.usedcars.enums.SingleClick

class CutPriceDialog : VbDialogFragment<DialogCutPriceBinding>()
      ,OnUserTinfoListener {

    var time: String = ""

    companion object {
        const val TAG = "CutPriceDialog"
        const val KEY_CUT_ID = "KEY_CUT_ID"
        const val kEY_CART_ID = "kEY_CART_ID"
        const val KEY_USER_ID = "KEY_USER_ID"

        /**
         * The merchant flag is stored under KEY_USER_ID; cutId and cartId may be null and are
         * passed on unchanged.
         */
        fun newInstance(cutId: String?,cartId:String?,merchant:Boolean): CutPriceDialog {
            val dialog = CutPriceDialog()
            val args = Bundle()
            args.putString(KEY_CUT_ID, cutId)
            args.putString(kEY_CART_ID, cartId)
            args.putBoolean(KEY_USER_ID, merchant)
            dialog.arguments = args
            return dialog
        }


        private fun newInstance(): CutPriceDialog {
            return CutPriceDialog()
        }



        /**
         * Shows a dialog for the given ids, as newInstance makes it.
         */
        fun show(manager: FragmentManager, cutId: String?, cartId: String?, merchant: Boolean): CutPriceDialog {
            val dialog = newInstance(cutId, cartId, merchant)
            dialog.show(manager, TAG)
            return dialog
        }
    }


    override fun createViewBind(
        inflater: LayoutInflater, container: ViewGroup?
    ): DialogCutPriceBinding {
        return DialogCutPriceBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        userTinfoCm.setOnUserListener(this)
    }

    override fun initData() {
       setOnClickListener(R.id.tv_cut_price)
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }
    /**
     * This is set when the dialog is constructed, so it already exists when initView registers the
     * listener.
     */
    private val  userTinfoCm = UserTinfoCm()
    /**
     * The caller sets this; every callback reaches it through ?., so while it is null nothing is
     * passed on.
     */
    var  userListener:OnUserTinfoListener?=null
    @SingleClick
    override fun onClick(view: View) {
        if (view.id == R.id.tv_cut_price) {
            // Notifies userListener before the fields are read or anything is sent.
            userListener?.onCutPrice()
            val price = binding.etPrice.text.toString()
            val comment = binding.etComment.text.toString()
            val cut_id = arguments?.getString(KEY_CUT_ID)
            val cartId = arguments?.getString(kEY_CART_ID)
            val boolean = arguments?.getBoolean(KEY_USER_ID)
            // Only an explicit true picks the merchant path. Missing arguments give null and a
            // missing key gives false, and both go to the user path with cartId.
            if (boolean == true ){
            userTinfoCm.summitMerchantCutPrice(cut_id,price,comment)}
            else{
                userTinfoCm.summitUserCutPrice(cartId,price,comment)
            }
        }
    }

    override fun onError(code: Int, msg: String?) {
     // Passes the error on without dismissing, so the dialog and the entered price and comment
     // stay on screen.
     userListener?.onError(code,msg)
    }

    override fun onCutPriceSuccess(response: CutPriceModel?) {
      dismiss()
        userListener?.onCutPriceSuccess(response)
    }
}
