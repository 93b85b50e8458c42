/*
 * Shows the cities of one province, passed in as a ProvinceModel, in an alphabetical list with a
 * letter sidebar for jumping. It returns the choice to the caller under the "city" key with
 * RESULT_OK: either the tapped city's name or the whole-province label text.
 */
package com.welbetor.usedcars.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter4.BaseQuickAdapter
import com.welbetor.usedcars.R
import com.welbetor.usedcars.adapter.ProvinceAdapter
import com.welbetor.usedcars.base.AppActivity
import com.welbetor.usedcars.databinding.ActivityCityListBinding
import com.welbetor.usedcars.model.ProvinceModel
import com.welbetor.usedcars.uitl.UiHelper
import com.welbetor.usedcars.widget.bottomtablayout.LetterSideBarView

/*
**
 *  地址选择
*/
class CityActivity : AppActivity<ActivityCityListBinding>(),
    LetterSideBarView.OnLetterChangeListener,
    BaseQuickAdapter.OnItemClickListener<ProvinceModel> {

    override fun getViewBinding(): ActivityCityListBinding = ActivityCityListBinding.inflate(layoutInflater)

    private var mProvinceAdapter: ProvinceAdapter? = null
    private var mProvinceModel: ProvinceModel? = null
    /**
     * The cities are kept here and also handed to the adapter, so a tapped position indexes both
     * the same way.
     */
    private val mCityModelList: MutableList<ProvinceModel> = arrayListOf()

    private var mLinearLayoutManager: LinearLayoutManager? = null

    override fun setTitle(): Int = R.string.select_city

    override fun isTitleBar(): Boolean = true

    override fun setListener() {
        setOnClickListener(mBinding.tvWholeProvince)
        mBinding.sbvLetter.setOnLetterChangeListener(this)
        // The adapter is created in initData, so this needs initData to have run first.
        mProvinceAdapter!!.setOnItemClickListener(this)
    }

    override fun initData() {

        // 从意图中获取数据
        mProvinceModel = intent.getParcelableExtra("city")
        // The extra must carry a ProvinceModel whose city list is non-null, or the !! throws.
        mCityModelList.addAll(mProvinceModel?.city!!)

        // 获取字母数据
        val letters = arrayListOf<String>()
        // The empty letters list is passed in with the cities and then given to the sidebar, so
        // the sidebar shows whatever this call adds.
        UiHelper.collections(mCityModelList, null, letters)
        // 设置字母数据
        mBinding.sbvLetter.setLetters(letters)

        // 实例化省级Adapter
        mProvinceAdapter = ProvinceAdapter()
        // 设置Adapter数据
        mProvinceAdapter!!.items = mCityModelList
        // 副线性管理器实例化
        mLinearLayoutManager = LinearLayoutManager(this)
        // 设置副线性管理器
        mBinding.recyclerProvince.layoutManager = mLinearLayoutManager
        // 设置Adapter
        mBinding.recyclerProvince.adapter = mProvinceAdapter
    }

    override fun onLetterChange(letter: String) {
        val mPosition = mProvinceAdapter!!.getPositionForSection(letter)
        // -1 means no city falls under the tapped letter, so the list stays where it is.
        // Otherwise, offset 0 puts that section's first item at the top.
        if (mPosition != -1) {
            mLinearLayoutManager!!.scrollToPositionWithOffset(mPosition, 0)
        }
    }

    //  全省点击事件
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_whole_province -> {
                val intent = Intent()
                // The label's CharSequence is returned under the same "city" key that a single
                // city's name uses.
                intent.putExtra("city", mBinding.tvWholeProvince.text)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    //  城市选择点击事件
    override fun onClick(adapter: BaseQuickAdapter<ProvinceModel, *>, view: View, position: Int) {
        // The position comes from the adapter, which holds this same list, so it selects the
        // tapped city.
        val cityModel = mCityModelList[position]
        val intent = Intent()
        intent.putExtra("city", cityModel.name)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

}
