/*
 * Uploads a new avatar via UpdateAvatarRepository. The request must be stored with setRequest
 * before loadData, which calls updateAvatar with it and returns the Model as an Object.
 */
package olx.modules.profile.domain.interactor;

import android.content.Context;

import olx.domain.interactors.BaseLoader;
import olx.modules.profile.data.model.request.UpdateAvatarRequestModel;
import olx.modules.profile.domain.repository.UpdateAvatarRepository;

public class UpdateAvatarLoader extends BaseLoader {

    private final UpdateAvatarRepository repository;
    /**
     * Left null until setRequest runs, and replaced on each later call.
     */
    private UpdateAvatarRequestModel request;

    public UpdateAvatarLoader(Context context, UpdateAvatarRepository repository) {
        super(context);
        this.repository = repository;
    }

    public void setRequest(UpdateAvatarRequestModel request){
        this.request = request;
    }

    @Override
    public Object loadData() throws Exception {
        return repository.updateAvatar(request);
    }
}
