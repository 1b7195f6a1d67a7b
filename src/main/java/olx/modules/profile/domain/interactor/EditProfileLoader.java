/*
 * Submits a profile edit. A caller stores an EditProfileRequestModel with setRequest, then
 * loadData forwards it to EditProfileRepository.editProfile and returns that Model untyped.
 */
package olx.modules.profile.domain.interactor;

import android.content.Context;

import olx.domain.interactors.BaseLoader;
import olx.modules.profile.data.model.request.EditProfileRequestModel;
import olx.modules.profile.domain.repository.EditProfileRepository;

public class EditProfileLoader extends BaseLoader {

    private final EditProfileRepository repository;
    /**
     * Holds the most recently set request. It is null before the first setRequest, and later calls
     * overwrite it.
     */
    private EditProfileRequestModel request;

    public EditProfileLoader(Context context, EditProfileRepository repository) {
        super(context);
        this.repository = repository;
    }

    public void setRequest(EditProfileRequestModel request){
        this.request = request;
    }

    @Override
    public Object loadData() throws Exception {
        return repository.editProfile(request);
    }
}
