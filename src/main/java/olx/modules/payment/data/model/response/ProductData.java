package olx.modules.payment.data.model.response;

import java.util.ArrayList;
import java.util.List;

import olx.data.responses.Model;

/**
 * The top-up nominals that the server offers, as products.
 */
public class ProductData extends Model {
	public List<Product> products = new ArrayList<>();
}
