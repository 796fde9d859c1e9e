package com.talvalio.community.ui.warmth.release

/** State of a publish, read by observeReleaseState: only Loading shows the blank view. */
sealed class ReleaseState {
    object Loading : ReleaseState()
    object Success : ReleaseState()
    object Error : ReleaseState()
}
