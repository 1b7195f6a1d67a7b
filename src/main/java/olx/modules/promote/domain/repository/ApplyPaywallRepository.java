/*
 * Declares the one operation behind ApplyPaywallLoader: apply turns an ApplyPaywallRequestModel
 * into a response Model and may throw BadRequestException.
 */
package olx.modules.promote.domain.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.modules.promote.data.model.request.ApplyPaywallRequestModel;

/**
 * Answers a ApplyPaywallRequestModel from the data store that its factory picks.
 */
public interface ApplyPaywallRepository {
    Model apply(ApplyPaywallRequestModel requestModel) throws BadRequestException;
}
