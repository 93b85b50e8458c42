/*
 * Stand-in for the FlowLayout2 library (ysn.com.view.flowlayout2; not served here): holds one
 * item view of a FlowLayout2 and sets its child views by id.
 */
package ysn.com.view.flowlayout2.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class BaseFlowLayout2ViewHolder {

    public final View itemView;
    private final SparseArray<View> views = new SparseArray<>();

    public BaseFlowLayout2ViewHolder(View itemView) {
        this.itemView = itemView;
    }

    /** The view with viewId inside the item (the item itself if it has that id). */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            if (view == null) {
                throw new IllegalArgumentException("No view with id " + viewId + " in the flow item");
            }
            views.put(viewId, view);
        }
        return (V) view;
    }

    public BaseFlowLayout2ViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public BaseFlowLayout2ViewHolder setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }
}
