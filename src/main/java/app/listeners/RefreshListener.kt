package app.listeners

/**
 * 下拉刷新Listener
 */
fun interface RefreshListener {

    /**
     * 刷新回调
     */
    fun onRefresh()

}
