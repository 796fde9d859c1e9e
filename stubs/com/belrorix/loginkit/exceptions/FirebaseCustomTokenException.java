// Stand-in for the Snap Login Kit's FirebaseCustomTokenException: why no Firebase custom token could be had.
package com.belrorix.loginkit.exceptions;

public class FirebaseCustomTokenException extends Exception {
    public enum Status {
        UNKNOWN_ERROR, AUTHORIZATION_FAILURE, CUSTOM_TOKEN_FETCH_FAILURE;

        /** The core's description of the failure, when it gave one (set by the login kit before reporting). */
        public String extras;
    }

    private final Status status;

    public FirebaseCustomTokenException(Status status) {
        super(status.name());
        this.status = status;
    }

    public Status getStatus() { return status; }
}
