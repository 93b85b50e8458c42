/*
 * Holds the sixth step of the order details as a screen that only inflates its layout. initData
 * and initView are empty, so nothing is bound or clicked and the layout shows as it is.
 */
package com.welbetor.usedcars.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.welbetor.usedcars.base.AppFragment
import com.welbetor.usedcars.databinding.FragementOrderDetailsStepSixBinding
import com.welbetor.usedcars.ui.activity.MainActivity

class OrderDetailsStepSixFragement : AppFragment<FragementOrderDetailsStepSixBinding, MainActivity>() {
    override fun initData() {

    }

    override fun initView() {

    }

    override fun createViewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragementOrderDetailsStepSixBinding {
        return FragementOrderDetailsStepSixBinding.inflate(inflater, container, false);
    }

    companion object {
        /**
         * Creates the fragment with an empty arguments Bundle, so the step reads no parameters.
         */
        fun newInstance(): OrderDetailsStepSixFragement {
            val args = Bundle()
            val fragment = OrderDetailsStepSixFragement()
            fragment.arguments = args
            return fragment
        }
    }
}
