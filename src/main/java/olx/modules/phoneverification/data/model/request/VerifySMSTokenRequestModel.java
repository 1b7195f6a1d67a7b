/*
 * Mutable holder for an SMS-token check. OpenApi2VerifySMSTokenDataStore reads only phoneNumber
 * and smsToken from it; userId stays in the model and appears in toString. The @Inject constructor
 * allows blank instances.
 */
package olx.modules.phoneverification.data.model.request;

import javax.inject.Inject;

import olx.data.responses.RequestModel;

public class VerifySMSTokenRequestModel extends RequestModel {

    public int userId;
    public String smsToken;
    public String phoneNumber;

    @Inject
    public VerifySMSTokenRequestModel() {}

    @Override
    public String toString() {
        return "VerifySMSTokenRequestModel{"
               + "userId=" + userId
               + ", smsToken='" + smsToken + '\''
               + ", phoneNumber='" + phoneNumber + '\''
               + '}';
    }
}
