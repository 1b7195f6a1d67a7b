/*
 * View contract for sending a report: success, send failure, and validation errors for the chosen
 * reason and the description.
 */
package olx.modules.reportad.presentation.view;

import olx.modules.reportad.data.models.response.SendReportModel;
import olx.presentation.LoadDataView;

public interface SendReportView extends LoadDataView {

    void showReportSent(SendReportModel response);

    void showSendError();

    void showReasonError();

    void showEmptyReasonError();

    void showShortReasonError();
}
