/*
 * Lets the user pick a city from a lettered list and hands the choice back to the caller as an
 * activity result. initView loads the full list from CommonUtil, builds the adapter and asks
 * CarTinfoCm for the current location, whose answer arrives in onCurrentCity. initData then feeds
 * the list, the side-bar letters and the section-title decoration. Typing in the search box
 * (debounced) or pressing the editor action runs filterData, which narrows the list, or rebuilds
 * the full list when the key is empty. Picking a row, the located city or the whole-country entry
 * sets RESULT_OK with name and code extras and finishes.
 */
package com.welbetor.carmarket.activity

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.jakewharton.rxbinding4.widget.textChanges
import com.welbetor.carmarket.request.CarTinfoCm
import com.welbetor.carmarket.util.CommonUtil
import com.welbetor.usedcars.R
import com.welbetor.usedcars.action.OnCarTinfoListener
import com.welbetor.usedcars.adapter.ProvinceAdapter
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.databinding.ActivitySelectCityBinding
import com.welbetor.usedcars.decoration.TitleItemDecoration
import com.welbetor.usedcars.model.ProvinceModel
import com.welbetor.usedcars.uitl.UiHelper
import com.welbetor.usedcars.widget.bottomtablayout.LetterSideBarView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class SelectCityActivity : AppActivity<ActivitySelectCityBinding>(), LetterSideBarView.OnLetterChangeListener, BaseQuickAdapter.OnItemClickListener<ProvinceModel>, TitleItemDecoration.OnTitleItemDecorationChangeListener,OnCarTinfoListener,
    TextView.OnEditorActionListener {

    /**
     * Created in initView; setListener and onLetterChange dereference it with !!, so they rely on
     * initView having run first.
     */
    private var mProvinceAdapter: ProvinceAdapter? = null
    /**
     * Held so onDestroy can dispose the text-change subscription.
     */
    private var mSearchDisposable: Disposable? = null

    private var mLinearLayoutManager: LinearLayoutManager? = null

    /**
     * Full unfiltered list; filterData never changes it and only copies matching models into
     * filterList.
     */
    private var mProvinceModelList = mutableListOf<ProvinceModel>()
    
    private val carinfo = CarTinfoCm()

    /**
     * Reused buffer for search matches, cleared at the start of each non-empty search.
     */
    private var filterList : MutableList<ProvinceModel> = mutableListOf()

    /**
     * Replaced by onCurrentCity when a location arrives; until then its default name and code are
     * what the located-city button returns.
     */
    private var currentCity = ProvinceModel()

    override fun getViewBinding(): ActivitySelectCityBinding {
        return ActivitySelectCityBinding.inflate(layoutInflater)
    }

    override fun setListener() {
        setOnClickListener(mBinding.tvCurrentLocationCity, mBinding.tvWholeCountry)
        mBinding.edSearch.setOnEditorActionListener(this)
        mBinding.sbvLetter.setOnLetterChangeListener(this)
        mProvinceAdapter!!.setOnItemClickListener(this)
        // Filters only after 300 ms without typing; skipInitialValue stops the field's starting
        // text from triggering a search when the subscription is made.
        mSearchDisposable = mBinding.edSearch.textChanges()
            .skipInitialValue()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                filterData(it.toString())
            }
    }

    /**
     * Matching is a plain case-sensitive substring test on either the display name or the full
     * pinyin, e.g. key "shan" keeps a model whose allPinyin contains "shan". The side-bar letters
     * are not updated here, so they stay as initData set them.
     */
    private fun filterData(key : String){
        if (key.isNotEmpty()){
            filterList.clear()
            for (i in mProvinceModelList.indices){
                val model = mProvinceModelList[i]
                val name = model.name
                val allPinyin = model.allPinyin
                // Models missing a name or pinyin are always kept, so they appear in every search
                // result.
                if (name == null || allPinyin == null){
                    filterList.add(model)
                    continue
                }
                if (name.contains(key) || allPinyin.contains(key)){
                    filterList.add(model)
                }
            }
            val sortLetterList : MutableList<String> = mutableListOf()
            val provinceModelList : MutableList<String> = mutableListOf()
            // Only the section-title list is used below; the letter list filled here is discarded.
            UiHelper.sort(filterList, provinceModelList, sortLetterList)
            try {
                removeAllDecoration()
                // With no matches no title decoration is added, so the empty list has no titles.
                if (provinceModelList.size > 0) {
                    val mTitleItemDecoration: TitleItemDecoration =
                        TitleItemDecoration(this, provinceModelList, this)
                    mBinding.recyclerProvince.addItemDecoration(mTitleItemDecoration)
                }
            }catch (e :Exception){

            }

            // Submitting a copy means the next clear of filterList does not alter the list the
            // adapter is showing.
            mProvinceAdapter?.submitList(filterList.toList())
        }else{
            // Clearing the search restores the full list, letters and titles.
            initData()
        }
    }

    override fun initView() {
        carinfo.setOnCarTinfo(this)
        mProvinceModelList  = CommonUtil.getProvinceModelList()
        mProvinceAdapter = ProvinceAdapter()
        mLinearLayoutManager = LinearLayoutManager(this)
        mBinding.recyclerProvince.apply {
            layoutManager = mLinearLayoutManager
            adapter = mProvinceAdapter
        }
        getLocation()
    }

    /**
     * Runs before each TitleItemDecoration is added, in both initData and filterData.
     */
    private fun removeAllDecoration() {
        val itemDecorationCount = mBinding.recyclerProvince.itemDecorationCount
        if (itemDecorationCount > 0) {
            //删除所有的装饰效果
            for (i in 0 until itemDecorationCount) mBinding.recyclerProvince.removeItemDecorationAt(i)
        }
    }
    /**
     * Also reached from filterData with an empty key, so it can run many times; it clears
     * decorations first for that reason.
     */
    override fun initData() {
        removeAllDecoration()
        val sortLetterList : MutableList<String> = mutableListOf()
        val provinceModelList : MutableList<String> = mutableListOf()
        // Fills provinceModelList with section titles for the decoration and sortLetterList with
        // the side-bar letters, both from the full list.
        UiHelper.sort(mProvinceModelList, provinceModelList, sortLetterList)

        mBinding.sbvLetter.setLetters(sortLetterList)
        mProvinceAdapter?.submitList(mProvinceModelList)
        val mTitleItemDecoration = TitleItemDecoration(this, provinceModelList, this)
        mBinding.recyclerProvince.addItemDecoration(mTitleItemDecoration)
    }

    private fun getLocation(){
        carinfo.getCurrentLocation()
    }

    override fun setTitle(): Int {
        return R.string.select_city
    }

    override fun setLeftDrawable(): Int {
        return R.drawable.ic_back
    }

    override fun isTitleBar(): Boolean {
        return true
    }

    /**
     * getPositionForSection gives -1 when no row belongs to the letter, and the scroll is then
     * skipped; otherwise the row is pinned to the top with offset 0.
     */
    override fun onLetterChange(letter: String?) {
        val i = mProvinceAdapter!!.getPositionForSection(letter)
        if (i != -1) {
            mLinearLayoutManager!!.scrollToPositionWithOffset(i, 0)
        }
    }

    /**
     * Keeps the side bar's highlighted letter in step with the title currently shown by the
     * decoration.
     */
    override fun onTitleItemDecorationChange(letter: String?) {
        mBinding.sbvLetter.setSelect(letter)
    }

    /**
     * Writes the extras into the intent that launched this activity and returns that intent as the
     * result.
     */
    override fun onClick(
        adapter: BaseQuickAdapter<ProvinceModel, *>, view: View, position: Int,
    ) {
        adapter.getItem(position)?.let {
            intent.putExtra(KEY_CITY_NAME,it.name)
            intent.putExtra(KEY_CITY_CODE,it.code)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_current_location_city -> {
                val intent = Intent()
                intent.putExtra(KEY_CITY_NAME,currentCity.name)
                intent.putExtra(KEY_CITY_CODE,currentCity.code)
                setResult(RESULT_OK,intent)
                finish()
            }

            // Only the name extra is set, so the caller gets no city code for the whole-country
            // choice.
            R.id.tv_whole_country -> {
                val intent = Intent()
                intent.putExtra(KEY_CITY_NAME,mBinding.tvWholeCountry.text)
                setResult(RESULT_OK,intent)
                finish()
            }
        }
    }

    override fun onError(code: Int, msg: String?) {

    }

    /**
     * A null model leaves the location label and button unchanged.
     */
    override fun onCurrentCity(model: ProvinceModel?) {
        model?.let {
            mBinding?.tvLocationLabel?.visibility = View.VISIBLE
            mBinding?.tvCurrentLocationCity?.visibility = View.VISIBLE
            mBinding?.tvCurrentLocationCity?.text = it.name
            currentCity = it
        }
    }


    /**
     * Filters on every editor action whatever the actionId, trimming the text first; returning
     * true marks the action as handled.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val s = mBinding?.edSearch?.text
        filterData(s.toString().trim())
        return true
    }

    override fun onDestroy() {
        mSearchDisposable?.dispose()
        super.onDestroy()
    }

    companion object {
        const val KEY_CITY_NAME = "KEY_CITY_NAME"
        const val KEY_CITY_CODE = "KEY_CITY_CODE" //省份的唯一code

        const val REQUEST_CODE_SELECT_CITY = 1

        /**
         * A null activity is ignored; the result comes back under REQUEST_CODE_SELECT_CITY.
         */
        fun start(context: Activity?){
            context.takeIf { it!=null }?.startActivityForResult(Intent(context,SelectCityActivity::class.java), REQUEST_CODE_SELECT_CITY)
        }
    }
}
