/*
 * Declares a Hilt component for activity-retained-scoped bindings, created directly as a child of
 * AppComponent.
 */
package app.di.component;

import dagger.hilt.DefineComponent;
import dagger.hilt.android.scopes.ActivityRetainedScoped;

import app.di.AppComponent;

@DefineComponent(parent = AppComponent.class)
@ActivityRetainedScoped
public interface ActivityRetainedComponent {
}
