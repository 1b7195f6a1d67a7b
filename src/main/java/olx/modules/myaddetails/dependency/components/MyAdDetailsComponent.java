/*
 * Declares the details graph's entry points. It injects the activity and creates a fragment
 * subcomponent from four per-screen modules, each call producing a separate fragment-scoped graph
 * that shares the parent's instances.
 */
package olx.modules.myaddetails.dependency.components;

import dagger.Component;

import olx.modules.deleteads.dependency.modules.DeleteAdModule;
import olx.modules.myaddetails.dependency.modules.MyAdDetailsCacheModule;
import olx.modules.myaddetails.dependency.modules.MyAdDetailsModule;
import olx.modules.myaddetails.presentation.view.MyAdDetailsActivity;
import olx.presentation.dependency.ApplicationScope;
import olx.presentation.dependency.modules.ActivityModule;

/**
 * Component for Detail part. Has own {@link ApplicationScope}.
 */
@ApplicationScope
@Component
public interface MyAdDetailsComponent {

  void inject(MyAdDetailsActivity activity);

  /**
   * All four modules are required for each fragment graph.
   */
  MyAdDetailsFragmentComponent createFragmentComponent(
      ActivityModule activityModule,
      MyAdDetailsModule myAdDetailsModule,
      MyAdDetailsCacheModule myAdDetailsCacheModule,
      DeleteAdModule deleteAdModule);
}
