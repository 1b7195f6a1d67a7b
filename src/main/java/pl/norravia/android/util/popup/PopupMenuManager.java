/*
 * Abstract generic class over T with no members, extended by CheckablePopupMenuManager.
 */
package pl.norravia.android.util.popup;

public abstract class PopupMenuManager<T> {

}
