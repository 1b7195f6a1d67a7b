/*
 * Routes a send request to a store chosen by its factory. fetch takes the store built for the
 * given request model, casts it to SendMessageToLegacyDataStore and returns the Model from
 * sendMessageToLegacy. Despite the name fetch, this path performs the send.
 */
package olx.modules.messaging.data.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.modules.messaging.data.datasource.SendMessageToLegacyDataStore;
import olx.modules.messaging.data.datasource.SendMessageToLegacyDataStoreFactory;
import olx.modules.messaging.domain.repository.SendMessageToLegacyRepository;

/**
 * Class SendMessageToLegacyRepositoryImpl
 */
public class SendMessageToLegacyRepositoryImpl implements SendMessageToLegacyRepository {

  private final SendMessageToLegacyDataStoreFactory dataStoreFactory;


  public SendMessageToLegacyRepositoryImpl(SendMessageToLegacyDataStoreFactory dataStoreFactory) {
    this.dataStoreFactory = dataStoreFactory;
  }


  @Override public Model fetch(RequestModel requestModel) throws BadRequestException {
    // The factory result is cast without a type check, so a mismatched store throws
    // ClassCastException.
    SendMessageToLegacyDataStore sendMessageDataStore = (SendMessageToLegacyDataStore) dataStoreFactory.createFor(requestModel);
    return sendMessageDataStore.sendMessageToLegacy(requestModel);
  }
}
