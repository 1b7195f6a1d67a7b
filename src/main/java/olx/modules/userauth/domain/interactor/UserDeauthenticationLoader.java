/*
 * Loader that signs a user out. It holds a request given at construction, and loadData passes it
 * to the repository and returns the resulting DeauthModel.
 */
package olx.modules.userauth.domain.interactor;

import android.content.Context;

import olx.data.responses.RequestModel;
import olx.domain.interactors.BaseLoader;
import olx.modules.userauth.data.model.response.DeauthModel;
import olx.modules.userauth.domain.repository.UserDeauthenticationRepository;

public class UserDeauthenticationLoader<T extends RequestModel> extends BaseLoader {

    protected final UserDeauthenticationRepository repository;
    protected T request;

    public UserDeauthenticationLoader(Context context, UserDeauthenticationRepository repository, T request) {
        super(context);
        this.repository = repository;
        this.request = request;
    }

    @Override
    public Object loadData() throws Exception {
        return deauthenticate();
    }

    /**
     * Repository exceptions are not handled here and propagate through loadData to the loader's
     * caller.
     */
    public DeauthModel deauthenticate() throws Exception {
        return repository.deauthenticate(request);
    }
}
