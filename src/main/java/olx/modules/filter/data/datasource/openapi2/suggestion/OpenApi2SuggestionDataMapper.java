/*
 * Converts an OpenApi2SuggestionDataResponse into a ListModel of SuggestionModel, copying the
 * category id, category name and keyword of each result in order.
 */
package olx.modules.filter.data.datasource.openapi2.suggestion;

import android.support.annotation.NonNull;

import olx.data.responses.BaseResponse;
import olx.data.responses.ListModel;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.filter.data.models.response.SuggestionModel;

public class OpenApi2SuggestionDataMapper implements ApiToDataMapper {
    @Override
    public Model transform(@NonNull final BaseResponse baseResponse) {
        return toListModel((OpenApi2SuggestionDataResponse) baseResponse);
    }

    public ListModel<SuggestionModel> toListModel(@NonNull final OpenApi2SuggestionDataResponse suggestionDataResponse) {
        // A null response is rejected with an IllegalArgumentException whose message carries the
        // upper-cased class name.
        if (suggestionDataResponse == null) {
            throw new IllegalArgumentException(this.getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
        } else {
            final ListModel<SuggestionModel> suggestionModelListModel = new ListModel<>();
            // Example: a response whose results hold two entries yields a list of two
            // SuggestionModel objects in the same order; an empty results list yields an empty
            // ListModel rather than null.
            for (OpenApi2SuggestionResponse suggestionResponse : suggestionDataResponse.results) {
                SuggestionModel suggestionModel = new SuggestionModel();
                suggestionModel.categoryId = suggestionResponse.categoryId;
                suggestionModel.keyword = suggestionResponse.keyword;
                suggestionModel.categoryName = suggestionResponse.categoryName;
                suggestionModelListModel.add(suggestionModel);
            }

            return suggestionModelListModel;
        }
    }
}
