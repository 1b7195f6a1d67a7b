/*
 * Uploads an image in the BaseLoader style. The caller sets a RequestModel via setRequest, and
 * loadData then forwards it to ImageUploadRepository.uploadImage and returns its result unchanged.
 */
package olx.modules.posting.domain.interactor;

import android.content.Context;
import android.support.annotation.NonNull;

import olx.data.responses.RequestModel;
import olx.domain.interactors.BaseLoader;
import olx.modules.posting.domain.repository.ImageUploadRepository;

public class ImageUploadLoader extends BaseLoader {
    private RequestModel request;
    private final ImageUploadRepository repository;

    public ImageUploadLoader(@NonNull Context context, @NonNull ImageUploadRepository repository) {
        super(context);
        this.repository = repository;
    }

    public void setRequest(@NonNull RequestModel request) {
        this.request = request;
    }

    /**
     * With no prior setRequest, null is passed on. Exceptions thrown by the repository escape to
     * the caller.
     */
    @Override
    public Object loadData() throws Exception {
        return repository.uploadImage(request);
    }
}
