/*
 * Application-scoped Dagger component for deep-link routing, whose only entry point builds the
 * routing view subcomponent. That factory takes the deep-link module together with category and
 * location (region and city) modules, so objects injected through it can draw on category, region
 * and city bindings.
 */
package sea.olxsulley.dependency.components.routing;

import dagger.Component;

import olx.modules.category.dependency.modules.CategoryCacheModule;
import olx.modules.category.dependency.modules.openapi2.OpenApi2GetCategoriesModule;
import olx.modules.category.dependency.modules.openapi2.OpenApi2GetCategoryModule;
import olx.modules.location.dependency.modules.CityModule;
import olx.modules.location.dependency.modules.RegionModule;
import olx.presentation.dependency.ApplicationScope;
import olx.presentation.dependency.modules.ActivityModule;

import sea.olxsulley.dependency.modules.deeplink.OlxIdDeepLinkModule;

@ApplicationScope
@Component
public interface OlxIdRoutingComponent {

    /**
     * Each call builds a fresh subcomponent; the caller hands in the deep-link, category and
     * location module instances it configured.
     */
    OlxIdRoutingViewComponent createRoutingViewComponent(ActivityModule activityModule,
                                                         OlxIdDeepLinkModule deepLinkModule,
                                                         CategoryCacheModule categoryCacheModule,
                                                         OpenApi2GetCategoriesModule openApi2GetCategoriesModule,
                                                         OpenApi2GetCategoryModule openApi2GetCategoryModule,
                                                         RegionModule regionModule,
                                                         CityModule cityModule);
}
