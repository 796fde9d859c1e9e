package wheel.listener;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

/**
 * Callbacks across a WheelView scroll: its start, continuous offsets, state changes, and the end
 * with the selected position.
 */
public interface WheelScrollListener {

    /**
     * WheelView开始滚动触发
     *
     * @param wheelView wheel view
     */
    void onScrollStarted(WheelView wheelView);

    /**
     * WheelView滚动中持续触发
     *
     * @param wheelView wheel view
     * @param offset    scroll offset
     */
    void onScrolled(WheelView wheelView, int offset);

    /**
     * WheelView滚动状态改变触发
     *
     * @param wheelView wheel view
     * @param state     scroll state
     */
    void onScrollStateChanged(WheelView wheelView, int state);

    /**
     * WheelView滚动结束触发回调
     *
     * @param wheelView wheel view
     * @param position  selected position
     */
    void onScrollFinished(WheelView wheelView, int position);
}
