/*
 * Uploads an image by having the injected factory create a data store per call and returning
 * whatever model that store produces for the request.
 */
package olx.modules.posting.data.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.modules.posting.data.datasource.ImageUploadDataStore;
import olx.modules.posting.data.datasource.ImageUploadDataStoreFactory;
import olx.modules.posting.domain.repository.ImageUploadRepository;

public class ImageUploadRepositoryImpl implements ImageUploadRepository
{
    private final ImageUploadDataStoreFactory dsFactory;

    public ImageUploadRepositoryImpl(ImageUploadDataStoreFactory dsFactory)
    {
        this.dsFactory = dsFactory;
    }

    @Override
    public Model uploadImage(RequestModel business) throws BadRequestException
    {
        // Fails with ClassCastException if create() returns a different store type; a
        // BadRequestException from the upload propagates to the caller.
        return ((ImageUploadDataStore) dsFactory.create()).executeImageUpload(business);
    }
}
