/*
 * A drop-down popup lists screening categories, taken from a list passed in, in a RecyclerView,
 * lets the user pick values in each, and sends the picks outward on confirm. The list is shared
 * with the adapter, and each model holds its own picks in its selectlist. When the adapter reports
 * a change, the popup updates mHashMap and asks CarTinfo for a vehicle count. CarTinfo answers
 * through onCartCount, which writes the count into the confirm button. setContent uses the adapter
 * made in onCreate, so it has to run after onCreate.
 */
package com.welbetor.usedcars.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.action.OnCarTinfoListener;
import com.welbetor.usedcars.action.OnMoreScreeningRightContentListener;
import com.welbetor.usedcars.action.OnSortPopupListener;
import com.welbetor.usedcars.adapter.MoreScreeningRightContentAdapter;
import com.welbetor.usedcars.model.AutomobileBrandModel;
import com.welbetor.usedcars.model.CartCountModel;
import com.welbetor.usedcars.model.CartSeriesModel;
import com.welbetor.usedcars.model.CategoryDetailsModel;
import com.welbetor.usedcars.model.ScreeningCategoryModel;
import com.welbetor.usedcars.work.CarTinfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 描述: 车龄公里数
 */
public class CustomVehicleAgeMileagePopupView extends PartShadowPopupView implements OnMoreScreeningRightContentListener, View.OnClickListener, OnCarTinfoListener {
    RecyclerView recyclerView;
    TextView mTvReset;
    TextView mTvVerify;
    MoreScreeningRightContentAdapter mMoreScreeningRightContentAdapter;
    OnSortPopupListener listener;
    /**
     * The same list object the adapter shows, so changes to a model's selectlist appear on screen
     * after notifyDataSetChanged.
     */
    List<ScreeningCategoryModel> listSelect;
    /**
     * Filter map keyed by para1Id and sent with every count request; setContent replaces it with
     * the caller's map.
     */
    HashMap<String, ScreeningCategoryModel> mHashMap;
    AutomobileBrandModel mBrand;
    CartSeriesModel mCartSeriesModel;
    private CarTinfo mCarTinfo = new CarTinfo();
    String search = "";

    /**
     * Keeps the caller's list and map references as given; nothing is copied here.
     */
    public CustomVehicleAgeMileagePopupView(Context context, List<ScreeningCategoryModel> list, HashMap<String, ScreeningCategoryModel> hashMap) {
        super(context);
        listSelect = list;
        mHashMap = hashMap;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_vehicle_age_mileage;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recycler_list);
        mTvReset = findViewById(R.id.tv_reset);
        mTvVerify = findViewById(R.id.tv_verify);
        mTvVerify.setOnClickListener(this);
        mTvReset.setOnClickListener(this);
        mCarTinfo.setOnCarTinfo(this);
        // The button shows a count of 0 until the first onCartCount reply arrives.
        mTvVerify.setText(getContext().getString(R.string.view_vehicle, 0));

