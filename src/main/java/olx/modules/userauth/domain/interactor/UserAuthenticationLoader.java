/*
 * Loader that authenticates a user. The request is fixed at construction, and loadData hands it to
 * the repository and returns the AuthModel.
 */
package olx.modules.userauth.domain.interactor;

import android.content.Context;

import olx.data.responses.RequestModel;
import olx.domain.interactors.BaseLoader;
import olx.modules.userauth.data.model.response.AuthModel;
import olx.modules.userauth.domain.repository.UserAuthenticationRepository;

/**
 * The type parameter lets callers read the request back through getRequest with its concrete type.
 */
public class UserAuthenticationLoader<T extends RequestModel> extends BaseLoader {

    protected final UserAuthenticationRepository repository;
    protected T request;

    public UserAuthenticationLoader(Context context, UserAuthenticationRepository repository, T request) {
        super(context);
        this.repository = repository;
        this.request = request;
    }

    public T getRequest() {
        return request;
    }

    @Override
    public Object loadData() throws Exception {
        return authenticate();
    }

    /**
     * Errors from the repository are not caught and propagate out of loadData.
     */
    public AuthModel authenticate() throws Exception {
        return repository.authenticate(request);
    }
}
