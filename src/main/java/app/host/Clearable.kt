package app.host

/**
 * @see ViewModel.onCleared
 * @see HostView.onRelease
 * @see CoroutineScoped.coroutineContext
 */
interface Clearable {
    /**
     * 清理时的附加处理，默认不做任何事
     * */
    fun handleCleared() = Unit

    /**
     * 终止掉各种未完成的事件，
     * 可以在此销毁流程中的协程
     * */
    fun onCleared() = Unit
}
