/*
 * Provides the sign-out flow's dependencies. It overrides only the loader factory, so each call
 * yields a new UserDeauthenticationLoader over the given context, repository and request.
 */
package sea.olxsulley.dependency.modules.userauth;

import android.content.Context;

import olx.data.responses.RequestModel;
import olx.modules.userauth.domain.interactor.UserDeauthenticationLoader;
import olx.modules.userauth.domain.repository.UserDeauthenticationRepository;
import olx.modules.userauth.presentation.dependency.modules.UserDeauthenticationModule;

@dagger.Module
public class OlxIdUserDeauthenticationModule extends UserDeauthenticationModule
{
    protected OlxIdUserDeauthenticationModule()
    {
        // Both parent constructor arguments are null; this module supplies no values of its own to
        // the parent.
        super(null, null);
    }

    @Override
    public UserDeauthenticationLoader createLoader(Context context, UserDeauthenticationRepository repository, RequestModel requestModel)
    {
        return new UserDeauthenticationLoader<>(context, repository, requestModel);
    }

}
