/*
 * Application-scoped Dagger component that serves as the entry point for the category screens:
 * each of its three methods takes the needed module instances from the caller and returns a
 * fragment-scoped subcomponent for one screen. All three take the activity, category cache and
 * OpenApi2 category modules, and differ only in the view module and, for preferences, the two
 * interest modules.
 */
package sea.olxsulley.dependency.components.category;

import dagger.Component;

import olx.modules.category.dependency.modules.CategoryCacheModule;
import olx.modules.category.dependency.modules.CategoryViewModule;
import olx.modules.category.dependency.modules.GetInterestsModule;
import olx.modules.category.dependency.modules.SaveInterestsModule;
import olx.modules.category.dependency.modules.openapi2.OpenApi2GetCategoriesModule;
import olx.modules.category.dependency.modules.openapi2.OpenApi2GetCategoryModule;
import olx.presentation.dependency.ApplicationScope;
import olx.presentation.dependency.modules.ActivityModule;

import sea.olxsulley.dependency.modules.category.OlxIdCategoryPreferenceViewModule;
import sea.olxsulley.dependency.modules.category.OlxIdCategoryViewModule;

@ApplicationScope
@Component
public interface OlxIdCategoryComponent {
    OlxIdMainCategoryFragmentComponent getMainCategoryFragmentComponent(
            ActivityModule activityModule,
            CategoryCacheModule categoryCacheModule,
            OpenApi2GetCategoryModule openApi2GetCategoryModule,
            OpenApi2GetCategoriesModule openApi2GetCategoriesModule,
            OlxIdCategoryViewModule categoryViewModule);

    /**
     * Takes the shared CategoryViewModule, where the main and preference variants take their
     * OlxId-specific view modules.
     */
    OlxIdChildCategoryFragmentComponent getChildCategoryFragmentComponent(
            ActivityModule activityModule,
            CategoryCacheModule categoryCacheModule,
            OpenApi2GetCategoryModule openApi2GetCategoryModule,
            OpenApi2GetCategoriesModule openApi2GetCategoriesModule,
            CategoryViewModule categoryViewModule);

    /**
     * The only variant that also needs the modules for getting and saving interests.
     */
    OlxIdCategoryPreferenceFragmentComponent getCategoryPreferenceFragmentComponent(
            ActivityModule activityModule,
            CategoryCacheModule categoryCacheModule,
            OpenApi2GetCategoryModule openApi2GetCategoryModule,
            OpenApi2GetCategoriesModule openApi2GetCategoriesModule,
            OlxIdCategoryPreferenceViewModule categoryViewModule,
            GetInterestsModule getInterestsModule,
            SaveInterestsModule saveInterestsModule
    );
}
