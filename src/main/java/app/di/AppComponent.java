/*
 * Defines a custom Hilt component whose bindings may carry the Singleton scope.
 */
package app.di;

import dagger.hilt.DefineComponent;

import javax.inject.Singleton;

@Singleton
@DefineComponent
public interface AppComponent {
}
