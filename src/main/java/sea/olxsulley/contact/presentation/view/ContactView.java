/*
 * View contract for the contact screen: besides the loading and error callbacks, it shows a loaded
 * contact or an empty state.
 */
package sea.olxsulley.contact.presentation.view;

import olx.presentation.LoadDataView;

import sea.olxsulley.contact.data.model.response.ContactModel;

/**
 * Defines a {@link LoadDataView} for the contact view.
 */
public interface ContactView extends LoadDataView {

    void showContact(ContactModel model);

    void showEmpty();
}
