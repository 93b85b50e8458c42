/*
 * Empty activity that inherits all behaviour from WXCallbackActivity and adds nothing.
 */
package com.car.marketes.wxapi

import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXEntryActivity : WXCallbackActivity()
