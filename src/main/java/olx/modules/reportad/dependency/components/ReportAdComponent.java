/*
 * Declares the report-ad parent component, whose only entry point builds a fragment subcomponent
 * from four per-fragment modules; DaggerReportAdComponent implements it.
 */
package olx.modules.reportad.dependency.components;

import dagger.Component;

import olx.modules.reportad.dependency.modules.ReportAdCacheModule;
import olx.modules.reportad.dependency.modules.openapi2.OpenApi2GetReasonsModule;
import olx.modules.reportad.dependency.modules.openapi2.OpenApi2SendReportModule;
import olx.presentation.dependency.ApplicationScope;
import olx.presentation.dependency.modules.ActivityModule;

@Component
@ApplicationScope
public interface ReportAdComponent {
    /**
     * In DaggerReportAdComponent each call yields a new ReportAdFragmentComponent that shares this
     * component's providers, and none of the four modules may be null.
     */
    ReportAdFragmentComponent createFragmentComponent(ActivityModule activityModule,
                                                        OpenApi2GetReasonsModule openApi2GetReasonsModule,
                                                        OpenApi2SendReportModule openApi2SendReportModule,
                                                        ReportAdCacheModule reportAdCacheModule);
}
