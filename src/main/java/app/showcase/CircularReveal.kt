/*
 * Runs circular reveal animations on a FancyShowCaseView from a given center point and calls the
 * caller's lambda when the animator ends. One version takes explicit start and end radii and uses
 * an accelerating curve. The other checks attachment itself and shrinks the circle from the view's
 * diagonal down to zero with a decelerating curve, hiding the view.
 */
package app.showcase

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.TargetApi
import android.app.Activity
import android.os.Build
import android.view.ViewAnimationUtils
import android.view.animation.AnimationUtils
import me.toptas.fancyshowcase.FancyShowCaseView
import kotlin.math.hypot

/**
 * To start circular reveal animation with this function, please use addOnAttachStateChangeListener
 * because ViewAnimationUtils.createCircularReveal fails until view is attached
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
fun FancyShowCaseView.startCircularReveal(
    activity: Activity,
    centerX: Int,
    centerY: Int,
    startRadius: Int,
    endRadius: Int,
    duration: Int,
    animationEndListener: () -> Unit
) {
    val animator = ViewAnimationUtils.createCircularReveal(
        this,
        centerX,
        centerY,
        startRadius.toFloat(),
        endRadius.toFloat()
    )
    animator.duration = duration.toLong()
    animator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            animationEndListener()
        }
    })
    animator.interpolator =
        AnimationUtils.loadInterpolator(activity, android.R.interpolator.accelerate_cubic)
    animator.start()
}

/**
 * This extension method handle circular reveal start according to attach state change
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
fun FancyShowCaseView.startCircularRevealIfAttached(
    activity: Activity,
    centerX: Int,
    centerY: Int,
    duration: Int,
    animationEndListener: () -> Unit
) {
    // When the view is not attached, nothing runs and the end lambda is never called.
    if (isAttachedToWindow) {
        val animator = ViewAnimationUtils.createCircularReveal(
            this,
            centerX,
            centerY,
            hypot(width.toDouble(), height.toDouble())
                .toInt().toFloat(),
            0f
        )
        animator.duration = duration.toLong()
        animator.interpolator =
            AnimationUtils.loadInterpolator(
                activity,
                android.R.interpolator.decelerate_cubic
            )
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animationEndListener()
            }
        })
        animator.start()
    }
}
