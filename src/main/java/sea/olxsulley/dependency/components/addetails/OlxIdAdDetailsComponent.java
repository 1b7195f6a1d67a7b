/*
 * Declares the OlxId ad details component. It keeps AdDetailsComponent's activity injection and
 * fragment factory, and adds a factory for the OlxId fragment component that takes the same three
 * modules.
 */
package sea.olxsulley.dependency.components.addetails;

import dagger.Component;

import olx.modules.details.dependency.components.AdDetailsComponent;
import olx.modules.details.dependency.modules.AdDetailsCacheModule;
import olx.modules.details.dependency.modules.AdDetailsModule;
import olx.presentation.dependency.ApplicationScope;
import olx.presentation.dependency.modules.ActivityModule;

@ApplicationScope
@Component
public interface OlxIdAdDetailsComponent extends AdDetailsComponent {

    OlxIdAdDetailsFragmentComponent createOlxIdAdDetailsFragmentComponent(
            ActivityModule activityModule,
            AdDetailsModule adDetailsModule,
            AdDetailsCacheModule adDetailsCacheModule);
}
