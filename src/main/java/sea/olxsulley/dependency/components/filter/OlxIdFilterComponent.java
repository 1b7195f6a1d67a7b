/*
 * Declares the application-scoped Dagger component for the filter screen, which injects the filter
 * activity and creates one fragment-scoped subcomponent per fragment. Each factory method takes
 * the module instances its subcomponent needs, so callers build those modules first. The
 * subcomponents inherit this component's bindings.
 */
package sea.olxsulley.dependency.components.filter;

import dagger.Component;

import olx.modules.category.dependency.modules.CategoryCacheModule;
import olx.modules.category.dependency.modules.CategoryViewModule;
import olx.modules.category.dependency.modules.openapi2.OpenApi2GetCategoriesModule;
import olx.modules.category.dependency.modules.openapi2.OpenApi2GetCategoryModule;
import olx.modules.filter.dependency.components.FilterComponent;
import olx.modules.filter.dependency.modules.FilterViewModule;
import olx.modules.filter.dependency.modules.SuggestionsModule;
import olx.presentation.dependency.ApplicationScope;
import olx.presentation.dependency.modules.ActivityModule;

import sea.olxsulley.dependency.modules.OlxIdDataModule;
import sea.olxsulley.filter.OlxIdFilterActivity;

/**
 * Application-scoped bindings are created once per instance of this component and reused by every
 * subcomponent made from it.
 */
@ApplicationScope
@Component
public interface OlxIdFilterComponent extends FilterComponent {
    /**
     * Returns a new subcomponent on every call, so separate fragments do not share fragment-scoped
     * objects.
     */
    OlxIdFilterFragmentComponent createFilterFragmentComponent(ActivityModule activityModule, CategoryCacheModule cacheModule, OpenApi2GetCategoryModule openApi2GetCategoryModule, OpenApi2GetCategoriesModule openApi2GetCategoriesModule, SuggestionsModule suggestionsModule, FilterViewModule filterViewModule, OlxIdDataModule dataModule);
    /**
     * Takes a category view module rather than the suggestion, filter view and data modules used
     * for the filter fragment.
     */
    OlxIdFilterCategoryFragmentComponent createCategoryFragmentComponent(ActivityModule activityModule, CategoryCacheModule cacheModule, OpenApi2GetCategoryModule openApi2GetCategoryModule, OpenApi2GetCategoriesModule openApi2GetCategoriesModule, CategoryViewModule viewModule);

    /**
     * Fills the activity's injectable members from this component's bindings.
     */
    void inject(OlxIdFilterActivity filterActivity);
}
