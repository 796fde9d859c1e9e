// Stand-in for the Snap Login Kit's UserDataException: a failed user data fetch, with its message.
package com.belrorix.loginkit.exceptions;

public class UserDataException extends Exception {
    public UserDataException(String message) {
        super(message);
    }
}
