/*
 * Declares a Hilt component for view-model-scoped bindings under the activity-retained component.
 */
package app.di.component;

import dagger.hilt.DefineComponent;
import dagger.hilt.android.scopes.ViewModelScoped;

@DefineComponent(parent = ActivityRetainedComponent.class)
@ViewModelScoped
public interface ViewModelComponent {
}
