/*
 * Holds one page of list items together with paging totals and a count per status key. add and
 * size delegate to the items list, which starts empty.
 */
package olx.modules.myads.data.model.response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import olx.data.responses.Model;

public class MyAdList extends Model {
    public int totalData;
    public int totalPage;
    public int itemPerPage;
    public HashMap<String, Integer> statusCount;
    public List<Model> items = new ArrayList<>();

    public void add(Model model) {
        items.add(model);
    }

    public int size() {
        return items.size();
    }
}
