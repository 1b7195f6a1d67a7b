/*
 * Wires the Facebook sign-in flow: the LoaderManager passed to the constructor is kept by the
 * parent module and later handed to the OLX ID Facebook presenter. The presenter is paired with
 * the UserAuthenticationLoader that createLoader builds, so it depends on both the constructor
 * argument and that loader.
 */
package sea.olxsulley.dependency.modules.userauth;

import android.content.Context;
import android.support.v4.app.LoaderManager;

import olx.data.responses.RequestModel;
import olx.modules.userauth.domain.interactor.UserAuthenticationLoader;
import olx.modules.userauth.domain.repository.UserAuthenticationRepository;
import olx.modules.userauth.presentation.dependency.modules.FacebookAuthenticationModule;
import olx.modules.userauth.presentation.presenter.FacebookAuthenticationPresenter;

import sea.olxsulley.login.presentation.presenter.OlxIdFacebookAuthenticationPresenterImpl;

@dagger.Module
public class OlxIdFacebookAuthenticationModule extends FacebookAuthenticationModule
{
    public OlxIdFacebookAuthenticationModule(LoaderManager loaderManager)
    {
        super(loaderManager);
    }

    @Override
    public FacebookAuthenticationPresenter createPresenter(UserAuthenticationLoader loader)
    {
        // loaderManager is inherited, not declared here, and holds whatever the constructor passed
        // to super; a null there reaches the presenter unchanged.
        return new OlxIdFacebookAuthenticationPresenterImpl(loaderManager, loader);
    }

    @Override
    public UserAuthenticationLoader createLoader(Context context, UserAuthenticationRepository repository, RequestModel requestModel)
    {
        // A new loader is built on every call over the given context, repository and request.
        return new UserAuthenticationLoader<>(context, repository, requestModel);
    }
}
