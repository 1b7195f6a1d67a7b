/*
 * Response model holding a list of promos plus a promo name, code and discount.
 */
package olx.modules.promote.data.model.response;

import java.util.List;

import olx.data.responses.Model;

public class ListingPromoData extends Model {

    public List<PromoData> promos;
    public String promoName;
    public String promoCode;
    public double discount;

}
