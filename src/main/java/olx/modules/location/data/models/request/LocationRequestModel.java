/*
 * Request parameters for location lookups, built empty through the injectable constructor and
 * filled in field by field before a data source reads them.
 */
package olx.modules.location.data.models.request;

import javax.inject.Inject;

import olx.data.responses.RequestModel;

/**
 * Parameters for a region or city lookup; the ints default to 0 and the strings to null, which
 * the data sources read as "no condition".
 */
public class LocationRequestModel extends RequestModel {

    public int id;
    public int regionId;
    public String regionCode;
    public String keyword;
    public String url;

    @Inject
    public LocationRequestModel() {}
}
