/*
 * Deletes an image by asking the injected factory for a new data store on each call and passing
 * the request model to it unchanged.
 */
package olx.modules.posting.data.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.modules.posting.data.datasource.ImageDeleteDataStore;
import olx.modules.posting.data.datasource.ImageDeleteDataStoreFactory;
import olx.modules.posting.domain.repository.ImageDeleteRepository;

public class ImageDeleteRepositoryImpl implements ImageDeleteRepository
{
    private final ImageDeleteDataStoreFactory dsFactory;

    public ImageDeleteRepositoryImpl(ImageDeleteDataStoreFactory dsFactory)
    {
        this.dsFactory = dsFactory;
    }

    @Override
    public Model deleteImage(RequestModel business) throws BadRequestException
    {
        // Nothing is cached between calls; a store of another type fails this cast with
        // ClassCastException.
        return ((ImageDeleteDataStore) dsFactory.create()).executeImageDelete(business);
    }
}
