/*
 * A FrameLayout that inflates layout_counselor into itself in every constructor; passing this as
 * parent with attachToRoot false keeps the layout root's declared params before addView attaches
 * it.
 */
package com.welbetor.usedcars.widget.bottomtablayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.welbetor.usedcars.R

class CounselorView: FrameLayout {

    constructor(context: Context):super(context){
        initView(context)
    }

    constructor(context: Context,attributeSet: AttributeSet?):super(context, attributeSet){
        initView(context)
    }

    constructor(context: Context,attributeSet: AttributeSet?, i:Int):super(context, attributeSet,i){
        initView(context)
    }

    fun initView(context: Context){
        var inflate = LayoutInflater.from(context).inflate(R.layout.layout_counselor, this, false)
        addView(inflate)
    }
}
