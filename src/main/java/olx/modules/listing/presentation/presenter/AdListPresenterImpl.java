/*
 * Presenter that turns an ad list request into a Loader run and routes the outcome back to the
 * attached AdListView. loadAdList parks the request in a reused Bundle and restarts the loader;
 * onCreateLoader takes a new AdListLoader from the provider and gives it that request; onSuccess
 * checks the returned AdList for items before choosing showAdList or showEmptyList. Error
 * callbacks forward to the view's error methods, and start, stop and destroy do nothing.
 */
package olx.modules.listing.presentation.presenter;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import javax.inject.Provider;

import olx.data.responses.Model;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.listing.data.model.request.AdListRequestModel;
import olx.modules.listing.data.model.response.AdList;
import olx.modules.listing.domain.interactor.AdListLoader;
import olx.modules.listing.presentation.view.AdListView;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

/**
 * Loads ad lists through a LoaderManager under the fixed id 1000. The view and initLoader must be
 * set before a request is attached, loadData or hideProgress.
 */
public class AdListPresenterImpl extends BasePresenterImpl
  implements AdListPresenter<AdListRequestModel>
{
  private final Provider<AdListLoader> loaderProvider;
  private AdListView view;
  private LoaderManager loaderManager;
  /**
   * Reused for every request; each loadAdList overwrites the "request" key and passes this same
   * Bundle to restartLoader.
   */
  private Bundle bundle = new Bundle();

  public AdListPresenterImpl(Provider<AdListLoader> loaderProvider)
  {
    this.loaderProvider = loaderProvider;
  }

  public void loadAdList(AdListRequestModel request)
  {
    this.view.showLoading(this);
    this.bundle.putParcelable("request", request);
    // restartLoader replaces any loader already registered under 1000 with a new one from
    // onCreateLoader, so a refresh or next-page request supersedes an in-flight load instead of
    // queuing behind it.
    this.loaderManager.restartLoader(1000, this.bundle, this);
  }

  @Override
  public void hideProgress()
  {
    try
    {
      // destroyLoader can throw IllegalStateException, for example while a loader is being
      // created; it is swallowed so the view's loading indicator is still hidden below.
      this.loaderManager.destroyLoader(1000);
    }
    catch (IllegalStateException e)
    {
    }
    this.view.hideLoading(this);
  }

  @Override
  public void initLoader(LoaderManager loaderManager)
  {
    this.loaderManager = loaderManager;
  }

  @Override
  public void loadData()
  {
    // Reconnect only to a loader that already exists
    if (this.loaderManager.getLoader(1000) != null)
      this.loaderManager.initLoader(1000, null, this);
  }

  @Override
  public Loader<TaskResponse<AdList>> onCreateLoader(int id, Bundle args)
  {
    // Each creation takes a new loader instance from the injected provider.
    AdListLoader loader = this.loaderProvider.get();
    // loadData passes null args but only reconnects to a loader that already exists, so this
    // always receives the bundle from loadAdList.
    loader.setRequest(args.getParcelable("request"));
    return loader;
  }

  @Override
  public void onError(Exception e)
  {
    this.view.showError(this, e);
  }

  @Override
  public void onHttpError(RetrofitError error)
  {
    this.view.showNetworkError(this, error);
  }

  @Override
  public void onLoaderReset(Loader loader)
  {
    // Dropping the loader here means a later loadData finds nothing under 1000 and does not
    // reconnect.
    this.loaderManager.destroyLoader(1000);
  }

  @Override
  public void onModelLoaded(Loader loader, Model model)
  {
    this.view.showNetworkError(this, null);
  }

  @Override
  public void onNetworkError(RetrofitError error)
  {
    this.view.showHttpError(this, error);
  }

  @Override
  public void onSuccess(Loader loader, Model model)
  {
    // The cast assumes the loader produced an AdList; any other Model type fails here with a
    // ClassCastException.
    showResult(loader, (AdList)model);
  }

  public void attachView(AdListView view)
  {
    this.view = view;
  }

  public void showResult(Loader<TaskResponse<AdList>> loader, AdList adList)
  {
    // A null items list and a size of 0 both count as empty, so an AdList with no items goes to
    // showEmptyList.
    if ((adList.items != null) && (adList.size() != 0))
    {
      this.view.showAdList(adList);
      return;
    }
    this.view.showEmptyList();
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
  public void start()
  {
  }
}
