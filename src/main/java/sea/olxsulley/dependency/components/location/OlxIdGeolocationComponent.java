/*
 * Declares an application-scoped Dagger component that exposes a geolocation service component and
 * opens two child graphs: an activity-scoped location selector graph built from three modules, and
 * a fragment-scoped map graph that needs only the activity module.
 */
package sea.olxsulley.dependency.components.location;

import dagger.Component;

import olx.modules.geolocation.dependency.GeolocationServiceComponent;
import olx.modules.geolocation.dependency.openapi2.OpenApi2GeolocationActivityModule;
import olx.presentation.dependency.ApplicationScope;

import sea.olxsulley.dependency.modules.OlxIdDataModule;
import sea.olxsulley.dependency.modules.geolocation.OlxIdGeolocationViewModule;

@ApplicationScope
@Component
public interface OlxIdGeolocationComponent {

    GeolocationServiceComponent getGeolocationServiceComponent();

    OlxIdLocationSelectorActivityComponent createLocationSelectorActivityComponent(OpenApi2GeolocationActivityModule activityModule, OlxIdGeolocationViewModule olxIdGeolocationViewModule, OlxIdDataModule olxIdDataModule);

    OlxIdMapFragmentComponent createMapFragmentComponent(OpenApi2GeolocationActivityModule activityModule);
}
