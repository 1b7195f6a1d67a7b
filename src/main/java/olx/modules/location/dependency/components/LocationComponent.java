/*
 * Application-scoped Dagger component for the location feature. Its two methods open
 * fragment-scoped subcomponents, one for regions and one for cities. Each call takes that
 * fragment's activity, data and view modules, and the subcomponent shares the component's
 * application-wide bindings such as the database, network client and version preferences.
 */
package olx.modules.location.dependency.components;

import dagger.Component;

import olx.modules.location.dependency.modules.CityModule;
import olx.modules.location.dependency.modules.CityViewModule;
import olx.modules.location.dependency.modules.RegionModule;
import olx.modules.location.dependency.modules.RegionViewModule;
import olx.presentation.dependency.ApplicationScope;
import olx.presentation.dependency.modules.ActivityModule;

@ApplicationScope
@Component
public interface LocationComponent
{
  RegionFragmentComponent regionFragmentComponent(ActivityModule activityModule,
                                                  RegionModule regionModule,
                                                  RegionViewModule regionViewModule);

  CityFragmentComponent cityFragmentComponent(ActivityModule activityModule,
                                              CityModule cityModule,
                                              CityViewModule cityViewModule);
}
