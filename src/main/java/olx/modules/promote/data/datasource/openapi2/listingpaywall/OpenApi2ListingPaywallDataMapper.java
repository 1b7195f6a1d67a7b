/*
 * Builds ListingPaywallData from the inner listing reply. The top-level flag and message, plus the
 * nested slots object, fill the scalar fields. Each bundle becomes a PaywallProductData through
 * mapProductResponse, in bundle order. transform casts and delegates, and null input throws.
 */
package olx.modules.promote.data.datasource.openapi2.listingpaywall;

import java.util.ArrayList;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.promote.data.model.response.ListingPaywallData;
import olx.modules.promote.data.model.response.PaywallProductData;

public class OpenApi2ListingPaywallDataMapper<T extends Model> implements ApiToDataMapper {

    @Override
    public Model transform(BaseResponse response) {
        return mapListingPaywallResponse((OpenApi2ListingPaywallResponse) response);
    }

    public ListingPaywallData mapListingPaywallResponse(OpenApi2ListingPaywallResponse mapList) {
        ListingPaywallData listingPaywallData = new ListingPaywallData();
        if (mapList != null) {
            listingPaywallData.currency = mapList.messages;
            listingPaywallData.available = mapList.isSlotAvailable;
            // slotInfoData and listProducts are dereferenced without checks, so a reply missing
            // "slots" or "bundles" throws NullPointerException here or at the loop. An empty
            // bundles list yields an empty products list.
            listingPaywallData.description = mapList.slotInfoData.expiredPaidDate;
            listingPaywallData.duration = mapList.slotInfoData.freeSlot;
            // The integers are copied as they are: {"paid_slot":3,"free_slot":1} gives paywallId 3
            // and duration 1.
            listingPaywallData.paywallId = mapList.slotInfoData.paidSlot;
            listingPaywallData.title = mapList.slotInfoData.refreshFreeDate;
            listingPaywallData.products = new ArrayList<>();
            for (OpenApi2ListingPaywallProductResponse listingPaywallProduct: mapList.listProducts) {
                listingPaywallData.products.add(mapProductResponse(listingPaywallProduct));
            }
        } else {
            // The message is the upper-cased Class.toString, e.g. "CLASS
            // OLX.MODULES...OPENAPI2LISTINGPAYWALLDATAMAPPER- RESPONSE IS NULL".
            throw new IllegalArgumentException(getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
        }
        return listingPaywallData;
    }

    /**
     * Copies six bundle fields one to one. price_adjustment is not carried over.
     */
    private PaywallProductData mapProductResponse(OpenApi2ListingPaywallProductResponse productResponse) {
        PaywallProductData paywallProductData = new PaywallProductData();
        paywallProductData.ids = productResponse.ids;
        paywallProductData.paidDurationExpiry = productResponse.paidDurationExpiry;
        paywallProductData.price = productResponse.price;
        paywallProductData.productId = productResponse.productId;
        paywallProductData.slot = productResponse.slot;
        paywallProductData.productTitle = productResponse.productTitle;
        return paywallProductData;
    }
}
