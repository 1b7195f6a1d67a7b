/*
 * Contract for fetching a profile from any RequestModel, returning a Model or throwing
 * BadRequestException.
 */
package olx.modules.profile.domain.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

public interface ViewProfileRepository {

    Model fetchProfile(RequestModel viewProfileRequestModel) throws BadRequestException;
}
