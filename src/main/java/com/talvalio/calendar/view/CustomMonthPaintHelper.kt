/*
 * Holds the pixel sizes and Paint objects that a custom month calendar view uses to draw day
 * cells, state markers, today's highlight, the selection ring and period or ovulation interval
 * bands. Sizes are converted from dp when the object is first touched. Each Paint is built on its
 * first read, takes its color from the application context, and is then reused by every caller.
 * Because each Paint is one shared mutable instance, changing a property on it while drawing
 * changes it for every later draw.
 */
package com.talvalio.calendar.view

import android.graphics.DashPathEffect
import android.graphics.Paint
import com.example.lib_utils.AppUtils
import com.lannonex.base.utils.ResourceUtils
import com.lannonex.core.ktx.dpToPxFloat
import com.lannonex.core.utils.Logger
import com.talvalio.calendar.R

object CustomMonthPaintHelper {

    /**
     * All sizes here are pixels converted from dp once, at object initialization, so they keep the
     * density in effect at that moment.
     */
    val smallPadding = dpToPxFloat(5)
    val ringRadius = dpToPxFloat(21)
    val markerRadius = dpToPxFloat(15)
    /**
     * The outer radius is the ring radius plus another 21dp, 42dp in total; at a density of 2 that
     * is 84px.
     */
    val outerRadius = ringRadius + dpToPxFloat(21)
    val innerRadius = dpToPxFloat(15)

    val intervalHeight = dpToPxFloat(20)
    val strokeGap = dpToPxFloat(3)


    /**
     * Kotlin lazy delegates are synchronized by default, so each Paint is created once even if two
     * threads read it first; the application context must be available by that first read.
     */
    val recordPaint by lazy {
        Paint().apply {
            color = ResourceUtils.getColor(AppUtils.getApp(), R.color.base_color_000000_40)
            style = Paint.Style.FILL
            isAntiAlias = true
            isDither = true
        }
    }


    /* 默认状态 */
    val defaultStatePaint by lazy {
        Paint().apply {
            Logger.debug("123eeeeeeeeeeee","1111111111111111111111111")
            color = ResourceUtils.getColor(AppUtils.getApp(),R.color.base_color_000000_10)
            style = Paint.Style.FILL
            isAntiAlias = true
            isDither = true
        }
    }
    /* 经期状态 */
    val thePeriodStatePaint by lazy {
        Paint().apply {
            color = ResourceUtils.getColor(AppUtils.getApp(),R.color.base_color_FF4B85)
            style = Paint.Style.FILL
            isAntiAlias = true
            isDither = true
        }
    }

    /* 排卵日 */
    val ovulationStatePaint by lazy {
        Paint().apply {
            color = ResourceUtils.getColor(AppUtils.getApp(),R.color.base_color_26DEAA)
            style = Paint.Style.FILL
            isAntiAlias = true
            isDither = true
        }
    }

    /* 受孕期日 */
    val highChanceOfConceptionStatePaint by lazy {
        Paint().apply {
            color = ResourceUtils.getColor(AppUtils.getApp(),R.color.base_color_FFD80E)
            style = Paint.Style.FILL
            isAntiAlias = true
            isDither = true
        }
    }

    val earlyStageStatePaint by lazy {
        Paint().apply {
            color = ResourceUtils.getColor(AppUtils.getApp(),R.color.base_color_FFE2E2)
            style = Paint.Style.FILL
            isAntiAlias = true
            isDither = true
        }
    }

    val growthStageStatePaint by lazy {
        Paint().apply {
            color = ResourceUtils.getColor(AppUtils.getApp(),R.color.base_color_FFBDBD)
            style = Paint.Style.FILL
            isAntiAlias = true
            isDither = true
        }
    }

    val finalStageStatePaint by lazy {
        Paint().apply {
            color = ResourceUtils.getColor(AppUtils.getApp(),R.color.base_color_FF7C7C)
            style = Paint.Style.FILL
            isAntiAlias = true
            isDither = true
        }
    }

    /* 当天日期画笔 */
    val todayNotSelectedPaint by lazy {
        Paint().apply {
            color = ResourceUtils.getColor(AppUtils.getApp(),R.color.base_color_FF4B85)
            style = Paint.Style.STROKE
            strokeWidth = dpToPxFloat(2)
            pathEffect = DashPathEffect(floatArrayOf(8f, 8f), 0f)
        }
    }

    /* 当天日期画笔内容 */
    val todayTextPaint by lazy {
        Paint().apply {
            color = ResourceUtils.getColor(AppUtils.getApp(),R.color.base_color_ffffff)
            textSize = dpToPxFloat(10)
            isFakeBoldText = true
            isAntiAlias = true
            isDither = true
            style = Paint.Style.FILL
        }
    }

    /* 当天日期画笔 背景*/
    val todayTextBackgroundPaint by lazy {
        Paint().apply {
            color = ResourceUtils.getColor(AppUtils.getApp(),R.color.base_color_FF4B85)
            style = Paint.Style.FILL
            isAntiAlias = true
            isDither = true
        }
    }

    /* 选中样式的画笔 */
    val selectedPaint by lazy {
        Paint().apply {
            color = ResourceUtils.getColor(AppUtils.getApp(),R.color.base_color_FF4B85)
            style = Paint.Style.STROKE
            strokeWidth = dpToPxFloat(2)
            isAntiAlias = true
            isDither = true
        }
    }

    /* 经期间隔 */
    val thePeriodIntervalPaint by lazy {
        Paint().apply {
            color = ResourceUtils.getColor(AppUtils.getApp(),R.color.base_color_FFEBF1)
            style = Paint.Style.FILL
        }
    }

    /* 排卵期间隔 */
    val ovulationIntervalPaint by lazy {
        Paint().apply {
            color = ResourceUtils.getColor(AppUtils.getApp(),R.color.base_color_E6FFF4)
            style = Paint.Style.FILL
        }
    }
}
