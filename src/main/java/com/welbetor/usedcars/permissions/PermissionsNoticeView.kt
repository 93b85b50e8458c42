/*
 * FrameLayout that wraps the inflated top-notice layout, whose title and content text views are
 * filled by setParams. Its layout is forced to begin at the top edge.
 */
package com.welbetor.usedcars.permissions

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import com.welbetor.usedcars.R
import com.welbetor.usedcars.databinding.PermissionsNoticeTopLayoutBinding

/**
 * 作用： 对于亟待授权的权限
 * 显示一些权限说明内容的顶部视图
 */
class PermissionsNoticeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes){

    private var binding : PermissionsNoticeTopLayoutBinding
    private val layoutGravity: Int = Gravity.TOP

    init {
        // Inflated with a null parent and then added as the only child, so the binding root sits
        // inside this frame.
        binding = PermissionsNoticeTopLayoutBinding.bind(inflate(context,R.layout.permissions_notice_top_layout,null))
        addView(binding.root)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // layoutGravity is always TOP, so layout runs from 0 to the root view's measured height
        // instead of the given t and b.
        if (layoutGravity == Gravity.TOP){
            super.onLayout(changed, l, 0, r, rootView.measuredHeight)
        }else{
            super.onLayout(changed, l, t, r, b)
        }
    }

    fun setParams(params: PermissionsNotice.Params){
        binding.tvTitle.text = params.title
        binding.tvContent.text = params.content
    }
}
