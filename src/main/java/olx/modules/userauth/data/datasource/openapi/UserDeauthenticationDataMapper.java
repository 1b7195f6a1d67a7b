/*
 * Turns a logout response into a DeauthModel. transform casts the generic response and delegates
 * to toDeauthModel, which rejects null with IllegalArgumentException.
 */
package olx.modules.userauth.data.datasource.openapi;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.userauth.data.datasource.openapi.deauth.DeauthenticationResponse;
import olx.modules.userauth.data.model.response.DeauthModel;

/**
 * Converts an response that user deauth data store return to entities employed by user auth data model.
 */
public class UserDeauthenticationDataMapper implements ApiToDataMapper {
    @Override
    public Model transform(BaseResponse from) {
        // Any response other than a DeauthenticationResponse throws ClassCastException here.
        return toDeauthModel((DeauthenticationResponse) from);
    }

    public DeauthModel toDeauthModel(DeauthenticationResponse response) {
        if (response == null) {
            throw new IllegalArgumentException(this.getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
        }
        final DeauthModel model = new DeauthModel();
        // The logout result string is stored in the model's access-token slot, and no other field
        // is set.
        model.setAccessToken(response.result);
        return model;
    }
}
