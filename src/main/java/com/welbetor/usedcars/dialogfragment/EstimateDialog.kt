/*
 * Shows a bottom-anchored estimate sheet for one ServiceFeeModel passed as a Parcelable argument.
 * initView wires the close, service-fee and arrow views to onClick. initData then reads the model
 * back and attaches a FeeVoListAdapter to the fee list; when the model is present, it fills in the
 * estimate price, the service fee and the fee items. Tapping the service fee or the arrow folds or
 * unfolds the fee list and swaps the arrow icon to match.
 */
package com.welbetor.usedcars.dialogfragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.welbetor.usedcars.R
import com.welbetor.usedcars.adapter.FeeVoListAdapter
import com.welbetor.usedcars.base.VbDialogFragment
import com.welbetor.usedcars.databinding.DialogEstimateBinding
import com.welbetor.usedcars.enums.SingleClick
import com.welbetor.usedcars.model.ServiceFeeModel

import kotlin.jvm.JvmStatic

/**
 * desc：估值过程弹窗
 */
class EstimateDialog : VbDialogFragment<DialogEstimateBinding>() {


    /**
     * Filled from the arguments in initData. It is null if the argument is missing, in which case
     * the texts and the list stay empty.
     */
    var model:ServiceFeeModel? = null

    companion object {
        @JvmStatic
        fun show(model:ServiceFeeModel,manager: FragmentManager): EstimateDialog {
            val dialog = newInstance(model)
            // Registers under the tag "DialogCamera", so any findFragmentByTag lookup needs that
            // string rather than TAG.
            dialog.show(manager, "DialogCamera")
            return dialog
        }

        private fun newInstance(model:ServiceFeeModel):EstimateDialog{
            val bundle = Bundle()
            bundle.putParcelable("ServiceFeeModel", model)
            val dialog = EstimateDialog()
            dialog.arguments = bundle
            return dialog
        }
        const val TAG = "EstimateDialog"
    }


    override fun createViewBind(inflater: LayoutInflater, container: ViewGroup?): DialogEstimateBinding {
        return DialogEstimateBinding.inflate(inflater, container, false)
    }



    override fun initView() {
        setOnClickListener(
            R.id.iv_close,
            R.id.tv_service_fee,
            R.id.image_arrow
        )
    }

    override fun initData() {

        model = arguments?.getParcelable("ServiceFeeModel")



        // The adapter is attached before the null check, so the list always has an adapter even
        // when there is no model.
        val mAdapter = FeeVoListAdapter()
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerFeeVo.layoutManager = layoutManager
        binding.recyclerFeeVo.adapter = mAdapter

        model?.let {

            binding.tvEstimatePrice.text = it.estimatePrice
            binding.tvServiceFee.text = it.serviceFee
            mAdapter.submitList(it.feeVoList)
        }
    }

    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_service_fee, R.id.image_arrow -> {
                // The toggle is driven by the list's current visibility. VISIBLE becomes GONE with
                // the unfold arrow, and any other state becomes VISIBLE with the put-away icon.
                if (binding.recyclerFeeVo.visibility == View.VISIBLE){
                    binding.recyclerFeeVo.visibility = View.GONE
                    binding.imageArrow.setImageResource(R.drawable.ic_arrow_down_unfold);
                }else{
                    binding.recyclerFeeVo.visibility = View.VISIBLE
                    binding.imageArrow.setImageResource(R.drawable.ic_put_away_back);
                }

            }
            R.id.iv_close -> dismiss()

 
        }
    }


    override fun gravity(): Int {
        return Gravity.BOTTOM
    }



}
