/*
 * Maps an UnbindDeviceResponse, received as a BaseResponse, to an UnbindDeviceModel, copying only
 * the device id and a status.
 */
package olx.modules.userauth.data.datasource.openapi2.unbinddevice;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.userauth.data.model.response.UnbindDeviceModel;
import olx.presentation.dependency.FragmentScope;

@FragmentScope
public class UnbindDeviceDataMapper implements ApiToDataMapper {

    @Override
    public Model transform(BaseResponse entity) {
        // The cast is unchecked, so a BaseResponse of any other type throws ClassCastException
        // here.
        return mapToModel((UnbindDeviceResponse) entity);
    }

    /**
     * Null input throws IllegalArgumentException whose message starts with this class. The status
     * is taken from the response's "device" field, and null values are copied as they are.
     */
    public UnbindDeviceModel mapToModel(UnbindDeviceResponse entity){
        if(entity == null){
            throw new IllegalArgumentException(getClass() + "- Entity is null");
        }

        UnbindDeviceModel model = new UnbindDeviceModel();
        model.setDeviceId(entity.id);
        model.setStatus(entity.device);
        return model;

    }
}
