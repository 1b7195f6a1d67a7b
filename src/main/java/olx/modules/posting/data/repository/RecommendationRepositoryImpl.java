/*
 * Fetches recommendations for a request by obtaining a data store from the injected factory on
 * every call and returning that store's result model.
 */
package olx.modules.posting.data.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;
import olx.modules.posting.data.datasource.RecommendationDataStore;
import olx.modules.posting.data.datasource.RecommendationDataStoreFactory;
import olx.modules.posting.domain.repository.RecommendationRepository;

public class RecommendationRepositoryImpl implements RecommendationRepository
{
    /**
     * The only source of data stores, held for the object's lifetime and consulted once per
     * request.
     */
    private final RecommendationDataStoreFactory dsFactory;

    public RecommendationRepositoryImpl(RecommendationDataStoreFactory dsFactory)
    {
        this.dsFactory = dsFactory;
    }

    @Override
    public Model getRecommendations(RequestModel business) throws BadRequestException
    {
        return ((RecommendationDataStore) dsFactory.create()).executeRecommendation(business);
    }
}
