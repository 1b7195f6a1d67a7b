/*
 * Plain model of the three promotion flags an ad can carry.
 */
package olx.modules.myads.data.model.response;

import olx.data.responses.Model;

public class Promotions extends Model{
    public boolean top;
    public boolean highlighted;
    public boolean badged;
}
