/*
 * Request parameters for fetching one ad's details, identified by its ad id string.
 */
package olx.modules.details.data.model.request;

import olx.data.responses.RequestModel;

public class AdDetailsRequestModel extends RequestModel
{
    public String adId;
}
