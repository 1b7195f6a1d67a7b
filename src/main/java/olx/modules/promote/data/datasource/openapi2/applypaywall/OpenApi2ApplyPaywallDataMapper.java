/*
 * Maps the inner apply-paywall reply to an ApplyPaywallData whose transactionId is the reply's
 * session_id. The generic transform entry point casts its argument and hands it to the typed
 * method.
 */
package olx.modules.promote.data.datasource.openapi2.applypaywall;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.promote.data.model.response.ApplyPaywallData;
import olx.presentation.dependency.FragmentScope;

@FragmentScope
public class OpenApi2ApplyPaywallDataMapper implements ApiToDataMapper {

    @Override
    public Model transform(BaseResponse response) {
        return mapApplyPaywallResponse((OpenApi2ApplyPaywallResponse) response);
    }

    public ApplyPaywallData mapApplyPaywallResponse(OpenApi2ApplyPaywallResponse entity) {
        // A null entity throws IllegalArgumentException. Its message begins with Class.toString,
        // so it reads "class olx...OpenApi2ApplyPaywallDataMapper- Entity is null".
        if (entity == null) {
            throw new IllegalArgumentException(getClass() + "- Entity is null");
        } else {
            ApplyPaywallData applyPaywallData = new ApplyPaywallData();
            applyPaywallData.transactionId = entity.sessionId;

            return applyPaywallData;
        }
    }
}
