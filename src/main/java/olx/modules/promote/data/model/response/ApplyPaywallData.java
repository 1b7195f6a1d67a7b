/*
 * Response model carrying a single transaction id string.
 */
package olx.modules.promote.data.model.response;

import olx.data.responses.Model;

public class ApplyPaywallData extends Model {

    public String transactionId;

}
