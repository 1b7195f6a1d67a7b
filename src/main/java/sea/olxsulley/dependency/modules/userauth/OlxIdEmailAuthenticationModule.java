/*
 * Supplies the email sign-in flow's dependencies by subclassing EmailAuthenticationModule and
 * overriding only the loader factory, so each request gets a plain UserAuthenticationLoader.
 */
package sea.olxsulley.dependency.modules.userauth;

import android.content.Context;

import olx.data.responses.RequestModel;
import olx.modules.userauth.domain.interactor.UserAuthenticationLoader;
import olx.modules.userauth.domain.repository.UserAuthenticationRepository;
import olx.modules.userauth.presentation.dependency.modules.EmailAuthenticationModule;

@dagger.Module
public class OlxIdEmailAuthenticationModule extends EmailAuthenticationModule
{
    protected OlxIdEmailAuthenticationModule()
    {
        super(null);
    }

    @Override
    public UserAuthenticationLoader createLoader(Context context, UserAuthenticationRepository repository, RequestModel requestModel)
    {
        // Each call builds a new loader that ties the given context, repository and request model
        // together.
        return new UserAuthenticationLoader<>(context, repository, requestModel);
    }
}
