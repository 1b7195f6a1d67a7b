/*
 * Contract for a source that loads an ad as a Model for a request and removes that ad's entry;
 * both calls can raise RetrofitError or BadRequestException.
 */
package olx.modules.myaddetails.data.datasource;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

import retrofit.RetrofitError;

/**
 * Loads MyAd instances from api/cache.
 */
public interface MyAdDetailsDataStore<T extends RequestModel> extends DataStore {

    Model loadAd(T request) throws RetrofitError, BadRequestException;
    void removeAd(T request) throws RetrofitError, BadRequestException;
}
