package com.talvalio.im.ui.chat.view;

/**
 * Soft keyboard open and close events.
 */

public interface KeyboardVisibilityListener {

    /**
     * imeHeight is the keyboard height measured when it opened.
     */
    void onKeyboardShown(int imeHeight);

    void onKeyboardHidden();
}
