/*
 * Declares the one operation that ListingPaywallOptionsLoader calls: apply maps a
 * ListingPaywallOptionsRequestModel to a response Model and may throw BadRequestException.
 */
package olx.modules.promote.domain.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.modules.promote.data.model.request.ListingPaywallOptionsRequestModel;

/**
 * Answers a ListingPaywallOptionsRequestModel from the data store that its factory picks.
 */
public interface ListingPaywallOptionsRepository {
    Model apply(ListingPaywallOptionsRequestModel requestModel) throws BadRequestException;
}
