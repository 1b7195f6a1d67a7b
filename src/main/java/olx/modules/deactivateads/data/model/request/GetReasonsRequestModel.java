/*
 * Request for the deactivation reasons list, with a description flag.
 */
package olx.modules.deactivateads.data.model.request;

public class GetReasonsRequestModel extends BaseDeactivateAdRequestModel {
    public boolean withDescription;
}
