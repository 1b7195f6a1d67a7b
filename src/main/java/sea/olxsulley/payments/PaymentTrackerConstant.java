/*
 * Empty class that declares no fields, constants or methods.
 */
package sea.olxsulley.payments;

public class PaymentTrackerConstant {
}
