/*
 * Declares a Hilt component for fragment-scoped bindings, nested under the activity component.
 */
package app.di.component;

import dagger.hilt.DefineComponent;
import dagger.hilt.android.scopes.FragmentScoped;

@DefineComponent(parent = ActivityComponent.class)
@FragmentScoped
public interface FragmentComponent {
}
