/*
 * Declares a public class with no members beyond the implicit constructor.
 */
package pl.norravia.android.util.popup;

public class PopupMenuUtils {

}
