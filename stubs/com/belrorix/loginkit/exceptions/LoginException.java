// Stand-in for the Snap Login Kit's LoginException: a login failure with its status.
package com.belrorix.loginkit.exceptions;

public class LoginException extends Exception {
    public enum Status { AUTHORIZATION_FAILURE, UNKNOWN_ERROR }

    private final Status status;

    public LoginException(Status status) {
        super(status.name());
        this.status = status;
    }

    public Status getStatus() { return status; }
}
