/*
 * Field-less request for deleting the avatar, which Dagger can build through its @Inject
 * constructor.
 */
package olx.modules.profile.data.model.request;

import javax.inject.Inject;

import olx.data.responses.RequestModel;

public class DeleteAvatarRequestModel extends RequestModel {
    //region Constructor

    @Inject
    public DeleteAvatarRequestModel() {
    }
    //endregion
}
