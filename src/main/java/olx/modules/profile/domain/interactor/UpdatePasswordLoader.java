/*
 * Changes a password through UpdatePasswordRepository. setRequest keeps the
 * UpdatePasswordRequestModel, and loadData forwards that stored model to updatePassword and
 * returns the Model it gets back.
 */
package olx.modules.profile.domain.interactor;

import android.content.Context;

import olx.domain.interactors.BaseLoader;
import olx.modules.profile.data.model.request.UpdatePasswordRequestModel;
import olx.modules.profile.domain.repository.UpdatePasswordRepository;

public class UpdatePasswordLoader extends BaseLoader {

    private final UpdatePasswordRepository repository;
    private UpdatePasswordRequestModel request;

    public UpdatePasswordLoader(Context context, UpdatePasswordRepository repository) {
        super(context);
        this.repository = repository;
    }

    public void setRequest(UpdatePasswordRequestModel request){
        this.request = request;
    }

    @Override
    public Object loadData() throws Exception {
        // Uses whichever request was set last; if none was set, the repository receives null.
        return repository.updatePassword(request);
    }
}
