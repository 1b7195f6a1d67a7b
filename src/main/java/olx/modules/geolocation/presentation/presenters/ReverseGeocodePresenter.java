/*
 * Declares a presenter for the reverse geocode view that loads from a request of the chosen
 * RequestModel type.
 */
package olx.modules.geolocation.presentation.presenters;

import olx.data.responses.RequestModel;
import olx.modules.geolocation.presentation.views.ReverseGeocodeView;
import olx.presentation.LoadablePresenter;

public interface ReverseGeocodePresenter<T extends RequestModel> extends LoadablePresenter<ReverseGeocodeView> {

    void load(T request);
}
