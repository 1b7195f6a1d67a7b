package olx.modules.posting.dependency.components;

import dagger.Subcomponent;

import olx.modules.category.dependency.components.CategoryParamViewComponent;
import olx.modules.posting.presentation.view.PostingCategoryParamsLayout;

/**
 * Also exposes every member declared in CategoryParamViewComponent, besides the inject method
 * below.
 */
@Subcomponent
public interface PostingCategoryParamViewComponent extends CategoryParamViewComponent
{
    //this is the hook that creates the inject method so you can call it when you want
    void inject(PostingCategoryParamsLayout object);

}
