/*
 * Dagger factory for EditProfileRequestModel. get() delegates to createInstance, which constructs
 * a new instance and runs the members injector on it. create wraps an injector in a new factory.
 */
package olx.modules.profile.data.model.request;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EditProfileRequestModel_Factory implements Factory<EditProfileRequestModel> {
    private final MembersInjector<EditProfileRequestModel> membersInjector;

    public EditProfileRequestModel_Factory(MembersInjector<EditProfileRequestModel> membersInjector) {
        // Checked only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public EditProfileRequestModel get() {
        return createInstance();
    }

    public EditProfileRequestModel createInstance() {
        // Each call yields a separate instance whose fields start null.
        return MembersInjectors.injectMembers(membersInjector, new EditProfileRequestModel());
    }

    public static Factory<EditProfileRequestModel> create(MembersInjector<EditProfileRequestModel> membersInjector) {
        return new EditProfileRequestModel_Factory(membersInjector);
    }
}
