/*
 * Shows a bottom dialog where the user edits a car's price and sees the service fee, estimated
 * price and fee breakdown worked out for it. Price and cartId arrive as fragment arguments.
 * initData wires the fee list adapter, registers this dialog as CarDealerTinfo's callback and
 * subscribes to the price field. After a one-second pause in typing, it requests a price
 * calculation and a service fee. Results come back through onServiceFee, which fills the views and
 * stores the model. The confirm tap writes the typed price into that model and passes it, with
 * cartId, to the listener; the text subscription is disposed in onDestroyView.
 */
package com.welbetor.usedcars.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding4.widget.textChanges
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnCarDealerTinfoListener
import com.welbetor.usedcars.adapter.FeeVoListAdapter
import com.welbetor.usedcars.base.VbDialogFragment
import com.welbetor.usedcars.databinding.DialogModifyPriceBinding
import com.welbetor.usedcars.enums.SingleClick
import com.welbetor.usedcars.model.ServiceFeeModel
import com.welbetor.usedcars.work.CarDealerTinfo
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

//修改价格
class ModifyPriceDialog : VbDialogFragment<DialogModifyPriceBinding>(), OnCarDealerTinfoListener {

    /**
     * Receives the confirmed cartId and model; if it is null, the confirm tap does nothing.
     */
    private var mOnModifyPriceListener: OnModifyPriceListener? = null

    /**
     * Last result from onServiceFee; stays null until the first response arrives.
     */
    var model: ServiceFeeModel? = null

    /**
     * Its results reach this fragment through the setOnCarDealerTinfoListener call in initData.
     */
    private val mCarDealerTinfo: CarDealerTinfo = CarDealerTinfo()

    private val mFeeVoListAdapter: FeeVoListAdapter = FeeVoListAdapter()

    /**
     * Held so the text-change subscription can be disposed before it is replaced in initData, and
     * in onDestroyView.
     */
    private var mPriceDisposable: Disposable? = null

    var price: String = ""
    var cartId: String = ""

    override fun createViewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogModifyPriceBinding {
        return DialogModifyPriceBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        setOnClickListener(R.id.iv_close, R.id.tv_service_fee, R.id.image_arrow, R.id.tv_verify)
    }

    override fun initData() {
        // With arguments present, a missing key yields "" from the default. If arguments itself is
        // null, toString on the null result gives "null".
        price = arguments?.getString("price","").toString()
        cartId = arguments?.getString("cartId","").toString()

        val mRecyclerView = binding.recyclerFeeVo
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mRecyclerView.adapter = mFeeVoListAdapter

        mCarDealerTinfo.setOnCarDealerTinfoListener(this)


        // Disposes any earlier subscription, so a repeated initData does not leave two live
        // listeners on the field.
        mPriceDisposable?.dispose()
        // skipInitialValue drops the text present at subscribe time, and debounce waits 1000 ms
        // without changes. Typing "12" and then pausing fires once with "12". The handler runs on
        // the main thread, as set by the last observeOn.
        mPriceDisposable = binding.edPrice.textChanges()
            .skipInitialValue()
            .debounce(1000, TimeUnit.MILLISECONDS)
            .observeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The calculation request uses the price from the arguments with a trailing 2,
                // while the service fee request uses the text just emitted.
                mCarDealerTinfo.getCalcPrice(price, "", "", cartId, "", "", 2)

                mCarDealerTinfo.getServiceFee(it.toString())
            }

        // Set after subscribing, when skipInitialValue has already passed, so this text counts as
        // a change and triggers the first requests after the debounce.
        binding.edPrice.setText(price)

    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    /**
     * Disposing before super cancels any pending debounced emission while the binding is still
     * reachable.
     */
    override fun onDestroyView() {
        mPriceDisposable?.dispose()
        mPriceDisposable = null
        super.onDestroyView()
    }

    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_close -> {
                dismiss()
            }
            R.id.tv_service_fee, R.id.image_arrow -> {
                // Toggles the fee breakdown list and swaps the arrow image to match its new
                // visibility.
                if (binding.recyclerFeeVo.isVisible) {
                    binding.recyclerFeeVo.visibility = View.GONE
                    binding.imageArrow.setImageResource(R.drawable.ic_arrow_down_unfold)
                } else {
                    binding.recyclerFeeVo.visibility = View.VISIBLE
                    binding.imageArrow.setImageResource(R.drawable.ic_put_away_back)
                }
            }
            R.id.tv_verify -> {
                if (mOnModifyPriceListener != null && model != null) {
                    // model is filled only by onServiceFee, so a tap before the fee arrives does
                    // nothing; the typed price is written into it before it goes to the listener.
                    model!!.price = binding.edPrice.text.toString()

                    mOnModifyPriceListener!!.onConfirm(cartId, model!!)
                }
            }
        }
    }


    /**
     * A null response is ignored, leaving views and model as they were. Otherwise the units 元 and
     * 万元 are appended to the model's strings, and the model is kept for the confirm tap.
     */
    override fun onServiceFee(model: ServiceFeeModel?) {
        model?.let {
            binding.tvServiceFee.text = it.serviceFee + "元"
            binding.tvEstimatePrice.text = it.estimatePrice2 + "万元"
            mFeeVoListAdapter.submitList(it.feeVoList)
            this.model = it
        }

    }

    /**
     * Errors are dropped, so the views keep whatever the last successful response showed.
     */
    override fun onError(code: Int, msg: String?) {
    }

    /**
     * Returns this so the call can be chained onto show().
     */
    fun setModifyPriceListener(listener: OnModifyPriceListener): ModifyPriceDialog {
        mOnModifyPriceListener = listener
        return this
    }

    interface OnModifyPriceListener {
        fun onConfirm(cartId: String, mServiceFeeModel: ServiceFeeModel)
    }

    companion object {
        const val TAG = "ModifyPriceDialog"

        /**
         * Packs price and cartId into the arguments bundle, which initData reads back under the
         * same keys.
         */
        private fun newInstance(price: String, cartId: String): ModifyPriceDialog {
            val args = Bundle()
            args.putString("price", price)
            args.putString("cartId", cartId)
            val fragment = ModifyPriceDialog()
            fragment.arguments = args
            return fragment
        }


        /**
         * Creates and shows the dialog and returns it, so the listener can be set on the result.
         */
        @JvmStatic
        fun show(price: String, cartId: String, manager: FragmentManager): ModifyPriceDialog {
            val dialog = newInstance(price, cartId)
            dialog.show(manager, "DialogCamera")
            return dialog
        }
    }

}
