/*
 * Callback the category list adapter uses to report which category the user tapped.
 */
package olx.modules.category.presentation.view;

import olx.modules.category.data.models.response.CategoryModel;
import olx.presentation.BaseListener;

public interface CategoryAdapterListener extends BaseListener {
    void onCategoryClicked(CategoryModel category);
}
