/*
 * LoadablePresenter bound to a CategoryView, parameterized by a request model type, that declares
 * no methods of its own.
 */
package olx.modules.category.presentation.presenter;

import olx.data.responses.RequestModel;
import olx.modules.category.presentation.view.CategoryView;
import olx.presentation.LoadablePresenter;

public interface CategoryPresenter<T extends RequestModel> extends LoadablePresenter<CategoryView> {

}
