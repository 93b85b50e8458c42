/*
 * Handles the third transfer delivery step: a radio choice of whether a specification is supplied,
 * plus an image of it. Choosing radio1 shows the specification section and reports 2 to the
 * OnTransferDeliveryStepListener, while radio2 hides it and reports 1. Tapping the specification
 * image calls the listener's onSpecification, and the host shows the resulting image with
 * setSpecification.
 */
package com.welbetor.usedcars.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnTransferDeliveryStepListener
import com.welbetor.usedcars.base.AppFragment
import com.welbetor.usedcars.databinding.FragementStepThreeBinding
import com.welbetor.usedcars.ui.activity.MainActivity
import com.welbetor.usedcars.uitl.GlideUtil

class TransferDeliveryStepThreeFragement :
    AppFragment<FragementStepThreeBinding, MainActivity>(),
    RadioGroup.OnCheckedChangeListener {
    companion object {
        fun newInstance(): TransferDeliveryStepThreeFragement {
            val fragment = TransferDeliveryStepThreeFragement()
            val args = Bundle()
            fragment.setArguments(args)
            return fragment
        }
    }

    private var mOnTransferDeliveryStepListener: OnTransferDeliveryStepListener? = null
    override fun onClick(view: View) {
        if (mOnTransferDeliveryStepListener != null) {
            when (view.id) {
                R.id.iv_specification -> {
                    mOnTransferDeliveryStepListener!!.onSpecification()
                }
            }
        }
    }

    override fun initView() {

    }

    override fun initData() {
        setOnClickListener(
            R.id.iv_specification)
        getBinding().radioGroup.setOnCheckedChangeListener(this)
    }

    override fun createViewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragementStepThreeBinding {
        return FragementStepThreeBinding.inflate(inflater, container, false)
    }

    fun setTransferDeliveryStepListener(mOnTransferDeliveryStepListener: OnTransferDeliveryStepListener) {
        this.mOnTransferDeliveryStepListener = mOnTransferDeliveryStepListener
    }


    fun setSpecification(url: String) {
        GlideUtil.load(getContext(),
            url, getBinding().ivSpecification)
    }

    /**
     * Any other id, such as a cleared group, leaves both the visibility and the listener
     * untouched. The listener has to be set before any button is checked.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        if (checkedId == R.id.radio1) {
            mOnTransferDeliveryStepListener!!.onIsSpecification(2)
            getBinding().layoutSpecification.visibility = View.VISIBLE;
        } else if (checkedId == R.id.radio2) {
            mOnTransferDeliveryStepListener!!.onIsSpecification(1)
            getBinding().layoutSpecification.visibility = View.GONE;
        }
    }
    /**
     * Uses the same codes onCheckedChanged reports: 2 checks radio1 and any other value checks
     * radio2. Checking a button fires onCheckedChanged, which reports the code back to the
     * listener and sets the layout visibility, unless that button was already checked.
     */
    fun isSpecification( isSpecification:Int ){
        if( isSpecification == 2 ){
            getBinding().radio1.setChecked( true )
        }else{
            getBinding().radio2.setChecked( true )
        }
    }
}
