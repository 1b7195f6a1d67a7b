/*
 * Fragment base that owns at most one progress dialog and keeps it across recreation. showProgress
 * replaces any open dialog, and onSaveInstanceState records whether a dialog was open together
 * with its message. onActivityCreated reopens it from those values.
 */
package olx.presentation;

import android.app.ProgressDialog;
import android.os.Bundle;

public abstract class BaseProgressFragment extends BaseFragment {
    protected ProgressDialog progressDialog;
    protected String progressMessage;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.getBoolean("__isloading")) {
            showProgress(savedInstanceState.getString("__progressMessage"));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The dialog is dismissed but the field is not cleared, so the flag below still records
        // that loading was in progress.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        outState.putBoolean("__isloading", progressDialog != null);
        outState.putString("__progressMessage", progressMessage);
    }

    protected void showProgress(String message) {
        // Dismissing first means only one dialog is held; the dialog is indeterminate and not
        // cancelable.
        dismissProgress();
        progressDialog = ProgressDialog.show(getActivity(), null, message, true, false);
        progressMessage = message;
        progressDialog.show();
    }

    protected void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
            progressMessage = null;
        }
    }
}
