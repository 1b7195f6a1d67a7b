/*
 * Abstraction for fetching a list of suggestion models for a request; the suggestions loader calls
 * it.
 */
package olx.modules.filter.domain.repository;

import android.support.annotation.NonNull;

import java.io.IOException;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.ListModel;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

public interface SuggestionsRepository {
    ListModel<Model> getSuggestions(@NonNull RequestModel request) throws BadRequestException, IOException;
}
