package olx.modules.promote.data.model.request;

import javax.inject.Inject;

import olx.data.responses.RequestModel;

/**
 * Data model used in the request of applying a promo
 */

public class ApplyPromoRequestModel extends RequestModel {

    public String promoCode;
    /**
     * Plain double, left at 0.0 when no discount is set.
     */
    public double discount;
    public String promoName;

    @Inject
    public ApplyPromoRequestModel(){}
}
