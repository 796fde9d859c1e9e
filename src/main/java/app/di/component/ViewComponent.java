/*
 * Declares a Hilt component for view-scoped bindings, nested under the activity component.
 */
package app.di.component;

import dagger.hilt.DefineComponent;
import dagger.hilt.android.scopes.ViewScoped;

@DefineComponent(parent = ActivityComponent.class)
@ViewScoped
public interface ViewComponent {
}
