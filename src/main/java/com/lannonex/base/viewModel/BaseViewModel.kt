package com.lannonex.base.viewModel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.lannonex.base.core.SuperViewModel

/**
 * View model base of the chat screens (ChatViewModel, ChatGroupViewModel), written from its callers:
 * they hand the view model itself to CoroutineUtils as the LifecycleOwner of delayed/background work,
 * so it is a LifecycleOwner that is resumed while the view model lives and destroyed when it is
 * cleared (which cancels that work).
 */
open class BaseViewModel : SuperViewModel(), LifecycleOwner {

    private val lifecycleRegistry = LifecycleRegistry.createUnsafe(this).apply {
        currentState = Lifecycle.State.RESUMED
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override fun onCleared() {
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
        super.onCleared()
    }
}
