/*
 * Subclasses supply only the deauthentication module. setupComponent builds a per-fragment
 * component from the application's user authentication component and injects the presenter, and
 * initPresenters then attaches the fragment as that presenter's view. initPresenters depends on
 * setupComponent having run first, because presenter stays null until inject.
 */
package olx.modules.userauth.presentation.view.fragments;

import javax.inject.Inject;
import javax.inject.Named;

import olx.modules.userauth.presentation.dependency.HasUserAuthenticationComponent;
import olx.modules.userauth.presentation.dependency.components.UserDeauthenticationFragmentComponent;
import olx.modules.userauth.presentation.dependency.modules.UserDeauthenticationModule;
import olx.modules.userauth.presentation.presenter.UserDeauthenticationPresenter;
import olx.modules.userauth.presentation.view.UserDeauthenticationView;
import olx.presentation.BaseFragment;
import olx.presentation.dependency.modules.ActivityModule;

/**
 * Base fragment for the logout screens: injects the deauthentication presenter and attaches itself
 * as its view.
 */
public abstract class BaseUserDeauthenticationFragment extends BaseFragment
                        implements UserDeauthenticationView {

    /**
     * Rebuilt on every setupComponent call, with an ActivityModule made from the activity current
     * at that time.
     */
    protected UserDeauthenticationFragmentComponent component;

    @Inject
    @Named
    protected UserDeauthenticationPresenter presenter;

    /**
     * The application must implement HasUserAuthenticationComponent, as for the login fragments.
     */
    @Override
    protected void setupComponent() {
        // Casts the application; one that does not implement HasUserAuthenticationComponent throws
        // ClassCastException here.
        this.component = ((HasUserAuthenticationComponent) getActivity().getApplication())
                .getUserAuthenticationComponent()
                .createUserDeauthenticationFragmentComponent(new ActivityModule(getActivity()),
                        createDeauthenticationModule());
        component.inject(this);
    }

    @Override
    protected void initPresenters() {
        presenter.attachView(this);
    }

    /**
     * The identifier names the session that the data store signs out.
     */
    protected abstract UserDeauthenticationModule createDeauthenticationModule();
}
