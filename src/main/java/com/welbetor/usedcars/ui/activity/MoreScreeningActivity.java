/*
 * Lets the user narrow a used-car listing by ticking options in server-supplied screening
 * categories and picking a brand and series, while showing how many cars match. initData reads the
 * earlier filter map, brand, series and search text from the launching intent, and builds a title
 * list and a content list over one category list. setListener asks CarTinfo for the categories,
 * and onQueryChild ticks the options saved in the map again. Each change of selection rebuilds the
 * map in getCartCount and requests a new count, which onCartCount shows on the examine button.
 */
package com.welbetor.usedcars.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.action.OnCarTinfoListener;
import com.welbetor.usedcars.action.OnMoreScreeningRightContentListener;
import com.welbetor.usedcars.adapter.MoreScreeningRightContentAdapter;
import com.welbetor.usedcars.adapter.MoreScreeningTitleBrandAdapter;
import com.welbetor.usedcars.base.AppActivity;
import com.welbetor.usedcars.databinding.ActivityMoreScreeningBinding;
import com.welbetor.usedcars.decoration.CustomLinearLayoutManager;
import com.welbetor.usedcars.model.AutomobileBrandModel;
import com.welbetor.usedcars.model.CartCountModel;
import com.welbetor.usedcars.model.CartInfoQueryParaModel;
import com.welbetor.usedcars.model.CartSeriesModel;
import com.welbetor.usedcars.model.CategoryDetailsModel;
import com.welbetor.usedcars.model.ScreeningCategoryModel;
import com.welbetor.usedcars.uitl.CloneUtil;
import com.welbetor.usedcars.work.CarTinfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Desc: 更多筛选
 */
