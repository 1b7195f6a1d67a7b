/*
 * Contract for a store that loads a Wallet; unlike its sibling stores, it is not generic and
 * returns Wallet rather than Model.
 */
package olx.modules.payment.data.datasource;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.RequestModel;
import olx.modules.payment.data.model.response.Wallet;

import retrofit.RetrofitError;

public interface WalletDataStore extends DataStore {

  Wallet loadWallet(RequestModel requestModel) throws RetrofitError, BadRequestException;
}
