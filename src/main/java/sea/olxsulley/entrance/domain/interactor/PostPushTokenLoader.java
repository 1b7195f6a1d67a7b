/*
 * Loader that posts a push token through the repository, using the request model that was last set
 * on it.
 */
package sea.olxsulley.entrance.domain.interactor;

import android.content.Context;

import olx.data.responses.RequestModel;
import olx.domain.interactors.BaseLoader;

import sea.olxsulley.entrance.domain.repository.PostPushTokenRepository;

public class PostPushTokenLoader extends BaseLoader {

    private final PostPushTokenRepository repository;
    private RequestModel requestModel;

    public PostPushTokenLoader(Context context, PostPushTokenRepository repository) {
        super(context);
        this.repository = repository;
    }

    /**
     * Set this before loading. loadData passes the current value straight through, which is null
     * if it was never set.
     */
    public void setRequestModel(RequestModel requestModel) {
        this.requestModel = requestModel;
    }

    @Override
    public Object loadData() throws Exception {
        // Any exception from the repository, BadRequestException included, propagates out of
        // loadData.
        return repository.postPushToken(requestModel);
    }
}
