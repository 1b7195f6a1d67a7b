/*
 * Contract for a data store that applies a promotion code request and returns a generic Model,
 * declaring Retrofit transport errors and bad-request failures.
 */
package olx.modules.promote.data.datasource;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.modules.promote.data.model.request.ApplyPromoRequestModel;

import retrofit.RetrofitError;

public interface ApplyPromoDataStore<T extends RequestModel>  extends DataStore  {
    Model applyPromo(ApplyPromoRequestModel applyPromo)throws RetrofitError, BadRequestException;
}
