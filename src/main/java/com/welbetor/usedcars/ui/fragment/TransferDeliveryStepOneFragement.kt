/*
 * Collects the first transfer delivery step: card number, name, a time field and phone, plus
 * right-side and reverse-side photos. Taps on the photos, the time field and two text views are
 * forwarded to an OnTransferDeliveryStepListener. The four text fields share this fragment as
 * their TextWatcher and report after every edit whether all four are filled. The host fills fields
 * through setMessage and shows photos through setImage, using the same type numbers 1 and 2 that
 * onPhotograph sends out. setTransferDeliveryStepListener has to be called before any field
 * changes, because afterTextChanged dereferences the listener unconditionally.
 */
package com.welbetor.usedcars.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnTransferDeliveryStepListener
import com.welbetor.usedcars.base.AppFragment
import com.welbetor.usedcars.databinding.FragementStepOneBinding
import com.welbetor.usedcars.inputfilter.InputFilterCard
import com.welbetor.usedcars.model.FrontCardModel
import com.welbetor.usedcars.ui.activity.MainActivity
import com.welbetor.usedcars.uitl.GlideUtil
import com.welbetor.usedcars.work.BaseTinfo

class TransferDeliveryStepOneFragement :
    AppFragment<FragementStepOneBinding, MainActivity>(),
    TextWatcher {
    companion object {
        fun newInstance(): TransferDeliveryStepOneFragement {
            val fragment = TransferDeliveryStepOneFragement()
            val args = Bundle()
            fragment.setArguments(args)
            return fragment
        }
    }

    private var mOnTransferDeliveryStepListener: OnTransferDeliveryStepListener? = null
    /**
     * Does nothing until a listener is set. Photo taps send 1 for the right side and 2 for the
     * reverse side, the same codes setImage takes.
     */
    override fun onClick(view: View) {
        if (mOnTransferDeliveryStepListener != null) {
            when (view.id) {
                R.id.tv_shooting_requirement -> {
                    mOnTransferDeliveryStepListener!!.onShootingRequirement()
                }
                R.id.tv_query -> {
                    mOnTransferDeliveryStepListener!!.onQuery()
                }
                R.id.iv_right_side -> {
                    mOnTransferDeliveryStepListener!!.onPhotograph(1)
                }
                R.id.iv_reverse_side -> {
                    mOnTransferDeliveryStepListener!!.onPhotograph(2)
                }
                R.id.ed_time -> {
                    mOnTransferDeliveryStepListener!!.onTime()
                }
            }
        }
    }

    override fun initView() {

    }

    override fun initData() {
        setOnClickListener(
            R.id.tv_shooting_requirement,
            R.id.tv_query,
            R.id.iv_right_side,
            R.id.iv_reverse_side,
            R.id.ed_time
        )
        // setFilters replaces the field's filters, so InputFilterCard becomes its only filter.
        getBinding().edCard.setFilters(arrayOf<InputFilter>( InputFilterCard() ))
        getBinding().edCard.addTextChangedListener(this)
        getBinding().edName.addTextChangedListener(this)
        getBinding().edTime.addTextChangedListener(this)
        getBinding().edPhone.addTextChangedListener(this)
    }

    override fun createViewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragementStepOneBinding {
        return FragementStepOneBinding.inflate(inflater, container, false)
    }

    fun setTransferDeliveryStepListener(mOnTransferDeliveryStepListener: OnTransferDeliveryStepListener) {
        this.mOnTransferDeliveryStepListener = mOnTransferDeliveryStepListener
    }

    fun setImage(type: Int, url: String) {
        when (type) {
            1 -> {
                GlideUtil.load(getContext(), url, getBinding().layoutIdPhoto.ivRightSide)
            }
            2 -> {
                GlideUtil.load(getContext(), url, getBinding().layoutIdPhoto.ivReverseSide)
            }
        }
    }

    /**
     * FRONT data fills name and card number. BACK data fills only the time, and only when
     * validDate is non-empty. Any other type changes nothing. Each setText fires afterTextChanged.
     */
    fun setMessage(type: String, model: FrontCardModel) {
        if (type == BaseTinfo.FRONT) {
            setName(model.name)
            setIdNum(model.idNum)

        } else if (type == BaseTinfo.BACK) {
            if (model.validDate == null || model.validDate.isEmpty()) {

            } else {
                setTime(model.validDate)
            }
        }
    }
    /**
     * Each of the four setText calls fires afterTextChanged, so the listener receives four
     * onFillIn calls, and only the last one reflects all four new values.
     */
    fun setMessage(name: String, idNum: String, time: String, phone: String) {
        setName(name)
        setIdNum(idNum)
        setTime(time)
        setPhone(phone)
    }
    fun setName(name: String) {
        getBinding().edName.setText(name)
    }

    private fun setIdNum(idNum: String) {
        getBinding().edCard.setText(idNum)
    }

    fun setTime(time: String) {
        getBinding().edTime.setText(time)
    }
    private fun setPhone(phone: String) {
        getBinding().edPhone.setText(phone)
    }
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Reads all four fields whichever one changed, and isShow is true only when none is empty. For
     * example, a blank phone sends false along with the other three values.
     */
    override fun afterTextChanged(s: Editable?) {
        val idNum = getBinding().edCard.getText().toString()
        val name = getBinding().edName.getText().toString()
        val time = getBinding().edTime.getText().toString()
        val phone = getBinding().edPhone.getText().toString()
        var isShow = false
        if (idNum.isNotEmpty() && name.isNotEmpty() && time.isNotEmpty() && phone.isNotEmpty()
        ) {
            isShow = true
        }
        mOnTransferDeliveryStepListener!!.onFillIn(isShow, name, idNum, time, phone )
    }


}
