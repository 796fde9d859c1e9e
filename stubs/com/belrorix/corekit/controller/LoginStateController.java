// Stand-in for the Snap Kit core's LoginStateController: holds the login start / login state listeners and tells them
// about login events. The core stand-in's AccessTokenClient reports through it.
package com.belrorix.corekit.controller;

import androidx.annotation.NonNull;

import java.util.concurrent.CopyOnWriteArraySet;

public class LoginStateController {

    public interface OnLoginStartListener {
        void onLoginStart();
    }

    public interface OnLoginStateChangedListener {
        void onLoginSucceeded();

        void onLoginFailed();

        void onLogout();
    }

    // Sets: a listener added again (LoginManager adds itself on every login) is told once.
    private final CopyOnWriteArraySet<OnLoginStartListener> startListeners = new CopyOnWriteArraySet<>();
    private final CopyOnWriteArraySet<OnLoginStateChangedListener> stateListeners = new CopyOnWriteArraySet<>();

    public void addOnLoginStartListener(@NonNull OnLoginStartListener listener) {
        startListeners.add(listener);
    }

    public void addOnLoginStateChangedListener(@NonNull OnLoginStateChangedListener listener) {
        stateListeners.add(listener);
    }

    /** Tells the start listeners that a login has begun. */
    public void notifyLoginStart() {
        for (OnLoginStartListener listener : startListeners) {
            listener.onLoginStart();
        }
    }

    /** Tells the state listeners that the login succeeded. */
    public void notifyLoginSucceeded() {
        for (OnLoginStateChangedListener listener : stateListeners) {
            listener.onLoginSucceeded();
        }
    }

    /** Tells the state listeners that the login failed. */
    public void notifyLoginFailed() {
        for (OnLoginStateChangedListener listener : stateListeners) {
            listener.onLoginFailed();
        }
    }
}
