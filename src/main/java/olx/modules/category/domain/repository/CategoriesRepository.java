/*
 * Contract that CategoriesLoader relies on to turn an OfflineRequestModel into a list of models;
 * implementations may throw BadRequestException or IOException.
 */
package olx.modules.category.domain.repository;

import android.support.annotation.NonNull;

import java.io.IOException;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.ListModel;
import olx.data.responses.Model;
import olx.modules.category.data.models.request.OfflineRequestModel;

public interface CategoriesRepository {
    ListModel<Model> loadCategories(@NonNull OfflineRequestModel request) throws BadRequestException, IOException;
}
