/*
 * Reports a long press on a comment's text: it sets the flag that the adapter's touch listener
 * checks, then calls the adapter's long-click callback.
 */
package app.community.comment

import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.TextView
import com.lannonex.base.data.bean.community.WarmthCommentBean
import kotlin.jvm.internal.Ref

internal class CommentLongPressListener(
    private val isLongPress: Ref.BooleanRef,
    private val adapter: CommentAdapter,
    private val bean: WarmthCommentBean,
    private val textView: TextView,
    private val position: Int,
) :
    GestureDetector.SimpleOnGestureListener() {
    /**
     * Setting the flag first stops the later finger-up from also counting as a tap.
     */
    override fun onLongPress(e: MotionEvent) {
        isLongPress.element = true
        adapter.onContentLongClick?.invoke(
            adapter,
            bean,
            textView,
            position
        )
    }
}
