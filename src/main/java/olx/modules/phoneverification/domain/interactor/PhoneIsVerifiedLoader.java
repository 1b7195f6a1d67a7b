/*
 * Runs the phone-verified check as a loader. The presenter stores a request model with
 * setRequestModel, and loadData passes it to the injected PhoneIsVerifiedRepository and returns
 * that Model. loadInBackground returns the TaskResponse produced by BaseLoader's loadResult.
 */
package olx.modules.phoneverification.domain.interactor;

import android.content.Context;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.RequestModel;
import olx.domain.interactors.BaseLoader;
import olx.domain.interactors.tasks.TaskResponse;
import olx.modules.phoneverification.domain.repository.PhoneIsVerifiedRepository;

public class PhoneIsVerifiedLoader extends BaseLoader
{

    /**
     * Holds the model from the latest setRequestModel call. It is null until then.
     */
    private RequestModel requestModel;
    private final PhoneIsVerifiedRepository repository;

    public PhoneIsVerifiedLoader(Context context, PhoneIsVerifiedRepository repository)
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
        // Uses the last stored model, so setRequestModel must be called before loading starts, or
        // the repository receives null.
        return repository.getPhoneVerified(requestModel);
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
