/*
 * Maps the OpenApi2 product list reply into a ProductData that holds one Product per entry.
 * transform casts the response to OpenApi2ProductDataResponse, and toProductData walks the list,
 * converting each item with toProduct. A null reply or a null entry raises
 * IllegalArgumentException.
 */
package olx.modules.payment.data.datasource.openapi2.productdata;

import java.util.ArrayList;

import olx.data.responses.BaseResponse;
import olx.data.responses.Model;
import olx.data.responses.mappers.ApiToDataMapper;
import olx.modules.payment.data.model.response.Product;
import olx.modules.payment.data.model.response.ProductData;
import olx.presentation.dependency.FragmentScope;

@FragmentScope
public class OpenApi2ProductDataMapper implements ApiToDataMapper {
    @Override
    public Model transform(BaseResponse baseResponse) {
        return toProductData((OpenApi2ProductDataResponse) baseResponse);
    }

    public ProductData toProductData(OpenApi2ProductDataResponse productDataResponse) {
        if (productDataResponse == null) {
            throw new IllegalArgumentException(getClass() + "- Topup Entity is null");
        }

        ProductData productData = new ProductData();
        // The reply's list must be non-null, because iterating a null productList throws
        // NullPointerException. An empty list gives an empty products list.
        productData.products = new ArrayList<>();
        for (OpenApi2ProductResponse productResponse : productDataResponse.productList) {
            Product product = toProduct(productResponse);
            if (product != null) {
                productData.products.add(product);
            }
        }
        return productData;

    }

    /**
     * Copies the four bound fields one to one; price stays null when the server omits it.
     */
    public Product toProduct(OpenApi2ProductResponse productResponse) {
        if (productResponse == null) {
            throw new IllegalArgumentException(getClass() + "- Product response is null");
        }

        Product product = new Product();
        product.sku = productResponse.sku;
        product.description = productResponse.description;
        product.humanizedBalance = productResponse.humanizedBalance;
        product.price = productResponse.price;
        return product;
    }

}
