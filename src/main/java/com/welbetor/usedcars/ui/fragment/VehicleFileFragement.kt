/*
 * Renders a vehicle file: the header with image, name, summary text and price; two two-column
 * grids of vehicle and configuration details; a record summary; damage markers for each body part
 * with an abnormal count; and an optional claims section. initView creates or attaches every
 * adapter, so it must run before setContent, which fills all of them from one AutomobileModel.
 * When setContent receives type 1, the page then scrolls so the summary layout sits at the top of
 * the scroll view.
 */
package com.welbetor.usedcars.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.welbetor.usedcars.R
import com.welbetor.usedcars.adapter.CompletionDetailsClaimRecordTitleAdapter
import com.welbetor.usedcars.adapter.InjurySiteAdapter
import com.welbetor.usedcars.adapter.VehicleDetailsClaimRecordAbstractAdapter
import com.welbetor.usedcars.adapter.VehicleDetailsMessageAdapter
import com.welbetor.usedcars.base.AppFragment
import com.welbetor.usedcars.databinding.FragmentVehicleFileBinding
import com.welbetor.usedcars.decoration.GridSpaceDecoration
import com.welbetor.usedcars.model.AutomobileModel
import com.welbetor.usedcars.model.CartSaveModel
import com.welbetor.usedcars.model.DamageVoListModel
import com.welbetor.usedcars.model.VehicleDetailsMessageModel
import com.welbetor.usedcars.ui.activity.MainActivity
import com.welbetor.usedcars.uitl.DensityUtil
import com.welbetor.usedcars.uitl.GlideUtil
import com.welbetor.usedcars.uitl.UiHelper

/**
 * 车辆档案
 */
