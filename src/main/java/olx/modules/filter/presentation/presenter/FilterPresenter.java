/*
 * Contract for a presenter driving a FilterView: it takes a request model, reacts to a chosen
 * suggestion, and refreshes, resets or clears the view's filter state.
 */
package olx.modules.filter.presentation.presenter;

import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.modules.filter.presentation.view.FilterView;
import olx.presentation.Presenter;

public interface FilterPresenter<T extends RequestModel, E extends Model> extends Presenter<FilterView> {
    void onSuggestionSelected(E selectedItem);

    void setRequestModel(T filterRequestModel);

    void updateViewState();

    void resetFilter();

    void clearFilter();
}
