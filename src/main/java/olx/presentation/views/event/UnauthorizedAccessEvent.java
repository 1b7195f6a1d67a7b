/*
 * Event value posted on the event bus, carrying the presenter whose call failed and the Retrofit
 * error from that call, in public final fields.
 */
package olx.presentation.views.event;

import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

/**
 * Posted on the event bus when the server refused a call for lack of a valid login, so the screen
 * that listens can send the user back to log in.
 */
public class UnauthorizedAccessEvent {
    public final BasePresenterImpl presenter;
    public final RetrofitError error;

    public UnauthorizedAccessEvent(BasePresenterImpl presenter, RetrofitError error) {
        this.presenter = presenter;
        this.error = error;
    }
}
