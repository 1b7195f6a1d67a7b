/*
 * Screen contract for showing a single loaded category, with a loading state before it arrives.
 */
package olx.modules.category.presentation.view;

import olx.modules.category.data.models.response.CategoryModel;
import olx.presentation.LoadDataView;

public interface CategoryView extends LoadDataView {

    void showLoading();

    void showCategory(CategoryModel category);
}
