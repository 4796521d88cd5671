/*
 * Click handler for navigation menu item views: it runs the clicked item's menu action through the
 * presenter and, on success, marks a checkable item as checked.
 */
package unnamed;

import android.view.View;

import com.google.android.material.internal.NavigationMenuItemView;

public class NavigationItemClickListener implements View.OnClickListener {

    public final NavigationPresenter presenter;

    public NavigationItemClickListener(NavigationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        NavigationMenuItemView itemView = (NavigationMenuItemView) v;
        // Menu view updates stay suspended while the action runs, then resume and refresh once at
        // the end.
        presenter.setUpdateSuspended(true);
        MenuSubMenu itemData = itemView.getItemData();
        boolean result = presenter.menu.performItemAction(itemData, presenter, 0);
        // Checked state moves only when performItemAction reports the item handled.
        if (itemData != null && itemData.isCheckable() && result) {
            presenter.adapter.setCheckedItem(itemData);
        }
        presenter.setUpdateSuspended(false);
        presenter.updateMenuView(false);
    }
}
