/*
 * Plain request holder for category lookups, carrying parent and category ids, two boolean
 * switches and a path URL, plus the inherited offline flag. The @Inject constructor lets Dagger
 * create instances.
 */
package olx.modules.category.data.models.request;

import javax.inject.Inject;

public class CategoryRequestModel extends OfflineRequestModel {

    public int parentId;
    public int categoryId;
    public boolean shouldGetParents;
    public boolean allCategories;
    public String pathUrl;

    @Inject
    public CategoryRequestModel() {}

    @Override
    public String toString() {
        return "CategoryRequestModel{" +
                "parentId=" + parentId +
                ", categoryId=" + categoryId +
                ", isShouldGetParents=" + shouldGetParents +
                ", isAllCategories=" + allCategories +
                ", pathUrl='" + pathUrl + '\'' +
                '}';
    }
}
