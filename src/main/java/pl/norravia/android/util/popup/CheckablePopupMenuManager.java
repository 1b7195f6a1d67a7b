/*
 * Generic subclass of PopupMenuManager that adds no members of its own.
 */
package pl.norravia.android.util.popup;

public class CheckablePopupMenuManager<T> extends PopupMenuManager<T> {

}
