/*
 * Adapts a CompatSubMenu to the platform SubMenu interface on top of MenuWrapper. Each header and
 * icon setter forwards to the wrapped menu and returns this wrapper. Chained calls therefore keep
 * going through the wrapper instead of the inner menu.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public class SubMenuWrapper extends MenuWrapper implements SubMenu {
    public final CompatSubMenu menu;

    public SubMenuWrapper(Context context, CompatSubMenu menu) {
        super(context, menu);
        this.menu = menu;
    }

    @Override
    public void clearHeader() {
        menu.clearHeader();
    }

    @Override
    public MenuItem getItem() {
        // The submenu's own item is wrapped through getMenuItemWrapper before it is returned, so
        // callers get a platform MenuItem.
        return getMenuItemWrapper(menu.getItem());
    }

    @Override
    public SubMenu setHeaderIcon(int iconRes) {
        menu.setHeaderIcon(iconRes);
        return this;
    }

    @Override
    public SubMenu setHeaderIcon(Drawable icon) {
        menu.setHeaderIcon(icon);
        return this;
    }

    @Override
    public SubMenu setHeaderTitle(int titleRes) {
        menu.setHeaderTitle(titleRes);
        return this;
    }

    @Override
    public SubMenu setHeaderTitle(CharSequence title) {
        menu.setHeaderTitle(title);
        return this;
    }

    @Override
    public SubMenu setHeaderView(View view) {
        menu.setHeaderView(view);
        return this;
    }

    @Override
    public SubMenu setIcon(int iconRes) {
        menu.setIcon(iconRes);
        return this;
    }

    @Override
    public SubMenu setIcon(Drawable icon) {
        menu.setIcon(icon);
        return this;
    }
}
