/*
 * Holds one page of listing results: add collects the rows in arrival order, while whoever builds
 * the page sets the three paging counts directly.
 */
package olx.modules.listing.data.model.response;

import java.util.ArrayList;
import java.util.List;

import olx.data.responses.Model;

/**
 * One page of ads with the server's paging counts.
 */
public class AdList extends Model {
    /**
     * Typed as Model, so it accepts any response model; it starts empty and is never null here.
     */
    public List<Model> items = new ArrayList<>();
    public int itemPerPage;
    public int totalData;
    public int totalPage;

    public void add(Model item) {
        items.add(item);
    }

    public int size() {
        return items.size();
    }

    @Override
    public String toString() {
        return "AdList{items=" + items + ", itemPerPage=" + itemPerPage + ", totalData=" + totalData
                + ", totalPage=" + totalPage + '}';
    }
}
