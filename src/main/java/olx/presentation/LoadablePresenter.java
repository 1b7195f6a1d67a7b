package olx.presentation;

import android.support.v4.app.LoaderManager;

/**
 * Presenter that also binds to a LoaderManager through initLoader and starts fetching through
 * loadData.
 */
public interface LoadablePresenter<T extends View> extends Presenter<T> {
    void initLoader(LoaderManager loaderManager);

    void loadData();
}
