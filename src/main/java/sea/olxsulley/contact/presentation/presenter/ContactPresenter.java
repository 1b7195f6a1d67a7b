package sea.olxsulley.contact.presentation.presenter;

import olx.data.responses.RequestModel;
import olx.presentation.LoadablePresenter;

import sea.olxsulley.contact.presentation.view.ContactView;

/**
 * Defines a {@link LoadablePresenter} for contact view.
 */
public interface ContactPresenter<T extends RequestModel> extends LoadablePresenter<ContactView> {

    /**
     * Loads contact based on model given.
     *
     * @param model a request model.
     */
    void loadContact(T model);
}
