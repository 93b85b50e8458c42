package com.welbetor.usedcars.enums

/**
 * 防抖
 */
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
@Retention(AnnotationRetention.RUNTIME)
annotation class SingleClick(
    /**
     * 点击间隔时间，默认1000ms
     */
    val value: Long = 1000L
)
