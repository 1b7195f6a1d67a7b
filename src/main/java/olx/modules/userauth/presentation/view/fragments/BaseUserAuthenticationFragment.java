/*
 * Base fragment that serves as the shared UserAuthenticationView for four login presenters: email,
 * I2 token, Facebook and Google. setupComponent gets the user-authentication component from the
 * application. It builds a fragment component from an ActivityModule and four modules, each given
 * this fragment's LoaderManager, and injects the presenter fields. initPresenters then attaches
 * this fragment to each presenter. Subclasses can override the create...Module methods to swap a
 * module. Activity results arrive through onActivityResult and go to the Facebook or Google
 * presenter.
 */
package olx.modules.userauth.presentation.view.fragments;

import android.app.Activity;
import android.content.Intent;

import javax.inject.Inject;
import javax.inject.Named;

import olx.modules.userauth.presentation.dependency.HasUserAuthenticationComponent;
import olx.modules.userauth.presentation.dependency.components.UserAuthenticationFragmentComponent;
import olx.modules.userauth.presentation.dependency.modules.EmailAuthenticationModule;
import olx.modules.userauth.presentation.dependency.modules.FacebookAuthenticationModule;
import olx.modules.userauth.presentation.dependency.modules.GoogleSignInAuthenticationModule;
import olx.modules.userauth.presentation.dependency.modules.I2TokenAuthenticationModule;
import olx.modules.userauth.presentation.presenter.EmailAuthenticationPresenter;
import olx.modules.userauth.presentation.presenter.FacebookAuthenticationPresenter;
import olx.modules.userauth.presentation.presenter.GoogleSignInAuthenticationPresenter;
import olx.modules.userauth.presentation.presenter.I2TokenAuthenticationPresenter;
import olx.modules.userauth.presentation.view.UserAuthenticationView;
import olx.presentation.BaseFragment;
import olx.presentation.dependency.modules.ActivityModule;

/**
 * Base fragment for the user authentication screens.
 */
public abstract class BaseUserAuthenticationFragment extends BaseFragment
                        implements UserAuthenticationView {

    /**
     * Kept after setupComponent so the built fragment component stays reachable from this fragment
     * and subclasses.
     */
    protected UserAuthenticationFragmentComponent component;

    @Inject
    @Named
    protected EmailAuthenticationPresenter emailPresenter;

    @Inject
    @Named
    protected I2TokenAuthenticationPresenter i2TokenPresenter;

    @Inject
    @Named
    protected FacebookAuthenticationPresenter facebookPresenter;

    @Inject
    @Named
    protected GoogleSignInAuthenticationPresenter googlePresenter;

    @Override
    protected void setupComponent() {
        // The Application must implement HasUserAuthenticationComponent, or this cast throws
        // ClassCastException.
        this.component =  ((HasUserAuthenticationComponent) getActivity().getApplication())
                .getUserAuthenticationComponent()
                .createUserAuthenticationFragmentComponent(new ActivityModule(getActivity()),
                        createEmailModule(),
                        createI2TokenModule(),
                        createFacebookModule(),
                        createGoogleModule());
        // The presenter fields are null until this runs, so initPresenters must come after
        // it.
        component.inject(this);
    }

    @Override
    protected void initPresenters() {
        // Each presenter gets this fragment as its view; a presenter left null by injection would
        // throw here.
        emailPresenter.attachView(this);
        i2TokenPresenter.attachView(this);
        facebookPresenter.attachView(this);
        googlePresenter.attachView(this);
    }

    /**
     * Overridable factory; each module is built with this fragment's LoaderManager, so its loaders
     * are tied to this fragment.
     */
    protected EmailAuthenticationModule createEmailModule() {
        return new EmailAuthenticationModule(getLoaderManager());
    }

    protected I2TokenAuthenticationModule createI2TokenModule() {
        return new I2TokenAuthenticationModule(getLoaderManager());
    }

    protected FacebookAuthenticationModule createFacebookModule() {
        return new FacebookAuthenticationModule(getLoaderManager());
    }

    protected GoogleSignInAuthenticationModule createGoogleModule() {
        return new GoogleSignInAuthenticationModule(getLoaderManager());
    }

    protected void loginWithFacebook() {
        // Login starts from the host activity, whose results come back through onActivityResult
        // below.
        facebookPresenter.authenticate(getActivity());
    }

    protected void loginWithGoogle() {
        // Starts Google sign-in from the host activity with a fixed server client id.
        googlePresenter.signIn(getActivity(), "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The Facebook presenter gets every request code but only successful results; the null
        // check covers results that arrive before injection.
        if (facebookPresenter != null && resultCode == Activity.RESULT_OK) {
            facebookPresenter.handleActivityResult(requestCode, resultCode, data);
        }

        // request code of the Google sign-in flow
        if (requestCode == 306) {
            // Forwarded for any resultCode, cancelled results included, with no null check, so
            // googlePresenter must already be injected.
            googlePresenter.handleActivityResult(requestCode, resultCode, data);
        }
    }
}
