/*
 * Adapts ApplyPromoRepository to BaseLoader. setRequest must be called before the loader starts,
 * because loadData hands the request held at that moment to repository.apply. Any exception apply
 * throws propagates out of loadData.
 */
package olx.modules.promote.domain.interactor;

import android.content.Context;

import olx.data.responses.Model;
import olx.domain.interactors.BaseLoader;
import olx.modules.promote.data.model.request.ApplyPromoRequestModel;
import olx.modules.promote.domain.repository.ApplyPromoRepository;

/**
 * Runs the request last set through the repository, off the main thread.
 */
public class ApplyPromoLoader extends BaseLoader<Model> {
    private final ApplyPromoRepository repository;
    private ApplyPromoRequestModel request;

    public ApplyPromoLoader(Context context, ApplyPromoRepository repository) {
        super(context);
        this.repository = repository;
    }

    public void setRequest(ApplyPromoRequestModel request) {
        this.request = request;
    }

    @Override
    public Model loadData() throws Exception {
        return repository.apply(request);
    }
}
