/*
 * Application-scoped Dagger component for the profile area: it injects the profile activity and
 * creates four fragment-scoped subcomponents, one per profile screen. Each factory method takes
 * the module instances for its screen, so the caller decides their configuration, and each call
 * yields a new subcomponent with its own scoped objects. ViewProfileModule is passed to both the
 * full and the side-menu profile factories, so those two screens are configured separately.
 */
package sea.olxsulley.dependency.components.profile;

import dagger.Component;

import olx.modules.phoneverification.dependency.modules.openapi2.OpenApi2GetSMSTokenActivityModule;
import olx.modules.phoneverification.dependency.modules.openapi2.OpenApi2VerifySMSTokenActivityModule;
import olx.modules.profile.dependency.modules.DeleteAvatarModule;
import olx.modules.profile.dependency.modules.EditProfileModule;
import olx.modules.profile.dependency.modules.ForgotPasswordModule;
import olx.modules.profile.dependency.modules.UpdateAvatarModule;
import olx.modules.profile.dependency.modules.UpdatePasswordModule;
import olx.modules.profile.dependency.modules.ViewProfileModule;
import olx.modules.userauth.presentation.dependency.modules.UnbindDeviceModule;
import olx.presentation.dependency.ApplicationScope;
import olx.presentation.dependency.modules.ActivityModule;

import sea.olxsulley.profile.OlxIdProfileActivity;

@ApplicationScope
@Component
public interface OlxIdProfileComponent {

    /**
     * Fills the activity's injected fields; call it before the activity uses them.
     */
    void injectProfileActivity(OlxIdProfileActivity activity);

    OlxIdForgotPasswordComponent createForgotPasswordComponent(ActivityModule activityModule,
                                                               ForgotPasswordModule forgotPasswordModule);

    /**
     * Full profile screen: viewing, editing, avatar update and delete, device unbinding, and SMS
     * token request and verification.
     */
    OlxIdViewProfileComponent createViewProfileComponent(ActivityModule activityModule,
                                                         ViewProfileModule viewProfileModule,
                                                         EditProfileModule editProfileModule,
                                                         UpdateAvatarModule updateAvatarModule,
                                                         DeleteAvatarModule deleteAvatarModule,
                                                         UnbindDeviceModule unbindDeviceModule,
                                                         OpenApi2GetSMSTokenActivityModule sms,
                                                         OpenApi2VerifySMSTokenActivityModule verifySMSToken);


    /**
     * Password change also takes UnbindDeviceModule alongside the password module.
     */
    OlxIdUpdatePasswordComponent createUpdatePasswordComponent(ActivityModule activityModule,
                                                               UpdatePasswordModule updatePasswordModule,
                                                               UnbindDeviceModule unbindDeviceModule);


    /**
     * The side-menu profile needs only the activity and view-profile modules.
     */
    OlxIdSideMenuViewProfileComponent createSideMenuViewProfileComponent(ActivityModule activityModule,
                                                                         ViewProfileModule viewProfileModule);
}
