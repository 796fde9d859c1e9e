package com.lannonex.base.view.status

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.lannonex.base.view.status.StatusView.OnRetryClickListener

/**
 * 通过[StatusView]显示Loading状态，[StatusView]为`null`时不处理
 *
 * @param duration 显示时长
 */
fun StatusView?.showLoading(duration: Long = 0L) {
    this?.showStatus(StatusViewBuilder.Loading, duration)
}

/**
 * 通过当前`View`获取[StatusView]，再调用显示Loading状态
 *
 * @param duration 显示时长
 */
fun View.showLoading(duration: Long = 0L) {
    // Only the direct parent is checked. If this view is not an immediate child of a StatusView,
    // the call does nothing.
    getStatusView()?.showLoading(duration)
}

/**
 * 通过当前`View`获取[StatusView]，再调用显示Empty状态
 *
 * @param duration 显示时长
 */
fun View.showEmpty(duration: Long = 0L) {
    getStatusView()?.showEmpty(duration)
}

/**
 * 通过[StatusView]显示Empty状态，[StatusView]为`null`时不处理
 *
 * @param duration 显示时长
 */
fun StatusView?.showEmpty(duration: Long = 0L) {
    this?.showStatus(StatusViewBuilder.Empty, duration)
}

/**
 * 创建[StatusView]
 *
 * @receiver 需要包裹的`View`
 *
 * @param loadingLayoutRes 加载中布局资源
 * @param emptyLayoutRes 空内容布局资源
 * @param errorLayoutRes 错误布局资源
 * @param offlineLayoutRes 无网络布局资源
 *
 * @param onRetry 重试回调，在布局设置的点击事件中调用
 *
 * @return [StatusView] 创建成功返回创建的[StatusView]，否则返回为`null`
 */
fun View.createStatusView(
    @LayoutRes loadingLayoutRes: Int = -1,
    @LayoutRes emptyLayoutRes: Int = -1,
    @LayoutRes errorLayoutRes: Int = -1,
    @LayoutRes offlineLayoutRes: Int = -1,
    onRetry: OnRetryClickListener? = null,
) = StatusViewFactory.create(
    this,
    loadingLayoutRes,
    emptyLayoutRes,
    errorLayoutRes,
    offlineLayoutRes,
    onRetry
)

/**
 * 创建[StatusView]
 *
 * @receiver 需要包裹的`View`
 *
 * @param loadingLayoutRes 加载中布局资源
 * @param emptyLayoutRes 空内容布局资源
 * @param errorLayoutRes 错误布局资源
 * @param offlineLayoutRes 无网络布局资源
 *
 * @param onRetry 重试点击回调
 *
 * @return[StatusView] 创建成功返回创建的[StatusView]，否则返回为`null`
 */
fun View.createStatusViewWithRetry(
    @LayoutRes loadingLayoutRes: Int = -1,
    @LayoutRes emptyLayoutRes: Int = -1,
    @LayoutRes errorLayoutRes: Int = -1,
    @LayoutRes offlineLayoutRes: Int = -1,
    enableRetry: Boolean = true,
    onRetry: (builder: StatusViewBuilder) -> Unit = {},
) = StatusViewFactory.createWithRetry(
    this,
    loadingLayoutRes,
    emptyLayoutRes,
    errorLayoutRes,
    offlineLayoutRes,
    enableRetry,
    onRetry
)


/**
 * 通过当前View获取[StatusView]，并显示指定状态
 *
 * @param status 显示状态
 * @param duration 显示时长
 */
fun View.showStatus(status: StatusViewBuilder, duration: Long = 0L) {
    getStatusView()?.showStatus(status, duration)
}

/**
 * 从当前View获取[StatusView]，并统一查询指定的`ID`
 * @param status 显示状态
 * @param id 查询ID
 */
fun <V : View> View.findStatusChildView(status: StatusViewBuilder, @IdRes id: Int): V? {
    // The caller chooses V. If it does not match the found view's type, a ClassCastException is
    // thrown where the result is used.
    return getStatusChild(status)?.findViewById(id)
}

/**
 * 查询指定View在[StatusView]中的子View
 * @param status 显示状态
 */
fun View.getStatusChild(status: StatusViewBuilder): View? {
    return getStatusView()?.getChildView(status)
}

/**
 * 获取当前View的[StatusView]
 *
 * 必须包含在[StatusView]内部才能查询到
 */
