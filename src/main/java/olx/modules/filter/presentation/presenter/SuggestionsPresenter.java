/*
 * Contract for a loader-backed presenter that fetches suggestions for a request model and reports
 * them to a SuggestionsView.
 */
package olx.modules.filter.presentation.presenter;

import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.modules.filter.presentation.view.SuggestionsView;
import olx.presentation.LoadablePresenter;

public interface SuggestionsPresenter<T extends RequestModel, E extends Model> extends LoadablePresenter<SuggestionsView> {
    void loadSuggestions(T requestModel);
}
