/*
 * Application-scoped component for the filter feature: it injects FilterActivity and creates the
 * three filter subcomponents from the modules passed to each factory method. Subcomponents read
 * the component's shared providers, but each factory call returns a new subcomponent with its own
 * memoized state.
 */
package olx.modules.filter.dependency.components;

import dagger.Component;

import olx.modules.category.dependency.modules.CategoryCacheModule;
import olx.modules.category.dependency.modules.CategoryParamViewModule;
import olx.modules.category.dependency.modules.CategoryViewModule;
import olx.modules.category.dependency.modules.GetCategoriesModule;
import olx.modules.category.dependency.modules.GetCategoryModule;
import olx.modules.filter.dependency.modules.FilterViewModule;
import olx.modules.filter.dependency.modules.SuggestionsModule;
import olx.modules.filter.presentation.view.FilterActivity;
import olx.presentation.dependency.ApplicationScope;
import olx.presentation.dependency.modules.ActivityModule;

/**
 *  The component for {@link olx.modules.filter.presentation.view.FilterActivity} and its filter subcomponents
 */
@ApplicationScope
@Component
public interface FilterComponent {

    /**
     * Every module must be non-null; the returned component keeps its own category cache, stores
     * and presenter, separate from those of other calls.
     */
    FilterFragmentComponent filterFragmentComponent(ActivityModule activityModule,
                                                    CategoryCacheModule categoryCacheModule,
                                                    GetCategoryModule getCategoryModule,
                                                    GetCategoriesModule getCategoriesModule,
                                                    SuggestionsModule suggestionsModule,
                                                    FilterViewModule filterViewModule);

    FilterCategoryFragmentComponent filterCategoryFragmentComponent(ActivityModule activityModule,
                                                                    CategoryCacheModule categoryCacheModule,
                                                                    GetCategoryModule getCategoryModule,
                                                                    GetCategoriesModule getCategoriesModule,
                                                                    CategoryViewModule categoryViewModule);

    /**
     * Needs only the activity and param-view modules; nothing built for it is shared with the
     * fragment subcomponents.
     */
    FilterCategoryParamViewComponent filterCategoryParamViewComponent(ActivityModule activityModule,
                                                              CategoryParamViewModule categoryParamViewModule);

    /**
     * Supplies the activity callback and the component-wide event bus.
     */
    void injectActivity(FilterActivity filterActivity);

}
