/*
 * Adds one abstract hook, loadPage, to AppFragment, so a holder can make any subclass reload its
 * content.
 */
package com.welbetor.carmarket.fragment

import androidx.viewbinding.ViewBinding
import com.welbetor.usedcars.base.AppFragment
import com.welbetor.usedcars.base.BaseActivity

abstract class ForceLoadFragment<VB : ViewBinding, A : BaseActivity?> : AppFragment<VB, A>() {
    abstract fun loadPage()
}
