/*
 * onClick(String) only overloads View.OnClickListener's onClick(View), so one class can implement
 * both.
 */
package com.welbetor.usedcars.action;

/**
 * 文字链接点击
 */
public interface OnSpannableClick {

    void onClick(String url);
}
