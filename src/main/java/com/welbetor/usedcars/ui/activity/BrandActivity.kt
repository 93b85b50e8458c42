/*
 * Shows a brand picker: a five-column logo grid on top and, below it, a letter-grouped list of
 * brands that the user can filter by typing. Setup asks CarTinfo for query parameters. The
 * onQueryBrandPara callback stores the brand list and clears the search box, which sends text
 * through the debounced stream so that onNext rebuilds the list, the side letter bar and the
 * header decoration. Tapping a brand opens a series popup. Picking a series, or the right-title
 * action, puts the brand and series into the result Intent and finishes the activity.
 */
package com.welbetor.usedcars.ui.activity

import android.app.Activity
import android.content.Intent
import android.util.TypedValue
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.BaseQuickAdapter.OnItemClickListener
import com.jakewharton.rxbinding4.widget.textChanges
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnCarTinfoListener
import com.welbetor.usedcars.adapter.BrandCarAdapter
import com.welbetor.usedcars.adapter.HomeCarLogoAdapter
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.databinding.ActivityBrandSelectionBinding
import com.welbetor.usedcars.decoration.TitleItemDecoration
import com.welbetor.usedcars.model.AutomobileBrandModel
import com.welbetor.usedcars.model.CartInfoQueryParaModel
import com.welbetor.usedcars.model.CartSeriesModel
import com.welbetor.usedcars.popup.CustomCarSeriesPopupView
import com.welbetor.usedcars.uitl.UiHelper
import com.welbetor.usedcars.widget.bottomtablayout.LetterSideBarView
import com.welbetor.usedcars.work.CarTinfo

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Locale
import java.util.concurrent.TimeUnit
import com.welbetor.usedcars.action.OnCarSeriesPopupListener

/**
 * description: 品牌
 */
