// Stand-in for the Snap Login Kit's AccessTokenException: why no access token could be had.
package com.belrorix.loginkit.exceptions;

public class AccessTokenException extends Exception {
    public enum Status { UNKNOWN_ERROR, NO_REFRESH_TOKEN, NETWORK_ERROR, REVOKED_SESSION, BUSY }

    private final Status status;

    public AccessTokenException(Status status) {
        super(status.name());
        this.status = status;
    }

    public Status getStatus() { return status; }
}
