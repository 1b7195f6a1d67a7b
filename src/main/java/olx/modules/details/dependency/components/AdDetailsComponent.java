/*
 * Declares the application-scoped dependency graph for the ad details screen: it injects the
 * activity and opens a fragment subgraph built from three per-screen modules.
 */
package olx.modules.details.dependency.components;

import dagger.Component;

import olx.modules.details.dependency.modules.AdDetailsCacheModule;
import olx.modules.details.dependency.modules.AdDetailsModule;
import olx.modules.details.presentation.view.AdDetailsActivity;
import olx.presentation.dependency.ApplicationScope;
import olx.presentation.dependency.modules.ActivityModule;

@ApplicationScope
@Component
public interface AdDetailsComponent {
    void inject(AdDetailsActivity activity);
    /**
     * Each call yields a separate fragment graph with its own single-instance objects.
     */
    AdDetailsFragmentComponent createFragmentComponent(
            ActivityModule activityModule, AdDetailsModule adDetailsModule, AdDetailsCacheModule adDetailsCacheModule);
}
