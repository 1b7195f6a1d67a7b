/*
 * Contract for fetching payment logs as a model for a request, which may throw
 * BadRequestException.
 */
package olx.modules.payment.domain.repository;

import olx.data.exceptions.BadRequestException;
import olx.data.responses.Model;
import olx.data.responses.RequestModel;

public interface PaymentLogsRepository {
    Model fetchPaymentLogs(RequestModel request) throws BadRequestException;
}
