/*
 * Turns the paywall options reply into the app's ListingPaywallOptionsData model. transform casts
 * the generic response and hands it to mapPaywallOptions, which walks the root categories. Nested
 * children go through the recursive mapPaywallCategory, and every bundle of every product becomes
 * a PaywallProductData through mapPaywallProduct. The mapper has no fields, so one instance can
 * serve any number of calls.
 */
package olx.modules.promote.data.datasource.openapi2.listingpaywalloptions;

import java.util.ArrayList;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.promote.data.datasource.openapi2.listingpaywall.OpenApi2ListingPaywallProductResponse;
import olx.modules.promote.data.model.response.ListingPaywallCategory;
import olx.modules.promote.data.model.response.ListingPaywallOptionsData;
import olx.modules.promote.data.model.response.ListingPaywallProduct;
import olx.modules.promote.data.model.response.PaywallProductData;

public class OpenApi2ListingPaywallOptionsDataMapper<T extends Model> implements ApiToDataMapper {

    public OpenApi2ListingPaywallOptionsDataMapper() {

    }

    @Override
    public Model transform(BaseResponse apiResponse) {
        return mapPaywallOptions((OpenAPi2ListingPaywallOptionsDataResponse) apiResponse);
    }

    /**
     * Builds the result one category at a time, in the reply's order. Root nodes also copy
     * eventName to subtitle and helpLink to iconUrl, which nested nodes do not get.
     */
    public ListingPaywallOptionsData mapPaywallOptions(OpenAPi2ListingPaywallOptionsDataResponse apiResponse) {
        ListingPaywallOptionsData data = new ListingPaywallOptionsData();
        data.categories = new ArrayList<>();
        // A null reply raises IllegalArgumentException whose message is the upper-cased
        // Class.toString text, e.g. "CLASS OLX.MODULES…MAPPER- RESPONSE IS NULL"; the empty result
        // built above is discarded.
        if (apiResponse == null) {
            throw new IllegalArgumentException(this.getClass().toString().toUpperCase() + "- RESPONSE IS NULL");
        }

        // Neither data nor a root's children list is checked for null, so the reply must supply
        // both; an empty list just yields no entries.
        for (OpenApi2ListingPaywallCategoriesResponse categories : apiResponse.data) {
            ListingPaywallCategory category = new ListingPaywallCategory();
            category.title = categories.categoryName;
            category.subtitle = categories.eventName;
            category.iconUrl = categories.helpLink;
            category.subcategories = new ArrayList<>();
            // Each child is mapped recursively: a root with two children that each have one child
            // produces a subtree two levels deep.
            for (OpenApi2ListingPaywallCategoriesResponse subcategories : categories.childrens) {
                category.subcategories.add(mapPaywallCategory(subcategories));
            }
            category.products = new ArrayList<>();
            // Products are optional at root level: a missing or empty list leaves products as an
            // empty list.
            if (categories.products != null && categories.products.size() > 0) {
                for (OpenApi2ListingPaywallCategoryProductResponse products : categories.products) {

                    ListingPaywallProduct product = new ListingPaywallProduct();
                    product.name = products.productId;
                    // The location text is used twice: as the product description and as
                    // locationName on each of its options.
                    product.description = products.pairs.locationName;
                    product.options = new ArrayList<>();

                    // One option per bundle, in bundle order; a product with three bundles yields
                    // three options that all share its location name.
                    for (OpenApi2ListingPaywallProductResponse bundles : products.listBundleProduct) {
                        product.options.add(mapPaywallProduct(bundles, products.pairs.locationName));
                    }
                    category.products.add(product);
                }
            }
            data.categories.add(category);
        }

        return data;
    }

    /**
     * Maps a nested category and its descendants, copying only the name as title. Unlike the root
     * loop, it accepts missing children but iterates products with no check, so nested nodes must
     * carry a products list.
     */
    private ListingPaywallCategory mapPaywallCategory(OpenApi2ListingPaywallCategoriesResponse categories) {
        ListingPaywallCategory category = new ListingPaywallCategory();
        category.title = categories.categoryName;
        // With no children, subcategories is not assigned here, so code reading leaf nodes must
        // not rely on it being an empty list.
        if (categories.childrens != null && categories.childrens.size() > 0) {
            category.subcategories = new ArrayList<>();
            for (OpenApi2ListingPaywallCategoriesResponse subcategories : categories.childrens) {
                category.subcategories.add(mapPaywallCategory(subcategories));
            }
        }
        category.products = new ArrayList<>();

        // Same product mapping as the root loop, so a change to how products are built must be
        // made in both places.
        for (OpenApi2ListingPaywallCategoryProductResponse products : categories.products) {

            ListingPaywallProduct product = new ListingPaywallProduct();
            product.name = products.productId;
            product.description = products.pairs.locationName;
            product.options = new ArrayList<>();

            for (OpenApi2ListingPaywallProductResponse bundles : products.listBundleProduct) {
                product.options.add(mapPaywallProduct(bundles, products.pairs.locationName));
            }
            category.products.add(product);
        }
        return category;
    }

    /**
     * Copies a bundle field by field into a new PaywallProductData and adds the owning product's
     * location name, which the bundle itself does not carry.
     */
    private PaywallProductData mapPaywallProduct(OpenApi2ListingPaywallProductResponse bundles, String locationName) {
        PaywallProductData dataOptions = new PaywallProductData();
        dataOptions.ids = bundles.ids;
        dataOptions.paidDurationExpiry = bundles.paidDurationExpiry;
        dataOptions.price = bundles.price;
        dataOptions.productId = bundles.productId;
        dataOptions.slot = bundles.slot;
        dataOptions.productTitle = bundles.productTitle;
        dataOptions.locationName = locationName;

        return dataOptions;
    }
}
