/*
 * Declares the one operation behind ListingPromoLoader: apply turns a ListingPromoRequestModel
 * into a response Model and may throw BadRequestException.
 */
package olx.modules.promote.domain.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.modules.promote.data.model.request.ListingPromoRequestModel;

/**
 * Answers a ListingPromoRequestModel from the data store that its factory picks.
 */
public interface ListingPromoRepository {
    Model apply(ListingPromoRequestModel requestModel) throws BadRequestException;
}
