/*
 * Lets the user type a search term or pick one from stored history, and hands it back to the
 * caller as the "search" result. initData loads the history into a flexbox-laid list and fills the
 * box with any term passed in. setSearch keeps the history newest-first with the term once at the
 * front, saves it and finishes. Deleting history clears both the stored copy and the on-screen
 * list.
 */
package com.welbetor.usedcars.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.welbetor.usedcars.R;
import com.welbetor.usedcars.adapter.SearchHotAdapter;
import com.welbetor.usedcars.adapter.SearchRecordsAdapter;
import com.welbetor.usedcars.base.AppActivity;
import com.welbetor.usedcars.databinding.ActivitySearchBinding;
import com.welbetor.usedcars.mmkv.MmkvExt;
import com.welbetor.usedcars.uitl.UiHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Desc: 搜索
 */
public class SearchActivity extends AppActivity<ActivitySearchBinding> implements BaseQuickAdapter.OnItemClickListener<String>, TextView.OnEditorActionListener {

    /**
     * Newest term first; shown by mHistoryAdapter and saved back after each search.
     */
    List<String> histList;
    SearchRecordsAdapter mHistoryAdapter;
    SearchRecordsAdapter mChangeAdapter;
    SearchHotAdapter mHotAdapter;

    @Override
    protected ActivitySearchBinding getViewBinding() {
        return ActivitySearchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setListener() {
        setOnClickListener(mBinding.tvSearch, mBinding.ivDelete, mBinding.ivBack);
    }

    @Override
    protected void initData() {
        String search = getIntent().getStringExtra("search");
        histList = MmkvExt.getHistoricalSearch();
        // Stored history may be absent, so an empty list keeps the later add and clear calls
        // working.
        if (histList == null) {
            histList = new ArrayList<>();
        }
        mBinding.edSearch.setOnEditorActionListener(this);
        mHistoryAdapter = new SearchRecordsAdapter();
        mHistoryAdapter.setOnItemClickListener(this);
        mHistoryAdapter.setItems(histList);
        mBinding.recyclerHistory.setLayoutManager(UiHelper.getFlexboxLayoutManager(getContext()));
        mBinding.recyclerHistory.setAdapter(mHistoryAdapter);

        // The heading and the delete icon appear only when there is history to show.
        if (histList.size() < 1) {
            mBinding.tv1.setVisibility(View.GONE);
            mBinding.ivDelete.setVisibility(View.GONE);
        } else {
            mBinding.tv1.setVisibility(View.VISIBLE);
            mBinding.ivDelete.setVisibility(View.VISIBLE);
        }

        mChangeAdapter = new SearchRecordsAdapter();
        mBinding.recyclerChange.setLayoutManager(UiHelper.getFlexboxLayoutManager(getContext()));
        mBinding.recyclerChange.setAdapter(mChangeAdapter);
        mHotAdapter = new SearchHotAdapter();
        mBinding.recyclerHotSearch.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerHotSearch.setAdapter(mHotAdapter);
        // A term passed in by the caller is placed in the box so it can be edited.
        if (!TextUtils.isEmpty(search)) {
            mBinding.edSearch.setText(search);
        }
        mBinding.edSearch.requestFocus();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.iv_delete) {
            MmkvExt.removeHistoricalSearch();
            histList.clear();
            mHistoryAdapter.notifyDataSetChanged();
            // The empty-state view the adapter switches on has plain RecyclerView layout params,
            // which the flexbox layout manager cannot lay out, so it stays off here.
            mHistoryAdapter.setStateViewEnable(false);
            mBinding.tv1.setVisibility(View.GONE);
            mBinding.ivDelete.setVisibility(View.GONE);
        } else if (v.getId() == R.id.tv_search) {
            setSearch();
        }
    }

    /**
     * History chip click: returns that term as the result without moving it to the front of the
     * history.
     */
    @Override
    public void onClick(BaseQuickAdapter<String, ?> adapter, View view, int position) {
        Intent intent = new Intent();
        intent.putExtra("search", adapter.getItem(position));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returns true for every action, so the IME event is consumed even when it is not a
        // search.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            setSearch();
        }
        return true;
    }

    public void setSearch() {
        // Blank or whitespace-only input is ignored and the screen stays open.
        String title = mBinding.edSearch.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            return;
        }

        // Example: history ["bmw", "audi"] with term "audi" removes the match and inserts the term
        // at 0, giving ["audi", "bmw"]; only the first equal entry is removed.
        Iterator<String> iterator = histList.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().equals(title)) {
                iterator.remove();
                break;
            }
        }
        histList.add(0, title);
        // Saved before finishing, so the next time this screen opens it shows the new order.
        MmkvExt.setHistoricalSearch(histList);

        Intent intent = new Intent();
        intent.putExtra("search", title);
        setResult(RESULT_OK, intent);
        finish();
    }
}
