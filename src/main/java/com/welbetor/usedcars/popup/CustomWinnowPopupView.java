/*
 * A drop-down popup shows a fixed set of nine filter labels in a spaced grid, and it closes when
 * the put-away view is tapped. onCreate fills the label list, hands it to the adapter and sets up
 * the grid.
 */
package com.welbetor.usedcars.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.adapter.HomePoPWinnowAdapter;
import com.welbetor.usedcars.decoration.GridSpaceDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 自定义筛选
 */
public class CustomWinnowPopupView extends PartShadowPopupView implements View.OnClickListener {
    RecyclerView mRecyclerView;
    TextView tvPutAway;
    /**
     * Built in onCreate and given the list that onCreate fills.
     */
    HomePoPWinnowAdapter adapter;

    public CustomWinnowPopupView(Context context) {
        super(context);
    }

    List<String> list = new ArrayList<>();


    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_winnow;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mRecyclerView = findViewById(R.id.recycler_winnow);
        tvPutAway = findViewById(R.id.tv_put_away);
        tvPutAway.setOnClickListener(this);
        list.add("猜你喜欢");
        list.add("本地车源");
        list.add("最新上架");
        list.add("车龄最短");
        list.add("油耗低");
        list.add("最新车");
        list.add("舒适性好");
        list.add("精选好车");
        list.add("畅销车");
        adapter = new HomePoPWinnowAdapter();
        adapter.setItems(list);
        // Four columns, so the nine labels take three rows: four, four and one.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // getDimension gives the dp_10 dimension in pixels as a float, which is cut to an int for
        // the gap.
        mRecyclerView.addItemDecoration(new GridSpaceDecoration((int) getContext().getResources().getDimension(R.dimen.dp_10)));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        if (R.id.tv_put_away == view.getId()) {
            dismiss();
        }
    }


}
