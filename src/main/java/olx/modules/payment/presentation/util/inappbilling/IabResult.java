/*
 * Wraps a billing response code with a readable message. The message is built once, in the
 * constructor, from IabHelper's description of the code, and isSuccess compares the code with
 * IabHelper's OK constant.
 */
package olx.modules.payment.presentation.util.inappbilling;

/**
 * The outcome of a billing operation: a response code (0 is success) and a message.
 */
public class IabResult {
    private final int mResponse;
    private final String mMessage;

    public IabResult(int response, String message) {
        mResponse = response;
        // A null, empty or all-blank message falls back to the bare description of the code.
        if (message == null || message.trim().length() == 0) {
            mMessage = IabHelper.getResponseDesc(response);
        } else {
            mMessage = message + " (response: " + IabHelper.getResponseDesc(response) + ")";
        }
    }

    public int getResponse() {
        return mResponse;
    }

    public String getMessage() {
        return mMessage;
    }

    public boolean isSuccess() {
        return mResponse == IabHelper.BILLING_RESPONSE_RESULT_OK;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        return "IabResult: " + getMessage();
    }
}
