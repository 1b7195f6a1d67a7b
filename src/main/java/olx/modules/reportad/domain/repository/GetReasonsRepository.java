package olx.modules.reportad.domain.repository;

import android.support.annotation.NonNull;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

/**
 * fetch takes a non-null request. Rejected requests surface as BadRequestException.
 */
public interface GetReasonsRepository {

    /**
     * Fetches the reasons for reporting an ad.
     *
     * @param requestModel the report information
     */
    Model fetch(@NonNull RequestModel requestModel) throws BadRequestException;
}
