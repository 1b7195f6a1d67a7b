/*
 * Loading-view contract extended to receive a suggestion list and a retry-image callback.
 */
package olx.modules.filter.presentation.view;

import java.util.List;

import olx.modules.filter.data.models.response.SuggestionModel;
import olx.presentation.LoadDataView;

public interface SuggestionsView extends LoadDataView {
    void showSuggestions(List<SuggestionModel> suggestions);
    void onRetryImage();
}
