/*
 * Submits an entered SMS token for checking, using loader id 5503 and the injected
 * VerifySMSTokenLoader. verifyToken checks in order that the loader is idle, the token is
 * non-empty and the phone number is valid. It then rewrites the number to E.164, shows progress,
 * stores the model on the loader and restarts it. Responses return through onSuccess, which maps
 * status codes to success or error messages, and through onModelLoaded, which shows bad-request
 * errors as phone number errors. initLoader and attachView must be called before any request.
 */
package olx.modules.phoneverification.presentation.presenter;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import olx.data.responses.Model;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.openapi.data.model.BadRequestModel;
import olx.modules.phoneverification.data.model.request.VerifySMSTokenRequestModel;
import olx.modules.phoneverification.data.model.response.VerifySMSTokenModel;
import olx.modules.phoneverification.domain.interactor.VerifySMSTokenLoader;
import olx.modules.phoneverification.presentation.view.VerifySMSTokenView;
import olx.presentation.BasePresenterImpl;

import pl.norravia.android.util.PhoneNumberUtil;

import retrofit.RetrofitError;

public class VerifySMSTokenPresenterImpl extends BasePresenterImpl implements VerifySMSTokenPresenter<VerifySMSTokenRequestModel>
{

    private final VerifySMSTokenLoader loader;
    private final PhoneNumberUtil phoneNumberUtil;
    private LoaderManager loaderManager;
    private VerifySMSTokenView view;

    public VerifySMSTokenPresenterImpl(VerifySMSTokenLoader loader, PhoneNumberUtil phoneNumberUtil)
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
    public void attachView(VerifySMSTokenView view)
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
    public void onSuccess(Loader loader, Model model)
    {
        VerifySMSTokenModel verifySMSTokenModel = (VerifySMSTokenModel) model;
        handleResponse(loader, verifySMSTokenModel);
    }

    public void verifyToken(VerifySMSTokenRequestModel verifySMSTokenRequestModel)
    {
        // While loader 5503 is started, the call is ignored. For example, a second tap during a
        // running check leads to no view call.
        if (loaderManager.getLoader(5503) == null ||
                !loaderManager.getLoader(5503).isStarted())
        {
            // A null or empty token leads to showEmptyTokenError, and the phone number is not
            // checked.
            if (verifySMSTokenRequestModel.smsToken == null || verifySMSTokenRequestModel.smsToken.equals(""))
            {
                view.showEmptyTokenError();
            }
            else
            {
                // An invalid number leads to showPhoneNumberError with a null message, and no load
                // starts.
                if (!phoneNumberUtil.isValidNumber(verifySMSTokenRequestModel.phoneNumber))
                {
                    view.showPhoneNumberError(null);
                }
                else
                {
                    // Overwrites the caller's model in place, so the caller's phoneNumber field
                    // now holds the E.164 form.
                    verifySMSTokenRequestModel.phoneNumber = phoneNumberUtil.formatE164(verifySMSTokenRequestModel.phoneNumber);
                    view.showVerifyProgress();
                    // The model must be stored before restartLoader, because the restarted load
                    // reads it. Restarting replaces any earlier run of id 5503.
                    loader.setRequestModel(verifySMSTokenRequestModel);
                    loaderManager.restartLoader(5503, null, this);
                }
            }
        }
    }

    @Override
    public void loadData()
    {
        // Reattaches only to an existing loader 5503. initLoader then reuses that loader instead
        // of starting a new check.
        if (loaderManager.getLoader(5503) != null)
        {
            loaderManager.initLoader(5503, null, this);
        }
    }

    @Override
    public void hideProgress()
    {
        try
        {
            // Removing the loader means later loadData calls find none and do not reattach.
            loaderManager.destroyLoader(5503);
        }
        catch (IllegalStateException ise)
        {
            // Ignored: the loader manager may not allow destroying the loader in its current state.
        }
        view.hideVerifyProgress();
    }

    /**
     * Statuses 1 and 6 both call showTokenSuccess, 7 calls showTokenError, and any other status
     * changes nothing. The first check sits outside the if/else chain, but a status has only one
     * value, so at most one view call results.
     */
    public void handleResponse(final Loader<TaskResponse<VerifySMSTokenModel>> loader, VerifySMSTokenModel verifySMSTokenModel)
    {
        if (verifySMSTokenModel.status == 1)
        {
            view.showTokenSuccess(verifySMSTokenModel.message);
        }

        if (verifySMSTokenModel.status == 6)
        {
            view.showTokenSuccess(verifySMSTokenModel.message);
        }
        else if (verifySMSTokenModel.status == 7)
        {
            view.showTokenError(verifySMSTokenModel.message);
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
        // Only BadRequestModel results are handled; any other model type is ignored.
        if (model instanceof BadRequestModel)
        {
            BadRequestModel requestModel = (BadRequestModel) model;
            // Shows a non-empty error message if there is one, and otherwise the error detail. For
            // example, an empty message leads to the detail being shown.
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

    @Override
    public Loader<TaskResponse<VerifySMSTokenModel>> onCreateLoader(int id, Bundle args)
    {
        // The id is ignored and the same injected loader is always returned, so its stored request
        // model carries across restarts.
        return loader;
    }

    @Override
    public void onLoaderReset(Loader loader)
    {
        // Destroying id 5503 on reset means the next loadData finds no loader and does nothing.
        loaderManager.destroyLoader(5503);
    }

}
