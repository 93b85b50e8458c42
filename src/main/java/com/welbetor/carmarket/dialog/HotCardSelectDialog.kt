/*
 * Shows the hot-card benefits passed in as the parcelable "list" argument and lets the user pick
 * one. The companion puts that list into the fragment arguments and shows the dialog under TAG.
 * initView reads the list back and either feeds it to HotCardSelectAdapter or switches to the
 * empty view. Tapping a row's tv4 child hands that BenefitModel to onSelectListener and closes the
 * dialog, while tv2 opens HotCardActivity instead.
 */
package com.welbetor.carmarket.dialog

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter4.BaseQuickAdapter
import com.welbetor.carmarket.activity.HotCardActivity
import com.welbetor.carmarket.adapter.HotCardSelectAdapter
import com.welbetor.carmarket.model.BenefitModel
import com.welbetor.usedcars.R
import com.welbetor.usedcars.base.VbDialogFragment
import com.welbetor.usedcars.databinding.DialogSelectHotCardBinding
import com.welbetor.usedcars.enums.SingleClick

class HotCardSelectDialog : VbDialogFragment<DialogSelectHotCardBinding>(), BaseQuickAdapter.OnItemChildClickListener<BenefitModel> {
    private val cardAdapter = HotCardSelectAdapter()
    /**
     * Set by the caller on the instance returned from show(); when it is null, picking a card only
     * closes the dialog.
     */
    var onSelectListener: OnSelectListener? = null

    override fun createViewBind(inflater: LayoutInflater, container: ViewGroup?): DialogSelectHotCardBinding {
        return DialogSelectHotCardBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        setOnClickListener(R.id.tv2)

        // A missing list and an empty list are treated alike, and the adapter and child-click
        // listener are wired only when there is at least one card.
        var list = arguments?.getParcelableArrayList<BenefitModel>("list")
        if (list.isNullOrEmpty()) {
            // no cards: show the empty view and count zero in the title
            list = ArrayList()
            binding.rv1.visibility = View.GONE
            binding.empty.visibility = View.VISIBLE
        } else {
            cardAdapter.submitList(list)
            cardAdapter.addOnItemChildClickListener(R.id.tv4, this@HotCardSelectDialog)
        }
        binding.rv1.apply {
            layoutManager = LinearLayoutManager(this@HotCardSelectDialog.context, LinearLayoutManager.VERTICAL, false)
            setAdapter(cardAdapter)
        }
        binding.tvTitle.text = "您有${list?.size}张加热卡"
    }

    override fun onItemClick(adapter: BaseQuickAdapter<BenefitModel, *>, view: View, position: Int) {
        // adapter.getItem returns a nullable BenefitModel, which matches onSelect's nullable
        // parameter; the listener is notified before dismiss().
        onSelectListener?.onSelect(adapter.getItem(position))
        dismiss()
    }

    override fun initData() {
        setOnClickListener(R.id.iv_close, R.id.tv2)
    }

    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_close -> dismiss()

            R.id.tv2 -> {
                // tv2 leaves the picker for the full HotCardActivity screen and closes the dialog
                // behind it.
                val intent = Intent(context, HotCardActivity::class.java)
                startActivity(intent)
                dismiss()
            }
        }
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    interface OnSelectListener {
        fun onSelect(model: BenefitModel?)
    }

    companion object {
        const val TAG = "SelectHotCardDialog"

        fun newInstance(list: ArrayList<BenefitModel>?): HotCardSelectDialog {
            val dialog = HotCardSelectDialog()
            dialog.arguments = Bundle().apply {
                putParcelableArrayList("list", list)
            }
            return dialog
        }

        fun show(list: ArrayList<BenefitModel>?, manager: FragmentManager): HotCardSelectDialog {
            val dialog = newInstance(list)
            dialog.show(manager, TAG)
            return dialog
        }
    }
}
