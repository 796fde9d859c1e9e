/*
 * Declares a Hilt component for service-scoped bindings, hanging directly off AppComponent.
 */
package app.di.component;

import dagger.hilt.DefineComponent;
import dagger.hilt.android.scopes.ServiceScoped;

import app.di.AppComponent;

@DefineComponent(parent = AppComponent.class)
@ServiceScoped
public interface ServiceComponent {
}
