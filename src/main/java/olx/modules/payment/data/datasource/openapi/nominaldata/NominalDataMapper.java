package olx.modules.payment.data.datasource.openapi.nominaldata;

import java.util.ArrayList;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.payment.data.model.response.Product;
import olx.modules.payment.data.model.response.ProductData;
import olx.presentation.dependency.FragmentScope;

@FragmentScope
public class NominalDataMapper implements ApiToDataMapper{

    public NominalDataMapper() {
        //empty
    }

    @Override
    public Model transform(BaseResponse entity) throws IllegalArgumentException {
        // A null entity passes the cast and is rejected by mapProductData; a response of any other
        // type fails here with ClassCastException instead.
        return mapProductData((NominalDataResponse)entity);
    }

    /**
     * Convert {@link NominalDataResponse} api object to {@link ProductData} data object
     * @param entity data response
     * @return converted data
     * @throws IllegalArgumentException if entity is null
     */
    public ProductData mapProductData(NominalDataResponse entity) throws IllegalArgumentException {

        if (entity == null) {
            throw new IllegalArgumentException(getClass() + "- Topup Entity is null");
        }

        // The products list is always non-null, so an empty product_data array yields a
        // ProductData with an empty list.
        ProductData model = new ProductData();
        model.products = new ArrayList<Product>();
        Product product;
        // The list itself is not null-checked, so a response without a product_data key fails
        // here.
        for(NominalDataResponse.ProductResponse productResponse : entity.productResponseList) {
            // A null element makes mapProduct throw, which aborts the whole mapping.
            product = mapProduct(productResponse);
            if (product != null) {
                model.products.add(product);
            }
        }
        return model;
    }

    /**
     * Convert {@link NominalDataResponse.ProductResponse} api object to {@link Product} data object
     * @param entity product response
     * @return converted product
     * @throws IllegalArgumentException if entity is null
     */
    public Product mapProduct(NominalDataResponse.ProductResponse entity) throws IllegalArgumentException {
        if (entity == null) {
            throw new IllegalArgumentException(getClass() + "- Product response is null");
        }

        Product flashProductData = new Product();
        // Only sku, description, balance and price are carried over; title stays on the response.
        flashProductData.sku = entity.sku;
        flashProductData.description = entity.description;
        flashProductData.humanizedBalance = entity.humanizedBalance;
        flashProductData.price = entity.price;

        return flashProductData;
    }

}
