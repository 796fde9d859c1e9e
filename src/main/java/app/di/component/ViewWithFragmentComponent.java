/*
 * Declares a Hilt component for view-scoped bindings inside fragments, nested under
 * FragmentComponent.
 */
package app.di.component;

import dagger.hilt.DefineComponent;
import dagger.hilt.android.scopes.ViewScoped;

@DefineComponent(parent = FragmentComponent.class)
@ViewScoped
public interface ViewWithFragmentComponent {
}
