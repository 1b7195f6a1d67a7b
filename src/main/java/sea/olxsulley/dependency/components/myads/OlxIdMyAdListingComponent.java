/*
 * Declares the application-scoped OlxId my-ads listing component, extending MyAdListingComponent
 * with activity injection and a fragment-component factory that returns the OlxId subcomponent
 * type.
 */
package sea.olxsulley.dependency.components.myads;

import dagger.Component;

import olx.modules.myads.dependency.components.MyAdListingComponent;
import olx.modules.myads.dependency.modules.MyAdListModule;
import olx.presentation.dependency.ApplicationScope;
import olx.presentation.dependency.modules.ActivityModule;

import sea.olxsulley.myads.OlxIdMyAdsListingActivity;

@Component
@ApplicationScope
public interface OlxIdMyAdListingComponent extends MyAdListingComponent {
  void injectActivity(OlxIdMyAdsListingActivity myAdListingActivity);

  OlxIdMyAdListingFragmentComponent createFragmentComponent2(
      ActivityModule activityModule, MyAdListModule myAdListModule);

}
