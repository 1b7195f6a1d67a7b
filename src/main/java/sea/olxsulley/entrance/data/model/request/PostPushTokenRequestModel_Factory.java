/*
 * Dagger factory for PostPushTokenRequestModel. Each get() call constructs a fresh model and
 * passes it through the members injector held since construction.
 */
package sea.olxsulley.entrance.data.model.request;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PostPushTokenRequestModel_Factory implements Factory<PostPushTokenRequestModel> {

    private final MembersInjector<PostPushTokenRequestModel> membersInjector;

    public PostPushTokenRequestModel_Factory(
            MembersInjector<PostPushTokenRequestModel> membersInjector) {
        // The check only happens with assertions enabled, so a null injector may otherwise be
        // accepted.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public PostPushTokenRequestModel get() {
        // No instance is reused between calls.
        return MembersInjectors.injectMembers(membersInjector, new PostPushTokenRequestModel());
    }

    public static Factory<PostPushTokenRequestModel> create(
            MembersInjector<PostPushTokenRequestModel> membersInjector) {
        return new PostPushTokenRequestModel_Factory(membersInjector);
    }
}
