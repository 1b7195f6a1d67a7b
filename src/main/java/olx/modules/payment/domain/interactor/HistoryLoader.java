/*
 * Adapts the history repository to BaseLoader, taking its request in the constructor rather than a
 * setter, so loadData simply forwards that fixed request to fetchHistory.
 */
package olx.modules.payment.domain.interactor;

import android.content.Context;

import olx.data.responses.RequestModel;
import olx.domain.interactors.BaseLoader;
import olx.modules.payment.domain.repository.HistoryRepository;

public class HistoryLoader<T extends RequestModel> extends BaseLoader {
    private final HistoryRepository repository;
    /**
     * Stored as the base RequestModel, so the type parameter only constrains the constructor
     * argument.
     */
    private RequestModel request;

    public HistoryLoader(Context context, HistoryRepository repository, T request) {
        super(context);
        this.repository = repository;
        this.request = request;
    }

    @Override
    public Object loadData() throws Exception {
        return repository.fetchHistory(request);
    }
}
