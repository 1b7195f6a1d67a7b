/*
 * Dagger factory for UpdateAvatarRequestModel. Each get() creates a new model and applies the
 * members injector to it. create is the static way to build the factory.
 */
package olx.modules.profile.data.model.request;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UpdateAvatarRequestModel_Factory implements Factory<UpdateAvatarRequestModel> {
    private final MembersInjector<UpdateAvatarRequestModel> membersInjector;

    public UpdateAvatarRequestModel_Factory(MembersInjector<UpdateAvatarRequestModel> membersInjector) {
        // Enforced only when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public UpdateAvatarRequestModel get() {
        return createInstance();
    }

    public UpdateAvatarRequestModel createInstance() {
        // Each instance starts with the field defaults from UpdateAvatarRequestModel, such as
        // sizeType 3.
        return MembersInjectors.injectMembers(membersInjector, new UpdateAvatarRequestModel());
    }

    public static Factory<UpdateAvatarRequestModel> create(MembersInjector<UpdateAvatarRequestModel> membersInjector) {
        return new UpdateAvatarRequestModel_Factory(membersInjector);
    }
}
