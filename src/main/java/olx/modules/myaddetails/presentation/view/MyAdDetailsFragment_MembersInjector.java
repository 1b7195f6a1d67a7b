/*
 * Copies values from five providers into the five @Inject fields of MyAdDetailsFragment; this is
 * the work done when setupComponent calls fragmentComponent.inject. The constructor keeps the
 * providers, and each injectMembers call asks each provider for one value. Whether a field
 * receives a new object or a shared one therefore depends on that provider.
 */
package olx.modules.myaddetails.presentation.view;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import olx.modules.deleteads.data.model.request.DeleteAdRequestModel;
import olx.modules.deleteads.presentation.presenter.DeleteAdPresenter;
import olx.modules.myaddetails.data.model.request.AdDetailsRequestModel;
import olx.modules.myaddetails.presentation.presenter.MyAdDetailPresenter;

public final class MyAdDetailsFragment_MembersInjector implements MembersInjector<MyAdDetailsFragment> {
    private final Provider<MyAdDetailPresenter> myAdDetailPresenterProvider;
    private final Provider<DeleteAdPresenter> deleteAdPresenterProvider;
    private final Provider<DeleteAdRequestModel> deleteAdRequestModelProvider;
    private final Provider<AdDetailsRequestModel> adDetailsRequestModelProvider;
    private final Provider<EventBus> eventBusProvider;

    public MyAdDetailsFragment_MembersInjector(Provider<MyAdDetailPresenter> provider, Provider<DeleteAdPresenter> provider2, Provider<DeleteAdRequestModel> provider3, Provider<AdDetailsRequestModel> provider4, Provider<EventBus> provider5) {
        // These null checks run only when Java assertions are enabled; otherwise a null provider
        // fails later, in injectMembers.
        assert provider != null;
        this.myAdDetailPresenterProvider = provider;
        assert provider2 != null;
        this.deleteAdPresenterProvider = provider2;
        assert provider3 != null;
        this.deleteAdRequestModelProvider = provider3;
        assert provider4 != null;
        this.adDetailsRequestModelProvider = provider4;
        assert provider5 != null;
        this.eventBusProvider = provider5;
    }

    /**
     * Static factory taking the providers in the same order as the constructor.
     */
    public static MembersInjector<MyAdDetailsFragment> create(Provider<MyAdDetailPresenter> provider, Provider<DeleteAdPresenter> provider2, Provider<DeleteAdRequestModel> provider3, Provider<AdDetailsRequestModel> provider4, Provider<EventBus> provider5) {
        return new MyAdDetailsFragment_MembersInjector(provider, provider2, provider3, provider4, provider5);
    }

    @Override
    public void injectMembers(MyAdDetailsFragment myAdDetailsFragment) {
        // A null target throws at once, before any provider is asked for a value.
        if (myAdDetailsFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        myAdDetailsFragment.myAdDetailPresenter = this.myAdDetailPresenterProvider.get();
        myAdDetailsFragment.deleteAdPresenter = this.deleteAdPresenterProvider.get();
        myAdDetailsFragment.deleteAdRequestModel = this.deleteAdRequestModelProvider.get();
        myAdDetailsFragment.adDetailsRequestModel = this.adDetailsRequestModelProvider.get();
        myAdDetailsFragment.eventBus = this.eventBusProvider.get();
    }
}
