// Stand-in for the Snap Login Kit's user data: the "me" object of a user data answer.
package userdata;

import androidx.annotation.Nullable;

public class UserData {
    @Nullable
    private final MeData me;

    public UserData(@Nullable MeData me) {
        this.me = me;
    }

    @Nullable
    public MeData getMe() { return me; }
}
