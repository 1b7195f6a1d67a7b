/*
 * Implements device unbinding by asking the injected factory for a data store on every call and
 * passing the request to it unchanged. A BadRequestException from the store reaches the caller
 * untouched.
 */
package olx.modules.userauth.data.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.RequestModel;
import olx.modules.userauth.data.datasource.UnbindDeviceDataStore;
import olx.modules.userauth.data.datasource.UnbindDeviceDataStoreFactory;
import olx.modules.userauth.data.model.response.UnbindDeviceModel;
import olx.modules.userauth.domain.repository.UnbindDeviceRepository;

public class UnbindDeviceRepositoryImpl implements UnbindDeviceRepository {

    private final UnbindDeviceDataStoreFactory dataStoreFactory;

    public UnbindDeviceRepositoryImpl(UnbindDeviceDataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }

    @Override
    public UnbindDeviceModel unbindDevice(RequestModel requestModel) throws BadRequestException {
        // The cast requires create() to yield an UnbindDeviceDataStore, or a ClassCastException is
        // thrown; no store is cached between calls.
        return ((UnbindDeviceDataStore) dataStoreFactory.create()).unbindDevice(requestModel);
    }
}
