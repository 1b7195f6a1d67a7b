/*
 * Declares an application-scoped Dagger component that adds to ListingComponent two members: one
 * injects the seller listing activity, the other opens a fragment-scoped listing child graph.
 */
package sea.olxsulley.dependency.components.listing;

import dagger.Component;

import olx.modules.category.dependency.modules.CategoryCacheModule;
import olx.modules.category.dependency.modules.openapi2.OpenApi2GetCategoriesModule;
import olx.modules.category.dependency.modules.openapi2.OpenApi2GetCategoryModule;
import olx.modules.listing.dependency.components.ListingComponent;
import olx.presentation.dependency.ApplicationScope;
import olx.presentation.dependency.modules.ActivityModule;

import sea.olxsulley.dependency.modules.OlxIdDataModule;
import sea.olxsulley.listing.OlxIdSellerListingActivity;

@ApplicationScope
@Component
public interface OlxIdListingComponent extends ListingComponent {

    /**
     * Builds a new child graph from five module instances that the caller must supply; the child
     * also sees this component's application-scoped bindings.
     */
    OlxIdListingFragmentComponent createListingFragmentComponent(ActivityModule activityModule, CategoryCacheModule categoryCacheModule, OpenApi2GetCategoryModule openApi2GetCategoryModule, OpenApi2GetCategoriesModule openApi2GetCategoriesModule, OlxIdDataModule olxIdDataModule);

    void injectSellerListingActivity(OlxIdSellerListingActivity olxIdSellerListingActivity);
}
