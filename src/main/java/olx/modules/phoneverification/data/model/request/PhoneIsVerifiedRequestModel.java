/*
 * Mutable holder for the user id and phone number that OpenApi2PhoneIsVerifiedDataStore sends to
 * isVerified. The @Inject constructor lets the injector build blank instances.
 */
package olx.modules.phoneverification.data.model.request;

import javax.inject.Inject;

import olx.data.responses.RequestModel;

public class PhoneIsVerifiedRequestModel extends RequestModel {

    public int userId;

    public String phoneNumber;

    @Inject
    public PhoneIsVerifiedRequestModel() {}

    @Override
    public String toString() {
        return "PhoneIsVerifiedRequestModel{"
               + "userId=" + userId
               + ", phoneNumber='" + phoneNumber + '\''
                + '}';
    }
}
