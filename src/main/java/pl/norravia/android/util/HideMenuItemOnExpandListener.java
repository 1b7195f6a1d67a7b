/*
 * Hides every item in menuItems while an action view is expanded and shows them again on collapse;
 * both callbacks return true, so expanding and collapsing go ahead.
 */
package pl.norravia.android.util;

import android.support.v4.view.MenuItemCompat;
import android.view.MenuItem;

import java.util.List;

public class HideMenuItemOnExpandListener implements MenuItemCompat.OnActionExpandListener {

	public List<MenuItem> menuItems;

	@Override
	public boolean onMenuItemActionExpand(MenuItem item) {
		hideMenuItems();
		return true;
	}

	@Override
	public boolean onMenuItemActionCollapse(MenuItem item) {
		showMenuItems();
		return true;
	}

	protected void showMenuItems() {
		setMenuItemsVisible(true);
	}

	protected void setMenuItemsVisible(boolean visible) {
		// menuItems must hold a non-null list before either callback runs.
		for (MenuItem menuItem : menuItems) {
			menuItem.setVisible(visible);
		}
	}

	protected void hideMenuItems() {
		setMenuItemsVisible(false);
	}

}
