/*
 * Loads contact data by asking the data store factory for a store on each call and forwarding the
 * request to that store.
 */
package sea.olxsulley.contact.data.repository;

import android.support.annotation.NonNull;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

import sea.olxsulley.contact.data.ContactDataStore;
import sea.olxsulley.contact.data.ContactDataStoreFactory;
import sea.olxsulley.contact.domain.repository.ContactRepository;

public class ContactRepositoryImpl implements ContactRepository {
    private final ContactDataStoreFactory dataStoreFactory;

    public ContactRepositoryImpl(ContactDataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }

    @Override
    public Model loadContact(@NonNull RequestModel requestModel) throws BadRequestException {
        // A store is obtained per call through the inherited create(); the cast throws
        // ClassCastException if the result is not a ContactDataStore.
        ContactDataStore dataStore = (ContactDataStore) dataStoreFactory.create();
        // RetrofitError is unchecked, so network failures pass through here alongside
        // BadRequestException.
        return dataStore.fetchModel(requestModel);
    }
}
