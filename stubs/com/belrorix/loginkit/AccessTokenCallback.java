// Stand-in for the Snap Login Kit's AccessTokenCallback (kit public API): the access token, or why there is none.
package com.belrorix.loginkit;

import androidx.annotation.NonNull;

import com.belrorix.loginkit.exceptions.AccessTokenException;

public interface AccessTokenCallback {
    void onSuccess(@NonNull String accessToken);

    void onError(@NonNull AccessTokenException exception);
}
