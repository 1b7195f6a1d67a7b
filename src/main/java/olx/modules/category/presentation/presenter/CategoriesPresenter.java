/*
 * Presenter contract for a CategoriesView that adds a request-typed loadCategories call to
 * LoadablePresenter.
 */
package olx.modules.category.presentation.presenter;

import olx.data.responses.RequestModel;
import olx.modules.category.presentation.view.CategoriesView;
import olx.presentation.LoadablePresenter;

public interface CategoriesPresenter<T extends RequestModel> extends LoadablePresenter<CategoriesView> {
    void loadCategories(T request);
}
