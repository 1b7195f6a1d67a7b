/*
 * Contract for the ad posting presenter. Callers supply the request model and can ask for a place
 * check before triggering postAd. Results are reported to a PostAdView.
 */
package olx.modules.posting.presentation.presenter.postad;

import android.support.annotation.NonNull;

import olx.data.responses.RequestModel;
import olx.modules.geolocation.data.models.response.Place;
import olx.modules.posting.presentation.view.PostAdView;
import olx.presentation.LoadablePresenter;

public interface PostAdPresenter<T extends RequestModel> extends LoadablePresenter<PostAdView> {

  void postAd();

  void setRequestModel(@NonNull T requestModel);

  void checkPlace(Place place);
}
