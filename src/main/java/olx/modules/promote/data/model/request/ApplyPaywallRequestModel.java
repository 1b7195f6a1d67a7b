package olx.modules.promote.data.model.request;

import javax.inject.Inject;

import olx.data.responses.RequestModel;

/**
 * Data model used in the request of applying a paywall
 */

public class ApplyPaywallRequestModel extends RequestModel {

    /**
     * Defaults to 0 until set; nothing here checks its range.
     */
    public int paywallId;

    @Inject
    public ApplyPaywallRequestModel(){}

}
