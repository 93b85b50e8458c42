/*
 * Shows a side drawer that lists the car series of one brand, along with the brand's logo and
 * name. Tapping a series hands that CartSeriesModel to the OnCarSeriesPopupListener and closes the
 * drawer. When type is 0, tapping the title instead sends a synthetic "unlimited" entry.
 * setContent can swap the brand later, but it repaints only after onCreate has built the views and
 * the adapter.
 */
package com.welbetor.usedcars.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.lxj.xpopup.core.DrawerPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.action.OnCarSeriesPopupListener;
import com.welbetor.usedcars.adapter.PoPCarSeriesAdapter;
import com.welbetor.usedcars.model.AutomobileBrandModel;
import com.welbetor.usedcars.model.CartSeriesModel;
import com.welbetor.usedcars.uitl.GlideUtil;

public class CustomCarSeriesPopupView extends DrawerPopupView implements BaseQuickAdapter.OnItemClickListener<CartSeriesModel> {

    AutomobileBrandModel model;
    PoPCarSeriesAdapter adapter;
    ImageView mIvMag;
    TextView mTvName;
    TextView mTvTitle;
    RecyclerView mRecyclerView;
    OnCarSeriesPopupListener listener;

    int type;  //  0  不限   1 车系

    public CustomCarSeriesPopupView(@NonNull Context context, AutomobileBrandModel model, int type) {
        super(context);
        this.model = model;
        this.type = type;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_car_series;
    }

    /**
     * The views exist only from this point, so brand data set before showing is held in model and
     * applied here.
     */
    @Override
    protected void onCreate() {
        super.onCreate();

        mIvMag = findViewById(R.id.iv_img);
        mTvName = findViewById(R.id.tv_name);
        mTvTitle = findViewById(R.id.tv_title);
        mRecyclerView = findViewById(R.id.recycler_car_series);
        // Loads the logo through GlideUtil and then fills the name and the series list from the
        // same brand model.
        GlideUtil.loadCarManage(getContext(), model.getLogo(), mIvMag);
        mTvName.setText(model.getBrandName());
        adapter = new PoPCarSeriesAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setItems(model.getCartSeriesEntityList());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);

        // In series mode the title is blanked, and its click handler below returns early, so the
        // "unlimited" choice cannot be picked.
        if (type == 1) {
            mTvTitle.setText("");
        }


        mTvTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    return;
                }
                //不限
                if (listener != null) {
                    // A new entry is built on each tap, with the localized unlimited label as its
                    // series and the id "1".
                    CartSeriesModel seriesModel = new CartSeriesModel();
                    seriesModel.setSeries(getContext().getString(R.string.unlimited));
                    seriesModel.setId("1");
                    listener.onCarSeriesClick(seriesModel);
                    // The drawer closes only when a listener exists, so with no listener the tap
                    // has no effect.
                    dismiss();
                }
            }
        });

    }

    @Override
    public void onClick(@NonNull BaseQuickAdapter<CartSeriesModel, ?> adapter, @NonNull View view, int position) {
        if (listener != null) {
            // Reads from the field adapter, which is the only adapter this view registers itself
            // on, so it is the same one that raised the click.
            CartSeriesModel seriesModel = this.adapter.getItem(position);
            listener.onCarSeriesClick(seriesModel);
            dismiss();
        }
    }


    public void setListener(OnCarSeriesPopupListener listener) {
        this.listener = listener;
    }


    /**
     * Before onCreate, adapter is null and only the model is stored; onCreate later draws from it.
     * After onCreate the logo, name and list are refreshed at once.
     */
    public void setContent(AutomobileBrandModel model) {
        this.model = model;
        if (adapter != null) {
            GlideUtil.loadCarManage(getContext(), model.getLogo(), mIvMag);
            mTvName.setText(model.getBrandName());
            adapter.setItems(model.getCartSeriesEntityList());

        }
    }

    /**
     * The drawer is capped at and sized to half the app width, so an app 1080 px wide gives 540
     * px.
     */
    @Override
    protected int getMaxWidth() {
        return (int) (XPopupUtils.getAppWidth(getContext()) * .5f);
    }

    /**
     * Height is capped at and sized to 80 percent of the app height, so an app 2400 px tall gives
     * 1920 px.
     */
    @Override
    protected int getMaxHeight() {
        return (int) (XPopupUtils.getAppHeight(getContext()) * .8);
    }

    @Override
    protected int getPopupWidth() {
        return (int) (XPopupUtils.getAppWidth(getContext()) * .5f);
    }

    @Override
    protected int getPopupHeight() {
        return (int) (XPopupUtils.getAppHeight(getContext()) * .8);
    }


}
