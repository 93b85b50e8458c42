package com.umeng.umverify.listener;

import android.content.Context;

/**
 * Stand-in for the Umeng one-click login SDK (not served here): clicks on the login page's
 * controls. No login page is shown here.
 */
public interface UMAuthUIControlClickListener {

    void onClick(String code, Context context, String jsonString);
}
