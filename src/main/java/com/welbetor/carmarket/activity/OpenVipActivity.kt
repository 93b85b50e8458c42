/*
 * Shows membership benefits and Q&A fetched through CarTinfoCm, together with the stored user's
 * name and avatar, and starts payment for the membership. initView creates the PayHelper and sets
 * up two lists; initData requests the intro and Q&A, and their callbacks fill those lists. The
 * first intro entry is kept in vipModel and is what the pay button charges. The PayHelper is
 * released in onDestroy.
 */
package com.welbetor.carmarket.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.ToastUtils
import com.welbetor.carmarket.adapter.VipIntroAdapter
import com.welbetor.carmarket.adapter.VipIntroAdapter2
import com.welbetor.carmarket.helper.PayHelper
import com.welbetor.carmarket.model.VipIntroListModel
import com.welbetor.carmarket.model.VipIntroModel
import com.welbetor.carmarket.model.VipQaModel
import com.welbetor.carmarket.request.CarTinfoCm
import com.welbetor.carmarket.util.CommonUtil
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnCarTinfoListener
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.databinding.ActivityOpenVipBinding
import com.welbetor.usedcars.mmkv.MmkvExt
import com.welbetor.usedcars.uitl.AppConfig
import com.welbetor.usedcars.uitl.GlideUtil

class OpenVipActivity :AppActivity<ActivityOpenVipBinding>(),OnCarTinfoListener {
    /**
     * Created in initView; a successful payment opens the order list, while a failure does
     * nothing.
     */
    private var payHelper: PayHelper? = null

    /**
     * First plan from the latest intro response; null before it arrives or when its list is empty.
     */
    private var vipModel:VipIntroModel?=null
    private var dataInfo =CarTinfoCm()
    private val introAdapter=VipIntroAdapter()
    private val introAdapter2 = VipIntroAdapter2()
    override fun getViewBinding(): ActivityOpenVipBinding {
        return ActivityOpenVipBinding.inflate(layoutInflater)
    }

    override fun setListener() {
        // tv4 contacts customer service, tv6 opens the user agreement page and tv13 starts
        // payment.
        setOnClickListener(R.id.tv4,R.id.tv6,R.id.tv13)
        dataInfo.setOnCarTinfo(this)
    }

    override fun setTitle()=R.string.vip_center

    override fun initView() {
        payHelper= PayHelper(this,object :PayHelper.OnPayResultListener{
            override fun onPaySuccess() {
                startActivity(Intent(context,MyOrderListActivity::class.java))
            }

            override fun onPayFail() {}

        })
        mBinding.tvNickname.text=MmkvExt.getUserInfoModel().nikeName
        // Benefits are laid out two per row.
        mBinding.rv1.layoutManager=GridLayoutManager(mBinding.rv1.context,2)
        mBinding.rv1.adapter=introAdapter
        mBinding.rv1.isNestedScrollingEnabled=true
        mBinding.rv2.layoutManager=LinearLayoutManager(mBinding.rv2.context)
        mBinding.rv2.adapter=introAdapter2
        mBinding.rv2.isNestedScrollingEnabled=true
    }

    override fun initData() {
        dataInfo.getVipIntro()
        dataInfo.getVipQA()
    }

    override fun onGetVipIntro(model: VipIntroListModel?) {
        GlideUtil.loadAvatar(this,MmkvExt.getUserInfoModel().avatarUrl,mBinding.ivAvatar)
        // A null response and an empty plan list both give a null vipModel, which clears the
        // benefit grid.
        this.vipModel=if(model==null){
            null
        }else{
            model.list?.firstOrNull()
        }
        introAdapter.submitList(vipModel?.children)
        mBinding.tv10.text=CommonUtil.noZero(vipModel?.price1)
        // The benefit count shown comes from the size of the plan's children list.
        mBinding.tv12.text="尊享${vipModel?.children?.size}大权益"
    }

    override fun onGetVipQA(model: VipQaModel?) {
        // The existing title is kept when the response or its title is null.
        if(model!=null && model.title!=null){
            mBinding.tv3.text=model.title
        }
        introAdapter2.submitList(model?.contentList)
    }

    override fun onClick(view: View) {
        when(view.id){
            R.id.tv4->{contactCustomService()}
            R.id.tv6->{H5Activity(AppConfig.userAgreement)}
            R.id.tv13->{
               // Payment only starts once the agreement checkbox is ticked; otherwise a toast asks
               // for it.
               if(!mBinding.iv1.isChecked){
                   ToastUtils.show("请先勾选同意服务协议和支付协议")
                   return
               }
                // The plan id and price are handed to PayHelper as strings.
                payHelper?.start(vipModel?.id.toString(),vipModel?.price1.toString())
            }
        }
    }

    override fun onError(code: Int, msg: String?) {
        hideDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the pay helper after the base class has run its own teardown.
        payHelper?.destroy()
    }

    override fun isTitleBar()=true
}
