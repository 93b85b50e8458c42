/*
 * Lets the user choose a price range for one screening category, either from preset chips in a
 * three-column grid or with a two-thumb RangeSeekBar. The caller's list of selected conditions,
 * modelist, is shared by reference and edited in place. Each new choice leaves exactly one
 * CategoryDetailsModel under this category's para1Id, or appends a new entry for it. Seek bar
 * moves not flagged as coming from the user are matched back to a preset or turned into a custom
 * range. The confirm button hands a one-entry list to the OnSortPopupListener and closes the
 * popup.
 */
package com.welbetor.usedcars.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.action.OnCarTinfoListener;
import com.welbetor.usedcars.action.OnSortPopupListener;
import com.welbetor.usedcars.adapter.HomePopPriceAdapter;
import com.welbetor.usedcars.decoration.GridSpaceDecoration;
import com.welbetor.usedcars.model.CartCountModel;
import com.welbetor.usedcars.model.CategoryDetailsModel;
import com.welbetor.usedcars.model.ScreeningCategoryModel;
import com.welbetor.usedcars.work.CarTinfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CustomPricePopupView extends PartShadowPopupView implements BaseQuickAdapter.OnItemClickListener<CategoryDetailsModel>, OnRangeChangedListener, View.OnClickListener, OnCarTinfoListener {

    RecyclerView mRecyclerView;
    ScreeningCategoryModel model;

    HomePopPriceAdapter adapter;
    List<ScreeningCategoryModel> modelist;
    RangeSeekBar mRangeSeekBar;
    TextView mTvPrice;
    TextView mTvVerify;
    TextView mtvTitle;
    TextView mtUnit;
    TextView mTvReset;
    OnSortPopupListener listener;

    /**
     * Holds the range currently selected. It starts as an empty object so it is never null, even
     * before onCreate picks the real default.
     */
    CategoryDetailsModel categoryDetails;

    /**
     * Registered as a callback in onCreate, so its count results rewrite the confirm button's
     * label through onCartCount.
     */
    private CarTinfo mCarTinfo = new CarTinfo();

    /**
     * modelist is kept by reference and not copied. It must be non-null and must accept add, since
     * setContent appends entries to it.
     */
    public CustomPricePopupView(@NonNull Context context, ScreeningCategoryModel model, List<ScreeningCategoryModel> modelist) {
        super(context);
        categoryDetails = new CategoryDetailsModel();
        this.model = model;
        this.modelist = modelist;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_price;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mRecyclerView = findViewById(R.id.recycler_price);
        mRangeSeekBar = findViewById(R.id.range_seek);
        mTvPrice = findViewById(R.id.tv_price);
        mTvVerify = findViewById(R.id.tv_verify);
        mtvTitle = findViewById(R.id.tv_title);
        mTvReset = findViewById(R.id.tv_reset);
        mtUnit = findViewById(R.id.tv_unit);
        adapter = new HomePopPriceAdapter();
        adapter.setOnItemClickListener(this);


        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRecyclerView.addItemDecoration(new GridSpaceDecoration((int) getResources().getDimension(R.dimen.dp_10)));
        mRecyclerView.setAdapter(adapter);
        mRangeSeekBar.setOnRangeChangedListener(this);

        mTvVerify.setOnClickListener(this);

        mTvReset.setOnClickListener(this);

        mCarTinfo.setOnCarTinfo(this);

        mtvTitle.setText(model.getName());
        mtUnit.setText(model.getUnit());

        // The confirm label shows a count of 0 until onCartCount delivers a real number.
        mTvVerify.setText(getContext().getString(R.string.view_vehicle, 0));
        // The category's comma-separated range string becomes the tick labels, so a range of
        // "0,10,20" gives three labels: 0, 10 and 20.
        String[] minString = model.getRange().split(",");
        mRangeSeekBar.setTickMarkTextArray(minString);
        // The thumbs span the category's min and max. The last argument, 1, is the smallest gap
        // allowed between them.
        mRangeSeekBar.setRange(model.getMinData(), model.getMaxData(), 1);
        // The format "0" shows indicator values as whole numbers.
        mRangeSeekBar.setIndicatorTextDecimalFormat("0");

        adapter.setItems(model.getPara2list());
        //设置默认高亮的下标
        boolean isFound = false;
        // The loop variable hides the field model, so the category being edited is reached as
        // this.model.
        for (ScreeningCategoryModel model : modelist) {
            if (model.getPara1Id().equals(this.model.getPara1Id())) {
                // The first matching entry's first detail becomes the highlighted selection. That
                // entry's list must hold at least one item, or get(0) throws
                // IndexOutOfBoundsException.
                categoryDetails = model.getPara2list().get(0);
                isFound = true;
                break;
            }

        }
        // 没有已选条件时默认为不限
        if (!isFound) {
            // The default covers the category's full min to max range under the unlimited price
            // label.
            categoryDetails.setPara1Id(model.getPara1Id());
            categoryDetails.setMaxData(model.getMaxData());
            categoryDetails.setMinData(model.getMinData());
            categoryDetails.setPara2Name(getContext().getString(R.string.unlimited_price));
        }

        // Goes through setContent, so the default is also written back into the shared list and
        // the chips and seek bar match it.
        setContent(modelist, categoryDetails);
    }

    @Override
    public void onClick(@NonNull BaseQuickAdapter<CategoryDetailsModel, ?> adapter, @NonNull View view, int position) {

        // A chip tap makes that preset the selection, with its own min, max and name.
        CategoryDetailsModel categoryDetailsModel = this.adapter.getItem(position);

        setContent(modelist, categoryDetailsModel);
    }

    public void setListener(OnSortPopupListener listener) {
        this.listener = listener;
    }

    /**
     * Resets the category to "unlimited", with a fresh entry spanning the category's full min to
     * max range. The list argument is only passed on to the two-argument setContent.
     */
    public void setContent(List<ScreeningCategoryModel> modelist) {

        CategoryDetailsModel categoryDetails = new CategoryDetailsModel();
        categoryDetails.setPara1Id(model.getPara1Id());
        categoryDetails.setMaxData(model.getMaxData());
        categoryDetails.setMinData(model.getMinData());
        categoryDetails.setPara2Name(getContext().getString(R.string.unlimited_price));

        setContent(modelist, categoryDetails);
    }

    /**
     * Does nothing before onCreate, while adapter is null. The entry is written into the list held
     * in the field first, and only then is the argument stored in the field. In every call made in
     * this class, both are the same list.
     */
    public void setContent(List<ScreeningCategoryModel> modelist, CategoryDetailsModel categoryDetails) {
        if (adapter != null) {
            boolean isHave = false;

            if (this.modelist.size() > 0) {
                for (ScreeningCategoryModel model : this.modelist) {
                    // The loop does not stop at the first match, so every entry with this para1Id
                    // ends up holding just the new selection.
                    if (model.getPara1Id().equals(this.model.getPara1Id())) {
                        isHave = true;
                        if (null == model.getPara2list()) {
                            model.setPara2list(new ArrayList<>());
                        }

                        model.getPara2list().clear();
                        model.getPara2list().add(categoryDetails);
                    }
                }
                // No entry for this category was found, so one is appended holding the selection.
                if (!isHave) {
                    ScreeningCategoryModel newModel = new ScreeningCategoryModel();
                    newModel.setPara1Id(this.model.getPara1Id());
                    newModel.setPara2list(new ArrayList<>());
                    newModel.getPara2list().add(categoryDetails);

                    this.modelist.add(newModel);
                }
            } else {

                // An empty list also gets a new entry for this category, so the selection is
                // always recorded.
                ScreeningCategoryModel newModel = new ScreeningCategoryModel();
                newModel.setPara1Id(this.model.getPara1Id());
                newModel.setPara2list(new ArrayList<>());
                newModel.getPara2list().add(categoryDetails);

                this.modelist.add(newModel);
            }


            this.modelist = modelist;

            // The selection is stored before the thumbs move. If setProgress reports back through
            // onRangeChanged, the values then equal categoryDetails and no further setContent
            // follows.
            this.categoryDetails = categoryDetails;
            // The casts drop fractions, so chip highlighting compares whole numbers.
            adapter.setMaxData((int) categoryDetails.getMinData(), (int) categoryDetails.getMaxData());
            mRangeSeekBar.setProgress(categoryDetails.getMinData(), categoryDetails.getMaxData());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the label from the thumb values against the category bounds. With bounds 0 to 50 and
     * unit U: 0 to 50 shows 不限, 0 to 20 shows "20U以下", 10 to 50 shows "10U以上", and 10 to 20 shows
     * "10-20U".
     */
    @Override
    public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {


        if (rightValue == model.getMaxData() && leftValue == model.getMinData()) {
            mTvPrice.setText("不限");
        } else {

            if (leftValue == model.getMinData() && (int) (rightValue) != model.getMaxData()) {
                mTvPrice.setText((int) rightValue + model.getUnit() + "以下");
            } else if (leftValue != model.getMinData() && (int) (rightValue) == model.getMaxData()) {
                mTvPrice.setText((int) leftValue + model.getUnit() + "以上");
            } else {
                mTvPrice.setText((int) leftValue + "-" + (int) rightValue + model.getUnit());
            }
        }


        // Acts only when the truncated values differ from the current selection. For example, a
        // thumb at 10.6 counts as 10.
        if (categoryDetails.getMinData() != (int) leftValue || categoryDetails.getMaxData() != (int) rightValue) {
            // Only changes not flagged as from the user become the selection here. A user drag
            // changes the label text but leaves categoryDetails unchanged.
            if (!isFromUser) {

                // A preset with exactly these bounds is reused, so its chip and name stay
                // selected.
                for (CategoryDetailsModel details : model.getPara2list()) {
                    if (details.getMinData() == (int) leftValue && details.getMaxData() == (int) rightValue) {
                        setContent(modelist, details);
                        return;
                    }
                }

                // With no matching preset, a custom entry is built from the truncated thumb values
                // and named with the label text just set.
                CategoryDetailsModel categoryDetails = new CategoryDetailsModel();
                categoryDetails.setPara1Id(model.getPara1Id());
                categoryDetails.setMaxData((int) rightValue);
                categoryDetails.setMinData((int) leftValue);
                categoryDetails.setPara2Name(mTvPrice.getText().toString());
                this.setContent(modelist, categoryDetails);


            }


        }
    }

    @Override
    public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

    }

    @Override
    public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_verify) {
            // An empty label, or one equal to the "0-0万元" text, sends nothing.
            if (!mTvPrice.getText().toString().isEmpty()) {
                if (!mTvPrice.getText().toString().equals("0-0" + "万元")) {
                    // The listener gets a new single-entry list holding only this category's
                    // current selection, not the shared modelist.
                    ScreeningCategoryModel model = new ScreeningCategoryModel();
                    model.setPara1Id(this.model.getPara1Id());
                    model.setPara2list(new ArrayList<>());
                    model.getPara2list().add(categoryDetails);

                    // The popup closes only when a listener is set, and hands it the chosen range.
                    if (listener != null) {
                        dismiss();
                        listener.onSortClick(Collections.singletonList(model), 1);
                    }
                }

            }

        } else if (v.getId() == R.id.tv_reset) {
            // Reset returns this category to its full-range "unlimited" choice and syncs the
            // shared list, the chips and the thumbs.
            setContent(modelist);
        }
    }


    /**
     * Errors from CarTinfo are ignored, so the confirm label keeps its last count.
     */
    @Override
    public void onError(int code, String msg) {
    }

    @Override
    public void onCartCount(CartCountModel model) {
        // Puts the reported count into the confirm label through the view_vehicle format string.
        mTvVerify.setText(getContext().getString(R.string.view_vehicle, model.getCount()));
    }
}
