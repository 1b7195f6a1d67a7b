/*
 * Empty request model for entrance fetches, built through its injectable no-argument constructor.
 */
package olx.modules.entrance.data.model.request;

import javax.inject.Inject;

import olx.data.responses.RequestModel;

public class EntranceRequestModel extends RequestModel {

    @Inject
    public EntranceRequestModel() {
    }
}
