/*
 * Sends a message request through a support-library loader and reports the outcome to an attached
 * view. sendMessage stores the request in a reused Bundle and restarts loader 11112.
 * onCreateLoader then takes a new loader from the provider and hands it the request read back from
 * that Bundle. onSuccess casts the result and passes it to onSendResult, and each error callback
 * maps to a view state. initLoader and attachView must run before sendMessage, hideProgress or
 * loadData, because those use loaderManager and view without null checks.
 */
package olx.modules.messaging.presentation.presenter;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import javax.inject.Provider;

import olx.data.responses.Model;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.messaging.data.model.request.MessageRequestModel;
import olx.modules.messaging.data.model.response.SendMessageToLegacy;
import olx.modules.messaging.domain.interactor.SendMessageToLegacyLoader;
import olx.modules.messaging.presentation.view.SendMessageToLegacyView;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

public class SendMessageToLegacyPresenterImpl extends BasePresenterImpl implements SendMessageToLegacyPresenter<MessageRequestModel>
{
	private final Provider<SendMessageToLegacyLoader> loaderProvider;
	private LoaderManager                          loaderManager;
	private SendMessageToLegacyView                view;
	private Bundle                                 loaderArguments;

	public SendMessageToLegacyPresenterImpl(Provider<SendMessageToLegacyLoader> loaderProvider)
	{
		this.loaderArguments = new Bundle();
		this.loaderProvider = loaderProvider;
	}

	@Override
	public void onSuccess(Loader loader, Model model)
	{
		onSendResult(loader, (SendMessageToLegacy) model);
	}

	@Override
	public void sendMessage(MessageRequestModel request)
	{
		view.showLoading(this);
		loaderArguments.putParcelable("request", request);
		// restartLoader replaces any loader already running under this id, so a second send before
		// the first finishes supersedes it.
		loaderManager.restartLoader(11112, loaderArguments, this);
	}

	@Override
	public void hideProgress()
	{
		// An IllegalStateException from destroyLoader is swallowed so that the view's loading
		// indicator is still hidden below.
		try
		{
			loaderManager.destroyLoader(11112);
		}
		catch (IllegalStateException ignore)
		{
			;
		}

		view.hideLoading(this);
	}

	public void onSendResult(Loader<TaskResponse<SendMessageToLegacy>> loader, SendMessageToLegacy messageToLegacy)
	{
		// A null result is not reported as sent; the view is put back into its sending-progress
		// state instead.
		if (messageToLegacy != null)
		{
			view.showMessageSent();
		}
		else
		{
			view.showSendingProgress();
		}
	}

	@Override
	public void onHttpError(RetrofitError error)
	{
		// Only status 401 reaches the view as an error; any other status leaves it in the
		// sending-progress state.
		if (error.getResponse().getStatus() == 401)
		{
			view.onError(this, error);
		}
		else
		{
			view.showSendingProgress();
		}
	}

	@Override
	public void onNetworkError(RetrofitError networkError)
	{
		view.showSendingProgress();
	}

	@Override
	public void onError(Exception error)
	{
		view.showSendingProgress();
	}

	@Override
	public void onModelLoaded(Loader loader, Model model)
	{
		view.showSendingProgress();
	}

	@Override
	public Loader<TaskResponse<SendMessageToLegacy>> onCreateLoader(int id, Bundle args)
	{
		SendMessageToLegacyLoader loader = this.loaderProvider.get();
		loader.setRequest((MessageRequestModel) args.getParcelable("request"));

		return loader;
	}

    @Override
    public void onLoaderReset(Loader loader)
    {
        loaderManager.destroyLoader(11112);
    }

	@Override
	public void start()
	{

	}

	@Override
	public void initLoader(LoaderManager loaderManager)
	{
		this.loaderManager = loaderManager;
	}

	@Override
	public void loadData()
	{
		// Only reconnects to a loader that already exists under 11112. The null arguments are not
		// read then, because onCreateLoader runs only when no loader with that id exists.
		if (this.loaderManager.getLoader(11112) != null)
		{
			this.loaderManager.initLoader(11112, null, this);
		}
	}

	@Override
	public void attachView(SendMessageToLegacyView view)
	{
		this.view = view;
	}

	@Override
	public void stop()
	{

	}

	@Override
	public void destroy()
	{

	}
}
