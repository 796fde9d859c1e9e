// Stand-in for the Snap Login Kit's LoginCallback (the kit's public API; the tree holds only part of the kit):
// told when a login starts, succeeds with an access token, or fails.
package com.belrorix.loginkit;

import androidx.annotation.NonNull;

import com.belrorix.loginkit.exceptions.LoginException;

public interface LoginCallback {
    void onStart();

    void onSuccess(@NonNull String accessToken);

    void onError(@NonNull LoginException exception);
}
