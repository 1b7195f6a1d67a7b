/*
 * Submits an ad by creating a data store from the injected factory on each call and forwarding the
 * request model to it.
 */
package olx.modules.posting.data.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.modules.posting.data.datasource.PostAdDataStore;
import olx.modules.posting.data.datasource.PostAdDataStoreFactory;
import olx.modules.posting.domain.repository.PostAdRepository;

public class PostAdRepositoryImpl implements PostAdRepository
{
    private final PostAdDataStoreFactory dsFactory;

    public PostAdRepositoryImpl(PostAdDataStoreFactory dsFactory)
    {
        this.dsFactory = dsFactory;
    }

    @Override
    public Model postAd(RequestModel business) throws BadRequestException
    {
        // A mismatched store type throws ClassCastException at this cast; BadRequestException is
        // not caught here.
        return ((PostAdDataStore) dsFactory.create()).executePostAd(business);
    }
}