public class MoreScreeningActivity extends AppActivity<ActivityMoreScreeningBinding>
        implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener,
        OnCarTinfoListener, OnMoreScreeningRightContentListener {

    MoreScreeningTitleBrandAdapter mMoreScreeningTitleBrandAdapter;
    MoreScreeningRightContentAdapter mMoreScreeningRightContentAdapter;

    /**
     * Shared by both adapters after onQueryChild, so an index i names the same category in the
     * title list and in the content list.
     */
    List<ScreeningCategoryModel> mMoreScreeningTitleList = new ArrayList<>();
    AutomobileBrandModel mBrand;
    CartSeriesModel mCartSeriesModel;
    CarTinfo carTinfo = new CarTinfo();
    /**
     * Maps a category's para1Id to a ScreeningCategoryModel whose para2list holds only the chosen
     * options; onQueryChild reads it to restore ticks and getCartCount rebuilds it.
     */
    HashMap mHashMap = new HashMap<>();
    /**
     * Search text passed unchanged into each count request; it is null when the launching intent
     * has none.
     */
    String search = "";

    @Override
    protected ActivityMoreScreeningBinding getViewBinding() {
        return ActivityMoreScreeningBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean isTitleBar() {
        return true;
    }

    @Override
    protected int setTitle() {
        return R.string.more_screening;
    }

    @Override
    protected void setListener() {
        // Relies on initData having already created both adapters, otherwise these calls fail.
        setOnClickListener(R.id.tv_reset,R.id.tv_examine);
        mMoreScreeningTitleBrandAdapter.setOnItemClickListener(this);
        mMoreScreeningRightContentAdapter.addOnItemChildClickListener(R.id.tv_city,this);

        // The loading dialog stays up until onQueryChild or onError hides it.
        showDialog();
        carTinfo.queryChild();
        carTinfo.setOnCarTinfo(this);
    }

    @Override
    protected void initData() {
        // Expects the intent extras to hold a HashMap under "HashMap", in the same shape the
        // examine button returns; it replaces the field's initial empty map.
        mHashMap = (HashMap) getIntent().getExtras().get("HashMap");
        mBrand = getIntent().getParcelableExtra("automobileBrand");
        search = getIntent().getStringExtra("search");
        mCartSeriesModel = getIntent().getParcelableExtra("CartSeriesModel");
        mMoreScreeningTitleBrandAdapter = new MoreScreeningTitleBrandAdapter();
        mBinding.recyclerTitle.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerTitle.setAdapter(mMoreScreeningTitleBrandAdapter);

        mMoreScreeningRightContentAdapter = new MoreScreeningRightContentAdapter(mMoreScreeningTitleList);
        // A brand handed in by the caller is shown in the content list before any categories
        // arrive.
        if (mBrand != null){
            mMoreScreeningRightContentAdapter.setBrand(mBrand,mCartSeriesModel);
        }
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        layoutManager.setInitialPrefetchItemCount(200); // 增大预加载视图数量
        mBinding.recyclerContent.setLayoutManager(layoutManager);
        mBinding.recyclerContent.setNestedScrollingEnabled(false);
        // With fixed size, item changes do not make the RecyclerView re-measure itself; the large
        // prefetch, the 600-view cache and a private view pool keep many content rows built at
        // once.
        mBinding.recyclerContent.setHasFixedSize(true);
        mBinding.recyclerContent.setItemViewCacheSize(600);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mBinding.recyclerContent.setRecycledViewPool(viewPool);
        mBinding.recyclerContent.setAdapter(mMoreScreeningRightContentAdapter);
        mMoreScreeningRightContentAdapter.setMOnMoreScreeningRightContentListener(this);

        // Shows a count of 0 until the first onCartCount arrives.
        mBinding.tvExamine.setText(getString(R.string.view_source, 0));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_reset){
            // Reset clears every tick and each category's selected list in place, so the shared
            // rows redraw as unselected.
            for (ScreeningCategoryModel screeningCategoryModel : mMoreScreeningTitleList) {
                if (screeningCategoryModel.getPara2list() != null && screeningCategoryModel.getPara2list().size() > 0){
                    for (CategoryDetailsModel categoryDetailsModel : screeningCategoryModel.getPara2list()) {
                        categoryDetailsModel.setSelect(false);
                    }
                }
                if (screeningCategoryModel.getSelectlist() != null){
                    screeningCategoryModel.getSelectlist().clear();
                }
            }
            mBrand = null;
            mCartSeriesModel = null;
            // The no-argument setBrand clears the brand from the adapter, matching the nulled
            // fields above.
            mMoreScreeningRightContentAdapter.setBrand();
            mMoreScreeningRightContentAdapter.notifyDataSetChanged();
            // With nothing selected, the map rebuilt here ends up empty and both ids are empty, so
            // the count reflects only the search text.
            getCartCount();
        }
        else if (v.getId() == R.id.tv_examine){
            // mHashMap goes back as last built by getCartCount, with the brand and series.
            Intent intent = new Intent();
            intent.putExtra("HashMap",mHashMap);
            intent.putExtra("automobileBrand",mBrand);
            intent.putExtra("CartSeriesModel",mCartSeriesModel);
            setResult(RESULT_OK,intent);
            finish();
        }
    }

    /**
     * Title row click: scrolls the content list so the category at the same index sits at the top,
     * then highlights that title.
     */
    @Override
    public void onClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.recyclerContent.getLayoutManager();
        if (layoutManager != null){
            if (i >= mMoreScreeningTitleList.size() - 3){
                layoutManager.scrollToPositionWithOffset(i,0);
            }else {
                layoutManager.scrollToPositionWithOffset(i, 0);
            }
            mMoreScreeningTitleBrandAdapter.selectedPosition = i;
            mMoreScreeningTitleBrandAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onQueryChild(CartInfoQueryParaModel cartInfoQueryParaModel) {
        // Replaces the list the content adapter was built with, so both adapters receive the new
        // list through setItems below.
        mMoreScreeningTitleList = cartInfoQueryParaModel.getList();
        for (ScreeningCategoryModel screeningCategoryModel : mMoreScreeningTitleList) {

            // getCartCount keys the map by para1Id, so copying the id here lets categories match
            // again on the next round trip.
            screeningCategoryModel.setPara1Id(screeningCategoryModel.getId());
            ScreeningCategoryModel model = (ScreeningCategoryModel) mHashMap.get(screeningCategoryModel.getId());
            // Example: a map entry "3" holding an option with para2Id "7" makes that option list
            // the selected list of category "3" and ticks its option "7"; options with empty ids
            // never match.
            if (model != null && model.getPara2list() != null && model.getPara2list().size() > 0){
                screeningCategoryModel.setSelectlist(model.getPara2list());
                if (screeningCategoryModel.getPara2list() != null && screeningCategoryModel.getPara2list().size() > 0){
                    for (CategoryDetailsModel categoryDetailsModel : model.getPara2list()) {
                        for (CategoryDetailsModel detailsModel : screeningCategoryModel.getPara2list()) {
                            if (!TextUtils.isEmpty(detailsModel.getPara2Id()) && !TextUtils.isEmpty(categoryDetailsModel.getPara2Id()) && categoryDetailsModel.getPara2Id().equals(detailsModel.getPara2Id())) {
                                detailsModel.setSelect(true);
                            }
                        }
                    }
                }
            }

        }
        mMoreScreeningTitleBrandAdapter.setItems(mMoreScreeningTitleList);
        mMoreScreeningRightContentAdapter.setItems(mMoreScreeningTitleList);

        mMoreScreeningTitleBrandAdapter.notifyDataSetChanged();
        mMoreScreeningRightContentAdapter.notifyDataSetChanged();

        hideDialog();
    }

    @Override
    public void onError(int code, String msg) {
        hideDialog();
    }

    /**
     * Child click on a content row's tv_city view; only the category with id "1" opens brand
     * selection, whose answer comes back in onActivityResult with request code 0.
     */
    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (view.getId() == R.id.tv_city){
            ScreeningCategoryModel model = (ScreeningCategoryModel) baseQuickAdapter.getItems().get(i);
            if (model.getId().equals("1")){
                Intent intent = new Intent(this, BrandActivity.class);
                startActivityForResult(intent,0,null);
            }
        }
    }

    /**
     * Runs when the content adapter reports a change. Each multi-choice category (options present,
     * no range) gets its selected list rebuilt from its ticked options. Range categories keep
     * theirs, and then the count is refreshed.
     */
    @Override
    public void onRightContent() {
        for (ScreeningCategoryModel model : mMoreScreeningTitleList) {
            if (model.getPara2list() != null && model.getPara2list().size() > 0 && TextUtils.isEmpty(model.getRange())){
                if (model.getSelectlist() == null){
                    model.setSelectlist(new ArrayList<>());
                }
                model.getSelectlist().clear();
                for (CategoryDetailsModel categoryDetailsModel : model.getPara2list()) {
                    if (categoryDetailsModel.isSelect()){
                        model.getSelectlist().add(categoryDetailsModel);
                    }
                }
            }
        }

        getCartCount();
    }

    @Override
    public void onRightContent(CategoryDetailsModel mCategoryDetailsModel) {
        for (ScreeningCategoryModel model : mMoreScreeningTitleList) {
            if (model.getPara2list() != null && model.getPara2list().size() > 0 && TextUtils.isEmpty(model.getRange())){
                if (model.getSelectlist() == null){
                    model.setSelectlist(new ArrayList<>());
                }
                model.getSelectlist().clear();
                for (CategoryDetailsModel categoryDetailsModel : model.getPara2list()) {
                    if (categoryDetailsModel.isSelect()){
                        model.getSelectlist().add(categoryDetailsModel);
                    }
                }
            }
        }

        getCartCount();
    }

    @Override
    public void onCartCount(CartCountModel mCartCountModel) {
        // Puts the count into the view_source format string on the examine button.
        mBinding.tvExamine.setText(getString(R.string.view_source, mCartCountModel.getCount()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result leaves brand and series as they were.
        if (data != null){
            if (requestCode == 0){
                mBrand = data.getParcelableExtra("automobileBrand");
                mCartSeriesModel = data.getParcelableExtra("CartSeriesModel");
                mMoreScreeningRightContentAdapter.setBrand(mBrand,mCartSeriesModel);
                mMoreScreeningRightContentAdapter.notifyDataSetChanged();
                getCartCount();
            }
        }
    }

    /**
     * Builds the filter map from the current selections and asks for a matching count; the reply
     * arrives in onCartCount.
     */
    private void getCartCount() {
        String mBrandId = "";
        // A brand or series named with the unlimited text counts as no filter and is sent as an
        // empty id.
        if (mBrand != null && !mBrand.getBrandName().equals(getString(R.string.unlimited))){
            mBrandId = mBrand.getId();
        }
        String mSeriesId = "";
        if (mCartSeriesModel != null && !mCartSeriesModel.getSeries().equals(getString(R.string.unlimited))){
            mSeriesId = mCartSeriesModel.getId();
        }
        // Cleared and refilled, so after this call the map holds only the current selections.
        mHashMap.clear();
        for (ScreeningCategoryModel model : mMoreScreeningTitleList) {
            if (model.getSelectlist() != null && model.getSelectlist().size() > 0){
                // Example: a category with para1Id "5" and selections [A, B] is stored under "5"
                // as a CloneUtil.clone of it whose para2list is set to [A, B].
                ScreeningCategoryModel screeningCategoryModel = CloneUtil.clone(model);
                screeningCategoryModel.setPara2list(screeningCategoryModel.getSelectlist());
                // A category whose first selected option contains the unlimited text is left out
                // of the map, so it adds no filter.
                if (!model.getSelectlist().get(0).getPara2Name().contains(getString(R.string.unlimited))){
                    mHashMap.put(model.getPara1Id(),screeningCategoryModel);
                }
            }
        }
        carTinfo.getCartCount(mBrandId,search,mSeriesId,mHashMap);
    }
}
