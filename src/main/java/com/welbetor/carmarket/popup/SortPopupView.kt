/*
 * Shows a list of TypeModel options in a PartShadowPopupView and reports the tapped option to a
 * listener. onCreate builds a TypeSortAdapter, gives it the current type string and the list, and
 * attaches it with a vertical LinearLayoutManager. setContent later updates the stored type and,
 * once the adapter exists, the adapter's content. A tap forwards the item and closes the popup
 * only when a listener is set.
 */
package com.welbetor.carmarket.popup

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.lxj.xpopup.impl.PartShadowPopupView
import com.welbetor.carmarket.model.TypeModel
import com.welbetor.usedcars.R
import com.welbetor.usedcars.adapter.TypeSortAdapter

class SortPopupView(
    context: Context,
    var list: List<TypeModel>,
    var type: String
) : PartShadowPopupView(context), BaseQuickAdapter.OnItemClickListener<TypeModel> {

    var recyclerView: RecyclerView? = null
    var adapter: TypeSortAdapter? = null

    override fun getImplLayoutId(): Int {
        return R.layout.pop_sort
    }

    override fun onCreate() {
        super.onCreate()
        recyclerView = findViewById(R.id.recycler_sort)
        adapter = TypeSortAdapter()
        adapter!!.setOnItemClickListener(this)
        adapter!!.setContent(type)
        adapter!!.items = list
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = adapter
    }

    /**
     * If called before onCreate, only the stored type changes; onCreate then applies it because it
     * reads type.
     */
    fun setContent(sortId: String) {
        this.type = sortId
        if (adapter != null) {
            adapter!!.setContent(sortId)
            adapter!!.items = list
        }
    }

    interface OnSortClickListener {
        fun onClick(model: TypeModel)
    }

    var listener: OnSortClickListener? = null

    override fun onClick(adapter: BaseQuickAdapter<TypeModel, *>, view: View, position: Int) {
        if (listener != null) {
            val item = adapter.getItem(position)
            if (item != null) {
                listener?.onClick(item)
            }
            dismiss()
        }
    }
}
