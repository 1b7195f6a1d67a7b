/*
 * Drives the SMS token screen through a LoaderManager, using loader id 5501 and the injected
 * GetSMSTokenLoader. requestToken and resendToken both do nothing while that loader is started.
 * Otherwise they record which path was taken in the resending flag and call loadToken, which
 * validates the phone number, rewrites it to E.164, stores the model on the loader and restarts
 * it. Results come back through onSuccess, which routes the status code to view messages, and
 * through onModelLoaded, which shows bad-request errors against the phone number. initLoader and
 * attachView must be called first, since every path uses loaderManager and view directly.
 */
package olx.modules.phoneverification.presentation.presenter;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import olx.data.responses.Model;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.openapi.data.model.BadRequestModel;
import olx.modules.phoneverification.data.model.request.GetSMSTokenRequestModel;
import olx.modules.phoneverification.data.model.response.GetSMSTokenModel;
import olx.modules.phoneverification.domain.interactor.GetSMSTokenLoader;
import olx.modules.phoneverification.presentation.view.GetSMSTokenView;
import olx.presentation.BasePresenterImpl;

import pl.norravia.android.util.PhoneNumberUtil;

import retrofit.RetrofitError;

public class GetSMSTokenPresenterImpl extends BasePresenterImpl implements GetSMSTokenPresenter<GetSMSTokenRequestModel>
{

    private final GetSMSTokenLoader loader;
    private final PhoneNumberUtil phoneNumberUtil;
    private LoaderManager loaderManager;
    private GetSMSTokenView view;

    /**
     * requestToken sets this to false and resendToken sets it to true before each load, and
     * handleResponse reads it to choose between retry and first-request messages. Nothing resets
     * it after a response.
     */
    private boolean resending;

    public GetSMSTokenPresenterImpl(GetSMSTokenLoader loader, PhoneNumberUtil phoneNumberUtil)
    {
        this.loader = loader;
        this.phoneNumberUtil = phoneNumberUtil;
    }

    @Override
    public void initLoader(LoaderManager loaderManager)
    {
        this.loaderManager = loaderManager;
    }

    @Override
    public void attachView(GetSMSTokenView view)
    {
        this.view = view;
    }

    @Override
    public void start()
    {

    }

    @Override
    public void stop()
    {

    }

    @Override
    public void destroy()
    {

    }

    @Override
    public void hideProgress()
    {
        try
        {
            // Removing loader 5501 means a later loadData finds no loader and does not reattach.
            loaderManager.destroyLoader(5501);
        }
        catch (IllegalStateException ise)
        {
            // Ignored: the loader manager may not allow destroying the loader in its current state.
        }

        view.enableResend();
    }

    @Override
    public void onSuccess(Loader loader, Model model)
    {
        GetSMSTokenModel tokenModel = (GetSMSTokenModel) model;
        handleResponse(loader, tokenModel);
    }

    /**
     * Two separate checks run on the status: first one that depends on resending, then a general
     * one, so a single response can lead to two view calls. Trace: resending with status 4 calls
     * showRetryMessage and then showMessageSuccess. Resending with status 2 calls only
     * showRetryError. A first request with status 5 calls showMessageError once. A first request
     * with status 1 calls showMessageError from the second check.
     */
    public void handleResponse(final Loader<TaskResponse<GetSMSTokenModel>> loader, GetSMSTokenModel model)
    {
        if (resending)
        {
            if (model.status == 4)
            {
                view.showRetryMessage(model.message);
            }
            else
            {
                view.showRetryError(model.message);
            }
        }
        else
        {
            if (model.status == 5)
            {
                view.showMessageError(model.message);
            }
        }

        if (model.status == 4)
        {
            view.showMessageSuccess(model.message);
        }
        else
        {
            if (model.status == 1)
            {
                view.showMessageError(model.message);
            }
        }
    }

    @Override
    public void onHttpError(RetrofitError retrofitError)
    {
        view.showNetworkError(this, retrofitError);
    }

    @Override
    public void onNetworkError(RetrofitError retrofitError)
    {
        view.showHttpError(this, retrofitError);
    }

    @Override
    public void onError(Exception e)
    {
        view.showError(this, e);
    }

    @Override
    public void onModelLoaded(Loader loader, Model model)
    {
        // Only BadRequestModel results are handled here; any other model type is ignored.
        if (model instanceof BadRequestModel)
        {
            BadRequestModel requestModel = (BadRequestModel) model;
            // Shows the error message when it is non-null and non-empty, and otherwise falls back
            // to the error detail. For example, a message of length 0 leads to the detail being
            // shown.
            if (requestModel.error.message != null && requestModel.error.message.length() > 0)
            {
                view.showPhoneNumberError(requestModel.error.message);
            }
            else
            {
                view.showPhoneNumberError(requestModel.error.detail);
            }
        }
    }

    public void requestToken(GetSMSTokenRequestModel getSMSTokenRequestModel)
    {
        // A new request starts only when loader 5501 is absent or not started, so calls made
        // during a running load are dropped without any view feedback.
        if (loaderManager.getLoader(5501) == null ||
                !loaderManager.getLoader(5501).isStarted())
        {
            resending = false;
            loadToken(getSMSTokenRequestModel);
        }
    }

    public void resendToken(GetSMSTokenRequestModel getSMSTokenRequestModel)
    {
        if (loaderManager.getLoader(5501) == null ||
                !loaderManager.getLoader(5501).isStarted())
        {
            // The flag and the resending state are set before loadToken validates the number, so
            // an invalid number still leaves showResendingState applied.
            resending = true;
            view.showResendingState();
            loadToken(getSMSTokenRequestModel);
        }
    }

    @Override
    public Loader<TaskResponse<GetSMSTokenModel>> onCreateLoader(int id, Bundle args)
    {
        // Every id gets the same injected loader, so all requests from this presenter share one
        // loader instance and its stored request model.
        return loader;
    }

    @Override
    public void onLoaderReset(Loader loader)
    {
        loaderManager.destroyLoader(5501);
    }

    /**
     * An invalid number shows a phone error with a null message and starts no load. A valid number
     * is rewritten to E.164 in place on the caller's model.
     */
    private void loadToken(GetSMSTokenRequestModel getSMSTokenRequestModel)
    {
        if (!phoneNumberUtil.isValidNumber(getSMSTokenRequestModel.phoneNumber))
        {
            view.showPhoneNumberError(null);
        }
        else
        {
            getSMSTokenRequestModel.phoneNumber = phoneNumberUtil.formatE164(getSMSTokenRequestModel.phoneNumber);

            // The model must be stored before restartLoader, because the restarted load reads it.
            // restartLoader replaces any earlier run of id 5501, so the newest model is the one
            // that gets loaded.
            loader.setRequestModel(getSMSTokenRequestModel);
            loaderManager.restartLoader(5501, null, this);
        }
    }

    @Override
    public void loadData()
    {
        // Reattaches only when loader 5501 already exists. In that case initLoader reuses the
        // existing loader instead of creating a new one, and the resending state is shown while it
        // runs.
        if (loaderManager.getLoader(5501) != null)
        {
            view.showResendingState();
            loaderManager.initLoader(5501, null, this);
        }
    }

}