fun View.getStatusView(): StatusView? = parent as? StatusView

/**
 * 为指定状态布局中的子View设置点击监听
 * @param status 显示状态
 */
inline fun View.setStatusChildClickListener(
    status: StatusViewBuilder,
    @IdRes id: Int, listener: View.OnClickListener
) {
    // Does nothing when there is no StatusView parent or the ID is not found in that status
    // layout.
    findStatusChildView<View>(status, id)?.setOnClickListener(listener)
}

/**
 * 为指定状态布局中的子View设置点击回调
 * @param status 显示状态
 */
inline fun View.setStatusChildOnClick(
    status: StatusViewBuilder,
    @IdRes id: Int,
    noinline listener: (View) -> Unit
) = setStatusChildClickListener(status, id) {
    // The lambda is noinline because the OnClickListener object captures it and keeps it after
    // this call returns.
    listener.invoke(it)
}

/**
 * 设置重试监听
 */
fun View.setRetryListener(onRetry: OnRetryClickListener) {
    getStatusView()?.setOnRetryClickListener(onRetry)
}

/**
 * 直接通过`view`设置重试监听
 *
 * @param enableRetry 重试时是否先显示Loading状态
 * @param onRetry 重试回调
 */
inline fun View.setRetryCallback(enableRetry: Boolean = true, crossinline onRetry: (builder: StatusViewBuilder) -> Boolean) =
    setRetryListener { statusView, status ->
        if (enableRetry) {
            // Loading is shown before onRetry runs, so the callback can switch to another status
            // itself.
            statusView.showLoading()
        }
        // The Boolean returned by onRetry becomes the retry listener's result.
        onRetry.invoke(status)
    }
/**
 * Uses the same direct-parent lookup as showLoading, so it does nothing outside a StatusView.
 */
fun View.showContent(duration: Long = 0L){
    getStatusView()?.showStatus(StatusViewBuilder.Content,duration)
}
/**
 * 通过[StatusView]显示Content状态，[StatusView]为`null`时不处理
 *
 * @param duration 显示时长
 */
fun StatusView?.showContent(duration: Long = 0L) {
    this?.showStatus(StatusViewBuilder.Content, duration)
}

/**
 * 通过当前`View`获取[StatusView]，再调用显示Offline状态
 *
 * @param duration 显示时长
 */
fun View.showOffline(duration: Long = 0L) {
    getStatusView()?.showOffline(duration)
}

/**
 * 通过[StatusView]显示Offline状态，[StatusView]为`null`时不处理
 *
 * @param duration 显示时长
 */
fun StatusView?.showOffline(duration: Long = 0L) {
    this?.showStatus(StatusViewBuilder.Offline, duration)
}

/**
 * 通过当前`View`获取[StatusView]，再调用显示Error状态
 *
 * @param duration 显示时长
 */
fun View.showError(duration: Long = 0L) {
    getStatusView()?.showError(duration)
}

/**
 * 通过[StatusView]显示Error状态，[StatusView]为`null`时不处理
 *
 * @param duration 显示时长
 */
fun StatusView?.showError(duration: Long = 0L) {
    this?.showStatus(StatusViewBuilder.Error, duration)
}

/**
 * 设置状态布局内显示的文字
 *
 * @param status 类型
 * @param id 显示的View的ID
 * @param resId 显示的文字的资源ID
 */
fun View.setStatusText(status: StatusViewBuilder, @IdRes id: Int, @StringRes resId: Int) {
    // resId must be a valid string resource, or setText throws Resources.NotFoundException.
    findStatusChildView<TextView>(status, id)?.setText(resId)
}

/**
 * 设置状态布局内显示的文字
 *
 * @param status 类型
 * @param id 显示的View的ID
 * @param text 显示的文字
 */
fun View.setStatusTextContent(status: StatusViewBuilder, @IdRes id: Int, text: CharSequence) {
    // Inside run, the right-hand text is the parameter, which shadows TextView.text.
    findStatusChildView<TextView>(status, id)?.run { this.text = text }
}

/**
 * 设置状态布局内显示的图标
 *
 * @param status 类型
 * @param id 显示的View的ID
 * @param resId 显示的图标资源
 */
fun View.setStatusImageResource(status: StatusViewBuilder, @IdRes id: Int, @DrawableRes resId: Int) {
    findStatusChildView<ImageView>(status, id)?.setImageResource(resId)
}
