/*
 * Uploads an image through a store selected per request. fetch gets the store from the factory for
 * the request model, casts it to UploadImageDataStore and returns the Model its uploadImage
 * yields. The factory is the only state.
 */
package olx.modules.messaging.data.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.modules.messaging.data.datasource.UploadImageDataStore;
import olx.modules.messaging.data.datasource.UploadImageDataStoreFactory;
import olx.modules.messaging.domain.repository.UploadImageRepository;

/**
 * Class UploadImageRepositoryImpl
 */
public class UploadImageRepositoryImpl implements UploadImageRepository {

  private final UploadImageDataStoreFactory dataStoreFactory;


  public UploadImageRepositoryImpl(UploadImageDataStoreFactory dataStoreFactory) {
    this.dataStoreFactory = dataStoreFactory;
  }


  @Override public Model fetch(RequestModel requestModel) throws BadRequestException {
    // The cast assumes the factory returns an UploadImageDataStore; any other type throws
    // ClassCastException here.
    UploadImageDataStore uploadImageFactory = (UploadImageDataStore) dataStoreFactory.createFor(requestModel);
    return uploadImageFactory.uploadImage(requestModel);
  }
}
