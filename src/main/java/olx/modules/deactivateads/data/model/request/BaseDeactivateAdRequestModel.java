/*
 * Common parent type for the request models of ad deactivation.
 */
package olx.modules.deactivateads.data.model.request;

import olx.data.responses.RequestModel;

public class BaseDeactivateAdRequestModel extends RequestModel {
}
