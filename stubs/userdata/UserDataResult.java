// Stand-in for the Snap Login Kit's user data result: the "data" object of the kit's user data answer.
package userdata;

import androidx.annotation.Nullable;

public class UserDataResult {
    @Nullable
    private final UserData data;

    public UserDataResult(@Nullable UserData data) {
        this.data = data;
    }

    @Nullable
    public UserData getData() { return data; }
}
