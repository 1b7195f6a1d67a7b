/*
 * Public fields that the caller sets directly, with no checks: adId starts at 0, and type and body
 * start as null.
 */
package olx.modules.reportad.data.models.request;

import olx.data.responses.RequestModel;

/**
 * An abuse report on one ad: the chosen reason's key and the user's message.
 */
public class ReportRequestModel extends RequestModel {
    public int adId;
    public String type;
    public String body;
}
