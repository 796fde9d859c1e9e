// Stand-in for the Snap Login Kit's LoginScope: the Dagger scope of the login kit's component.
package com.belrorix.loginkit.internal.dagger.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface LoginScope {
}
