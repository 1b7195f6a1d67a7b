/*
 * Adds one injection target to the shared category parameter view contract; DaggerFilterComponent
 * uses it to give the params layout its five sub-layouts, each built against the activity.
 */
package olx.modules.filter.dependency.components;

import dagger.Subcomponent;

import olx.modules.category.dependency.components.CategoryParamViewComponent;
import olx.modules.filter.presentation.view.FilterCategoryParamsLayout;

/**
 * The component for the category parameter views, including
 * {@link olx.modules.filter.presentation.view.FilterCategoryParamsLayout}
 */
@Subcomponent
public interface FilterCategoryParamViewComponent extends CategoryParamViewComponent {

    void injectFilterCategoryParamsLayout(FilterCategoryParamsLayout layout);

}
