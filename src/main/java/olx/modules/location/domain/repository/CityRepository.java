/*
 * Contract for fetching the cities that match a request, where a rejected request surfaces as
 * BadRequestException.
 */
package olx.modules.location.domain.repository;

import android.support.annotation.NonNull;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.ListModel;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

public interface CityRepository {
    ListModel<Model> loadCities(@NonNull RequestModel requestModel) throws BadRequestException;
}
