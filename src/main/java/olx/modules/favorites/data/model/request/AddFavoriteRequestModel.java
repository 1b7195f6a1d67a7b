/*
 * Carries the ad id for an add-favorite request; Dagger can build it empty through the injectable
 * constructor.
 */
package olx.modules.favorites.data.model.request;

import javax.inject.Inject;

import olx.data.responses.RequestModel;

public class AddFavoriteRequestModel extends RequestModel {
    public int adId;

    @Inject
    public AddFavoriteRequestModel() {
    }
}
