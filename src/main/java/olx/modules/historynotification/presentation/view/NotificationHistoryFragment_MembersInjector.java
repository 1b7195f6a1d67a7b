/*
 * Fills the four injected fields of NotificationHistoryFragment from Dagger providers. create
 * builds an injector from the providers. injectMembers then assigns each provider's get() result
 * to the matching field. The fields are protected, which lets this class in the same package
 * assign them directly.
 */
package olx.modules.historynotification.presentation.view;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.modules.historynotification.data.models.request.NotificationHistoryRequestModel;
import olx.modules.historynotification.presentation.presenter.NotificationHistoryPresenter;
import olx.presentation.adapters.BaseRecyclerViewAdapter;

public final class NotificationHistoryFragment_MembersInjector implements MembersInjector<NotificationHistoryFragment> {
    private final Provider<BaseRecyclerViewAdapter> adapterProvider;
    private final Provider<NotificationHistoryPresenter> presenterProvider;
    private final Provider<NotificationHistoryRequestModel> requestModelProvider;
    private final Provider<EventBus> eventBusProvider;

    public NotificationHistoryFragment_MembersInjector(Provider<BaseRecyclerViewAdapter> adapterProvider, Provider<NotificationHistoryPresenter> presenterProvider, Provider<NotificationHistoryRequestModel> requestModelProvider, Provider<EventBus> eventBusProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider shows up
        // later, when injectMembers calls it.
        assert adapterProvider != null;
        this.adapterProvider = adapterProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert requestModelProvider != null;
        this.requestModelProvider = requestModelProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<NotificationHistoryFragment> create(Provider<BaseRecyclerViewAdapter> adapterProvider, Provider<NotificationHistoryPresenter> presenterProvider, Provider<NotificationHistoryRequestModel> requestModelProvider, Provider<EventBus> eventBusProvider) {
        return new NotificationHistoryFragment_MembersInjector(adapterProvider, presenterProvider, requestModelProvider, eventBusProvider);
    }

    @Override
    public void injectMembers(NotificationHistoryFragment instance) {
        // A null instance is rejected with NullPointerException before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection asks the provider again, so the binding's scope decides whether instances
        // are shared between fragments.
        instance.adapter = adapterProvider.get();
        instance.presenter = presenterProvider.get();
        instance.requestModel = requestModelProvider.get();
        instance.eventBus = eventBusProvider.get();
    }

}
