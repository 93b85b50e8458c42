/*
 * Stand-in for the FlowLayout2 library (ysn.com.view.flowlayout2; not served here): the adapter
 * a FlowLayout2 takes its items from. Each item is inflated from the adapter's layout and bound
 * in convert; setNewData refills the attached FlowLayout2.
 */
package ysn.com.view.flowlayout2.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import ysn.com.view.flowlayout2.FlowLayout2;

public abstract class BaseFlowLayout2Adapter<T, VH extends BaseFlowLayout2ViewHolder> {

    private final int layoutResId;
    private final List<T> data = new ArrayList<>();
    private FlowLayout2 flowLayout;

    protected BaseFlowLayout2Adapter(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    /** Binds item, at position, into holder. */
    public abstract void convert(VH holder, int position, T item);

    /** Replaces the items and redraws the attached FlowLayout2. */
    public void setNewData(List<T> newData) {
        data.clear();
        if (newData != null) {
            data.addAll(newData);
        }
        notifyDataSetChanged();
    }

    public int getItemCount() {
        return data.size();
    }

    /** Rebuilds the attached FlowLayout2's children from the items. */
    public void notifyDataSetChanged() {
        if (flowLayout != null) {
            flowLayout.onDataChanged();
        }
    }

    /** Called by FlowLayout2.setAdapter. */
    public void attach(FlowLayout2 flowLayout) {
        this.flowLayout = flowLayout;
    }

    /** Inflates and binds the item at position for parent. */
    @SuppressWarnings("unchecked")
    public View createItemView(ViewGroup parent, int position) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        VH holder = (VH) new BaseFlowLayout2ViewHolder(itemView);
        convert(holder, position, data.get(position));
        return itemView;
    }
}
