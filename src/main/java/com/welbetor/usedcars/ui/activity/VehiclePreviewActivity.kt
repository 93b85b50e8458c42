/*
 * Previews a vehicle listing as a photo banner, price and key facts, in one of two modes chosen
 * from the intent. With a "cartId" extra, the details are fetched through mCarDealerTinfo and
 * arrive in onInfo, which switches the bottom bar to the change-price button. Without it, the
 * CartSaveModel passed as "add_vehicle" is shown directly. Both paths end in setCartSaveModel,
 * which fills the banner and text views from mCartSaveModel. Price changes go out through
 * ModifyPriceDialog and come back in onModifyPrice; a submit ends in onSave, which closes the add
 * flow and opens the result screen.
 */
package com.welbetor.usedcars.ui.activity

import android.content.Intent
import android.os.Parcelable
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnCarDealerTinfoListener
import com.welbetor.usedcars.adapter.BannerImageAdapter
import com.welbetor.usedcars.adapter.VehicleDetailsMessageAdapter
import com.welbetor.usedcars.databinding.ActivityVehiclePreviewBinding
import com.welbetor.usedcars.decoration.GridSpaceDecoration
import com.welbetor.usedcars.dialogfragment.ModifyPriceDialog
import com.welbetor.usedcars.manager.ActivityManager
import com.welbetor.usedcars.model.CartSaveModel
import com.welbetor.usedcars.model.MerchantAuditModel
import com.welbetor.usedcars.model.ServiceFeeModel
import com.welbetor.usedcars.model.VehicleDetailsMessageModel
import com.welbetor.usedcars.uitl.DensityUtil
import com.welbetor.usedcars.uitl.UiHelper
import com.youth.banner.listener.OnPageChangeListener

/**
 * <pre>
 *     desc  : 车辆预览
 * </pre>
 */
