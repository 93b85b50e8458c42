/*
 * Second step of a transfer-delivery flow. It shows a licensed city and a pick city and forwards
 * taps on either one to an OnTransferDeliveryStepListener. After every text change it reports
 * whether both cities are filled. The host must call setTransferDeliveryStepListener before any
 * text changes, because afterTextChanged dereferences the listener with !!. setCity,
 * setLicensedCity and setPickCity write the views directly, and each write passes back through the
 * same watcher, so the host also learns of values set in code through onTwoFillIn.
 */
package com.welbetor.usedcars.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnTransferDeliveryStepListener
import com.welbetor.usedcars.base.AppFragment
import com.welbetor.usedcars.databinding.FragementStepTwoBinding
import com.welbetor.usedcars.ui.activity.MainActivity

/**
 * 变更送检里获取第二步里的城市选择
 */
class TransferDeliveryStepTwoFragement : AppFragment<FragementStepTwoBinding, MainActivity>(),
    TextWatcher {
    /**
     * Receives the click and fill-in callbacks. It is null until the host sets it, and while it is
     * null, taps on the city views do nothing.
     */
    private var mOnTransferDeliveryStepListener: OnTransferDeliveryStepListener? = null
    companion object {

        fun newInstance(): TransferDeliveryStepTwoFragement {
            val args = Bundle()
            val fragment = TransferDeliveryStepTwoFragement()
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun createViewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragementStepTwoBinding {
        return FragementStepTwoBinding.inflate(inflater, container, false)
    }


    override fun initView() {

    }

    override fun initData() {
        setOnClickListener(R.id.tv_licensed_city, R.id.tv_pick_city)

        // Both views share this fragment as their TextWatcher, so editing either one recomputes
        // the state from both.
        getBinding().tvLicensedCity.addTextChangedListener(this)
        getBinding().tvPickCity.addTextChangedListener(this)
    }



    override fun onClick(v: View) {
        val id = v.id
        if (mOnTransferDeliveryStepListener != null) {
            if( id == R.id.tv_licensed_city) {
                mOnTransferDeliveryStepListener?.onLicensedCity()
            } else if (id == R.id.tv_pick_city) {
                mOnTransferDeliveryStepListener?.onPickCity()

            }
        }
    }

    fun setTransferDeliveryStepListener(onTransferDeliveryStepListener: OnTransferDeliveryStepListener) {
        this.mOnTransferDeliveryStepListener = onTransferDeliveryStepListener
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(ets: Editable?) {
        val licenseCity = getBinding().tvLicensedCity.text.toString()
        val pickCityString = getBinding().tvPickCity.text.toString()
        // True only when both cities are non-empty. For example, a licensed city with an empty
        // pick city gives false, and the listener is still called with that false value.
        val isFillIn: Boolean = licenseCity.isNotEmpty()&& pickCityString.isNotEmpty()
        mOnTransferDeliveryStepListener!!.onTwoFillIn(isFillIn, licenseCity, pickCityString);
    }


    fun setLicensedCity(licensedCity: String) {
        getBinding().tvLicensedCity.text=licensedCity
    }

    fun setCity(licensedCity: String,pickCity: String) {
        // Each setter fires afterTextChanged, so this reports twice. The first report has the new
        // licensed city and the old pick city; the second has both new values.
        setLicensedCity(licensedCity)
        setPickCity(pickCity)
    }

    fun setPickCity(pickCity: String) {
        getBinding().tvPickCity.setText(pickCity)
    }
}
