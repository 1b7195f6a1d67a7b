/*
 * Empty request model that Dagger can build through its @Inject constructor; it carries no
 * parameters.
 */
package olx.modules.payment.data.model.request;

import javax.inject.Inject;

import olx.data.responses.RequestModel;

public class DevPayloadRequestModel extends RequestModel {

    @Inject
    public DevPayloadRequestModel() {

    }
}
