/*
 * Edits one claim record passed in through the launching Intent and hands it back as an activity
 * result. initData reads the record, its type and its list position, then fills the time field,
 * the amount field and the list of maintenance entries. setListener wires the clicks and asks
 * CarDealerTinfo for the claim-amount options, which arrive later through onClaimList. Maintenance
 * entries are added or edited in AddClaimRecordDialog, and a camera request from that dialog leads
 * to a photo upload whose URL goes back to the same dialog. Saving checks the fields and returns
 * the record with the incoming type, while the delete flow returns it with type 3.
 */
package com.welbetor.usedcars.ui.activity

import android.app.Activity
import android.content.Intent
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.luck.picture.lib.entity.LocalMedia
import com.qiniu.android.http.ResponseInfo
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.AddClaimRecordDialogListener
import com.welbetor.usedcars.action.OnCarDealerTinfoListener
import com.welbetor.usedcars.action.OnQiNiuInfoListener
import com.welbetor.usedcars.action.OnTipsDialogListener
import com.welbetor.usedcars.adapter.ClaimRecordAdapter
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.databinding.ActivityClaimRecordBinding
import com.welbetor.usedcars.dialogfragment.AddClaimRecordDialog
import com.welbetor.usedcars.dialogfragment.BeCommonTipsDialog
import com.welbetor.usedcars.dialogfragment.YearsMonthDaySelectDialog
import com.welbetor.usedcars.mmkv.MmkvExt
import com.welbetor.usedcars.model.AccessToken
import com.welbetor.usedcars.model.CartClaimRecordModel
import com.welbetor.usedcars.model.CartMaintainRecordModel
import com.welbetor.usedcars.qiniu.QiNiuManager
import com.welbetor.usedcars.uitl.DensityUtil
import com.welbetor.usedcars.work.CarDealerTinfo
import com.welbetor.usedcars.work.QiNiuTinfo
import org.json.JSONObject