        mMoreScreeningRightContentAdapter = new MoreScreeningRightContentAdapter(listSelect);
        mMoreScreeningRightContentAdapter.setMoreScreeningRightContentListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mMoreScreeningRightContentAdapter);
    }


    /**
     * 设置条件回调
     */
    public void setListener(OnSortPopupListener l) {
        listener = l;
    }

    /**
     * 设置条件回显
     */
    public void setContent(HashMap<String, ScreeningCategoryModel> hashMap) {
        mHashMap = hashMap;
        for (ScreeningCategoryModel model : listSelect) {
            if (model.getPara1Id().equals("7") && hashMap.get("7") != null) {
                ScreeningCategoryModel screeningCategoryModel = hashMap.get("7");
                if (screeningCategoryModel.getPara2list() != null && screeningCategoryModel.getPara2list().size() > 0) {
                    model.setSelectlist(screeningCategoryModel.getPara2list());
                }
            } else if (model.getPara1Id().equals("8") && hashMap.get("8") != null) {
                ScreeningCategoryModel screeningCategoryModel = hashMap.get("8");
                if (screeningCategoryModel.getPara2list() != null && screeningCategoryModel.getPara2list().size() > 0) {
                    model.setSelectlist(screeningCategoryModel.getPara2list());
                }
            } else if (model.getPara1Id().equals("2") && hashMap.get("2") != null) {
                ScreeningCategoryModel screeningCategoryModel = hashMap.get("2");
                if (screeningCategoryModel.getPara2list() != null && screeningCategoryModel.getPara2list().size() > 0) {
                    model.setSelectlist(screeningCategoryModel.getPara2list());
                }
            }
        }
        mMoreScreeningRightContentAdapter.notifyDataSetChanged();
        // A brand or series id is sent only when one is set and its name differs from the
        // "unlimited" string; otherwise an empty id goes out, so that level does not narrow the
        // count.
        String brandid = "", seriesid = "";
        if (mBrand != null && !mBrand.getBrandName().equals(getContext().getString(R.string.unlimited))) {
            brandid = mBrand.getId();
        }
        if (mCartSeriesModel != null && !mCartSeriesModel.getSeries().equals(getContext().getString(R.string.unlimited))) {
            seriesid = mCartSeriesModel.getId();
        }

        // Passes the map given to this call, which is now also mHashMap.
        mCarTinfo.getCartCount(brandid, search, seriesid, hashMap);
    }

    /**
     * 设置品牌和车型
     */
    public void setBrand(AutomobileBrandModel brand, CartSeriesModel cartSeriesModel, String search) {
        mBrand = brand;
        mCartSeriesModel = cartSeriesModel;
        this.search = search;
    }

    /**
     * Clears any earlier series, so later counts filter by brand alone.
     */
    public void setBrand(AutomobileBrandModel brand, String search) {
        mBrand = brand;
        mCartSeriesModel = null;
        this.search = search;
    }

    @Override
    public void onClick(View view) {
        // Confirm does nothing unless a listener is set; the popup is dismissed before the results
        // are built.
        if (view.getId() == R.id.tv_verify) {
            if (listener != null) {
                dismiss();
                /***
                 * 发送数据到外层
                 */
                List<ScreeningCategoryModel> list = new ArrayList<>();
                // Each model is cloned, and the clone's para2list is set to its selectlist, so the
                // receiver gets the picks as para2list.
                for (ScreeningCategoryModel model : listSelect) {
                    ScreeningCategoryModel screeningCategoryModel;
                    try {
                        screeningCategoryModel = model.clone();
                        screeningCategoryModel.setPara2list(screeningCategoryModel.getSelectlist());
                        list.add(screeningCategoryModel);
                    } catch (CloneNotSupportedException e) {
                        // The checked clone exception is rethrown unchecked and stops the loop.
                        throw new RuntimeException(e);
                    }
                }
                listener.onSortClick(list, 1);
            }
        } else if (view.getId() == R.id.tv_reset) {
            for (ScreeningCategoryModel model : listSelect) {
                if (model.getSelectlist() != null)
                    model.getSelectlist().clear();
            }
            mMoreScreeningRightContentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCartCount(CartCountModel carCountModel) {
        mTvVerify.setText(getContext().getString(R.string.view_vehicle, carCountModel.getCount()));
    }

    /**
     * Errors are ignored, so the button keeps its previous count.
     */
    @Override
    public void onError(int code, String error) {

    }

    @Override
    public void onRightContent() {
        for (ScreeningCategoryModel model : listSelect) {
            mHashMap.put(model.getPara1Id(), model);
        }
        getCartCount();
    }

    @Override
    public void onRightContent(CategoryDetailsModel categoryDetailsModel) {
        for (ScreeningCategoryModel model : listSelect) {
            if (model.getPara1Id().equals(categoryDetailsModel.getPara1Id())) {
                ScreeningCategoryModel screeningCategoryModel;
                try {
                    screeningCategoryModel = model.clone();
                    screeningCategoryModel.setPara2list(screeningCategoryModel.getSelectlist());
                    mHashMap.put(screeningCategoryModel.getPara1Id(), screeningCategoryModel);
                } catch (CloneNotSupportedException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        getCartCount();
    }

    /**
     * Uses the same brand and series rules as setContent, but always sends mHashMap.
     */
    private void getCartCount() {
        String brandid = "", seriesid = "";
        if (mBrand != null && !mBrand.getBrandName().equals(getContext().getString(R.string.unlimited))) {
            brandid = mBrand.getId();
        }
        if (mCartSeriesModel != null && !mCartSeriesModel.getSeries().equals(getContext().getString(R.string.unlimited))) {
            seriesid = mCartSeriesModel.getId();
        }
        mCarTinfo.getCartCount(brandid, search, seriesid, mHashMap);
    }

}
