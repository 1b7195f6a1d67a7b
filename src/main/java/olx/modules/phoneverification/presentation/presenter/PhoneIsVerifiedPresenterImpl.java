/*
 * Shows the outcome of the phone-verified check on a PhoneIsVerifiedView, using loader id 5502 and
 * the injected PhoneIsVerifiedLoader. loadData never creates a new run: it only reattaches when
 * the LoaderManager already holds loader 5502. Results arrive through onSuccess, which maps each
 * status code to one view call, and through onModelLoaded, which shows bad-request errors as phone
 * number errors. hideProgress destroys the loader and hides loading. initLoader and attachView
 * must run before any of these, because loaderManager and view are used directly.
 */
package olx.modules.phoneverification.presentation.presenter;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import olx.data.responses.Model;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.openapi.data.model.BadRequestModel;
import olx.modules.phoneverification.data.model.request.PhoneIsVerifiedRequestModel;
import olx.modules.phoneverification.data.model.response.PhoneIsVerifiedModel;
import olx.modules.phoneverification.domain.interactor.PhoneIsVerifiedLoader;
import olx.modules.phoneverification.presentation.view.PhoneIsVerifiedView;
import olx.presentation.BasePresenterImpl;

import pl.norravia.android.util.PhoneNumberUtil;

import retrofit.RetrofitError;

public class PhoneIsVerifiedPresenterImpl extends BasePresenterImpl implements PhoneIsVerifiedPresenter<PhoneIsVerifiedRequestModel>
{

    private final PhoneIsVerifiedLoader loader;
    private final PhoneNumberUtil phoneNumberUtil;
    private LoaderManager loaderManager;
    private PhoneIsVerifiedView view;

    public PhoneIsVerifiedPresenterImpl(PhoneIsVerifiedLoader loader, PhoneNumberUtil phoneNumberUtil)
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
    public void attachView(PhoneIsVerifiedView view)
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
            // Once the loader is destroyed, getLoader(5502) returns null, so later loadData calls
            // do nothing.
            loaderManager.destroyLoader(5502);
        }
        catch (IllegalStateException ise)
        {
            // Ignored: the loader manager may not allow destroying the loader in its current state.
        }
        view.hideLoading(this);
    }

    @Override
    public void loadData()
    {
        // initLoader with an existing id reuses that loader and its data rather than building a
        // new one. With no loader present, the call is skipped entirely.
        if (loaderManager.getLoader(5502) != null)
        {
            loaderManager.initLoader(5502, null, this);
        }
    }

    @Override
    public void onSuccess(Loader loader, Model model)
    {
        PhoneIsVerifiedModel verifiedModel = (PhoneIsVerifiedModel) model;
        handleResponse(loader, verifiedModel);
    }

    /**
     * Each status maps to at most one view call: 0 gives a message, 1 an error, 2 success and 3 a
     * warning. Any other value, for example 4, leaves the view unchanged.
     */
    public void handleResponse(final Loader<TaskResponse<PhoneIsVerifiedModel>> loader, PhoneIsVerifiedModel model)
    {
        if (model.status == 0)
        {
            view.showVerifiedMessage(model.message);
        }
        else if (model.status == 1)
        {
            view.showVerifiedError(model.message);
        }
        else if (model.status == 2)
        {
            view.showVerifiedSuccess(model.message);
        }
        else if (model.status == 3)
        {
            view.showVerifiedWarning(model.message);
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
        // Only BadRequestModel results are handled; other model types pass through without any
        // view call.
        if (model instanceof BadRequestModel)
        {
            BadRequestModel requestModel = (BadRequestModel) model;
            // Prefers a non-empty error message and otherwise shows the error detail. For example,
            // an empty message leads to the detail being shown.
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
    public Loader<TaskResponse<PhoneIsVerifiedModel>> onCreateLoader(int id, Bundle args)
    {
        // The id is ignored and the same injected loader is always returned, so its stored request
        // model is shared across runs.
        return loader;
    }

    @Override
    public void onLoaderReset(Loader loader)
    {
        // Destroying id 5502 on reset means the next loadData finds nothing and does not reattach.
        loaderManager.destroyLoader(5502);
    }

}
