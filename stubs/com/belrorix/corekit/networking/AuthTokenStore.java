// Stand-in for the Snap Kit core's AuthTokenStore (fetches a Firebase custom token for the Snap session). There is no
// Snap session or network here, so a fetch fails with FIREBASE_CUSTOM_TOKEN_FETCH_FAILURE through
// FirebaseTokenController.
package com.belrorix.corekit.networking;

import androidx.annotation.NonNull;

import com.belrorix.corekit.controller.FirebaseTokenController;
import com.belrorix.corekit.controller.OAuthFailureReason;

public class AuthTokenStore {
    private final FirebaseTokenController firebaseTokenController;

    public AuthTokenStore(@NonNull FirebaseTokenController firebaseTokenController) {
        this.firebaseTokenController = firebaseTokenController;
    }

    public void fetchFirebaseToken() {
        firebaseTokenController.notifyError(OAuthFailureReason.FIREBASE_CUSTOM_TOKEN_FETCH_FAILURE);
    }
}
