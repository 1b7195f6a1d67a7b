/*
 * Empty Dagger module that contributes no bindings to any graph.
 */
package olx.modules.urbanairship.dependency.modules;

import dagger.Module;

@Module
public class UrbanAirshipModule {
}
