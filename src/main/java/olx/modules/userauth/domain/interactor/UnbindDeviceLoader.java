/*
 * Loader that unbinds a device. The caller stores a request with setRequest, then loadData
 * forwards it to the repository and returns the resulting model.
 */
package olx.modules.userauth.domain.interactor;

import android.content.Context;

import olx.domain.interactors.BaseLoader;
import olx.modules.userauth.data.model.request.UnbindDeviceRequestModel;
import olx.modules.userauth.data.model.response.UnbindDeviceModel;
import olx.modules.userauth.domain.repository.UnbindDeviceRepository;

public class UnbindDeviceLoader extends BaseLoader {

    protected final UnbindDeviceRepository repository;
    /**
     * Not set by the constructor, so setRequest must be called before loading, or null is passed
     * to the repository.
     */
    protected UnbindDeviceRequestModel request;

    public UnbindDeviceLoader(Context context, UnbindDeviceRepository repository) {
        super(context);
        this.repository = repository;
    }

    public void setRequest(UnbindDeviceRequestModel requestModel) {
        this.request = requestModel;
    }

    @Override
    public Object loadData() throws Exception {
        return unbind();
    }

    /**
     * Exceptions from the repository, such as BadRequestException, are not caught here and leave
     * through loadData.
     */
    public UnbindDeviceModel unbind() throws Exception {
        return repository.unbindDevice(request);
    }
}
