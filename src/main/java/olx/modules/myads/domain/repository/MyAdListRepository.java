/*
 * Contract for loading ads for one request into a Model; a rejected request surfaces as
 * BadRequestException.
 */
package olx.modules.myads.domain.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

public interface MyAdListRepository {
    Model loadMyAds(RequestModel requestModel) throws BadRequestException;
}
