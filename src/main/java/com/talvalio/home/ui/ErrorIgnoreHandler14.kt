package com.talvalio.home.ui

/**
 * No-op error callback; it accepts null and never rethrows.
 */
val errorIgnoreHandler2 = { throwable: Throwable? -> }
