/*
 * Runs a contact load through the support LoaderManager and sends the outcome to a ContactView.
 * The one injected ContactLoader is registered under loader id 10293 and is returned from
 * onCreateLoader. loadContact stores the request on it and restarts it, and the result callbacks
 * show the contact, an empty state or an error. initLoader and attachView must be called before
 * any loading method, because both the manager and the view are used without null checks.
 */
package sea.olxsulley.contact.presentation.presenter;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import olx.data.responses.Model;
import olx.domain.interactors.tasks.TaskResponse;
import olx.presentation.BasePresenterImpl;

import retrofit.RetrofitError;

import sea.olxsulley.contact.data.model.request.ContactRequestModel;
import sea.olxsulley.contact.data.model.response.ContactModel;
import sea.olxsulley.contact.domain.interactor.ContactLoader;
import sea.olxsulley.contact.presentation.view.ContactView;

public class ContactPresenterImpl extends BasePresenterImpl
        implements ContactPresenter<ContactRequestModel> {

    private final ContactLoader loader;

    private ContactView view;

    private LoaderManager loaderManager;

    public ContactPresenterImpl(ContactLoader loader) {
        this.loader = loader;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void onSuccess(Loader loader, Model model) {
        // Casts the generic model, so any Model that isn't a ContactModel throws
        // ClassCastException here.
        onContactLoaded(loader, (ContactModel) model);
    }

    @Override
    public void loadContact(ContactRequestModel model) {
        // Does nothing while a loader with this id exists and is started, so repeated calls don't
        // restart a running load. The request is set before restartLoader so that the loader reads
        // the new model.
        if (null == (loaderManager.getLoader(10293))
                || !loaderManager.getLoader(10293).isStarted()) {
            view.showLoading(this);
            loader.setRequest(model);
            loaderManager.restartLoader(10293, null, this);
        }
    }

    @Override
    public void hideProgress() {
        try {
            // destroyLoader can throw IllegalStateException. It is ignored so that the loading
            // indicator is still hidden.
            loaderManager.destroyLoader(10293);
        } catch (IllegalStateException ignore) {}
        view.hideLoading(this);
    }

    public void onContactLoaded(Loader<TaskResponse<ContactModel>> loader, ContactModel model) {
        // A null result shows the empty state, not an error.
        if (null != model) {
            view.showContact(model);
        } else {
            view.showEmpty();
        }
    }


    @Override
    public void onHttpError(RetrofitError error) {
        view.showHttpError(this, error);
    }

    @Override
    public void onNetworkError(RetrofitError error) {
        view.showNetworkError(this, error);
    }

    @Override
    public void onError(Exception e) {
        view.showError(this, e);
    }

    @Override
    public void onModelLoaded(Loader loader, Model model) {
        view.showEmpty();
    }

    @Override
    public Loader<TaskResponse<ContactModel>> onCreateLoader(int id, Bundle args) {
        // Returns the same injected loader for any id, so only one contact load can be tracked.
        return loader;
    }

    @Override
    public void onLoaderReset(Loader loader) {
        loaderManager.destroyLoader(10293);
    }

    @Override
    public void initLoader(LoaderManager loaderManager) {
        this.loaderManager = loaderManager;
    }

    @Override
    public void loadData() {
        // Only reconnects to a loader that already exists. If none is registered, nothing loads
        // until loadContact is called.
        if (null != (loaderManager.getLoader(10293))) {
            loaderManager.initLoader(10293, null, this);
        }
    }

    @Override
    public void attachView(ContactView view) {
        this.view = view;
    }
}
