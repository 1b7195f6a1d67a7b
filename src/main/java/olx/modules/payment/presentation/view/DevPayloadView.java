/*
 * Contract for a screen that receives a developer payload string to display.
 */
package olx.modules.payment.presentation.view;

import olx.presentation.LoadDataView;

public interface DevPayloadView  extends LoadDataView {
    void showDevPayload(String devPayload);
}
