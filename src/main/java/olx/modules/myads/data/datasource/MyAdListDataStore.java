/*
 * Contract for data stores that fetch an ad list model for a request of type T; Retrofit and
 * bad-request errors propagate to the caller.
 */
package olx.modules.myads.data.datasource;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

import retrofit.RetrofitError;

public interface MyAdListDataStore <T extends RequestModel> extends DataStore{
    Model fetchMyAds(T body) throws  RetrofitError, BadRequestException;
}
