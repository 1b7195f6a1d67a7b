/*
 * Presenter contract for the ad details screen: it takes the ad request and the keep-params flag,
 * fills the view, loads the ad, and reacts to the start, the end and the result of recommendation
 * requests.
 */
package olx.modules.posting.presentation.presenter.ad;

import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.modules.posting.presentation.view.AdDetailsView;
import olx.presentation.LoadablePresenter;

public interface AdDetailsPresenter<T, E extends RequestModel, M extends Model>
        extends LoadablePresenter<AdDetailsView> {
    public void setAdRequest(T adRequest);

    public void setKeepParams(boolean keepParams);

    public void populateView();

    public void loadAdDetails();

    public void onRecommendationsLoaded(M model);

    public void onRecommendationRequestStarted(E requestModel);

    public void onRecommendationRequestFinished(E requestModel);
}
