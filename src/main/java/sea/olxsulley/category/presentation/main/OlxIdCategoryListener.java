/*
 * Callback for the category finally chosen, one without child categories.
 */
package sea.olxsulley.category.presentation.main;

import olx.modules.category.data.models.response.CategoryModel;

public interface OlxIdCategoryListener {
    void onCategorySelected(CategoryModel model);
}
