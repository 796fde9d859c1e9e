// Stand-in for the Snap Kit core's OAuthFailureReason: why an OAuth step (here: a Firebase custom token fetch) failed,
// with an optional description.
package com.belrorix.corekit.controller;

import androidx.annotation.Nullable;

public enum OAuthFailureReason {
    INVALID_OAUTH_RESPONSE,
    FIREBASE_CUSTOM_TOKEN_FETCH_FAILURE;

    @Nullable
    public final String errorDescription = null;
}
