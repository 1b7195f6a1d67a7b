/*
 * Response to a deactivation, holding an id and a message.
 */
package olx.modules.deactivateads.data.model.response;

public class DeactivateAdModel extends BaseDeactivateAdModel {
    public int id;
    public String message;

}
