/*
 * Checks how ad list items become shown prices and rows: OpenApi2AdListItemDataMapper reads an
 * item's params map and derives its price text, and AdListAdapter picks its row holder from the
 * layout type and fills the price, currency and promo views from an AdItem.
 */
package olx.modules.listing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import olx.modules.details.data.datasource.openapi2.ad.params.OpenApi2DictionaryParamValue;
import olx.modules.details.data.datasource.openapi2.ad.params.OpenApi2ParamResponse;
import olx.modules.details.data.datasource.openapi2.ad.params.OpenApi2StringParamValue;
import olx.modules.listing.data.datasource.openapi2.adlist.item.OpenApi2AdListItemDataMapper;
import olx.modules.listing.data.datasource.openapi2.adlist.item.OpenApi2AdListItemResponse;
import olx.modules.listing.data.model.response.AdItem;
import olx.modules.listing.dependency.ListingConfig;
import olx.modules.listing.presentation.view.AdListAdapter;
import olx.modules.listing.presentation.view.viewholder.AdItemGalleryViewHolderFactory;
import olx.modules.listing.presentation.view.viewholder.AdItemLinearViewHolder;
import olx.modules.listing.presentation.view.viewholder.AdItemLinearViewHolderFactory;
import olx.modules.listing.presentation.view.viewholder.AdItemViewHolderFactory;
import olx.presentation.adapters.viewholder.BaseViewHolderFactory;

@RunWith(RobolectricTestRunner.class)
public class AdListRulesTest {

    /**
     * Wraps one text in the param shape the mapper reads: a response whose value is a string param
     * value.
     */
    private static OpenApi2ParamResponse param(String value) {
        OpenApi2ParamResponse param = new OpenApi2ParamResponse();
        OpenApi2StringParamValue text = new OpenApi2StringParamValue();
        text.value = value;
        param.value = text;
        return param;
    }

    /**
     * Maps an item holding only this one param under key and returns just the price the mapper
     * derives from it.
     */
    private static String price(String key, OpenApi2ParamResponse param) {
        OpenApi2AdListItemResponse response = new OpenApi2AdListItemResponse();
        response.params = new HashMap<>();
        response.params.put(key, param);
        // The mapper gets a null first argument and a default ListingConfig; the price rules
        // checked here run with these alone.
        return new OpenApi2AdListItemDataMapper(null, new ListingConfig.Builder().build()).transform(response).price;
    }

    @Test
    public void pricesOfFourteenDigitsAreShortenedAndASalaryIsShownAsItsRange() {
        // The two values mark the edge: 13 digits stay digits, while 25000000000000, 14 digits,
        // becomes "25 trillion".
        assertEquals("9999999999999", price("price", param("9999999999999")));
        assertEquals("25 trillion", price("price", param("25000000000000")));

        OpenApi2ParamResponse salary = new OpenApi2ParamResponse();
        OpenApi2DictionaryParamValue range = new OpenApi2DictionaryParamValue();
        range.values = new HashMap<>();
        // A salary is a dictionary value; its "from" and "to" texts, 3000000 and 5000000, are each
        // shortened and joined with " - ".
        range.values.put("from", "3000000");
        range.values.put("to", "5000000");
        salary.value = range;
        assertEquals("3 million - 5 million", price("salary", salary));
    }

    @Test
    public void anAdWithNeitherPriceNorSalaryHasNoPrice() {
        // Only the "price" and "salary" keys give a price; any other key, here "condition", leaves
        // it null.
        assertNull(price("condition", param("used")));
    }

    @Test
    public void theListTypeChoosesTheRowAndAnAdWithNoPriceShowsFree() {
        Map<Integer, BaseViewHolderFactory> factories = new HashMap<>();
        // The keys are the layout types setLayoutType chooses between; type 1, set below, maps to
        // the linear factory.
        factories.put(0, new AdItemViewHolderFactory());
        factories.put(1, new AdItemLinearViewHolderFactory());
        factories.put(2, new AdItemGalleryViewHolderFactory());
        AdListAdapter adapter = new AdListAdapter(factories);
        AdItem free = new AdItem();
        free.title = "Old chair";
        // A price of "0" is shown as the free text with the currency view hidden, and top makes
        // the promo view visible.
        free.price = "0";
        free.top = true;
        adapter.setItems(Arrays.asList(free));
        adapter.setLayoutType(1);

        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // The view type of position 0 follows the layout type; the holder is created and bound as
        // a RecyclerView would, with no RecyclerView.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(row, 0);

        assertEquals(AdItemLinearViewHolder.class, row.getClass());
        assertEquals(parent.getContext().getString(R.string.free), ((TextView) row.itemView.findViewById(R.id.tv_ad_item_price)).getText().toString());
        assertEquals(View.GONE, row.itemView.findViewById(R.id.tv_currency).getVisibility());
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.promo_top).getVisibility());
    }
}
