/*
 * View contract on top of LoadDataView for showing one recommendation, its details or an empty
 * state.
 */
package olx.modules.posting.presentation.view;

import olx.modules.posting.data.model.response.recommendation.RecommendationModel;
import olx.presentation.LoadDataView;

public interface RecommendationView extends LoadDataView {
    void showRecommendation(RecommendationModel model);
    void showRecommendationDetails(RecommendationModel model);
    void showEmptyRecommendations();
}
