/*
 * Starts an image upload through a support-library loader and shows either the uploaded photo or
 * an uploading state on an attached view. uploadImage puts the request in a reused Bundle and
 * restarts loader 11113. onCreateLoader builds a fresh loader from the provider, using the request
 * read back from that Bundle. onSuccess casts the result to Photo and hands it to onUploadResult.
 * initLoader and attachView must be called first, since the other methods use loaderManager and
 * view unchecked.
 */
package olx.modules.messaging.presentation.presenter;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import javax.inject.Provider;

import olx.data.responses.Model;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.messaging.data.model.request.MessageRequestModel;
import olx.modules.messaging.data.model.response.Photo;
import olx.modules.messaging.domain.interactor.UploadImageLoader;
import olx.modules.messaging.presentation.view.UploadImageView;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

public class UploadImagePresenterImpl extends BasePresenterImpl implements UploadImagePresenter<MessageRequestModel>
{
	private final Provider<UploadImageLoader> loaderProvider;
	private LoaderManager                     loaderManager;
	private UploadImageView                   view;
	private Bundle                            loaderArguments;

	public UploadImagePresenterImpl(Provider<UploadImageLoader> loaderProvider)
	{
		this.loaderArguments = new Bundle();
		this.loaderProvider = loaderProvider;
	}

	@Override
	public void onSuccess(Loader loader, Model model)
	{
		onUploadResult(loader, (Photo) model);
	}

    @Override
    public void uploadImage(MessageRequestModel request)
	{
		view.showLoading(this);
		loaderArguments.putParcelable("request", request);
		// Restarting drops any loader still running under 11113, so a new upload supersedes one in
		// progress.
		loaderManager.restartLoader(11113, loaderArguments, this);
	}

	@Override
	public void hideProgress()
	{
		try
		{
			// destroyLoader may throw IllegalStateException; it is ignored so that hideLoading
			// below still runs.
			loaderManager.destroyLoader(11113);
		}
		catch (IllegalStateException ignore)
		{
			;
		}

		view.hideLoading(this);
	}

	public void onUploadResult(Loader<TaskResponse<Photo>> loader, Photo photo)
	{
		// A null photo falls back to the uploading state rather than showing a photo.
		if (photo != null)
		{
			view.showUploadedPhoto(photo);
		}
		else
		{
			view.showUploading();
		}
	}

	@Override
	public void onHttpError(RetrofitError error)
	{
		// Status 401 is passed to the view as an error; every other status falls back to the
		// uploading state.
		if (error.getResponse().getStatus() == 401)
		{
			view.onError(this, error);
		}
		else
		{
			view.showUploading();
		}
	}

	@Override
	public void onNetworkError(RetrofitError networkError)
	{
		view.showUploading();
	}

	@Override
	public void onError(Exception error)
	{
		view.showUploading();
	}

	@Override
	public void onModelLoaded(Loader loader, Model model)
	{
		view.showUploading();
	}

	@Override
	public Loader<TaskResponse<Photo>> onCreateLoader(int id, Bundle args)
	{
		UploadImageLoader loader = this.loaderProvider.get();
		loader.setRequest((MessageRequestModel) args.getParcelable("request"));

		return loader;
	}

	@Override
	public void onLoaderReset(Loader loader)
	{
		loaderManager.destroyLoader(11113);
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
		// Reattaches only to an existing 11113 loader, which already holds its request, so the
		// null arguments go unused.
		if (this.loaderManager.getLoader(11113) != null)
		{
			this.loaderManager.initLoader(11113, null, this);
		}
	}

	@Override
	public void attachView(UploadImageView view)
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
