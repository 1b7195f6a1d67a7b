/*
 * Runs the SMS token request as a loader. The presenter stores a request model with
 * setRequestModel, and loadData passes it to the injected GetSMSTokenRepository and returns the
 * resulting Model. loadInBackground returns the TaskResponse built by BaseLoader's loadResult.
 */
package olx.modules.phoneverification.domain.interactor;

import android.content.Context;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.RequestModel;
import olx.domain.interactors.BaseLoader;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.phoneverification.domain.repository.GetSMSTokenRepository;

public class GetSMSTokenLoader extends BaseLoader
{

    /**
     * Holds the model from the most recent setRequestModel call. It stays null until that is
     * called.
     */
    private RequestModel requestModel;

    private final GetSMSTokenRepository repository;

    public GetSMSTokenLoader(Context context, GetSMSTokenRepository repository)
    {
        super(context);
        this.repository = repository;
    }

    public void setRequestModel(RequestModel requestModel)
    {
        this.requestModel = requestModel;
    }

    @Override
    public Object loadData() throws BadRequestException
    {
        // Passes whichever model was set last, so setRequestModel must run before the load starts,
        // or null is handed to the repository.
        return repository.getSMSToken(requestModel);
    }

    @Override
    public TaskResponse loadResult()
    {
        return super.loadResult();
    }

    @Override
    protected void onStartLoading()
    {
        super.onStartLoading();
    }

    @Override
    public Object loadInBackground()
    {
        return loadResult();
    }
}
