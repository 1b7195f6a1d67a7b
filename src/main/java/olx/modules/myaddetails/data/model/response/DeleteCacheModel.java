/*
 * Empty BaseAdModel subtype that carries no data beyond what Model holds.
 */
package olx.modules.myaddetails.data.model.response;

public class DeleteCacheModel extends BaseAdModel {

}
