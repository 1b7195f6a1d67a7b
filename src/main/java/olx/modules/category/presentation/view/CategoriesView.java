/*
 * Screen contract a presenter drives to show a loading state and then a loaded list of categories.
 */
package olx.modules.category.presentation.view;

import java.util.List;

import olx.modules.category.data.models.response.CategoryModel;
import olx.presentation.LoadDataView;

public interface CategoriesView extends LoadDataView {
    void showLoading();

    void showCategories(List<CategoryModel> categories);
}
