/*
 * Wires Google Sign-In the same way as the Facebook flow. The LoaderManager given to the
 * constructor is held by the parent module. createPresenter joins that LoaderManager with a
 * UserAuthenticationLoader, so the OLX ID Google presenter receives both.
 */
package sea.olxsulley.dependency.modules.userauth;

import android.content.Context;
import android.support.v4.app.LoaderManager;

import olx.data.responses.RequestModel;
import olx.modules.userauth.domain.interactor.UserAuthenticationLoader;
import olx.modules.userauth.domain.repository.UserAuthenticationRepository;
import olx.modules.userauth.presentation.dependency.modules.GoogleSignInAuthenticationModule;
import olx.modules.userauth.presentation.presenter.GoogleSignInAuthenticationPresenter;

import sea.olxsulley.login.presentation.presenter.OlxIdGoogleAuthenticationPresenterImpl;

@dagger.Module
public class OlxIdGoogleAuthenticationModule extends GoogleSignInAuthenticationModule
{
    public OlxIdGoogleAuthenticationModule(LoaderManager loaderManager)
    {
        super(loaderManager);
    }

    @Override
    public GoogleSignInAuthenticationPresenter createPresenter(UserAuthenticationLoader loader)
    {
        // loaderManager is the inherited field set through super in the constructor, so the
        // presenter shares the LoaderManager this module was built with.
        return new OlxIdGoogleAuthenticationPresenterImpl(loaderManager, loader);
    }

    @Override
    public UserAuthenticationLoader createLoader(Context context, UserAuthenticationRepository repository, RequestModel requestModel)
    {
        // Each call yields a fresh loader; no loader instance is reused across requests.
        return new UserAuthenticationLoader<>(context, repository, requestModel);
    }
}
