package sea.olxsulley.nps.presentation.presenter;

import olx.data.responses.RequestModel;
import olx.presentation.LoadablePresenter;

import sea.olxsulley.nps.presentation.view.NPSView;

/**
 * The abstraction for a NPS presenter implementation
 */
public interface NPSPresenter<T extends RequestModel> extends LoadablePresenter<NPSView> {
    /**
     * Implementations get the request model to hand to their loader.
     */
    void load(T request);
}
