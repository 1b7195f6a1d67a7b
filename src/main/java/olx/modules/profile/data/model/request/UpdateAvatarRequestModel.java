package olx.modules.profile.data.model.request;

import java.io.File;

import javax.inject.Inject;

import olx.data.responses.RequestModel;

/**
 * imageFile starts null, and sizeType starts at 3 unless the caller overrides it.
 */
public class UpdateAvatarRequestModel extends RequestModel {
    // region Status
    public static class Status {
    }
    // endregion

    // region Variables
    public File imageFile;
    public int sizeType = 3;
    // endregion

    // region Constructor
    @Inject
    public UpdateAvatarRequestModel() {
    }
    //endregion
}
