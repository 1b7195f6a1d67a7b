/*
 * Dagger factory for ForgotPasswordRequestModel. get() returns createInstance(), which builds a
 * new model and passes it through the members injector. create constructs the factory from that
 * injector.
 */
package olx.modules.profile.data.model.request;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ForgotPasswordRequestModel_Factory
    implements Factory<ForgotPasswordRequestModel> {

    public ForgotPasswordRequestModel_Factory(MembersInjector<ForgotPasswordRequestModel> membersInjector) {
        // Checked only when JVM assertions are on; without them a null injector is accepted.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    /**
     * Declared after the constructor, which is legal in Java; it is final and set once there.
     */
    private final MembersInjector<ForgotPasswordRequestModel> membersInjector;

    @Override
    public ForgotPasswordRequestModel get() {
        return createInstance();
    }

    public ForgotPasswordRequestModel createInstance() {
        // A new model is built per call, so state never carries over between requests.
        return MembersInjectors.injectMembers(membersInjector, new ForgotPasswordRequestModel());
    }

    public static Factory<ForgotPasswordRequestModel> create(
            MembersInjector<ForgotPasswordRequestModel> membersInjector) {
        return new ForgotPasswordRequestModel_Factory(membersInjector);
    }
}
