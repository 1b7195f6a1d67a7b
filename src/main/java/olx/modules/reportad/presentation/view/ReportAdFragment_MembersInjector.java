/*
 * Fills the three injected fields of ReportAdFragment from providers, as a Dagger MembersInjector.
 * The constructor, or create, keeps one provider per field, and injectMembers takes a value from
 * each provider and assigns it directly to the fragment's protected fields, which is why those
 * fields are not private. Each call to injectMembers asks every provider again, so whether
 * instances are shared depends on how the providers are scoped.
 */
package olx.modules.reportad.presentation.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import olx.modules.reportad.data.models.request.ReportRequestModel;
import olx.modules.reportad.presentation.presenter.GetReasonsPresenter;
import olx.modules.reportad.presentation.presenter.SendReportPresenter;

public final class ReportAdFragment_MembersInjector implements MembersInjector<ReportAdFragment> {
    private final Provider<ReportRequestModel> requestProvider;
    private final Provider<GetReasonsPresenter> getReasonsPresenterProvider;
    private final Provider<SendReportPresenter> sendReportPresenterProvider;

    public ReportAdFragment_MembersInjector(
            Provider<ReportRequestModel> requestProvider,
            Provider<GetReasonsPresenter> getReasonsPresenterProvider,
            Provider<SendReportPresenter> sendReportPresenterProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider fails
        // later, at injection.
        assert requestProvider != null;
        this.requestProvider = requestProvider;
        assert getReasonsPresenterProvider != null;
        this.getReasonsPresenterProvider = getReasonsPresenterProvider;
        assert sendReportPresenterProvider != null;
        this.sendReportPresenterProvider = sendReportPresenterProvider;
    }

    @Override
    public void injectMembers(ReportAdFragment instance) {
        // A null target fails at once with an explicit message instead of on the first field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.request = requestProvider.get();
        instance.getReasonsPresenter = getReasonsPresenterProvider.get();
        instance.sendReportPresenter = sendReportPresenterProvider.get();
    }

    /**
     * Static factory equivalent to the constructor.
     */
    public static MembersInjector<ReportAdFragment> create(
            Provider<ReportRequestModel> requestProvider,
            Provider<GetReasonsPresenter> getReasonsPresenterProvider,
            Provider<SendReportPresenter> sendReportPresenterProvider) {
        return new ReportAdFragment_MembersInjector(
                requestProvider, getReasonsPresenterProvider, sendReportPresenterProvider);
    }
}
