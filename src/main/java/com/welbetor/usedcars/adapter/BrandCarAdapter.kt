/*
 * Binds brand rows that show a logo and a name, colouring the parts of the name that match the
 * current search text, and maps a pinyin section key to the first matching row. setSearch only
 * stores the search text and binding reads it, so rows show a new value once they are rebound.
 */
package com.welbetor.usedcars.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.welbetor.usedcars.R
import com.welbetor.usedcars.base.BaseAdapter
import com.welbetor.usedcars.databinding.ItemBrandNameBinding
import com.welbetor.usedcars.model.AutomobileBrandModel
import com.welbetor.usedcars.uitl.GlideUtil

class BrandCarAdapter : BaseAdapter<AutomobileBrandModel, QuickViewHolder>() {
    private var search = ""

    override fun onBindViewHolder(
        holder: QuickViewHolder,
        position: Int,
        item: AutomobileBrandModel?
    ) {
        val binding = ItemBrandNameBinding.bind(holder.itemView)
        // item!! throws if the library passes a null item, so every bound position must hold a
        // model.
        GlideUtil.load(context, item!!.logo, binding.ivImg)
        showPartTextColor(binding.tvName, context.getColor(R.color.color_FF4800), item.brandName, search)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_brand_name
    }

    /**
     * A linear scan returns the first row whose brandNamePinyin equals section exactly, or -1;
     * e.g. pinyin values [A, A, B] with section B give 2, and section C gives -1.
     */
    fun getPositionForSection(section: String): Int {
        for (i in 0 until itemCount) {
            if (section == items[i].brandNamePinyin) {
                return i
            }
        }
        return -1
    }

    // Highlights every case-insensitive occurrence of partString within allString
    private fun showPartTextColor(view: TextView, textColor: Int, allString: String, partString: String) {
        val spannable = SpannableStringBuilder(allString)
        val allStrLength = allString.length
        var startFlag: Int
        var endFlag: Int
        for (i in 0..<allStrLength) {
            // Both strings are lowercased before indexOf, so "bm" matches "BM". Searching from
            // each start index i in turn reaches every match, overlapping ones included; e.g. name
            // "AAA" with search "aa" colours 0..2 and 1..3.
            startFlag = allString.lowercase().indexOf(partString.lowercase(), i)
            endFlag = startFlag + partString.length
            if (startFlag != -1) {
                spannable.setSpan(ForegroundColorSpan(textColor),
                    startFlag,
                    endFlag,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
        }
        view.text = spannable
    }

    fun setSearch(search: String) {
        this.search = search
    }
}
