/*
 * Field-less request for viewing the profile; the data store reads nothing from it.
 */
package olx.modules.profile.data.model.request;

import javax.inject.Inject;

import olx.data.responses.RequestModel;

public class ViewProfileRequestModel extends RequestModel {
    // region Constructor
    @Inject
    public ViewProfileRequestModel() {
    }
    // endregion
}
