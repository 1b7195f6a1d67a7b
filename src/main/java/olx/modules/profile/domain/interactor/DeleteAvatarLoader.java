/*
 * Runs an avatar deletion through DeleteAvatarRepository. setRequest stores the request model, and
 * loadData hands it to deleteAvatar and returns the resulting Model as a plain Object.
 */
package olx.modules.profile.domain.interactor;

import android.content.Context;

import olx.domain.interactors.BaseLoader;
import olx.modules.profile.data.model.request.DeleteAvatarRequestModel;
import olx.modules.profile.domain.repository.DeleteAvatarRepository;

public class DeleteAvatarLoader extends BaseLoader {

    private final DeleteAvatarRepository repository;
    /**
     * Mutable and unset until setRequest is called, so loadData passes null to the repository if
     * it runs first.
     */
    private DeleteAvatarRequestModel request;

    public DeleteAvatarLoader(Context context, DeleteAvatarRepository repository) {
        super(context);
        this.repository = repository;
    }

    public void setRequest(DeleteAvatarRequestModel request){
        this.request = request;
    }

    @Override
    public Object loadData() throws Exception {
        return repository.deleteAvatar(request);
    }
}
