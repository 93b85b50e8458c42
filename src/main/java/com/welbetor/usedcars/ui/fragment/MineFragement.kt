/*
 * Shows the user's profile page and sends taps either to login or to other screens. initView
 * registers for EventBus, makes this fragment the listener of mRetrofitUserTinfo, wires the header
 * views and builds the tool grid. Each onResume reads the login state from MmkvExt. When logged
 * in, it fills the header from the cached user and then calls getInfo, whose answer arrives in
 * onInf. Merchant-related taps show a dialog and call getMerchantAudit with a type code. The reply
 * lands in onMerchantAudit or onError, and both of them hide the dialog.
 */
package com.welbetor.usedcars.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter4.BaseQuickAdapter
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnUserTinfoListener
import com.welbetor.usedcars.adapter.CommonToolAdapter
import com.welbetor.usedcars.base.AppFragment
import com.welbetor.usedcars.databinding.FragmentMineBinding
import com.welbetor.usedcars.eventbus.UpdateUserEventBus
import com.welbetor.usedcars.mmkv.MmkvExt
import com.welbetor.usedcars.model.CommonToolModel
import com.welbetor.usedcars.model.MerchantAuditModel
import com.welbetor.usedcars.model.UserInfoModel
import com.welbetor.usedcars.ui.activity.BecomeCarDealerActivity
import com.welbetor.usedcars.ui.activity.EditPersonalInformationActivity
import com.welbetor.usedcars.ui.activity.ISellCarsActivity
import com.welbetor.usedcars.ui.activity.MainActivity
import com.welbetor.usedcars.ui.activity.MyOrderActivity
import com.welbetor.usedcars.ui.activity.MySettingsActivity
import com.welbetor.usedcars.ui.activity.SubmitResultActivity
import com.welbetor.usedcars.ui.activity.TourRecordActivity
import com.welbetor.usedcars.ui.activity.VehicleDealerManagementctivity
import com.welbetor.usedcars.uitl.GlideUtil
import com.welbetor.usedcars.uitl.UiHelper
import com.welbetor.usedcars.work.RetrofitUserTinfo

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragement : AppFragment<FragmentMineBinding, MainActivity>(), OnUserTinfoListener, BaseQuickAdapter.OnItemClickListener<CommonToolModel> {
    /**
     * Network results come back through this fragment's OnUserTinfoListener callbacks (onInf,
     * onMerchantAudit, onError), so the listener must be attached before any request is made.
     */
    private var mRetrofitUserTinfo: RetrofitUserTinfo = RetrofitUserTinfo()
    /**
     * Rows are tapped by position: the item onClick below maps positions 0 to 5 to actions, so the
     * row order built by UiHelper.MineList decides which action each row triggers.
     */
    private val mCommonToolAdapter = CommonToolAdapter();
    private val mCommonToolModelList = ArrayList<CommonToolModel>();
    override fun initData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpdateUserEventBus) {

    }

    override fun initView() {
        setEventBus();//注册EventBus
        // initView attaches the listener here, and onResume runs after initView, so the getInfo
        // call in onResume always has a listener to answer.
        mRetrofitUserTinfo.setOnUserTinfoListener(this);
        setOnClickListener(
            binding.ivAvatar,
            binding.tvName,
            binding.ivVipBg,
            binding.tvEditData,
            binding.layoutOrder,
            binding.layoutSellCars,
        )
        // The list is passed to MineList before submitList, so the adapter is handed the list only
        // after MineList has used it.
        UiHelper.MineList(context, mCommonToolModelList);
        mCommonToolAdapter.submitList(mCommonToolModelList);
        // The grid places four rows per line, in list order.
        binding.recyclerCommon.layoutManager = GridLayoutManager(context,4);
        binding.recyclerCommon.adapter = mCommonToolAdapter;
        mCommonToolAdapter.setOnItemClickListener(this);
    }

    override fun onResume() {
        super.onResume()
        // The cached user is shown at once, and the fresh data from getInfo then overwrites it in
        // onInf, so the page is not blank while the request runs.
        if (MmkvExt.isLogin()){
            val userInfoModel = MmkvExt.getUserInfoModel();
            binding.tvName.text = userInfoModel.nikeName;
            binding.tvEditData.text = getString(R.string.edit_data);
            GlideUtil.loadAvatar(context,userInfoModel.avatarUrl,binding.ivAvatar);
            binding.ivNameArraw.visibility = View.GONE;
            binding.ivEditArraw.visibility = View.VISIBLE;
            binding.tvOrderCount.text = userInfoModel.orderCount.toString();
            binding.tvCartCount.text = userInfoModel.cartCount.toString();

            mRetrofitUserTinfo.getInfo();
        }else{
            binding.tvName.text = getText(R.string.click_login);
            binding.tvEditData.text = "点击登录，了解更多车源信息";
            binding.ivNameArraw.visibility = View.VISIBLE;
            binding.ivEditArraw.visibility = View.GONE;
            binding.tvOrderCount.text = "0";
            binding.tvCartCount.text = "0";
            GlideUtil.load(context,R.drawable.ic_default_avatar,binding.ivAvatar);
        }
    }

    override fun createViewBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMineBinding {
        return FragmentMineBinding.inflate(inflater, container, false);
    }

    /**
     * When logged out, any of the wired views leads to login, whichever one was tapped.
     */
    override fun onClick(view: View){
        if (!MmkvExt.isLogin()){
            login()
            return
        }
        when(view.id){
            R.id.tv_name,R.id.iv_avatar,R.id.tv_edit_data ->{
                startActivity(EditPersonalInformationActivity::class.java);
            }
            R.id.layout_order ->{
                startActivity(MyOrderActivity::class.java);
            }
            R.id.layout_sell_cars ->{
                showDialog()
                // Type 10 marks the sell-cars path; onMerchantAudit then opens ISellCarsActivity
                // for status 3.
                mRetrofitUserTinfo.getMerchantAudit(10);
            }
            R.id.iv_vip_bg ->{
                showDialog()
                // The VIP banner sends type 2, the same code as grid position 2, so both taps are
                // handled alike.
                mRetrofitUserTinfo.getMerchantAudit(2);
            }
        }

    }

    override fun onError(code: Int, msg: String?) {
        // Without this the loading dialog from showDialog would stay up after a failed request.
        hideDialog()
    }

    // type is the value that was passed to getMerchantAudit
    override fun onMerchantAudit(type: Int, merchantAudit: MerchantAuditModel?) {
        hideDialog();
        // Status 1 always opens BecomeCarDealerActivity. Only types 1 and 10 give status 3 its own
        // screen; other statuses open SubmitResultActivity. For example, type 10 with status 3
        // opens ISellCarsActivity, and type 2 with status 3 opens SubmitResultActivity.
        when(type){
            1->{
                if (merchantAudit!!.status == 1){
                    startActivity(BecomeCarDealerActivity::class.java);
                }else{
                    if (merchantAudit.status == 3){
                        startActivity(VehicleDealerManagementctivity::class.java);
                    }else{
                        val intent: Intent = Intent(context, SubmitResultActivity::class.java)
                        // The whole audit model goes into the intent under the key
                        // "merchantStatus", which the result screen receives.
                        intent.putExtra("merchantStatus",merchantAudit);
                        startActivity(intent)
                    }
                }
            }
            2->{
                if (merchantAudit!!.status == 1){
                    startActivity(BecomeCarDealerActivity::class.java);
                }else{
                    val intent: Intent = Intent(context, SubmitResultActivity::class.java)
                    intent.putExtra("merchantStatus",merchantAudit);
                    startActivity(intent)
                }
            }
            10->{
                if (merchantAudit!!.status == 1){
                    startActivity(BecomeCarDealerActivity::class.java);
                }else{
                    if (merchantAudit.status == 3){
                        startActivity(ISellCarsActivity::class.java);
                    }else{
                        val intent: Intent = Intent(context, SubmitResultActivity::class.java)
                        intent.putExtra("merchantStatus",merchantAudit);
                        startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * A null model is ignored and the cached values stay on screen. A non-null model is saved with
     * setUser, so the next onResume shows it at once.
     */
    override fun onInf(model: UserInfoModel?) {
        if (model != null) {
            binding.tvName.text = model.nikeName;
            GlideUtil.loadAvatar(context,model.avatarUrl,binding.ivAvatar);
            binding.tvOrderCount.text = model.orderCount.toString();
            binding.tvCartCount.text = model.cartCount.toString();
            MmkvExt.setUser(model);
        }
    }

    override fun onClick(
        adapter: BaseQuickAdapter<CommonToolModel, *>,
        view: View,
        position: Int
    ) {
        if (!MmkvExt.isLogin()){
            login()
            return
        }
        // Positions 1 and 2 are passed straight on as the audit type. Positions 0 and 4 go to
        // mOnHomeClickListener and do nothing if it is null. Any position above 5 does nothing.
        when(position){
            0 ->{
                mOnHomeClickListener?.onCollect();
            }
            1 ->{
                showDialog()
                mRetrofitUserTinfo.getMerchantAudit(position);
            }
            2 ->{
                showDialog()
                mRetrofitUserTinfo.getMerchantAudit(position);
            }
            3 ->{
                startActivity(TourRecordActivity::class.java);
            }
            4 ->{
                mOnHomeClickListener?.onCounselorView();
            }
            5 ->{
                startActivity(MySettingsActivity::class.java);
            }
        }
    }

    companion object {
        /**
         * The arguments Bundle is empty, so the fragment reads nothing from its arguments.
         */
        fun newInstance(): MineFragement {
            val args = Bundle()
            val fragment = MineFragement()
            fragment.arguments = args
            return fragment
        }
    }

}
