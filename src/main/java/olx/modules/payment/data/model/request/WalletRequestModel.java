/*
 * Request model for a wallet load. Its only field is the page that OpenApi2WalletDataStore sends
 * with the token, which is 0 unless set.
 */
package olx.modules.payment.data.model.request;

import javax.inject.Inject;

import olx.data.responses.RequestModel;

public class WalletRequestModel extends RequestModel {
    private int page;

    @Inject
    public WalletRequestModel() {

    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
