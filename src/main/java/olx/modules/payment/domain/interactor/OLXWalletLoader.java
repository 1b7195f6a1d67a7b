/*
 * Adapts the wallet repository to BaseLoader: setRequest stores the request, and both loadData and
 * loadWallet fetch the wallet with it, giving an Object or a typed Wallet.
 */
package olx.modules.payment.domain.interactor;

import android.content.Context;

import olx.data.responses.RequestModel;
import olx.domain.interactors.BaseLoader;
import olx.modules.payment.data.model.response.Wallet;
import olx.modules.payment.domain.repository.OLXWalletRepository;

public class OLXWalletLoader<T extends RequestModel> extends BaseLoader {
    private final OLXWalletRepository repository;
    private T request;

    @Override
    public Object loadData() throws Exception {
        return loadWallet();
    }

    public OLXWalletLoader(Context context, OLXWalletRepository repository) {
        super(context);
        this.repository = repository;
    }

    public void setRequest(T request) {
        this.request = request;
    }

    /**
     * Can be called directly for a typed result, but the request must be set first or null reaches
     * the repository.
     */
    public Wallet loadWallet() throws Exception {
        return repository.fetchWallet(request);
    }
}
