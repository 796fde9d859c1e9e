/*
 * A TextSwitcher that cycles through a list of strings one at a time, sliding each new line up
 * into view. A Handler drives the cycle: each SCROLL_MESSAGE shows the next item and schedules
 * another message after the still time, and STOP_MESSAGE removes pending scroll messages.
 * setTextStillTime must run before startScroll or stopScroll, because it creates the handler.
 * setTextStyle must come before setAnimTime, because setFactory builds the switcher's views from
 * the current style.
 */
package com.lannonex.base.view.textView;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * 上下滚动的TextView
 */
public class VerticalScrollTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {
    public static final int SCROLL_MESSAGE = 0;
    public static final int STOP_MESSAGE = 1;

    public Context context;
    public Handler handler;
    public ArrayList<String> textList;
    public float textSize = 16;
    public int padding = 5;
    public int textColor = 0xff000000;
    /**
     * -1 means nothing has been shown yet. The index only grows, and the item shown is found with
     * modulo.
     */
    public int currentIndex = -1;
    public OnSlideEndListener slideEndListener;
    public OnItemClickListener2 itemClickListener;

    public VerticalScrollTextView(Context context) {
        this(context, null);
        // The two-argument constructor creates textList. The context is assigned again here after
        // that call returns.
        this.context = context;
    }

    /**
     * 设置tv的动画
     *
     * @param AnimTime 动画时长
     */
    public void setAnimTime(long AnimTime) {
        // ViewSwitcher.setFactory builds its child views at once through makeView, so text size,
        // padding and color must already be set.
        setFactory(this);
        // AnimTime serves as both the duration and the slide distance in pixels. Example: 500
        // slides in from 500 px below over 500 ms, and the old line leaves 500 px upward.
        Animation animIn = new TranslateAnimation(0.0F, 0.0F, AnimTime, 0.0F);
        animIn.setDuration(AnimTime);
        animIn.setInterpolator(new AccelerateInterpolator());
        Animation animOut = new TranslateAnimation(0.0F, 0.0F, 0.0F, -AnimTime);
        animOut.setDuration(AnimTime);
        animOut.setInterpolator(new AccelerateInterpolator());
        setInAnimation(animIn);
        setOutAnimation(animOut);
    }

    /**
     * 设置字体样式
     *
     * @param textSize  字体大小
     * @param padding   内边距
     * @param textColor 字体颜色
     */
    public void setTextStyle(float textSize, int padding, int textColor) {
        this.textSize = textSize;
        this.padding = padding;
        this.textColor = textColor;
    }

    /**
     * 设置静止时间
     */
    public void setTextStillTime(final long TextStillTime) {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                switch (msg.what) {
                    case SCROLL_MESSAGE:
                        // With an empty list nothing is shown, but the next tick is still
                        // scheduled.
                        if (textList.size() > 0) {
                            currentIndex++;
                            // Example with 3 items: indices 0, 1 and 2 show each item. At index 3
                            // onSlideEnd fires and item 0 shows again, and it fires again on every
                            // later tick.
                            if (currentIndex > textList.size() - 1 && slideEndListener != null) {
                                slideEndListener.onSlideEnd();
                            }
                            setText(textList.get(currentIndex % textList.size()));
                        }
                        handler.sendEmptyMessageDelayed(SCROLL_MESSAGE, TextStillTime);
                        break;
                    case STOP_MESSAGE:
                        handler.removeMessages(SCROLL_MESSAGE);
                        break;
                }
                return false;
            }
        });
    }

    /**
     * 开始滚动
     */
    public void startScroll() {
        // Checking for a pending message keeps repeated calls from running two overlapping cycles.
        if (!handler.hasMessages(SCROLL_MESSAGE)) {
            handler.sendEmptyMessage(SCROLL_MESSAGE);
        }
    }

    /**
     * 关闭滚动
     */
    public void stopScroll() {
        handler.sendEmptyMessage(STOP_MESSAGE);
    }

    /**
     * 设置滚动文本内容
     */
    public void setTextList(ArrayList<String> texts) {
        // The items are copied into the internal list. Resetting the index makes the next tick
        // show item 0.
        textList.clear();
        textList.addAll(texts);
        currentIndex = -1;
    }

    /**
     * 获取View对象，实现接口方法
     */
    @Override
    public View makeView() {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        tv.setMaxLines(1);
        tv.setPadding(padding, padding, padding, padding);
        tv.setTextColor(textColor);
        tv.setTextSize(textSize);
        tv.setClickable(true);
        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clicked position is the item currently shown, as an index into textList.
                // Clicks before the first tick are ignored.
                if (itemClickListener != null && textList.size() > 0 && currentIndex != -1) {
                    itemClickListener.onItemClick(currentIndex % textList.size());
                }
            }
        });
        return tv;
    }

    public VerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        textList = new ArrayList<String>();
    }

    /**
     * 点击事件
     */
    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    /**
     * 滚动结束回调
     */
    public void setSlideEndListener(OnSlideEndListener onSlideEndListener) {
        this.slideEndListener = onSlideEndListener;
    }

    public interface OnItemClickListener2 {
        void onItemClick(int position);
    }

    public interface OnSlideEndListener {
        void onSlideEnd();
    }
}
