/*
 * Thin base over the older BaseQuickAdapter: the layout id goes to the library constructor, and
 * subclasses must also return it from getLayoutId.
 */
package com.welbetor.usedcars.base;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseAdapter3<T, Q extends BaseViewHolder> extends BaseQuickAdapter<T, BaseViewHolder> {
    public BaseAdapter3(int layoutResId) {
        super(layoutResId);
    }

    protected abstract int getLayoutId();

}
