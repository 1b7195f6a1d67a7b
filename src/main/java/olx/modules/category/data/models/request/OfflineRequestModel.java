/*
 * Base request type adding an offline flag, false by default, which saveInterests checks to skip
 * the network call.
 */
package olx.modules.category.data.models.request;

import olx.data.responses.RequestModel;

public class OfflineRequestModel extends RequestModel {
    public boolean offline = false;
}
