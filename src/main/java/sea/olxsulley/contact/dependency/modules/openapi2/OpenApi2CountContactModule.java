/*
 * Fragment-scoped Dagger module that wires the contact feature from the bottom up. It supplies a
 * mapper, and a cloud OpenApi2ContactDataStore built from the activity, API version, service,
 * OAuth manager and two mappers. On top of these sit a repository over the injected
 * ContactDataStoreFactory, a ContactLoader over that repository, and a presenter over the loader.
 */
package sea.olxsulley.contact.dependency.modules.openapi2;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.presentation.dependency.FragmentScope;

import sea.olxsulley.contact.data.ContactDataStoreFactory;
import sea.olxsulley.contact.data.contract.OpenApi2ContactService;
import sea.olxsulley.contact.data.datasource.openapi2.OpenApi2ContactDataMapper;
import sea.olxsulley.contact.data.datasource.openapi2.OpenApi2ContactDataStore;
import sea.olxsulley.contact.data.repository.ContactRepositoryImpl;
import sea.olxsulley.contact.domain.interactor.ContactLoader;
import sea.olxsulley.contact.domain.repository.ContactRepository;
import sea.olxsulley.contact.presentation.presenter.ContactPresenter;
import sea.olxsulley.contact.presentation.presenter.ContactPresenterImpl;

@Module
public class OpenApi2CountContactModule {

    @Provides
    @Named
    @FragmentScope
    protected ApiToDataMapper provideDataMapper() {
        // The mapper copies id and contacted from the inner payload into ContactModel.
        return new OpenApi2ContactDataMapper();
    }

    @Provides
    @Named
    @FragmentScope
    protected DataStore provideCloudDataStore(Activity activity,
                                              @Named String apiVersion,
                                              @Named OpenApi2ContactService service,
                                              @Named OAuthManager oAuthManager,
                                              @Named ApiToDataMapper responseMapper,
                                              @Named ApiToDataMapper dataMapper) {
        // Both ApiToDataMapper parameters have the same type and qualifier, so they resolve from
        // one binding; the store's response mapper and its base mapper therefore come from the
        // same provider.
        return new OpenApi2ContactDataStore(
                activity,
                apiVersion,
                service,
                oAuthManager,
                responseMapper,
                dataMapper
        );
    }

    @Provides
    @Named
    @FragmentScope
    ContactRepository provideContactRepository(ContactDataStoreFactory dataStoreFactory) {
        // The repository asks the factory for a store on every load, so it holds no store of its
        // own.
        return new ContactRepositoryImpl(dataStoreFactory);
    }

    @Provides
    @Named
    @FragmentScope
    public ContactLoader provideContactLoader(
            Activity activity,
            @Named ContactRepository contactRepository
    ) {
        // The loader gets the activity along with the repository.
        return new ContactLoader(
                activity,
                contactRepository
        );
    }

    @Provides
    @Named
    @FragmentScope
    public ContactPresenter provideContactPresenter(@Named ContactLoader interactor) {
        // The presenter receives the loader, completing the chain that runs from presenter to
        // loader, repository and data store factory.
        return new ContactPresenterImpl(interactor);
    }

}
