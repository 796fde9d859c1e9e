// Stand-in for the Snap Login Kit's LoginNetworkService (the Retrofit interface of Snap's user data GraphQL API): the
// core stand-in's ApiService answers the query for the signed-in Snapchat account.
package com.belrorix.loginkit.internal.networking;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import userdata.UserDataResult;

public interface LoginNetworkService {
    /** The "me" data the query asks for, or null without a valid access token. */
    @Nullable UserDataResult fetchMeData(@NonNull String query);
}
