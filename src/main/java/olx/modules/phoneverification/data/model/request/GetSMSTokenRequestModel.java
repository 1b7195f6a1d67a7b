/*
 * Mutable holder for the user id and phone number of an SMS-token request. The @Inject no-argument
 * constructor lets the injector create blank instances, and userId reads 0 until it is set.
 */
package olx.modules.phoneverification.data.model.request;

import javax.inject.Inject;

import olx.data.responses.RequestModel;

public class GetSMSTokenRequestModel extends RequestModel {

    public int userId;
    public String phoneNumber;

    @Inject
    public GetSMSTokenRequestModel() {}

    @Override
    public String toString() {
        return "GetSMSTokenRequestModel{"
               + "userId=" + userId
               + ", phoneNumber='" + phoneNumber + '\''
               + '}';
    }

}
