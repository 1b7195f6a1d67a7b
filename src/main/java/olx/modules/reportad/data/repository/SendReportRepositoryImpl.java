/*
 * Repository for sending a report: each send asks the factory for a data store and returns
 * whatever its loadModel yields, letting BadRequestException propagate to the caller.
 */
package olx.modules.reportad.data.repository;

import android.support.annotation.NonNull;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.modules.reportad.data.SendReportDataStore;
import olx.modules.reportad.data.SendReportDataStoreFactory;
import olx.modules.reportad.domain.repository.SendReportRepository;

public class SendReportRepositoryImpl implements SendReportRepository {
    private final SendReportDataStoreFactory dataStoreFactory;

    public SendReportRepositoryImpl(SendReportDataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }

    @Override
    public Model send(@NonNull RequestModel requestModel) throws BadRequestException {
        // The factory's result is cast to SendReportDataStore, so a mismatched store fails here
        // with ClassCastException.
        SendReportDataStore dataStore = (SendReportDataStore) dataStoreFactory.create();
        return dataStore.loadModel(requestModel);
    }
}
