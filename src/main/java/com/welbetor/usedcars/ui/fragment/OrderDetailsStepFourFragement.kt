/*
 * Shows the ownership-transfer step of the order details: a status badge, a progress value, two
 * formatted step texts and a list of ListFeeModel rows. The owning screen calls
 * setOrderDetailsStepListener to get taps on tv_ownership forwarded to onHandbook. It calls
 * setOwnershipStatus to fill the views. That method writes to binding, so it must run after the
 * view has been created.
 */
package com.welbetor.usedcars.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnOrderDetailsStepListener
import com.welbetor.usedcars.adapter.ItemTransferInformationAdapter
import com.welbetor.usedcars.base.AppFragment
import com.welbetor.usedcars.databinding.FragementOrderDetailsStepFourBinding
import com.welbetor.usedcars.model.ListFeeModel
import com.welbetor.usedcars.ui.activity.MainActivity

class OrderDetailsStepFourFragement : AppFragment<FragementOrderDetailsStepFourBinding, MainActivity>() {
    private var mOrderDetailsStepListener: OnOrderDetailsStepListener? = null;
    private var mItemTransferInformationAdapter: ItemTransferInformationAdapter =
        ItemTransferInformationAdapter();

    override fun initData() {
        // The click listener is attached by view id during initData.
        setOnClickListener(R.id.tv_ownership);
    }

    override fun initView() {
        binding.recyclerTransferProcess.layoutManager = LinearLayoutManager(context);
        binding.recyclerTransferProcess.adapter = mItemTransferInformationAdapter;
    }

    override fun onClick(view: View) {
        // A tap before setOrderDetailsStepListener has been called is ignored.
        if (mOrderDetailsStepListener != null) {
            if (view.id == R.id.tv_ownership) {
                mOrderDetailsStepListener?.onHandbook();
            }
        }
    }

    override fun createViewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragementOrderDetailsStepFourBinding {
        return FragementOrderDetailsStepFourBinding.inflate(inflater, container, false);
    }

    fun setOrderDetailsStepListener(mOrderDetailsStepListener: OnOrderDetailsStepListener) {
        this.mOrderDetailsStepListener = mOrderDetailsStepListener;
    }

    /**
     * 过户状态 0、1：进行中 2：已完成
     */
    fun setOwnershipStatus(ownershipStatus: Int, list: List<ListFeeModel>) {
        // Other status values keep these defaults (progress 0, step 1) and leave the badge text
        // and colors as they were. Status 0 or 1 gives progress 0 and step 1, formatted as (0, 1).
        // Status 2 gives progress 1 and step 0, formatted as (1, 0).
        var id = 0;
        var step = 1;
        when (ownershipStatus) {
            0, 1 -> {
                id = 0;
                step = 1;
                binding.tvOwnershipStatus.text = requireContext().getString(R.string.under_way);
                binding.tvOwnershipStatus.setTextColor(requireContext().getColor(R.color.color_02B870));
                binding.tvOwnershipStatus
                    .setBackgroundResource(R.drawable.bg_e7f7f1_r2);
            }

            2 -> {
                id = 1;
                step = 0;
                binding.tvOwnershipStatus.text = requireContext().getString(R.string.completed);
                binding.tvOwnershipStatus.setTextColor(requireContext().getColor(R.color.color_007FFF));
                binding.tvOwnershipStatus
                    .setBackgroundResource(R.drawable.bg_ebf2ff_r4);
            }
        }
        // The progress is set only to 0 or 1, so the bar shows full only if its max is 1.
        binding.progress.progress = id;
        binding.tvStepNumber.text = getString(R.string.percentage_completed, id, step);
        binding.tv1.text = getString(R.string.complete_car_purchase, step);
        // Each call replaces the rows with the given list.
        mItemTransferInformationAdapter.submitList(list)
    }

    companion object {
        fun newInstance(): OrderDetailsStepFourFragement {
            val args = Bundle()
            val fragment = OrderDetailsStepFourFragement()
            fragment.arguments = args
            return fragment
        }
    }
}
