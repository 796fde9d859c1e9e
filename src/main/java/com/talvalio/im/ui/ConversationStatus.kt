/*
 * Enumerates three conversation states: error, loading and success.
 */
package com.talvalio.im.ui

enum class ConversationStatus {
    ERROR,
    LOADING,
    SUCCESS
}
