/*
 * Wires the send-report flow in the same layering as the get-reasons module. A presenter wraps a
 * loader, the loader a repository, and the repository a SendReportDataStoreFactory. A data store
 * combines an Activity, the API version, the REST service, an OAuth manager and two mappers.
 * Unlike the get-reasons store, it takes no cache, and every binding is fragment-scoped.
 */
package olx.modules.reportad.dependency.modules.openapi2;

import android.app.Activity;

import dagger.Provides;

import javax.inject.Named;

import olx.data.repository.datasource.DataStore;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.openapi.data.oauth.net.OAuthManager;
import olx.modules.reportad.data.SendReportDataStoreFactory;
import olx.modules.reportad.data.contract.OpenApi2ReportAdService;
import olx.modules.reportad.data.datasource.openapi2.sendreport.OpenApi2SendReportDataMapper;
import olx.modules.reportad.data.datasource.openapi2.sendreport.OpenApi2SendReportDataStore;
import olx.modules.reportad.data.repository.SendReportRepositoryImpl;
import olx.modules.reportad.domain.interactor.SendReportLoader;
import olx.modules.reportad.domain.repository.SendReportRepository;
import olx.modules.reportad.presentation.presenter.SendReportPresenter;
import olx.modules.reportad.presentation.presenter.SendReportPresenterImpl;
import olx.presentation.dependency.FragmentScope;

@dagger.Module
public class OpenApi2SendReportModule {

    @Provides
    @Named
    @FragmentScope
    protected ApiToDataMapper provideSendReportDataMapper() {
        // This mapper is built with no list model, unlike the get-reasons mapper.
        return new OpenApi2SendReportDataMapper();
    }

    @Provides
    @Named
    @FragmentScope
    protected DataStore provideSendReportDataStore(Activity activity, @Named String apiVersion,
                                                   @Named OpenApi2ReportAdService openApi2ReportAdService,
                                                   @Named OAuthManager oAuthManager,
                                                   @Named ApiToDataMapper apiToDataMapper,
                                                   @Named ApiToDataMapper dataToViewMapper) {
        // Here the constructor takes the service before the OAuth manager, matching the parameter
        // order. The two ApiToDataMapper arguments are told apart only by position.
        return new OpenApi2SendReportDataStore(activity, apiVersion,
                openApi2ReportAdService, oAuthManager, apiToDataMapper, dataToViewMapper);
    }

    @Provides
    @Named
    @FragmentScope
    SendReportRepository provideSendReportRepository(SendReportDataStoreFactory sendReportDataStoreFactory) {
        // The repository receives the data-store factory rather than one specific DataStore.
        return new SendReportRepositoryImpl(sendReportDataStoreFactory);
    }

    @Provides
    @Named
    @FragmentScope
    public SendReportLoader provideSendReportLoader(Activity activity,
                                                    @Named SendReportRepository sendReportRepository) {
        // The loader is given the Activity together with the repository.
        return new SendReportLoader(activity, sendReportRepository);
    }

    @Provides
    @Named
    @FragmentScope
    public SendReportPresenter provideSendReportPresenter(@Named SendReportLoader sendReportLoader) {
        // The presenter holds only the loader and has no direct reference to the repository or
        // data store.
        return new SendReportPresenterImpl(sendReportLoader);
    }
}
