/*
 * Application-scoped Dagger component for the entrance flow. It hands out one subcomponent for the
 * entrance activity and one for the entrance fragment, which also takes a push-token module.
 */
package sea.olxsulley.dependency.components.entrance;

import dagger.Component;

import olx.presentation.dependency.ApplicationScope;
import olx.presentation.dependency.modules.ActivityModule;

import sea.olxsulley.dependency.modules.pushtoken.PostPushTokenModule;

@ApplicationScope
@Component
public interface OlxIdEntranceComponent {
    OlxIdEntranceFragmentComponent getFragmentComponent(
            ActivityModule activityModule,
            PostPushTokenModule postPushTokenModule);

    OlxIdEntranceActivityComponent getActivityComponent(ActivityModule activityModule);

}
