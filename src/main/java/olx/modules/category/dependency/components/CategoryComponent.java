/*
 * Declares the application-scoped root of the category graph. Its only method builds a
 * fragment-level CategoryFragmentComponent from an activity module, a cache module, the two
 * category loading modules and a view module, all supplied per call.
 */
package olx.modules.category.dependency.components;

import dagger.Component;

import olx.modules.category.dependency.modules.CategoryCacheModule;
import olx.modules.category.dependency.modules.CategoryViewModule;
import olx.modules.category.dependency.modules.GetCategoriesModule;
import olx.modules.category.dependency.modules.GetCategoryModule;
import olx.presentation.dependency.ApplicationScope;
import olx.presentation.dependency.modules.ActivityModule;

@ApplicationScope
@Component(
        modules = {

        }
)
public interface CategoryComponent {
    CategoryFragmentComponent createFragmentComponent(
            ActivityModule activityModule,
            CategoryCacheModule categoryCacheModule,
            GetCategoryModule getCategoryModule,
            GetCategoriesModule getCategoriesModule,
            CategoryViewModule categoryViewModule);

}
