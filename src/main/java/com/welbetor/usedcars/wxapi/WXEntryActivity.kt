package com.welbetor.usedcars.wxapi

import com.umeng.socialize.weixin.view.WXCallbackActivity

/**
 * 类描述：微信登录、分享回调Activity
 */
class WXEntryActivity : WXCallbackActivity() {
}
