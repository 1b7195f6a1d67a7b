/*
 * Submits an ad in the BaseLoader style. setRequest stores the RequestModel, and loadData then
 * hands it to PostAdRepository.postAd and returns that call's result unchanged.
 */
package olx.modules.posting.domain.interactor;

import android.content.Context;
import android.support.annotation.NonNull;

import olx.data.responses.RequestModel;
import olx.domain.interactors.BaseLoader;
import olx.modules.posting.domain.repository.PostAdRepository;

public class PostAdLoader extends BaseLoader {
    private RequestModel request;
    private final PostAdRepository repository;

    public PostAdLoader(@NonNull Context context, @NonNull PostAdRepository repository) {
        super(context);
        this.repository = repository;
    }

    public void setRequest(@NonNull RequestModel request) {
        this.request = request;
    }

    /**
     * A missing setRequest call means the repository gets null. Repository exceptions propagate
     * from loadData.
     */
    @Override
    public Object loadData() throws Exception {
        return repository.postAd(request);
    }
}
