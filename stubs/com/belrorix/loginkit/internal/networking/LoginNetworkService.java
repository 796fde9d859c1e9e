// Stand-in for the Snap Login Kit's LoginNetworkService (the Retrofit interface of Snap's user data GraphQL API). No
// call of it is made in this build.
package com.belrorix.loginkit.internal.networking;

public interface LoginNetworkService {
}
