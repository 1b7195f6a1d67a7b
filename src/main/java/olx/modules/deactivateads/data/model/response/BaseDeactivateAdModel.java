/*
 * Common parent type for the response models of this module.
 */
package olx.modules.deactivateads.data.model.response;

import olx.data.responses.Model;

public class BaseDeactivateAdModel extends Model {
}
