/*
 * Wraps support menu items and submenus in framework MenuItem and SubMenu adapters. One wrapper is
 * cached per source object, so repeated calls with the same item return the same wrapper. Both
 * cache maps are created lazily on first use, and anything that is not a support type is returned
 * unchanged.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import java.util.Map;

public abstract class MenuWrapper {

    public final Context context;

    public Map<SupportMenuItem, MenuItem> menuItemMap;
    public Map<SupportSubMenu, SubMenu> subMenuMap;

    public MenuWrapper(Context context) {
        this.context = context;
    }

    public final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof SupportMenuItem) {
            SupportMenuItem supportMenuItem = (SupportMenuItem) menuItem;
            // Created only when the first support item arrives, so menus without such items never
            // allocate a map.
            if (menuItemMap == null) {
                menuItemMap = new ArrayMap<>();
            }
            MenuItem wrappedMenuItem = menuItemMap.get(menuItem);
            if (wrappedMenuItem == null) {
                wrappedMenuItem = new MenuItemWrapper(context, supportMenuItem);
                menuItemMap.put(supportMenuItem, wrappedMenuItem);
            }
            return wrappedMenuItem;
        }
        // Already a plain framework MenuItem, so it is returned without a wrapper.
        return menuItem;
    }

    public final SubMenu wrapSubMenu(SubMenu subMenu) {
        if (subMenu instanceof SupportSubMenu) {
            SupportSubMenu supportSubMenu = (SupportSubMenu) subMenu;
            if (subMenuMap == null) {
                subMenuMap = new ArrayMap<>();
            }
            SubMenu wrappedMenu = subMenuMap.get(supportSubMenu);
            if (wrappedMenu == null) {
                wrappedMenu = new SubMenuWrapper(context, supportSubMenu);
                subMenuMap.put(supportSubMenu, wrappedMenu);
            }
            return wrappedMenu;
        }
        return subMenu;
    }

}
