/*
 * Response model for one promo: code, name, description, price and currency, date strings, and
 * active and featured flags.
 */
package olx.modules.promote.data.model.response;

import olx.data.responses.Model;

public class PromoData extends Model {

    public String promoCode;
    public String promoName;
    public String promoDescription;
    public double price;
    public String currency;
    public String startDate;
    public String endDate;
    public boolean active;
    public boolean featured;

}
