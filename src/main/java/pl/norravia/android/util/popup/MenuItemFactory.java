/*
 * Generic interface over an item type T that declares no methods.
 */
package pl.norravia.android.util.popup;

public interface MenuItemFactory<T> {

}
