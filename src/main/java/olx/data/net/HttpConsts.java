/*
 * Empty holder class that declares no constants or other members.
 */
package olx.data.net;

public class HttpConsts {

}
