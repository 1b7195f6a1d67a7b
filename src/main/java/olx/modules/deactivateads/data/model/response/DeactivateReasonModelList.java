/*
 * Response holding the reasons list, which the constructor sets to an empty ListModel rather than
 * null.
 */
package olx.modules.deactivateads.data.model.response;

import olx.data.responses.ListModel;

public class DeactivateReasonModelList extends BaseDeactivateAdModel {
  public ListModel<DeactivateReasonModel> reasons;

    public DeactivateReasonModelList() {
        this.reasons = new ListModel<>();
    }
}
