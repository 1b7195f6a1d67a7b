/*
 * Contract CategoryLoader uses to load one model for a non-null request.
 */
package olx.modules.category.domain.repository;

import android.support.annotation.NonNull;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

public interface CategoryRepository {
    Model loadCategory(@NonNull RequestModel request) throws BadRequestException;
}
