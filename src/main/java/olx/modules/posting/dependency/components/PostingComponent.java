/*
 * Top-level Dagger component for the posting screen, annotated with ApplicationScope. Each plus
 * method opens a subcomponent for one part of the screen and takes the module instances that part
 * needs. Every list starts with an ActivityModule, while the category, ad-details, posting,
 * recommendation, image upload, delete and editor modules go only to the parts that use them.
 * inject fills a PostingActivity.
 */
package olx.modules.posting.dependency.components;

import dagger.Component;

import olx.modules.category.dependency.modules.CategoryCacheModule;
import olx.modules.category.dependency.modules.CategoryParamViewModule;
import olx.modules.category.dependency.modules.CategoryViewModule;
import olx.modules.category.dependency.modules.GetCategoriesModule;
import olx.modules.category.dependency.modules.GetCategoryModule;
import olx.modules.posting.dependency.modules.GetAdDetailsModule;
import olx.modules.posting.dependency.modules.ImageDeleteModule;
import olx.modules.posting.dependency.modules.ImageEditorModule;
import olx.modules.posting.dependency.modules.ImageUploadModule;
import olx.modules.posting.dependency.modules.PostAdModule;
import olx.modules.posting.dependency.modules.PostingViewModule;
import olx.modules.posting.dependency.modules.RecommendationModule;
import olx.modules.posting.presentation.view.PostingActivity;
import olx.presentation.dependency.ApplicationScope;
import olx.presentation.dependency.modules.ActivityModule;

@Component
@ApplicationScope
public interface PostingComponent
{
    PostingCategoryFragmentComponent plusCategoryFragment(ActivityModule activityModule
            , CategoryCacheModule categoryCacheModule
            , GetCategoryModule getCategoryModule
            , GetCategoriesModule getCategoriesModule
            , CategoryViewModule categoryViewModule
    );

    /**
     * The posting form needs the widest set: category caching and loading, category parameter
     * views, ad details, ad posting and recommendations, all supplied by the caller.
     */
    PostingFragmentComponent plusPostingFragment(ActivityModule activityModule
            , CategoryCacheModule categoryCacheModule
            , GetCategoryModule getCategoryModule
            , GetCategoriesModule getCategoriesModule
            , CategoryParamViewModule categoryParamViewModule
            , GetAdDetailsModule adDetailsModule
            , PostAdModule postAdModule
            , RecommendationModule recommendationModule
    );

    PostingCategoryParamViewComponent plusCategoryParamView(ActivityModule activityModule
            , CategoryParamViewModule categoryParamViewModule
    );

    /**
     * The upload and delete modules are passed together, so one container fragment graph holds
     * both image operations.
     */
    PostingImageContainerFragmentComponent plusImageContainerFragment(ActivityModule activityModule
            , PostingViewModule postingViewModule
            , ImageUploadModule imageUploadModule
            , ImageDeleteModule imageDeleteModule
    );

    PostingImageEditorFragmentComponent plusImageEditorFragment(ActivityModule activityModule
            , ImageEditorModule imageEditorModule
    );

    // injects the PostingActivity object below
    void inject(PostingActivity activity);

}
