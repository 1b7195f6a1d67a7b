/*
 * Adapts the payment logs repository to BaseLoader: the request is set through setRequest, and
 * loadData passes it to fetchPaymentLogs and returns the resulting model as an Object.
 */
package olx.modules.payment.domain.interactor;

import android.content.Context;

import olx.data.responses.RequestModel;
import olx.domain.interactors.BaseLoader;
import olx.modules.payment.domain.repository.PaymentLogsRepository;

public class PostPaymentLogsLoader<T extends RequestModel> extends BaseLoader {
    private final PaymentLogsRepository repository;
    private T request;

    public PostPaymentLogsLoader(Context context, PaymentLogsRepository repository) {
        super(context);
        this.repository = repository;
    }

    /**
     * Call this before loadData, since the field starts null and is passed on unchecked.
     */
    public void setRequest(T request) {
        this.request = request;
    }

    @Override
    public Object loadData() throws Exception {
        return repository.fetchPaymentLogs(request);
    }
}
