/*
 * Shows a vehicle condition inquiry screen with a horizontal list, driven by a
 * VehicleConditionInquiryAdapter that is configured with a type taken from the fragment arguments.
 * newInstance stores the type under the key "type". initView reads it back and hands it to the
 * adapter before attaching the adapter, so the type is set before the first bind. initData
 * registers clicks on the sweep icon, the sample report and the payment views.
 */
package com.welbetor.usedcars.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welbetor.usedcars.R
import com.welbetor.usedcars.adapter.VehicleConditionInquiryAdapter
import com.welbetor.usedcars.base.AppFragment
import com.welbetor.usedcars.databinding.FragmentVehicleConditionInquiryBinding
import com.welbetor.usedcars.ui.activity.VehicleConditionInquiryActivity

/**
 * 车况查询
 */
class VehicleConditionInquiryFragement : AppFragment<FragmentVehicleConditionInquiryBinding,VehicleConditionInquiryActivity>()  {

    /**
     * Starts at 1 and is replaced in initView by the argument value, which also falls back to 1
     * when the key is absent.
     */
    private var type: Int = 1
    private var adapter=VehicleConditionInquiryAdapter()

    companion object {
        fun newInstance(type: Int=1): VehicleConditionInquiryFragement {
            val args = Bundle()
            args.putInt("type",type)
            val fragment = VehicleConditionInquiryFragement()
            fragment.setArguments(args)
            return fragment
        }
    }
    override fun createViewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentVehicleConditionInquiryBinding {
        return FragmentVehicleConditionInquiryBinding.inflate(inflater,container,false)
    }

    override fun initView() {
        // The !! relies on arguments being present, which newInstance guarantees by always setting
        // a Bundle.
        type= arguments?.getInt("type",1)!!
        adapter.setType(type)

        getBinding().recyclerList.layoutManager= LinearLayoutManager(context,
            RecyclerView.HORIZONTAL,false)
        getBinding().recyclerList.adapter=adapter

    }

    override fun initData() {
        setOnClickListener(R.id.iv_sweep,R.id.tv_sample_report,R.id.tv_payment)
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.iv_sweep||id == R.id.tv_sample_report) {

        } else if (id == R.id.tv_payment) {

        }
    }
}
