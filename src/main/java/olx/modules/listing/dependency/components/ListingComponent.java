/*
 * Declares the application-scoped listing component, whose single method opens a fragment-scoped
 * subcomponent from an ActivityModule and an AdListModule.
 */
package olx.modules.listing.dependency.components;

import dagger.Component;

import olx.modules.listing.dependency.modules.AdListModule;
import olx.presentation.dependency.ApplicationScope;
import olx.presentation.dependency.modules.ActivityModule;

@ApplicationScope
@Component
public interface ListingComponent {

    ListingFragmentComponent createFragmentComponent(ActivityModule activityModule,
            AdListModule adListModule);
}
