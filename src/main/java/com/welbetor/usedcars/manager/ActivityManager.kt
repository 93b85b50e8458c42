package com.welbetor.usedcars.manager

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.welbetor.usedcars.base.AppApplication

/**
 * Activity 管理：记录存活的 Activity 和应用实例。
 * The list is in front-most order: an activity moves to the end when it is created or resumed
 * and leaves the list when it is destroyed, so the last entry is the top activity.
 */
class ActivityManager private constructor() : Application.ActivityLifecycleCallbacks {

    companion object {
        @Volatile
        private var instance: ActivityManager? = null

        fun getInstance(): ActivityManager {
            return instance ?: synchronized(this) {
                instance ?: ActivityManager().also { instance = it }
            }
        }
    }

    /** 存活的 Activity，最后一个在最上层 */
    private val activityList = ArrayList<Activity>()

    /** 应用实例，init 之后可用 */
    private lateinit var application: AppApplication

    /**
     * 初始化，注册生命周期监听
     */
    fun init(application: AppApplication) {
        // A new application instance starts with no live activities.
        activityList.clear()
        this.application = application
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * 获取应用实例
     */
    fun getApp(): AppApplication = application

    /**
     * 应用实例的属性写法，与 getApp() 相同
     */
    val app: AppApplication
        @JvmName("getAppValue") get() = application

    /**
     * 最上层的 Activity，没有时为 null
     */
    val topActivity: Activity?
        get() = activityList.lastOrNull()

    /**
     * 关闭这个类的全部 Activity
     */
    fun finishActivity(clazz: Class<out Activity>) {
        ArrayList(activityList).forEach {
            if (it.javaClass == clazz && !it.isFinishing) {
                it.finish()
            }
        }
    }

    /**
     * 关闭全部 Activity
     */
    fun finishAllActivities() {
        ArrayList(activityList).forEach {
            if (!it.isFinishing) {
                it.finish()
            }
        }
    }

    private fun moveToTop(activity: Activity) {
        activityList.remove(activity)
        activityList.add(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        moveToTop(activity)
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        moveToTop(activity)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        activityList.remove(activity)
    }
}
