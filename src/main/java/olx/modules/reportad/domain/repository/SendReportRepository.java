package olx.modules.reportad.domain.repository;

import android.support.annotation.NonNull;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

/**
 * send takes a non-null request. Rejected requests surface as BadRequestException.
 */
public interface SendReportRepository {

    /**
     * Sends a report.
     *
     * @param requestModel the report information
     */
    Model send(@NonNull RequestModel requestModel) throws BadRequestException;
}
