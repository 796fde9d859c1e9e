package com.talvalio.im.ui.chat.view;

/**
 * 表情功能监听
 */

public interface KeyboardVisibilityListener {

    /**
     * selectPosition is the newly selected page index.
     */
    void onPageSelected(int selectPosition);

    void onBackspace();
}
