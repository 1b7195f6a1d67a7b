/*
 * Contract for a presenter that fetches posting recommendations for a request model and reports
 * them to a RecommendationView.
 */
package olx.modules.posting.presentation.presenter.recommendation;

import android.support.annotation.NonNull;

import olx.data.responses.RequestModel;
import olx.modules.posting.presentation.view.RecommendationView;
import olx.presentation.LoadablePresenter;

public interface RecommendationPresenter<T extends RequestModel> extends LoadablePresenter<RecommendationView> {
  void loadRecommendations(@NonNull T recommendationRequestModel);
}
