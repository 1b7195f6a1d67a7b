/*
 * Answers ad-detail requests by asking the injected factory for a new data store on each call and
 * handing it the request unchanged.
 */
package olx.modules.posting.data.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.modules.posting.data.datasource.AdDetailsDataStore;
import olx.modules.posting.data.datasource.AdDetailsDataStoreFactory;
import olx.modules.posting.domain.repository.AdDetailsRepository;

public class AdDetailsRepositoryImpl implements AdDetailsRepository
{
    private final AdDetailsDataStoreFactory dsFactory;

    public AdDetailsRepositoryImpl(AdDetailsDataStoreFactory dsFactory)
    {
        this.dsFactory = dsFactory;
    }

    @Override
    public Model getAdDetails(RequestModel business) throws BadRequestException
    {
        // A store of another type fails this cast with ClassCastException; a BadRequestException
        // from the store passes through uncaught.
        return ((AdDetailsDataStore) dsFactory.create()).executeAdDetails(business);
    }
}
