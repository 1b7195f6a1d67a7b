/*
 * Declares the one operation behind ListingPaywallLoader: apply turns a ListingPaywallRequestModel
 * into a response Model and may throw BadRequestException.
 */
package olx.modules.promote.domain.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.modules.promote.data.model.request.ListingPaywallRequestModel;

/**
 * Answers a ListingPaywallRequestModel from the data store that its factory picks.
 */
public interface ListingPaywallRepository {
    Model apply(ListingPaywallRequestModel requestModel) throws BadRequestException;
}
