/*
 * Shows each option's name beside a progress bar whose fill comes from the option's ratio and
 * whose drawable is built from its colour by UiHelper.
 */
package com.welbetor.usedcars.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.base.BaseAdapter;
import com.welbetor.usedcars.model.HomeDataOptionModel;
import com.welbetor.usedcars.uitl.UiHelper;

public class HomeProductFiveAdapter extends BaseAdapter<HomeDataOptionModel, QuickViewHolder> {
    @Override
    protected int getLayoutId() {
        return R.layout.item_home_five_item;
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, HomeDataOptionModel item) {
        holder.setText(R.id.tv_name, item.getName());

        ProgressBar view = holder.getView(R.id.progress);
        // The ratio is scaled as a fraction and the cast truncates it, so 0.456 becomes 45.6 and
        // then 45.
        view.setProgress((int) (item.getRatio() * 100));
        view.setProgressDrawable(UiHelper.getProgressBackground(getContext(), item.getColor()));
    }
}
