package olx.modules.notification.dependency.components;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;

import de.greenrobot.event.EventBus;

import java.util.Map;

import javax.inject.Provider;

import olx.modules.notification.data.NotificationManager;
import olx.modules.notification.dependency.modules.NotificationViewModule;
import olx.modules.notification.dependency.modules.NotificationViewModule_ProvideGroupViewHolderFactory;
import olx.modules.notification.dependency.modules.NotificationViewModule_ProvideNotificationListAdapterFactory;
import olx.modules.notification.dependency.modules.NotificationViewModule_ProvideNotificationViewHolderFactory;
import olx.modules.notification.presentation.views.NotificationFragment;
import olx.modules.notification.presentation.views.NotificationFragment_MembersInjector;
import olx.modules.notification.presentation.views.NotificationItemViewHolderFactory_Factory;
import olx.presentation.adapters.BaseRecyclerViewAdapter;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

/**
 * Application-level graph. Every view component it creates reads this instance's manager and event
 * bus providers, so those providers must be set before createNotificationViewComponent() is
 * called.
 */
public final class DaggerNotificationComponent implements NotificationComponent {
  private Provider<NotificationManager> notificationManagerProvider;
  private Provider<EventBus> eventBusProvider;

  @Override
  public NotificationManager getNotificationManager() {
    // Delegates to the provider on every call rather than holding a manager here.
    return notificationManagerProvider.get();
  }

  @Override
  public NotificationViewComponent createNotificationViewComponent() {
    // Each call builds a new view component with its own module and adapter provider, so fragments
    // injected through different view components get different adapters.
    return new NotificationViewComponentImpl();
  }

  public static final class Builder {
    private Builder() {}
  }

  private final class NotificationViewComponentImpl implements NotificationViewComponent {
    private Provider<BaseViewHolderFactory> groupViewHolderFactoryProvider;
    private Provider<BaseViewHolderFactory> notificationViewHolderFactoryProvider;
    private Provider<Map<Integer, Provider<BaseViewHolderFactory>>>
        viewHolderFactoryProvidersMap;
    private Provider<Map<Integer, BaseViewHolderFactory>>
        viewHolderFactoriesMap;
    private Provider<BaseRecyclerViewAdapter> adapterProvider;
    private MembersInjector<NotificationFragment> fragmentMembersInjector;
    /**
     * One module per view component; every factory below is bound to this instance.
     */
    private final NotificationViewModule viewModule = new NotificationViewModule();

    private NotificationViewComponentImpl() {

      // Runs in the constructor so the injector exists before injectFragment() can be called.
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {

      // Order matters: factories, then the map, then the adapter, then the injector. Each step
      // captures providers from the earlier ones, and a provider that is still null would be
      // captured as null.
      this.groupViewHolderFactoryProvider =
          NotificationViewModule_ProvideGroupViewHolderFactory.create(this.viewModule);
      this.notificationViewHolderFactoryProvider =
          NotificationViewModule_ProvideNotificationViewHolderFactory.create(
              viewModule, NotificationItemViewHolderFactory_Factory.create());
      // view type keys: -1 group header, -2 notification item
      this.viewHolderFactoryProvidersMap =
          MapProviderFactory.<Integer, BaseViewHolderFactory>builder(2)
              .put(-1, groupViewHolderFactoryProvider)
              .put(-2, notificationViewHolderFactoryProvider)
              .build();
      // Turns the map of providers into a map of instances, calling every entry's provider each
      // time the map itself is requested.
      this.viewHolderFactoriesMap = MapFactory.create(viewHolderFactoryProvidersMap);
      // DoubleCheck creates the adapter once and reuses it for the life of this view component,
      // which matches the fragment scope.
      this.adapterProvider =
          DoubleCheck.provider(
              NotificationViewModule_ProvideNotificationListAdapterFactory.create(
                  viewModule, viewHolderFactoriesMap));
      // The raw Provider casts let these providers match the injector's parameter types.
      this.fragmentMembersInjector =
          NotificationFragment_MembersInjector.create(
              (Provider) adapterProvider,
              (Provider) DaggerNotificationComponent.this.notificationManagerProvider,
              (Provider) DaggerNotificationComponent.this.eventBusProvider);
    }

    @Override
    public void injectFragment(NotificationFragment fragment) {
      // Sets the fragment's adapter, manager and event bus fields. Call this before the fragment
      // uses any of them.
      fragmentMembersInjector.injectMembers(fragment);
    }
  }
}
