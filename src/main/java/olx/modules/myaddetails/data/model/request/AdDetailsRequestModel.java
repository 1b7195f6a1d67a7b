/*
 * Request model carrying one ad id. Its empty @Inject constructor lets Dagger build it.
 */
package olx.modules.myaddetails.data.model.request;

import javax.inject.Inject;

import olx.data.responses.RequestModel;

public class AdDetailsRequestModel extends RequestModel {

    public String adId;

    /**
     * Constructor
     */
    @Inject
    public AdDetailsRequestModel(){
    }
}
