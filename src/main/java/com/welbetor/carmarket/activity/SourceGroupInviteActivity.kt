/*
 * Shows the user's invite task for a group package. initView fills the avatar, nickname and claim
 * status from cached user info. initData then registers this activity on a CarTinfoCm and sends
 * three requests, whose callbacks fill the rest of the screen. onGetInviteProgress rebuilds a
 * segmented progress bar from the invite goal and the registered-user count, onGetGroupTip feeds
 * the list adapter, and onGetGroupLiveCode may open a code dialog. Tapping the invite row or tv4
 * requests share data, and onShare closes that dialog before sharing a mini program.
 */
package com.welbetor.carmarket.activity

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.welbetor.carmarket.adapter.InviteInfoListAdapter
import com.welbetor.carmarket.dialog.LiveCodeDialog
import com.welbetor.carmarket.model.GroupLiveCodeModel
import com.welbetor.carmarket.model.GroupTipListModel
import com.welbetor.carmarket.model.InviteProgressModel
import com.welbetor.carmarket.request.CarTinfoCm
import com.welbetor.carmarket.util.CommonUtil
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnCarTinfoListener
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.databinding.ActivitySourceGroupInviteBinding
import com.welbetor.usedcars.mmkv.MmkvExt
import com.welbetor.usedcars.model.ShareModel
import com.welbetor.usedcars.uitl.GlideUtil

class SourceGroupInviteActivity : AppActivity<ActivitySourceGroupInviteBinding>(), OnCarTinfoListener {
    /**
     * Kept so onShare can dismiss the dialog; it stays null when onGetGroupLiveCode opened none.
     */
    private var liveCodeDialog: LiveCodeDialog? = null

    /**
     * Request helper whose results come back through the OnCarTinfoListener overrides below once
     * initData registers this activity.
     */
    private val dataInfo: CarTinfoCm = CarTinfoCm()
    private val adapter: InviteInfoListAdapter = InviteInfoListAdapter()
    override fun getViewBinding(): ActivitySourceGroupInviteBinding {
        return ActivitySourceGroupInviteBinding.inflate(layoutInflater)
    }

    override fun setListener() {
        setOnClickListener(R.id.layout_invite, R.id.iv_back, R.id.tv4)
    }

    override fun initView() {
        val userModel = MmkvExt.getUserInfoModel()
        GlideUtil.loadAvatar(context, userModel.avatarUrl, mBinding.ivAvatar)
        mBinding.tvNickname.text = userModel.nikeName
        mBinding.rv1.adapter = adapter
        mBinding.rv1.isNestedScrollingEnabled = true
        mBinding.rv1.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Initial text taken from cached user info; onGetInviteProgress replaces it when progress
        // arrives.
        mBinding.tvDesc.text = if (userModel.taskStatus1 == 1) "套餐已领取" else "套餐尚未领取"
    }

    override fun initData() {
        // The listener is set before the three requests so their results reach this activity.
        dataInfo.setOnCarTinfo(this)
        dataInfo.getGroupLiveCode()
        dataInfo.getInviteProgress()
        dataInfo.getGroupTipList()
    }

    override fun onGetGroupTip(model: GroupTipListModel?) {
        adapter.submitList(model?.list)
    }


