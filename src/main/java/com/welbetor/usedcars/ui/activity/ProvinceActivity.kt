/*
 * Shows a scrollable list of provinces loaded from a bundled JSON asset, grouped under section
 * titles with a letter side bar, and hands the picked province back to the caller. initData builds
 * the list, the adapter and the layout manager, and setListener and the callbacks later
 * dereference them with !!, so initData must have run before them. The side bar and a debounced
 * search box both scroll the same layout manager to a position the adapter computes. The title
 * decoration reports the visible section back to the side bar. Tapping a row puts its adcode and
 * name under KEY_ID and KEY_NAME, sets RESULT_OK and finishes.
 */
package com.welbetor.usedcars.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter4.BaseQuickAdapter
import com.jakewharton.rxbinding4.widget.textChanges
import com.welbetor.usedcars.R
import com.welbetor.usedcars.adapter.ProvinceAdapter
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.databinding.ActivityProvinceListBinding
import com.welbetor.usedcars.decoration.TitleItemDecoration
import com.welbetor.usedcars.model.ProvinceModel
import com.welbetor.usedcars.uitl.GsonTools
import com.welbetor.usedcars.uitl.UiHelper
import com.welbetor.usedcars.widget.bottomtablayout.LetterSideBarView

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class ProvinceActivity : AppActivity<ActivityProvinceListBinding>(),
    LetterSideBarView.OnLetterChangeListener,
    BaseQuickAdapter.OnItemClickListener<ProvinceModel>,
    TitleItemDecoration.OnTitleItemDecorationChangeListener {

    private var mProvinceAdapter: ProvinceAdapter? = null
    private var mSearchDisposable: Disposable? = null
    private var mLinearLayoutManager: LinearLayoutManager? = null
    /**
     * Starts as an empty list and is replaced in initData; onClick indexes it directly, so it must
     * stay the same list that was given to the adapter.
     */
    private var mProvinceModelList: List<ProvinceModel> = ArrayList()

    override fun getViewBinding(): ActivityProvinceListBinding {
        return ActivityProvinceListBinding.inflate(layoutInflater)
    }


    override fun setListener() {
        setOnClickListener(mBinding!!.tvCurrentLocationCity, mBinding!!.tvWholeCountry)
        mBinding!!.sbvLetter.setOnLetterChangeListener(this)
        mProvinceAdapter!!.setOnItemClickListener(this)
        // Typing only triggers a lookup once 300 ms pass with no further change, and the initial
        // empty text is skipped. A result of -1 means no match, and then the list is left where it
        // is.
        mSearchDisposable = mBinding!!.edSearch.textChanges()
            .skipInitialValue()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { s ->
                val position = mProvinceAdapter!!.getPositionForSearch(s.toString())
                if (position != -1) mLinearLayoutManager!!.scrollToPositionWithOffset(position, 0)
            }

    }

    override fun initData() {
        mProvinceModelList = GsonTools.fromJsonList(
            UiHelper.readJsonString("cityCode.json", this),
            ProvinceModel::class.java
        )
        val nameKeys = ArrayList<String>()
        val letters: MutableList<String> = ArrayList()
        // fills the section titles (nameKeys) and the side bar letters (letters)
        UiHelper.collections(mProvinceModelList, nameKeys, letters)
        mBinding!!.sbvLetter.setLetters(letters)
        mProvinceAdapter = ProvinceAdapter()
        mProvinceAdapter!!.items = mProvinceModelList
        mLinearLayoutManager = LinearLayoutManager(this)
        mBinding!!.recyclerProvince.apply {
            layoutManager = mLinearLayoutManager
            adapter = mProvinceAdapter
            // The decoration draws headers from nameKeys and calls back
            // onTitleItemDecorationChange as sections scroll past.
            addItemDecoration(TitleItemDecoration(this@ProvinceActivity, nameKeys, this@ProvinceActivity))
        }
    }

    override fun setTitle() = R.string.select_province

    override fun setLeftDrawable() = R.drawable.ic_left_off

    // 当选择了指定的字母
    override fun onLetterChange(letter: String) {
        // Jumps so the first row of the chosen letter's section sits at the top (offset 0);
        // letters with no section return -1 and are ignored.
        val position = mProvinceAdapter!!.getPositionForSection(letter)
        if (position != -1) mLinearLayoutManager!!.scrollToPositionWithOffset(position, 0)
    }

    override fun onTitleItemDecorationChange(letter: String) {
        // Keeps the side bar highlight in step with the section at the top of the list, the
        // reverse direction of onLetterChange.
        mBinding!!.sbvLetter.setSelect(letter)
    }

    override fun onClick(adapter: BaseQuickAdapter<ProvinceModel, *>, view: View, position: Int) {
        val model = mProvinceModelList[position]
        val intent = Intent()
        intent.putExtra(KEY_ID, model.adcode)
        intent.putExtra(KEY_NAME, model.name)
        setResult(RESULT_OK, intent)
        finish()
    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_current_location_city -> {
            }
            R.id.tv_whole_country -> {
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a non-null result is forwarded: its "city" extra is copied onto this activity's own
        // launching intent, which is returned with RESULT_OK.
        data?.let {
            val stringExtra = it.getStringExtra("city")
            intent.putExtra("city", stringExtra)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

    }

    override fun isTitleBar() = true

    override fun onDestroy() {
        // Disposing stops debounced search callbacks from reaching the adapter after the activity
        // is gone.
        mSearchDisposable?.dispose()
        super.onDestroy()
    }

    companion object {
        //返回的ID
        const val KEY_ID = "KEY_ID"

        //返回的名称
        const val KEY_NAME = "KEY_NAME"

        /**
         * The caller reads KEY_ID and KEY_NAME from the result delivered for requestCode.
         */
        fun start(context: Activity, requestCode: Int) {
            val intent = Intent(context, ProvinceActivity::class.java)
            context.startActivityForResult(intent, requestCode)
        }
    }
}
