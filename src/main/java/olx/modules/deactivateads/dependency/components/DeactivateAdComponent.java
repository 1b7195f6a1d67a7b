/*
 * Declares the application-scoped component of the deactivation module, built from the networking,
 * OAuth, data, deactivation and event-bus modules and relying on AppComponent for objects such as
 * the application context.
 */
package olx.modules.deactivateads.dependency.components;

import dagger.Component;

import olx.data.DataModule;
import olx.modules.deactivateads.dependency.modules.DeactivateAdFragmentModule;
import olx.modules.deactivateads.dependency.modules.DeactivateAdModule;
import olx.modules.openapi.data.OpenApiModule;
import olx.modules.openapi.data.oauth.net.OAuthApiModule;
import olx.presentation.dependency.ApplicationScope;
import olx.presentation.dependency.components.AppComponent;
import olx.presentation.dependency.modules.ActivityModule;
import olx.presentation.dependency.modules.EventBusModule;

@ApplicationScope
@Component(
        modules = {
                OpenApiModule.class,
                OAuthApiModule.class,
                DataModule.class,
                DeactivateAdModule.class,
                EventBusModule.class,

        },

        dependencies = AppComponent.class
)
public interface DeactivateAdComponent {
    // Each call yields a new fragment-level child component that shares this component's cached
    // objects but needs its own activity and fragment modules.
    DeactivateAdFragmentComponent createFragmentComponent(
            ActivityModule module, DeactivateAdFragmentModule deactivateAdFragmentModule);
}
