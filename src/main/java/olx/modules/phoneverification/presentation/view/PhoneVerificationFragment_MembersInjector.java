/*
 * Fills the four injected fields of PhoneVerificationFragment from providers given at
 * construction. The constructor and create take one Provider per field. injectMembers pulls one
 * value from each provider and assigns it directly to the fragment's protected fields, which is
 * possible because both classes share a package.
 */
package olx.modules.phoneverification.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.modules.phoneverification.data.model.request.GetSMSTokenRequestModel;
import olx.modules.phoneverification.data.model.request.VerifySMSTokenRequestModel;
import olx.modules.phoneverification.presentation.presenter.GetSMSTokenPresenter;
import olx.modules.phoneverification.presentation.presenter.VerifySMSTokenPresenter;

public final class PhoneVerificationFragment_MembersInjector implements MembersInjector<PhoneVerificationFragment> {
    /**
     * Each provider decides whether get returns a new or a shared instance; this class only calls
     * get.
     */
    private final Provider<GetSMSTokenPresenter> gSmsPresenterProvider;
    private final Provider<VerifySMSTokenPresenter> verifySmsPresenterProvider;
    private final Provider<GetSMSTokenRequestModel> getSmsRequestModelProvider;
    private final Provider<VerifySMSTokenRequestModel> verifySmsRequestModelProvider;

    public PhoneVerificationFragment_MembersInjector(Provider<GetSMSTokenPresenter> gSmsPresenterProvider,
            Provider<VerifySMSTokenPresenter> verifySmsPresenterProvider,
            Provider<GetSMSTokenRequestModel> getSmsRequestModelProvider,
            Provider<VerifySMSTokenRequestModel>  verifySmsRequestModelProvider) {
        // These checks run only when Java assertions are enabled; otherwise a null provider shows
        // up later as a NullPointerException inside injectMembers.
        assert gSmsPresenterProvider != null;
        this.gSmsPresenterProvider = gSmsPresenterProvider;
        assert verifySmsPresenterProvider != null;
        this.verifySmsPresenterProvider = verifySmsPresenterProvider;
        assert getSmsRequestModelProvider != null;
        this.getSmsRequestModelProvider = getSmsRequestModelProvider;
        assert verifySmsRequestModelProvider != null;
        this.verifySmsRequestModelProvider = verifySmsRequestModelProvider;
    }

    /**
     * Static factory equivalent to the constructor, typed as the MembersInjector interface.
     */
    public static MembersInjector<PhoneVerificationFragment> create(
            Provider<GetSMSTokenPresenter> gSmsPresenterProvider,
            Provider<VerifySMSTokenPresenter> verifySmsPresenterProvider,
            Provider<GetSMSTokenRequestModel> getSmsRequestModelProvider,
            Provider<VerifySMSTokenRequestModel> verifySmsRequestModelProvider) {
        return new PhoneVerificationFragment_MembersInjector(gSmsPresenterProvider, verifySmsPresenterProvider,
            getSmsRequestModelProvider, verifySmsRequestModelProvider);
    }

    @Override
    public void injectMembers(PhoneVerificationFragment instance) {
        // Rejects a null target up front with an explicit message, before any field assignment is
        // attempted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Every call asks each provider again, so injecting the same fragment twice can replace
        // its presenters and request models.
        instance.getSmsTokenPresenter = gSmsPresenterProvider.get();
        instance.verifySmsTokenPresenter = verifySmsPresenterProvider.get();
        instance.getSmsTokenRequestModel = getSmsRequestModelProvider.get();
        instance.verifySmsTokenRequestModel = verifySmsRequestModelProvider.get();
    }
}
