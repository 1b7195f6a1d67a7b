/*
 * Request carrying the ad id, a reason id and reason text.
 */
package olx.modules.deactivateads.data.model.request;

public class DeactivateAdRequestModel extends BaseDeactivateAdRequestModel {
    public int adId;
    public int reasonId;
    public String reasonText;

}
