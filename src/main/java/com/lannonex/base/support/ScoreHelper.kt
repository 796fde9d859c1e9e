/*
 * Shows the Google Play in-app review dialog in two steps: requestScore asks a ReviewManager for a
 * ReviewInfo, and on success launchReview starts the flow with that same manager and info. The
 * optional onComplete is invoked on every path, whether the request or the launch fails or
 * finishes, so callers can resume afterwards.
 */
package com.lannonex.base.support

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.lannonex.core.utils.Logger

/**
 * 应用内弹窗评分
 * */
object ScoreHelper {

    private const val TAG = "ScoreHelper"

    /**
     * 直接请求评分
     * */
    fun requestScore(activity: Activity, onComplete: (() -> Unit)? = null) {
        log("requestScore()")
        val manager = ReviewManagerFactory.create(activity.applicationContext)
        val request = manager.requestReviewFlow()
        request.addOnSuccessListener { result ->
            log("requestReviewFlow - success")
            launchReview(activity, manager, result, onComplete)
        }
        // A failed request skips the dialog but still calls onComplete.
        request.addOnFailureListener { error ->
            log("requestReviewFlow - ${error.message}")
            onComplete?.invoke()
        }
    }

    private fun launchReview(
        activity: Activity?,
        manager: ReviewManager,
        reviewInfo: ReviewInfo,
        onComplete: (() -> Unit)? = null
    ) {
        // Without an activity the flow cannot launch, so it is skipped and onComplete still runs.
        if (activity != null) {
            val flow = manager.launchReviewFlow(activity, reviewInfo)
            flow.addOnFailureListener { error ->
                log("launchReviewFlow - ${error.message}")
                onComplete?.invoke()
            }
            flow.addOnSuccessListener {
                log("launchReviewFlow - success")
                onComplete?.invoke()
            }
        } else {
            log("launchReviewFlow - activity==null")
            onComplete?.invoke()
        }
    }

    private fun log(msg: String) {
        Logger.info(TAG, msg)
    }
}