//添加理赔记录
class ClaimRecordActivity : AppActivity<ActivityClaimRecordBinding>(), OnCarDealerTinfoListener, AddClaimRecordDialogListener,
    BaseQuickAdapter.OnItemClickListener<CartMaintainRecordModel>, BaseQuickAdapter.OnItemChildClickListener<CartMaintainRecordModel> {
    /**
     * Holds the add or edit dialog that is currently open, so that onSave can dismiss it and the
     * upload callback can pass the image URL to it; each add or edit click replaces it.
     */
    var mAddClaimRecordDialog: AddClaimRecordDialog? = null
    /**
     * Copied from the "type" extra (default 0) and echoed back unchanged on save, so the caller
     * can tell how to apply the result.
     */
    private var type = 0
    private var mCarDealerTinfo= CarDealerTinfo()
    /**
     * Options for the amount picker; empty until onClaimList replaces it, so a picker opened
     * before the response arrives shows no rows.
     */
    private var mClaimList = mutableListOf<CartClaimRecordModel>()
    private var mCartClaimRecordModel = CartClaimRecordModel()
    private var mClaimRecordAdapter = ClaimRecordAdapter()
    /**
     * Index of this record in the caller's list, from the "position" extra (default 0), returned
     * with both the save and the delete results.
     */
    private var mClaimPosition = 0
    private var mQiNiuTinfo = QiNiuTinfo()
    override fun getViewBinding(): ActivityClaimRecordBinding {
        return ActivityClaimRecordBinding.inflate(layoutInflater)
    }

    //初始化点击事件
    override fun setListener() {
        // All five views route to onClick(View), which branches on the view id.
        setOnClickListener(mBinding.tvClaimTime,mBinding.tvClaimAmount,mBinding.layoutMaintenanceRecord,mBinding.tvDelete,mBinding.tvSave)
        mClaimRecordAdapter.setOnItemClickListener(this)
        // Only taps on iv_delete inside a row reach onClick(adapter, view, position); taps
        // elsewhere on a row reach onItemClick.
        mClaimRecordAdapter.addOnItemChildClickListener(R.id.iv_delete,this)
        mCarDealerTinfo.setOnCarDealerTinfoListener(this)
        // Starts the request for amount options; the answer comes back through onClaimList on this
        // listener.
        mCarDealerTinfo.getClaimList()
    }

    override fun setTitle(): Int {
        return R.string.add_claim_record
    }

    override fun initData() {
        // The "CartClaimRecordModel" extra is required: the !! throws if the caller did not put a
        // record in the Intent.
        mCartClaimRecordModel = intent.getParcelableExtra("CartClaimRecordModel")!!
        type = intent.getIntExtra("type",0)
        mClaimPosition = intent.getIntExtra("position",0)
        if (!mCartClaimRecordModel.claimTime.isNullOrEmpty()) mBinding.tvClaimTime.text = mCartClaimRecordModel.claimTime
        if (!mCartClaimRecordModel.claimMoneyRange.isNullOrEmpty()) mBinding.tvClaimAmount.text = mCartClaimRecordModel.claimMoneyRange
        // A null or empty maintenance list becomes a fresh empty list, so the adapter always owns
        // a list that add and removeAt can change.
        if (mCartClaimRecordModel.cartMaintainRecordFormList!=null&&mCartClaimRecordModel.cartMaintainRecordFormList.size>0) mClaimRecordAdapter.submitList(mCartClaimRecordModel.cartMaintainRecordFormList)
        else mClaimRecordAdapter.submitList(mutableListOf())
        // The delete button stays hidden unless both time and amount are already set, which is the
        // case when an existing record is opened.
        if (!mCartClaimRecordModel.claimTime.isNullOrEmpty()&&!mCartClaimRecordModel.claimMoneyRange.isNullOrEmpty()) mBinding.tvDelete.visibility = View.VISIBLE
        mBinding.recyclerList.run {
            layoutManager = LinearLayoutManager(this@ClaimRecordActivity)
            adapter = mClaimRecordAdapter
        }
    }

    override fun onClick(view: View) {
        when(view.id){
            R.id.tv_claim_time-> {
                YearsMonthDaySelectDialog.show("理赔时间",1,supportFragmentManager).setOnTimeListener(object : YearsMonthDaySelectDialog.OnTimeListener{
                    override fun onTime(time: String) {
                        mBinding.tvClaimTime.text = time
                        mCartClaimRecordModel.claimTime = time
                    }
                })
            }
            R.id.tv_claim_amount->{
                val data = arrayListOf<String>()
                // The wheel shows each option's name, but the picked index is used below to read
                // claimMoneyRange and weight from the same mClaimList, so the two lists must keep
                // the same order.
                mClaimList.forEach {
                    data.add(it.name)
                }
                // 理赔金额选择器
                val picker = OptionPicker(this)
                picker.setTitle("理赔金额")
                picker.setData(data)
                picker.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                picker.titleView.setTextColor(getColor(R.color.color_141E34))
                picker.okView.setTextColor(getColor(R.color.color_007FFF))
                picker.wheelLayout.textSize = DensityUtil.dp2px(context, 17f)
                picker.wheelLayout.setSelectedTextColor(getColor(R.color.color_141E34))
                picker.setOnOptionPickedListener { position: Int, _: Any ->
                    mBinding.tvClaimAmount.text = mClaimList[position].claimMoneyRange
                    mCartClaimRecordModel.claimMoneyRange = mClaimList[position].claimMoneyRange
                    mCartClaimRecordModel.weight = mClaimList[position].weight
                }
                picker.show()
            }
            R.id.layout_maintenance_record->{//新增
                val cartMaintainRecordModel = CartMaintainRecordModel()
                // Type 0 with position 0 and a blank model opens the dialog in add mode; onSave
                // then appends the result.
                mAddClaimRecordDialog =AddClaimRecordDialog.show(0,0,cartMaintainRecordModel,supportFragmentManager)
                mAddClaimRecordDialog!!.setAddClaimRecordDialogListener(this)
            }
            R.id.tv_delete->{//删除
                val sure_you_want_current_account_book_deleted = getString(R.string.sure_you_want_current_account)
                val affirm = getString(R.string.affirm)
                val cancel = getString(R.string.cancel)
                // The record is returned with type 3 from the onCancel callback of the tips
                // dialog, and the screen then finishes.
                BeCommonTipsDialog.show(sure_you_want_current_account_book_deleted,affirm,cancel,supportFragmentManager).setOnTipsDialogListener(object : OnTipsDialogListener{
                    override fun onCancel() {
                        val intent = Intent()
                        intent.putExtra("CartClaimRecordModel", mCartClaimRecordModel)
                        intent.putExtra("position", mClaimPosition)
                        intent.putExtra("type", 3)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                })
            }
            R.id.tv_save->{
                // Checks run in order: time, then amount, then at least one maintenance entry; the
                // first failure shows its message and stops the save.
                if (mCartClaimRecordModel.claimTime.isNullOrEmpty()) {
                    toast(mBinding.tvClaimTime.hint.toString())
                    return
                } else if (mCartClaimRecordModel.claimMoneyRange.isNullOrEmpty()) {
                    toast(mBinding.tvClaimAmount.hint.toString())
                    return
                }else if (mClaimRecordAdapter.items==null||mClaimRecordAdapter.items.size<=0){
                    toast("请添加维修记录")
                    return
                }
                // The adapter's current items, including every add, edit and removal, replace the
                // list stored on the model before it is returned.
                mCartClaimRecordModel.cartMaintainRecordFormList = mClaimRecordAdapter.items
                val intent = Intent()
                intent.putExtra("CartClaimRecordModel", mCartClaimRecordModel)
                intent.putExtra("position",mClaimPosition)
                intent.putExtra("type",type)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun onClick(
        adapter: BaseQuickAdapter<CartMaintainRecordModel, *>,
        view: View,
        position: Int
    ) {
        // Type 1 with the row's position opens the dialog in edit mode on that row's model; onSave
        // then replaces the entry at that position.
        val cartMaintainRecordModel = adapter.getItem(position)!!
        mAddClaimRecordDialog =AddClaimRecordDialog.show(1,position,cartMaintainRecordModel,supportFragmentManager)
        mAddClaimRecordDialog!!.setAddClaimRecordDialogListener(this)
    }
    override fun onItemClick(
        adapter: BaseQuickAdapter<CartMaintainRecordModel, *>,
        view: View,
        position: Int
    ) { //删除
        // A tap anywhere on a row except iv_delete removes that maintenance entry at once, without
        // asking the user to confirm.
        mClaimRecordAdapter.removeAt(position)
    }


    override fun onCamera(type: Int) {
        // The dialog's type argument is ignored; the picked media comes back through
        // setLocalMedia.
        openCamera(1)
    }
    override fun onSave(type: Int, position: Int, model: CartMaintainRecordModel) {
        // Dismisses the dialog first, then applies the change: type 0 appends, and any other type
        // replaces the item at the position.
        mAddClaimRecordDialog?.dismiss()
        if (type == 0) mClaimRecordAdapter.add(model)
        else mClaimRecordAdapter.set(position,model)
    }
    override fun setLocalMedia(type: Int, result: ArrayList<LocalMedia>?) {
        uploadPictures(result)
    }

    private fun uploadPictures(result: ArrayList<LocalMedia>?) {
        // A null or empty result shows the failure toast and makes no upload request.
        if (!result.isNullOrEmpty()){
            showDialog()
            mQiNiuTinfo.getAccessToken(2,object : OnQiNiuInfoListener{
                override fun onAccessToken(model: AccessToken) {
                    val qiNiuManager = QiNiuManager.getQiNiuManager()
                    qiNiuManager.qiNiu(model)
                    // Only the first picked item is uploaded; its compressed path is used, or its
                    // real path when no compressed file exists.
                    var imagePath = result[0].compressPath
                    imagePath = if (imagePath.isNullOrEmpty()) result[0].realPath else imagePath
                    qiNiuManager.upload(imagePath,MmkvExt.ImageCurrentTime(),model.token
                    ) { key: String?, info: ResponseInfo?, res: JSONObject? ->
                        hideDialog()
                        if (info != null&&info.isOK) {
                            val url = model.apiHost+"/"+key
                            mAddClaimRecordDialog!!.setUrl(url)//设置图片路径
                        }else{
                            toast(R.string.image_upload_failed_please_upload_again)
                        }
                    }
                }

                // A token failure hides the progress dialog opened above and shows the same toast
                // as a failed upload.
                override fun onError(code: Int, msg: String?) {
                    hideDialog()
                    toast(R.string.image_upload_failed_please_upload_again)
                }
            })
        }else{
            toast(R.string.image_upload_failed_please_upload_again)
        }
    }

    override fun onClaimList(model: CartClaimRecordModel) {
        // Replaces the picker options outright rather than merging them; claimMoneyRange and
        // weight are copied from whichever entry is picked.
        mClaimList = model.list
    }

    /**
     * Failures from CarDealerTinfo only hide the progress dialog and leave mClaimList as it was.
     */
    override fun onError(code: Int, msg: String?) {
        hideDialog()
    }
    override fun isTitleBar(): Boolean {
        return true
    }
}