class VehicleFileFragement :
    AppFragment<FragmentVehicleFileBinding, MainActivity>() {
    private  var mAutomobileModel: AutomobileModel? = null
    private  var mVehicleDetailsMessageAdapter: VehicleDetailsMessageAdapter? = null
    private var mVehicleInformationAdapter: VehicleDetailsMessageAdapter? = null
    /**
     * These three adapters exist from construction. The two detail-grid adapters are created only
     * in initView, which is why setContent uses !! on them.
     */
    private var mVehicleDetailsClaimRecordAbstractAdapter = VehicleDetailsClaimRecordAbstractAdapter()
    private var mInjurySiteAdapter = InjurySiteAdapter()
    private var mCompletionDetailsClaimRecordTitleAdapter = CompletionDetailsClaimRecordTitleAdapter()

    companion object {
        fun newInstance(): VehicleFileFragement {
            val args = Bundle()
            val fragment = VehicleFileFragement()
            fragment.setArguments(args)
            return fragment
        }
    }


    override fun createViewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentVehicleFileBinding {
        return FragmentVehicleFileBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        mVehicleInformationAdapter = VehicleDetailsMessageAdapter()
        // Both detail grids use two columns, with a 10dp gap converted to pixels for the current
        // screen density.
        getBinding().recyclerVehicleInformation.setLayoutManager(GridLayoutManager(context, 2))
        getBinding().recyclerVehicleInformation.addItemDecoration(GridSpaceDecoration(DensityUtil.dp2px(context, 10f)))
        getBinding().recyclerVehicleInformation.adapter = mVehicleInformationAdapter
        mVehicleDetailsMessageAdapter = VehicleDetailsMessageAdapter()
        getBinding().recyclerConfigurationInformation.setLayoutManager(GridLayoutManager(context, 2))
        getBinding().recyclerConfigurationInformation.addItemDecoration(GridSpaceDecoration(DensityUtil.dp2px(context, 10f)))
        getBinding().recyclerConfigurationInformation.adapter = mVehicleDetailsMessageAdapter
        getBinding().recyclerAbstract.setLayoutManager(LinearLayoutManager(context))
        getBinding().recyclerAbstract.adapter = mVehicleDetailsClaimRecordAbstractAdapter
        getBinding().recyclerInjure.setLayoutManager(LinearLayoutManager(context))
        getBinding().recyclerInjure.adapter=mInjurySiteAdapter
        getBinding().recyclerClaimRecord.setLayoutManager(LinearLayoutManager(context))
        getBinding().recyclerClaimRecord.adapter=mCompletionDetailsClaimRecordTitleAdapter

    }

    override fun initData() {

    }

    fun setContent(automobileModel: AutomobileModel, type: Int) {
        mAutomobileModel = automobileModel
        if (automobileModel != null) {
            GlideUtil.loadCarManage(context,automobileModel.imgUrl,getBinding().ivImg)
            getBinding().tvName.text = automobileModel.cartModelName
            getBinding().tvInstructions.text = UiHelper.getCarInstructions(
                automobileModel.manufactureYear,
                automobileModel.mileage,
                automobileModel.emissionName
            )
            // Shows the raw price followed by the 万 unit suffix; no scaling is applied here.
            getBinding().tvPrice.text = automobileModel.price.toString() +"万"
            val mVehicleDetailsMessage: List<VehicleDetailsMessageModel> =
                UiHelper.List(automobileModel as CartSaveModel?)
            mVehicleInformationAdapter!!.submitList(mVehicleDetailsMessage)
            val mVehicleDetailsMessage2: List<VehicleDetailsMessageModel> = UiHelper.List(automobileModel)
            mVehicleDetailsMessageAdapter!!.submitList(mVehicleDetailsMessage2)
            mVehicleDetailsClaimRecordAbstractAdapter.submitList(automobileModel.recordList)
            // Counts body parts that have at least one damage entry, plus one more if the damage
            // remark is non-empty. Example: parts "1" and "5" damaged and a remark present gives
            // 3, and the forepart and tail markers switch to the exclamation icon.
            var abnormalTotal = 0
            for (i in automobileModel.damage.damageVoList) {
                if(i.damageList!=null&&i.damageList.size>0) {
                    abnormalTotal++
                }
                // Ids "1" to "6" map to the forepart, left side, upper, right side, tail and
                // chassis markers. Any other id still counts toward the total but changes no
                // marker. Markers are only ever set to the exclamation icon here.
                if (i.id == "1") {
                    if(i.damageList!=null&&i.damageList.size>0) {
                        getBinding().ivForepart.setImageResource(R.drawable.ic_exclamation_mark)
                    }
                } else if (i.id == "2") {
                    if(i.damageList!=null&&i.damageList.size>0) {
                        getBinding().ivLeftSide.setImageResource(R.drawable.ic_exclamation_mark)
                    }
                } else if (i.id == "3") {
                    if(i.damageList!=null&&i.damageList.size>0) {
                        getBinding().ivUpper.setImageResource(R.drawable.ic_exclamation_mark)
                    }
                } else if (i.id == "4") {
                    if(i.damageList!=null&&i.damageList.size>0) {
                        getBinding().ivRightSide.setImageResource(R.drawable.ic_exclamation_mark)
                    }
                } else if (i.id == "5") {
                    if(i.damageList!=null&&i.damageList.size>0) {
                        getBinding().ivTail.setImageResource(R.drawable.ic_exclamation_mark)
                    }
                } else if (i.id == "6") {
                    if(i.damageList!=null&&i.damageList.size>0) {
                        getBinding().ivChassis.setImageResource(R.drawable.ic_exclamation_mark)
                    }
                }
            }
            // An extra "其它" part for the free-text remark. With a remark, its single damage entry
            // carries the remark as its name; without one, its damage list is left unset and it
            // adds nothing to the count.
            val otherDamageInfo = DamageVoListModel()
            otherDamageInfo.name = "其它"
            val damage = automobileModel.damage.remark
            if (damage!=null&&damage.isNotEmpty()){
                val damageInfo = DamageVoListModel()
                var newDamageInfoList: MutableList<DamageVoListModel> = ArrayList()
                damageInfo.name = automobileModel.damage.remark
                newDamageInfoList.add(damageInfo)
                otherDamageInfo.damageList = newDamageInfoList
                abnormalTotal++
            }
            if (automobileModel.damage.damageVoList != null)
                // Appends to the model's own list, so the injury adapter receives the real parts
                // followed by this extra entry. Each call with the same model appends another such
                // entry.
                automobileModel.damage.damageVoList.add(otherDamageInfo)
            // The count is final only at this point, because the remark may have added one after
            // the loop.
            getBinding().tvAbnormalTotal.text = getString(R.string.abnormal_total,abnormalTotal)
            mInjurySiteAdapter.submitList(automobileModel.damage.damageVoList)

            // The claims section is shown only when the claim list is non-empty. When it is
            // hidden, the claim adapter keeps whatever list it held before.
            if(automobileModel.cartClaimRecordList!=null&&automobileModel.cartClaimRecordList.size>0){
                getBinding().layoutClaims.visibility=View.VISIBLE
                mCompletionDetailsClaimRecordTitleAdapter.submitList(automobileModel.cartClaimRecordList)
            }else{
                getBinding().layoutClaims.visibility=View.GONE
            }
            if(type==1) {
                // Runs 200 ms later, after the newly submitted lists have had a chance to lay out,
                // so the measured positions reflect the new content.
                getBinding().nestedScrollView.postDelayed({
                    scrollToView(getBinding().layoutAbstract,getBinding().nestedScrollView)
                },200)
            }
        }
    }
    /**
     * Aligns the view's top with the scroll view's top, using both positions in the window.
     * Example: a view at y 900 inside a scroll view at y 200 gives a scroll target of 700. Does
     * nothing if either argument is null.
     */
    private fun scrollToView(view: View?, scrollView: NestedScrollView?) {
        if (view != null && scrollView != null) {
            val viewLocation = IntArray(2)
            view.getLocationInWindow(viewLocation)
            val viewTop = viewLocation[1]

            val scrollViewLocation = IntArray(2)
            scrollView.getLocationInWindow(scrollViewLocation)
            val scrollViewTop = scrollViewLocation[1]

            // 计算相对偏移量
            val relativeTop = viewTop - scrollViewTop

            // 使用smoothScrollTo将目标View平滑滚动到ScrollView的顶部
            scrollView.smoothScrollTo(0, relativeTop)
        }
    }
}
