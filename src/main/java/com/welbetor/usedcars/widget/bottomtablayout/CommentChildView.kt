/*
 * A FrameLayout that inflates layout_comment_child in every constructor and keeps its root in
 * rootView. setContent puts the text into tv_name, then shows whatever did not fit on tv_name's
 * first line in tv_name1, or hides tv_name1 when nothing overflows.
 */
package com.welbetor.usedcars.widget.bottomtablayout

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.welbetor.usedcars.R

class CommentChildView : FrameLayout {
    private var rootView: ViewGroup? = null
    var contentStr: String = ""

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        initView(context)
    }

    constructor(context: Context, attributeSet: AttributeSet?, i: Int) : super(
        context,
        attributeSet,
        i
    ) {
        initView(context)
    }

    fun getChildRootView(): ViewGroup? {
        return rootView
    }

    /**
     * Only swaps the reference; the new group is not added to this view, yet setContent will
     * search it for tv_name and tv_name1.
     */
    fun setRootView(viewGroup: ViewGroup?) {
        rootView = viewGroup
    }

    fun initView(context: Context) {
        // Inflating with a null parent means layout params declared on the layout's root are not
        // applied; addView gives it FrameLayout defaults.
        var inflate =
            LayoutInflater.from(context).inflate(R.layout.layout_comment_child, null, false)
        rootView = inflate as ViewGroup
        addView(rootView)
    }

    fun setContent(str: String, i: Int) {
        contentStr = str
        var root = rootView
        if (root != null) {
            var nameTv = root.findViewById<TextView>(R.id.tv_name)
            var nameEndTv = root.findViewById<TextView>(R.id.tv_name1)
            nameTv.text = str
            // The layout is null before tv_name has been laid out, in which case tv_name1 keeps
            // its previous text and visibility.
            var layout = nameTv.layout
            if (layout != null) {
                // Example: a 20-character string whose first line holds 12 characters gives
                // lineEnd 12, so tv_name1 shows characters 12 to 19.
                var lineEnd = layout.getLineEnd(0)
                if (str.length == lineEnd) {
                    nameEndTv.visibility = View.GONE
                } else {
                    nameEndTv.text = str.substring(lineEnd, str.length)
                    nameEndTv.visibility = View.VISIBLE
                    Log.e("11111111", "xxx$i::VISIBLE")
                }
            }
        }
    }
}