class VehiclePreviewActivity :
    AdditionVehicleBaseActivity<ActivityVehiclePreviewBinding>(),
    OnPageChangeListener, OnCarDealerTinfoListener {
    private var mBannerImageAdapter: BannerImageAdapter? = null
    private var mModifyPriceDialog: ModifyPriceDialog? = null
    private var mVehicleDetailsMessageAdapter: VehicleDetailsMessageAdapter? = null
    /**
     * Empty unless the "cartId" extra is present; a non-empty value selects the fetch mode.
     */
    private var id: String = ""
    private var mMessageList: List<VehicleDetailsMessageModel> = ArrayList()

    // ViewBinding
    override fun getViewBinding(): ActivityVehiclePreviewBinding {
        return ActivityVehiclePreviewBinding.inflate(layoutInflater)
    }

    // 左图标
    override fun setLeftDrawable(): Int {
        return R.drawable.ic_back_white
    }

    // 设置监听
    override fun setListener() {
        setOnClickListener(mBinding.tvNext, mBinding.tvSubmit, mBinding.tvChangePrice)
        // Reads id, so this relies on initData having run first.
        if (id.isNotEmpty()) {
            showDialog()
            mCarDealerTinfo.getInfoDetails(id)
        } else {
            mCartSaveModel =
                intent.getParcelableExtra<Parcelable>("add_vehicle")!! as CartSaveModel
            setCartSaveModel()
        }
    }

    // 带结果返回
    override fun leftOnClick() {
        // Result code 3 lets the caller tell the back button apart from the next button, which
        // returns RESULT_OK.
        setResult(3, Intent())
        finish()
    }

    // 初始化数据
    override fun initData() {
        id = intent.getStringExtra("cartId").orEmpty()
        // Routes the results of mCarDealerTinfo requests to onInfo, onError, onModifyPrice and
        // onSave.
        mCarDealerTinfo.setOnCarDealerTinfoListener(this)
        mVehicleDetailsMessageAdapter =
            VehicleDetailsMessageAdapter()
        mVehicleDetailsMessageAdapter!!.submitList(mMessageList)
        mBinding.recyclerMessage.setLayoutManager(GridLayoutManager(context, 2))
        mBinding.recyclerMessage.addItemDecoration(GridSpaceDecoration(DensityUtil.dp2px(context, 16f)))
        mBinding.recyclerMessage.setAdapter(mVehicleDetailsMessageAdapter)
    }

    override fun onClick(view: View) {
        if (view.id == R.id.tv_next) {
            setResult(RESULT_OK, Intent())
            finish()
        } else if (view.id == R.id.tv_submit) {
            uploadListPictures(mCartSaveModel!!.cartImageList)
        } else if (view.id == R.id.tv_change_price) {
            mModifyPriceDialog = ModifyPriceDialog.Companion.show(
                mCartSaveModel.price, id, getSupportFragmentManager()
            )
                .setModifyPriceListener(object : ModifyPriceDialog.OnModifyPriceListener {
                    // The request uses the activity's id, not the cartId handed to this callback;
                    // the reply arrives in onModifyPrice.
                    override fun onConfirm(cartId: String, mServiceFeeModel: ServiceFeeModel) {
                        showDialog()
                        mCarDealerTinfo.setPrice(id, mServiceFeeModel)
                    }
                })
        }
    }

    override fun onPageSelected(position: Int) {
        mBinding.tvNum.text =
            (position + 1).toString() + "/" + mBinding.banner.realCount
    }

    override fun isTitleBar(): Boolean = true

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onError(code: Int, msg: String?) {
        // Only closes the loading dialog; nothing else on screen changes.
        hideDialog()
    }

    override fun onInfo(model: CartSaveModel?) {
        hideDialog()
        // A null model leaves the screen as it was, apart from the loading dialog being hidden.
        if (model != null) {
            mBinding.tvChangePrice.setVisibility(View.VISIBLE)
            mBinding.tvSubmit.setVisibility(View.GONE)
            mBinding.tvNext.setVisibility(View.GONE)
            mCartSaveModel = model
            setCartSaveModel()
        }
    }

    override fun onModifyPrice(cartId: String?, toast: String?, model: ServiceFeeModel?) {
        hideDialog()
        if (mModifyPriceDialog != null) {
            mModifyPriceDialog!!.dismiss()
        }
        // Expects a non-null model; the !! throws otherwise. The new figures are stored on
        // mCartSaveModel and shown as they are, without the unit handling that setCartSaveModel
        // applies.
        mCartSaveModel.price = model!!.price
        mCartSaveModel.estimatePrice = model.estimatePrice
        mCartSaveModel.priceForm = model
        mBinding.tvPrice.text = model.price
        mBinding.tvEstimateRice.text = model.estimatePrice
    }

    override fun onSave(model: MerchantAuditModel?) {
        hideDialog()
        // Asks ActivityManager to finish AdditionVehicleActivity2 as well as this screen before
        // the result screen is shown. finish only schedules the close, so startActivity below
        // still runs.
        ActivityManager.getInstance().finishActivity(AdditionVehicleActivity2::class.java)
        finish()
        val intent = Intent(this@VehiclePreviewActivity, SubmitResultActivity::class.java)
        intent.putExtra("type", 1)
        // A null model is passed through as null.
        intent.putExtra("merchantStatus", model)
        startActivity(intent)
    }

    private fun setCartSaveModel() {
        mBannerImageAdapter = BannerImageAdapter(mCartSaveModel!!.cartImageList as List<Any>)
        mBinding.banner.setAdapter(mBannerImageAdapter, true)
        mBinding.banner.addOnPageChangeListener(this)
        mBinding.banner.addBannerLifecycleObserver(this)
        // Sets the first counter text; onPageSelected replaces it once a page is selected.
        mBinding.tvNum.text =
            mBinding.banner.currentItem.toString() + "/" + mBinding.banner.realCount
        mBinding.tvName.text = mCartSaveModel!!.cartModelName
        mBinding.tvPrice.text = mCartSaveModel!!.price
        // Estimate formatting: "12.5" is shown as "12.5万元", and a value that already contains "元"
        // is shown unchanged. A null or empty value leaves the text view untouched.
        if (mCartSaveModel!!.estimatePrice == null || mCartSaveModel!!.estimatePrice.length == 0 || !mCartSaveModel!!.estimatePrice.contains(
                "元"
            )
        ) {
            if (mCartSaveModel!!.estimatePrice != null && mCartSaveModel!!.estimatePrice.length != 0) {
                mBinding.tvEstimateRice.text = mCartSaveModel!!.estimatePrice + "万元"
            }
        } else {
            mBinding.tvEstimateRice.text = mCartSaveModel!!.estimatePrice
        }
        mBinding.tvMileage.text = mCartSaveModel!!.mileage + "万公里"
        mBinding.tvProduceTime.text = mCartSaveModel!!.registerTime
        mBinding.tvEmission.text = mCartSaveModel!!.emissionName
        mBinding.tvTransfer.text = mCartSaveModel!!.transferName
        // The adapter was given mMessageList in initData, so the grid is redrawn after
        // UiHelper.List is called with that list and the model.
        UiHelper.List(mMessageList, mCartSaveModel)
        mVehicleDetailsMessageAdapter!!.notifyDataSetChanged()
    }
}
