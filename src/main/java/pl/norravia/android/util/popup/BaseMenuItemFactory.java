/*
 * Abstract generic base for MenuItemFactory implementations that adds no members of its own.
 */
package pl.norravia.android.util.popup;

public abstract class BaseMenuItemFactory<T> implements MenuItemFactory<T> {

}
