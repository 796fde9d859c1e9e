package app.listeners

/**
 * 加载更多Listener
 */
fun interface LoadMoreListener {

    /**
     * 加载更多回调
     */
    fun onLoadMore()

}
