/*
 * Shows whether the user may sync car posts, and opens the invite screen. The permission text is
 * computed once in initData from cached user info. Tapping the sync row starts
 * SourceGroupInviteActivity.
 */
package com.welbetor.carmarket.activity

import android.content.Intent
import android.view.View

import com.welbetor.usedcars.R
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.databinding.ActivitySyncFriendCircleBinding
import com.welbetor.usedcars.mmkv.MmkvExt

/**
 * 同步朋友圈
 */
class SyncFriendCircleActivity : AppActivity<ActivitySyncFriendCircleBinding>() {
    override fun getViewBinding(): ActivitySyncFriendCircleBinding {
        return ActivitySyncFriendCircleBinding.inflate(layoutInflater)
    }

    override fun setListener() {
        setOnClickListener(R.id.layout_sync_car_source)
    }

    override fun setTitle(): Int {
        return R.string.sync_friend_circle_car
    }

    override fun setTitleColor(): Int {
        return R.color.color_1A1A1A
    }

    override fun setLeftDrawable(): Int {
        return R.drawable.ic_back
    }

    override fun isTitleBar(): Boolean {
        return true
    }

    override fun initData() {
        val userModel = MmkvExt.getUserInfoModel()
        // Permission counts as granted for a VIP user or when taskStatus1 is 1, the same flag
        // SourceGroupInviteActivity reads for its claimed text.
        mBinding.tvPermission.text = if (MmkvExt.checkVip() || userModel.taskStatus1 == 1) "已有权限，添加微信开启同步" else "暂无权限，添加微信开启同步"
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.layout_sync_car_source -> startActivity(Intent(this, SourceGroupInviteActivity::class.java))
        }
    }


}
