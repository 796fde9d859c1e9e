// Stand-in for the Snap Login Kit's LoginOptions (kit public API): the client's login options.
package com.belrorix.loginkit;

public class LoginOptions {
    /** Whether the login asks to link the Snapchat profile; off unless set. */
    public boolean profileLinkEnabled;
}
