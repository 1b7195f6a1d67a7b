/*
 * Starts a forgotten-password request. setRequest records the ForgotPasswordRequestModel, and
 * loadData passes it to ForgotPasswordRepository.forgotPassword and returns the Model as an
 * Object.
 */
package olx.modules.profile.domain.interactor;

import android.content.Context;

import olx.domain.interactors.BaseLoader;
import olx.modules.profile.data.model.request.ForgotPasswordRequestModel;
import olx.modules.profile.domain.repository.ForgotPasswordRepository;

public class ForgotPasswordLoader extends BaseLoader {

    private final ForgotPasswordRepository repository;
    private ForgotPasswordRequestModel request;

    public ForgotPasswordLoader(Context context, ForgotPasswordRepository repository) {
        super(context);
        this.repository = repository;
    }

    public void setRequest(ForgotPasswordRequestModel request){
        this.request = request;
    }

    @Override
    public Object loadData() throws Exception {
        // Any BadRequestException or other failure from the repository propagates out of loadData
        // unchanged.
        return repository.forgotPassword(request);
    }
}
