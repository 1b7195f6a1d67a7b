/*
 * Common supertype for the details module's ad response models, adding nothing to Model.
 */
package olx.modules.myaddetails.data.model.response;

import olx.data.responses.Model;

public class BaseAdModel extends Model {

}