    @SuppressLint("SetTextI18n")
    override fun onGetInviteProgress(model: InviteProgressModel?) {
        // A missing model or field counts as 0, so with no data regUserSize >= task holds and tv4
        // shows the completed text.
        val task = model?.taskNewUsers ?: 0
        val regUserSize = model?.registerUsers?.size ?: 0
        mBinding.tvDesc.text = if (model?.taskStatus == 2) "任务已完成" else "套餐尚未领取"
        mBinding.tv1.text = "免费领取价值${CommonUtil.noZero(model?.price)}元的套餐"
        mBinding.tv4.text = if (regUserSize >= task) "已完成" else "去邀请"

        val userRange = model?.useRange
        // useRange 1, 2 and 3 map to nationwide, province and city labels; any other value, null
        // included, gives the all-groups label.
        val userRangeStr = if (userRange == 1) "全国群"
        else if (userRange == 2) "本省群"
        else if (userRange == 3) "本市群"
        else "所有群"
        mBinding.tvTip.text = "$userRangeStr，有效期为${model?.periodDays}天，可加${model?.frequency}个群"
        mBinding.tv2.text = "完成邀请${regUserSize}个微信用户（$regUserSize/${model?.taskNewUsers}）"
        mBinding.tv6.text = "成功分享 ${model?.taskNewUsers}个用户 即可免费领取"

        // The first segment is lit once at least one user has registered.
        if (regUserSize > 0) {
            mBinding.iv3.setImageResource(R.drawable.icon_invite_yes)
            mBinding.view1.setBackgroundColor(getColor(R.color.color_FA5B5B))
        } else {
            mBinding.iv3.setImageResource(R.drawable.icon_invite_no)
            mBinding.view1.setBackgroundColor(getColor(R.color.color_FFF2EA))
        }
        // The last segment is lit only when the registered count reaches the goal.
        if (regUserSize >= task) {
            mBinding.view2.setBackgroundColor(getColor(R.color.color_FA5B5B))
        } else {
            mBinding.view2.setBackgroundColor(getColor(R.color.color_FFF2EA))
        }
        mBinding.tv8.text = "邀请${model?.taskNewUsers}人"
        // The middle of the bar holds task - 2 items between the fixed ends. Item i lights its
        // left line when regUserSize >= i + 1, and its right line and icon when regUserSize >= i +
        // 2. For example, with task 5 and 2 registered users there are 3 items: item 0 is fully
        // lit, item 1 has only its left line lit, and item 2 stays unlit.
        if (task > 2) {
            mBinding.layoutProgressMiddle.visibility = View.VISIBLE
            // Cleared first because every progress callback rebuilds the items; without this a
            // repeated callback would add a second set of items.
            mBinding.layoutProgressMiddle.removeAllViews()
            val middleSize = task - 2
            (mBinding.layoutProgressMiddle.layoutParams as LinearLayout.LayoutParams).weight = middleSize.toFloat()
            var index = 0
            while (index < middleSize) {
                // Inflated against the container but not attached, so the item gets LinearLayout
                // params for the weight cast; addView attaches it afterwards.
                val itemView = LayoutInflater.from(context).inflate(R.layout.layout_invite_progress_item, mBinding.layoutProgressMiddle, false)
                (itemView.layoutParams as LinearLayout.LayoutParams).weight = 1F
                val tvMiddle = itemView.findViewById<TextView>(R.id.tv1)
                val viewLeft = itemView.findViewById<View>(R.id.view_left)
                val viewRight = itemView.findViewById<View>(R.id.view_right)
                val ivMiddle = itemView.findViewById<ImageView>(R.id.iv1)
                tvMiddle.text = "邀请${index + 1}人"
                if (regUserSize >= index + 1) {
                    viewLeft.setBackgroundColor(getColor(R.color.color_FA5B5B))
                } else {
                    viewLeft.setBackgroundColor(getColor(R.color.color_FFF2EA))
                }
                if (regUserSize >= index + 2) {
                    viewRight.setBackgroundColor(getColor(R.color.color_FA5B5B))
                    ivMiddle.setImageResource(R.drawable.icon_invite_yes)
                } else {
                    viewRight.setBackgroundColor(getColor(R.color.color_FFF2EA))
                    ivMiddle.setImageResource(R.drawable.icon_invite_no)
                }
                mBinding.layoutProgressMiddle.addView(itemView)
                index++
            }
        } else {
            // When task is 2 or less, only the fixed ends are shown.
            mBinding.layoutProgressMiddle.visibility = View.GONE
        }
    }

    override fun onGetGroupLiveCode(model: GroupLiveCodeModel?) {
        // The dialog opens only when the model flags isShow; a long press on the code saves its
        // image.
        if (model != null && model.isShow) {
            liveCodeDialog = LiveCodeDialog.show(model?.url, supportFragmentManager)?.apply {
                livecodeLongClicklistener = View.OnLongClickListener {
                    GlideUtil.saveImage(this@SourceGroupInviteActivity.context, model?.url)
                    true
                }
            }
        }
    }

    override fun onShare(model: ShareModel?) {
        liveCodeDialog?.dismiss()
        weiXinShareSmallProgram(model)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> finish()
            // Both views request NEW_TASK share data, and the result arrives in onShare.
            R.id.layout_invite, R.id.tv4 -> {
                dataInfo.getShare("", ShareModel.ShareType.NEW_TASK)
            }
        }
    }

    override fun onError(code: Int, msg: String?) {
        // A failed request only hides the loading dialog; the views keep whatever they showed
        // before.
        hideDialog()
    }


}
