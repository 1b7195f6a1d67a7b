/*
 * View contract for device unbinding: shows a text message or receives a loader.
 */
package olx.modules.userauth.presentation.view;

import olx.presentation.LoadDataView;

public interface UnbindDeviceView extends LoadDataView {

    void showMessage(String value);
    void showLoader(android.support.v4.content.Loader loader);
}
