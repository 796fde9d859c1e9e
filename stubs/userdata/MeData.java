// Stand-in for the Snap Login Kit's MeData: the fields a user data query asks for (display name, external id, id token).
package userdata;

import androidx.annotation.Nullable;

public class MeData {
    @Nullable private final String displayName;
    @Nullable private final String externalId;
    @Nullable private final String idToken;

    public MeData(@Nullable String displayName, @Nullable String externalId, @Nullable String idToken) {
        this.displayName = displayName;
        this.externalId = externalId;
        this.idToken = idToken;
    }

    @Nullable public String getDisplayName() { return displayName; }

    @Nullable public String getExternalId() { return externalId; }

    @Nullable public String getIdToken() { return idToken; }
}
