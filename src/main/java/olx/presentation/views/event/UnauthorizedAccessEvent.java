package olx.presentation.views.event;

import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

/**
 * Posted on the event bus when the server refuses a request for want of a signed-in user.
 */
public class UnauthorizedAccessEvent {

    public final BasePresenterImpl presenter;
    public final RetrofitError error;

    public UnauthorizedAccessEvent(BasePresenterImpl presenter, RetrofitError error) {
        this.presenter = presenter;
        this.error = error;
    }
}
