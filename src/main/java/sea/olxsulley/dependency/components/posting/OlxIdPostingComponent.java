/*
 * Application-scoped Dagger component for the ad posting flow: it injects the posting activity
 * directly and is the parent of three fragment-scoped subcomponents. Because it extends
 * PostingComponent, it also exposes every provision or injection method declared there. Each
 * factory method returns a new subcomponent whose scoped objects live only as long as that
 * instance, so a fragment should keep the one it created.
 */
package sea.olxsulley.dependency.components.posting;

import dagger.Component;

import olx.modules.category.dependency.modules.CategoryCacheModule;
import olx.modules.category.dependency.modules.CategoryParamViewModule;
import olx.modules.category.dependency.modules.CategoryViewModule;
import olx.modules.category.dependency.modules.openapi2.OpenApi2GetCategoriesModule;
import olx.modules.category.dependency.modules.openapi2.OpenApi2GetCategoryModule;
import olx.modules.posting.dependency.components.PostingComponent;
import olx.modules.posting.dependency.modules.GetAdDetailsModule;
import olx.modules.posting.dependency.modules.PostAdModule;
import olx.modules.posting.dependency.modules.RecommendationModule;
import olx.presentation.dependency.ApplicationScope;
import olx.presentation.dependency.modules.ActivityModule;

import sea.olxsulley.posting.OlxIdPostingActivity;

@ApplicationScope
@Component
public interface OlxIdPostingComponent extends PostingComponent {

    /**
     * Members-injection method: it fills the activity's injected fields, so call it before those
     * fields are read.
     */
    void injectPostingActivity(OlxIdPostingActivity activity);

    OlxIdPostingCategoryFragmentComponent createPostingCategoryComponent(
            ActivityModule activityModule,
            CategoryCacheModule categoryCacheModule,
            OpenApi2GetCategoryModule openApi2GetCategoryModule,
            OpenApi2GetCategoriesModule openApi2GetCategoriesModule,
            CategoryViewModule categoryViewModule
    );

    /**
     * Takes no modules, so the camera fragment can only use bindings visible from this parent
     * component.
     */
    OlxIdCameraFragmentComponent createCameraFragmentComponent();

    OlxIdPostingFragmentComponent createPostingFragmentComponent(
            ActivityModule activityModule,
            CategoryCacheModule categoryCacheModule,
            OpenApi2GetCategoryModule openApi2GetCategoryModule,
            OpenApi2GetCategoriesModule openApi2GetCategoriesModule,
            CategoryParamViewModule categoryParamViewModule,
            GetAdDetailsModule getAdDetailsModule,
            PostAdModule postAdModule,
            RecommendationModule recommendationModule
    );
}
