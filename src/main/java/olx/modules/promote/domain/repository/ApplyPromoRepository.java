/*
 * Declares the one operation behind ApplyPromoLoader: apply turns an ApplyPromoRequestModel into a
 * response Model and may throw BadRequestException.
 */
package olx.modules.promote.domain.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.modules.promote.data.model.request.ApplyPromoRequestModel;

/**
 * Answers a ApplyPromoRequestModel from the data store that its factory picks.
 */
public interface ApplyPromoRepository {
    Model apply(ApplyPromoRequestModel requestModel) throws BadRequestException;
}
