/*
 * Fetches recommendations in the BaseLoader style. setRequest stores a RequestModel, and loadData
 * then passes it to RecommendationRepository.getRecommendations and returns the result unchanged.
 */
package olx.modules.posting.domain.interactor;

import android.content.Context;
import android.support.annotation.NonNull;

import olx.data.responses.RequestModel;
import olx.domain.interactors.BaseLoader;
import olx.modules.posting.domain.repository.RecommendationRepository;

public class RecommendationLoader extends BaseLoader {
    private RequestModel request;
    private final RecommendationRepository repository;

    public RecommendationLoader(@NonNull Context context, @NonNull RecommendationRepository repository) {
        super(context);
        this.repository = repository;
    }

    public void setRequest(@NonNull RequestModel request) {
        this.request = request;
    }

    /**
     * If setRequest was skipped, null reaches the repository. Exceptions from the repository are
     * rethrown to whoever calls loadData.
     */
    @Override
    public Object loadData() throws Exception {
        return repository.getRecommendations(request);
    }
}
