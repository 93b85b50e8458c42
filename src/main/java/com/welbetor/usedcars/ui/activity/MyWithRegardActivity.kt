/*
 * Shows the about screen: the installed version, an update hint, and the ICP lines taken from the
 * stored config. It offers two actions, a version check and the software licence agreement. Both
 * show the loading dialog and call mTinfo. The matching callback, or onError, hides that dialog
 * again.
 */
package com.welbetor.usedcars.ui.activity

import android.view.View

import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnUserTinfoListener
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.databinding.ActivityWithRegardBinding
import com.welbetor.usedcars.dialogfragment.VersionUpdateDialog
import com.welbetor.usedcars.mmkv.getConfigModel
import com.welbetor.usedcars.model.AgreementByPinyinModel
import com.welbetor.usedcars.model.VersionUpdateModel
import com.welbetor.usedcars.uitl.AppConfig
import com.welbetor.usedcars.work.RetrofitUserTinfo

/**
 * description: 关于省钱车
 */
class MyWithRegardActivity: AppActivity<ActivityWithRegardBinding>(), OnUserTinfoListener {
    /**
     * Reports to this activity once setListener registers it, so its callbacks below depend on
     * that call.
     */
    var mTinfo: RetrofitUserTinfo = RetrofitUserTinfo()
    override fun isTitleBar() = true

    override fun setTitle() = R.string.about_saving_money

    override fun getViewBinding() = ActivityWithRegardBinding.inflate(layoutInflater)

    override fun setListener() {
        setOnClickListener(mBinding.layoutVersionUpdate, mBinding.tvAgreement)
        mTinfo.setOnUserTinfoListener(this)
    }

    override fun initData() {
        mBinding.tvEdition.text = "V${AppConfig.getVersionName()}"
        // Uses the same comparison as the settings screen: the hint appears only when the config
        // version is higher than the installed version code.
        if (getConfigModel().version > AppConfig.getVersionCode()) mBinding.tvVersion.visibility = View.VISIBLE
        getConfigModel().let {
            // The two ICP values are shown on separate lines of one TextView.
            mBinding.tvICP.text = "${it.icp}\n${it.icpe}"
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.layout_version_update -> {
                showDialog()
                mTinfo.versionUpdate()
            }
            R.id.tv_agreement -> {
                showDialog()
                // The pinyin key requested here matches the model field that onAgreementByPinyin
                // reads.
                mTinfo.queryAgreementByPinyin(listOf("ruanjianshouquanshiyongxieyi"), 1)
            }
        }
    }

    override fun onVersionUpdate(msg: String?, model: VersionUpdateModel?) {
        hideDialog()
        model?.let {
            // Compares the version reported by the server, not the cached config; a higher one
            // opens the update dialog, otherwise a latest-version toast appears.
            if (it.version > AppConfig.getVersionCode()) VersionUpdateDialog.show(it, supportFragmentManager)
            else toast(getString(R.string.latest_version))

        }
    }

    override fun onAgreementByPinyin(model: AgreementByPinyinModel?, type: Int) {
        hideDialog()
        // A null model only hides the dialog and opens nothing.
        model?.let {
            H5Activity(it.ruanjianshouquanshiyongxieyi)
        }
    }

    override fun onError(code: Int, msg: String?) {
        // A failed version check or agreement query only hides the loading dialog.
        hideDialog()
    }
}
