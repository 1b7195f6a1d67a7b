/*
 * Data-store contract for unbinding a device. It turns a request model into an UnbindDeviceModel
 * and reports transport failures as RetrofitError and rejected requests as BadRequestException.
 */
package olx.modules.userauth.data.datasource;

import olx.data.exceptions.BadRequestException;
import olx.data.repository.datasource.DataStore;
import olx.data.responses.RequestModel;
import olx.modules.userauth.data.model.response.UnbindDeviceModel;

import retrofit.RetrofitError;

/**
 * Describe interface to unbind device dataStore
 */
public interface UnbindDeviceDataStore extends DataStore {
    UnbindDeviceModel unbindDevice(RequestModel request) throws RetrofitError, BadRequestException;
}
