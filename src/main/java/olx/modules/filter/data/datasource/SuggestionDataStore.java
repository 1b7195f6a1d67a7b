/*
 * Defines a data store that turns a request model of type T into a list of suggestion models,
 * surfacing network failures as RetrofitError and rejected requests as BadRequestException.
 */
package olx.modules.filter.data.datasource;

import android.support.annotation.NonNull;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.ListModel;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

import retrofit.RetrofitError;

public interface SuggestionDataStore<T extends RequestModel> extends DataStore {
    ListModel<Model> loadSuggestions(@NonNull final T mFilterRequestModel
    ) throws RetrofitError, BadRequestException;
}
