/*
 * Request for saving interests, holding a set of category ids, the user id, and the inherited
 * offline flag.
 */
package olx.modules.category.data.models.request;

import java.util.Set;

import javax.inject.Inject;

public class InterestsRequestModel extends OfflineRequestModel {
    public Set<Integer> categories;
    public String userId;

    @Inject
    public InterestsRequestModel() {}
}
