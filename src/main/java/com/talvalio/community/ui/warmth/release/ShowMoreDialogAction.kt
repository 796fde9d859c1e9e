/*
 * Invoked with no arguments, it flags the release view model as sensitived and sends a tracking
 * event carrying topic source, plate id and selected image count.
 */
package com.talvalio.community.ui.warmth.release

//标记为敏感内容并上报
internal class ShowMoreDialogAction(private val activity: WarmthReleaseActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.sensitived = true
        WarmthReleaseActivity.track(
            "16", source = activity.chosenTopicModel.source ?: "",
            plateId = activity.viewModel.plateInfo?.id ?: "", num = activity.viewModel.selectImgs.value?.size ?: 0
        )

    }
}
