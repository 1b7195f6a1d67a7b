/*
 * Fetches a contact through a ContactRepository, using a request model that must be stored with
 * setRequest before the load starts. The loading lifecycle comes from BaseLoader, and
 * loadInBackground just returns loadResult.
 */
package sea.olxsulley.contact.domain.interactor;

import android.content.Context;

import java.io.IOException;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.RequestModel;
import olx.domain.interactors.BaseLoader;
import olx.domain.interactors.tasks.TaskResponse;

import sea.olxsulley.contact.domain.repository.ContactRepository;

public class ContactLoader extends BaseLoader {

    private final ContactRepository repository;

    private RequestModel request;

    public ContactLoader(Context context, ContactRepository repository) {
        super(context);
        this.repository = repository;
    }

    /**
     * Must be called before the load runs, because loadData reads this field at that time. Until
     * then it is null.
     */
    public void setRequest(RequestModel request) {
        this.request = request;
    }

    @Override
    public Object loadData() throws BadRequestException, IOException {
        // Any BadRequestException from the repository passes to the caller unchanged.
        return repository.loadContact(request);
    }

    @Override
    public TaskResponse loadResult() {
        return super.loadResult();
    }

    @Override
    protected void onStartLoading() {
        super.onStartLoading();
    }

    @Override
    public Object loadInBackground() {
        return loadResult();
    }
}
