/*
 * Empty request model with an @Inject constructor so Dagger can create it; it holds no parameters.
 */
package olx.modules.payment.data.model.request;

import javax.inject.Inject;

import olx.data.responses.RequestModel;

public class TopupDataRequestModel extends RequestModel {

    @Inject
    public TopupDataRequestModel() {

    }
}
