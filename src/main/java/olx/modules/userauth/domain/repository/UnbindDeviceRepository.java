/*
 * Contract for unbinding a device; it returns the unbind result or throws BadRequestException for
 * a rejected request.
 */
package olx.modules.userauth.domain.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.RequestModel;
import olx.modules.userauth.data.model.response.UnbindDeviceModel;

public interface UnbindDeviceRepository {
    UnbindDeviceModel unbindDevice(RequestModel requestModel) throws BadRequestException;
}