class BrandActivity : AppActivity<ActivityBrandSelectionBinding>(), RadioGroup.OnCheckedChangeListener,
    LetterSideBarView.OnLetterChangeListener, OnItemClickListener<AutomobileBrandModel>,
    TitleItemDecoration.OnTitleItemDecorationChangeListener, OnCarTinfoListener {
    private var mHomeCarLogoAdapter: HomeCarLogoAdapter? = null
    private var mBrandCarAdapter: BrandCarAdapter? = null
    private var mLinearLayoutManager: LinearLayoutManager? = null
    private var mCarTinfo = CarTinfo()
    /**
     * Unfiltered source list. It is replaced on each query result, and every search filters from
     * this list, never from what the adapter currently shows.
     */
    private var mAutomobileBrandModelList: MutableList<AutomobileBrandModel> = mutableListOf()
    /**
     * Read from the "type" extra (default 0). A value of 1 blanks the right title, and the value
     * is passed on to every series popup.
     */
    private var type: Int = 0
    private var mPopupView: CustomCarSeriesPopupView? = null
    private var mTitleItemDecoration: TitleItemDecoration? = null
    /**
     * Cleared before each sort, refilled by UiHelper.sort, then handed to each new
     * TitleItemDecoration for its headers.
     */
    private var mTitleIteList = arrayListOf<String>()
    /**
     * Kept so onDestroy can end the search subscription.
     */
    private var mSearchDisposable: Disposable? = null

    override fun getViewBinding(): ActivityBrandSelectionBinding {
        return ActivityBrandSelectionBinding.inflate(layoutInflater)
    }

    override fun initData() {
        type = intent.getIntExtra("type", 0)
        if (type == 1) {
            setRightTitle("")
        }

        mHomeCarLogoAdapter = HomeCarLogoAdapter()
        mBinding.recyclerTop.layoutManager = GridLayoutManager(this, 5)
        mBinding.recyclerTop.adapter = mHomeCarLogoAdapter

        mBrandCarAdapter = BrandCarAdapter()
        // Held in a field because onLetterChange needs scrollToPositionWithOffset.
        mLinearLayoutManager = LinearLayoutManager(this)
        mBinding.recyclerCarBrand.layoutManager = mLinearLayoutManager
        mBinding.recyclerCarBrand.adapter = mBrandCarAdapter
    }

    override fun setListener() {
        setOnClickListener(mBinding.tvCancel)
        mBinding.radioGroup.setOnCheckedChangeListener(this)
        // Checking radio1 after the listener is attached makes onCheckedChanged style the buttons
        // once at startup.
        mBinding.radioGroup.check(mBinding.radio1.id)
        mBinding.sbvLetter.setOnLetterChangeListener(this)
        mBrandCarAdapter?.setOnItemClickListener(this)
        mCarTinfo.setOnCarTinfo(this)
        // The loading dialog is closed by either onQueryBrandPara or onError.
        showDialog()
        mCarTinfo.getQueryBrandPara()
        //开启搜索
        mBinding.edSearch.textChanges()
            .skipInitialValue()
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<CharSequence> {
                override fun onSubscribe(d: Disposable) {
                    // textChanges skips the initial value and debounces 500 ms, so onNext fires
                    // only after typing pauses. The last observeOn puts onNext on the main thread,
                    // where the views are touched.
                    mSearchDisposable = d
                }

                override fun onNext(text: CharSequence) {
                    var mDatas1: MutableList<AutomobileBrandModel> = mutableListOf()
                    var search = ""
                    if (text.toString().isNotEmpty()) {
                        // Trims and drops every space, so " land ro " becomes "landro". Brand
                        // names also lose their spaces and are lowercased, so "Land Rover" becomes
                        // "landrover" and matches.
                        search = text.toString().trim().replace(" ", "")
                    }
                    if (search.isNotEmpty()) {
                        //搜索items
                        for (i in mAutomobileBrandModelList) {
                            if (i.brandName
                                    .lowercase(Locale.getDefault())
                                    .replace(" ", "")
                                    .contains(search.lowercase(Locale.getDefault()))
                            ) {
                                mDatas1.add(i)
                            }
                        }

                        // The cancel button shows only while a non-empty query is active.
                        mBinding.tvCancel.visibility = View.VISIBLE
                    } else {
                        mBinding.tvCancel.visibility = View.GONE
                        // An empty query shows the whole source list.
                        mDatas1.addAll(mAutomobileBrandModelList)
                    }
                    var items = arrayListOf<String>()
                    mTitleIteList.clear()
                    mBrandCarAdapter?.setSearch(search)
                    // Given the filtered brands and two empty lists: items feeds the side letter
                    // bar and mTitleIteList feeds the header decoration.
                    UiHelper.sort(mDatas1, mTitleIteList, items)
                    // A search with no matches leaves items empty, so the letter bar is hidden
                    // instead of showing stale letters.
                    if (items.size > 0) {
                        mBinding.sbvLetter.setLetters(items)
                        mBinding.sbvLetter.visibility = View.VISIBLE
                    } else {
                        mBinding.sbvLetter.visibility = View.GONE
                    }
                    mBrandCarAdapter?.submitList(mDatas1)

                    // The previous decoration is removed before a new one is added; otherwise each
                    // search would stack another set of headers.
                    if (mTitleItemDecoration!=null){
                        mBinding.recyclerCarBrand.removeItemDecoration(mTitleItemDecoration!!)
                    }
                    if (mTitleIteList.size > 0) {
                        mTitleItemDecoration = TitleItemDecoration(context, mTitleIteList,this@BrandActivity)
                        mBinding.recyclerCarBrand.addItemDecoration(mTitleItemDecoration!!)
                    }
                    mBrandCarAdapter?.notifyDataSetChanged()
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }
            });
    }


    override fun setTitle(): Int {
        return R.string.brand
    }

    override fun setRightTitle(): Int {
        return R.string.unlimited_brand
    }

    override fun rightOnClick(view: View?) {
        // Both the brand and the series carry the "unlimited" string and id "1", under the same
        // extra keys a series pick uses, so the caller reads a single format.
        var automobileBrandModel = AutomobileBrandModel()
        automobileBrandModel.brandName = getString(R.string.unlimited)
        automobileBrandModel.id = "1"
        val cartSeriesModel = CartSeriesModel()
        cartSeriesModel.series = getString(R.string.unlimited)
        cartSeriesModel.id = "1"
        val intent = Intent()
        intent.putExtra("automobileBrand", automobileBrandModel)
        intent.putExtra("CartSeriesModel", cartSeriesModel)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onClick(v: View) {
        when (v!!.id) {
            R.id.tv_cancel -> {
                mBinding.edSearch.setText("")
            }

        }
    }


    override fun isTitleBar(): Boolean {
        return true
    }

    /**
     * 单选按钮改变监听
     *
     * @param group     单选按钮组
     * @param checkedId 按钮Id值
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Walks every child and styles only RadioButtons: the checked one gets color_141E34 at
        // 14sp, the others color_828CA0 at 12sp.
        var i = 0
        while (i < mBinding.radioGroup.childCount) {
            if (mBinding.radioGroup.getChildAt(i) is RadioButton) {
                var button = mBinding.radioGroup.getChildAt(i) as RadioButton
                if (button.id == group!!.getCheckedRadioButtonId()) {
                    button.setTextColor(getColor(R.color.color_141E34)) // 设置RadioButton显示的文本颜色
                    button.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        14F
                    ) // 设置RadioButton显示的文本的字体大小
                } else {
                    button.setTextColor(getColor(R.color.color_828CA0)) // 设置RadioButton显示的文本颜色
                    button.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        12F
                    ) // 设置RadioButton显示的文本的字体大小
                }
            }
            i++
        }
    }

    override fun onLetterChange(letter: String?) {
        // The adapter maps the letter to a list position. A result of -1 means no brand is listed
        // under that letter, so nothing scrolls. Offset 0 puts the first matching brand at the
        // top.
        val position: Int = mBrandCarAdapter!!.getPositionForSection(letter!!)
        if (position != -1) {
            mLinearLayoutManager!!.scrollToPositionWithOffset(position, 0)
        }
    }

    override fun onTitleItemDecorationChange(letter: String?) {
        // The decoration reports the header letter at the top as the list scrolls, and the side
        // bar highlights it, keeping the two in step.
        mBinding.sbvLetter.setSelect(letter)
    }

    override fun onClick(adapter: BaseQuickAdapter<AutomobileBrandModel, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        // A new popup is built on each tap from the tapped brand and the activity's type.
        mPopupView = CustomCarSeriesPopupView(context, item, type)
        mPopupView?.setContent(item)
        mPopupView?.setListener(object : OnCarSeriesPopupListener {
            override fun onCarSeriesClick(cartSeriesModel: CartSeriesModel) {
                val intent = Intent()
                // The result pairs the tapped brand with the chosen series, using the same keys as
                // rightOnClick.
                intent.putExtra("automobileBrand", adapter.getItem(position))
                intent.putExtra("CartSeriesModel", cartSeriesModel)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })
        // The popup slides in from the right with no status-bar shadow and no dimmed background.
        XPopup.Builder(this).popupPosition(PopupPosition.Right).hasStatusBarShadow(false)
            .hasShadowBg(false).asCustom(mPopupView)
            .show()

    }

    override fun onQueryBrandPara(bean: CartInfoQueryParaModel) {
        // Clearing the box triggers the text stream, so about 500 ms later onNext rebuilds the
        // list from this new data.
        mAutomobileBrandModelList = bean.brandPara2List
        mBinding.edSearch.setText("")
        hideDialog()
    }

    override fun onError(code: Int, msg: String) {
        // On failure only the dialog is closed, and the brand list stays as it was.
        hideDialog()

    }

    override fun onDestroy() {
        // Disposed before super so no late debounced search touches views after destruction.
        mSearchDisposable?.dispose()
        super.onDestroy()
    }

}
