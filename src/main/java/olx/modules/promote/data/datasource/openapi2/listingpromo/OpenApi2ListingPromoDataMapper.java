/*
 * Converts the promo reply's inner data object into ListingPromoData. transform casts the response
 * and delegates to mapListingPromo, which copies the header fields and turns each promo entry into
 * a PromoData through mapPromoProduct. The mapper has no fields.
 */
package olx.modules.promote.data.datasource.openapi2.listingpromo;

import java.util.ArrayList;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.promote.data.model.response.ListingPromoData;
import olx.modules.promote.data.model.response.PromoData;

public class OpenApi2ListingPromoDataMapper<T extends Model> implements ApiToDataMapper {

    public OpenApi2ListingPromoDataMapper() {

    }

    @Override
    public Model transform(BaseResponse apiResponse) {
        return mapListingPromo((OpenApi2ListingPromoResponse) apiResponse);
    }

    public ListingPromoData mapListingPromo(OpenApi2ListingPromoResponse baseResponse) {
        ListingPromoData promoData = new ListingPromoData();
        // A null object raises IllegalArgumentException with the upper-cased class text in the
        // message.
        if (baseResponse == null) {
            throw new IllegalArgumentException(this.getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
        }

        // Pairings as coded: ad id to promoCode, wallet display text to promoName, wallet number
        // to discount.
        promoData.promoCode = baseResponse.adsId;
        promoData.promoName = baseResponse.olxBalance;
        promoData.discount = baseResponse.olxBalanceVal;
        promoData.promos = new ArrayList<>();
        // listPromo is iterated with no null check, so "promo" must be present; each entry is also
        // given the ad id.
        for (OpenApi2ListingPromoProductResponse listPromo : baseResponse.listPromo) {

            promoData.promos.add(mapPromoProduct(listPromo, baseResponse.adsId));
        }
        return promoData;
    }

    /**
     * The second argument is the ad id and is stored as promoName; the promo title becomes
     * startDate, validTo becomes endDate, and featured is always false.
     */
    private PromoData mapPromoProduct(OpenApi2ListingPromoProductResponse listPromo, String locationName) {
        PromoData promoData = new PromoData();
        promoData.promoCode = listPromo.ids;
        promoData.active = listPromo.applied;
        promoData.price = listPromo.price;
        promoData.promoDescription = listPromo.promoCode;
        promoData.promoName = locationName;
        promoData.startDate = listPromo.promoTitle;
        promoData.endDate = listPromo.validTo;
        promoData.featured = false;
        return promoData;
    }
}
