// Stand-in for the Snap Login Kit's FirebaseTokenCallback (kit public API): a Firebase custom token, or why there is none.
package com.belrorix.loginkit;

import androidx.annotation.NonNull;

import com.belrorix.loginkit.exceptions.FirebaseCustomTokenException;

public interface FirebaseTokenCallback {
    void onSuccess(@NonNull String customToken);

    void onError(@NonNull FirebaseCustomTokenException exception);
}
