/*
 * Callbacks that let login fragments close the host screen, cancelled or successful.
 */
package sea.olxsulley.login.presentation;

public interface OlxIdLoginActivityListener {

    void onRetryImage();

    void finishWithSuccess();
}
