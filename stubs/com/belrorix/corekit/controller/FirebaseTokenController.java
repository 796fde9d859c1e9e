// Stand-in for the Snap Kit core's FirebaseTokenController: holds the listeners waiting for a Firebase custom token and
// tells them the result. The core stand-in's AuthTokenStore reports through it (no token can be had here).
package com.belrorix.corekit.controller;

import androidx.annotation.NonNull;

import java.util.concurrent.CopyOnWriteArraySet;

public class FirebaseTokenController {

    public interface OAuthListener {
        void onSuccess(String token);

        void onError(OAuthFailureReason reason);
    }

    private final CopyOnWriteArraySet<OAuthListener> listeners = new CopyOnWriteArraySet<>();

    public void addOnFirebaseCustomTokenResultListener(@NonNull OAuthListener listener) {
        listeners.add(listener);
    }

    public void removeOnFirebaseCustomTokenResultListener(@NonNull OAuthListener listener) {
        listeners.remove(listener);
    }

    /** Tells the waiting listeners that no custom token could be had. */
    public void notifyError(@NonNull OAuthFailureReason reason) {
        for (OAuthListener listener : listeners) {
            listener.onError(reason);
        }
    }
}
