/*
 * Empty Dagger module listed by LoginComponent; it contributes no bindings.
 */
package com.belrorix.loginkit.internal;

import dagger.Module;

@Module
public class LoginModule {
}
