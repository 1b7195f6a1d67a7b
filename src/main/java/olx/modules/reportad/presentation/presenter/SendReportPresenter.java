/*
 * Presenter contract for sending a report from a request of type T and showing the outcome on a
 * SendReportView.
 */
package olx.modules.reportad.presentation.presenter;

import olx.data.responses.RequestModel;
import olx.modules.reportad.presentation.view.SendReportView;
import olx.presentation.LoadablePresenter;

public interface SendReportPresenter<T extends RequestModel>  extends LoadablePresenter<SendReportView> {

    void load(T requestModel);
}
