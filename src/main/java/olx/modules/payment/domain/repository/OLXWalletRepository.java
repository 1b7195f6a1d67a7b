/*
 * Contract for fetching a typed Wallet for a request, which may throw BadRequestException.
 */
package olx.modules.payment.domain.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.RequestModel;
import olx.modules.payment.data.model.response.Wallet;

public interface OLXWalletRepository {
    Wallet fetchWallet(RequestModel request) throws BadRequestException;
}
